/*
 * Handles the security question in two modes, chosen by ViewUtils.guardFlag. In setup mode (flag
 * false) the user picks a question from a dropdown and types an answer. Saving stores both along
 * with the isAppPwdSet flag, then goes to the main screen. In this mode a snapshot link can also
 * save a screenshot of the filled form to external storage. In recovery mode (flag true) the
 * snapshot link is hidden. The button then checks the chosen question and typed answer against the
 * stored ones and reveals the stored PIN in a card. All values go through the shared prefmanager
 * preferences that PinActivity also uses.
 */
package com.android.foldersecurelocker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.resources.ads.AdSupport;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BaseActivity;
import app.locker.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class SecurityActivity extends BaseActivity {
    @BindView(R.id.lnr_snap)
    public LinearLayout lnrSnap;
    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;
    @BindView(R.id.mTXTSs)
    public TextView mTXTSs;
    @BindView(R.id.mTXTHead)
    public TextView mTXTHead;
    @BindView(R.id.MTXTitle)
    public TextView MTXTitle;
    @BindView(R.id.mTXTInfo)
    public TextView mTXTInfo;
    @BindView(R.id.mMBtnStart)
    public MaterialButton mMBtnStart;
    @BindView(R.id.mTETAnswer)
    public TextInputEditText mTETAnswer;
    @BindView(R.id.mTELayoutQuestion)
    public TextInputLayout mTELayoutQuestion;
    @BindView(R.id.mATVQuestion)
    public AutoCompleteTextView mATVQuestion;
    @BindView(R.id.mTILQuestion)
    public TextInputLayout mTILQuestion;
    @BindView(R.id.mCVPin)
    public MaterialCardView mCVPin;
    @BindView(R.id.mTXTPin)
    public TextView mTXTPin;
    /**
     * Index of the chosen dropdown item. -1 means nothing has been picked, which blocks both
     * saving and snapshots.
     */
    public int mQueNo = -1;
    /**
     * Text of the chosen question. Recovery compares this text, not the index, with the stored
     * question.
     */
    public String mSelectedQue = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
    }

    @OnClick({R.id.mTXTSs, R.id.mMBtnStart, R.id.iv_back})
    public void onViewClicked(View view) {
        // One handler serves three views. The button's action depends on guardFlag as it stands at
        // click time.
        switch (view.getId()) {
            case R.id.mMBtnStart:
                // Drops rapid repeat taps so the answer is not saved or checked twice.
                if (ViewUtils.isRapidClick()) {
                    return;
                }
                if (ViewUtils.guardFlag) {
                    mCheckAnswer();
                } else {
                    saveSecurityQue();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.mTXTSs:
                if (ViewUtils.isRapidClick()) {
                    return;
                }
                // Captures only when permission is already held. Otherwise
                // onRequestPermissionsResult retries the capture once the user answers.
                if (checkAndRequestPermissions()) {
                    // Focus is cleared before capturing so the screenshot shows both fields
                    // unfocused.
                    mTILQuestion.clearFocus();
                    mTELayoutQuestion.clearFocus();
                    TakeSnap();
                }
                break;
        }
    }

    private void mCheckAnswer() {
        // The question must match the stored text exactly before the answer is looked at. A
        // different question only marks the question field with an error.
        if (mSelectedQue.equals(prefmanager.preferences.getString("SecurityQuestion", ""))) {
            if (mTETAnswer.getText().toString().equalsIgnoreCase("") || mTETAnswer.getText() == null) {
                mTELayoutQuestion.setError("Please Enter Answer");
                mTETAnswer.setError("Please Enter Answer");
                return;
            }
            // Answer comparison is exact and case-sensitive. A match shows the stored PIN in the
            // card.
            if (prefmanager.preferences.getString("SecurityAnswer", "").equals(mTETAnswer.getText().toString()))
                mShowPin();
            else {
                mTELayoutQuestion.setError("Please Enter Valid Answer!");
                mTETAnswer.setError("Please Enter Valid Answer!");
            }
        } else {
            mTILQuestion.setError("Please Select Valid Question!");
        }
    }

    private void mShowPin() {
        mCVPin.setVisibility(View.VISIBLE);
        mTXTPin.setText(prefmanager.preferences.getString("pin", ""));
    }

    private void saveSecurityQue() {
        if (mQueNo == -1) {
            mTILQuestion.setError("Please Select Question");
            return;
        }
        if (mTETAnswer.getText().toString().equalsIgnoreCase("") || mTETAnswer.getText() == null) {
            mTELayoutQuestion.setError("Please Enter Answer");
            mTETAnswer.setError("Please Enter Answer");
            return;
        }
        // Answer, question and flag are each committed. Once SecurityAnswer is non-empty and
        // isAppPwdSet is true, PinActivity starts in PIN-checking mode rather than create mode.
        prefmanager.editor.putString("SecurityAnswer", mTETAnswer.getText().toString());
        prefmanager.editor.commit();
        prefmanager.editor.putString("SecurityQuestion", mSelectedQue);
        prefmanager.editor.commit();
        prefmanager.editor.putBoolean("isAppPwdSet", true);
        prefmanager.editor.commit();
        openTopActivity(MainActivity.class);
        finish();
    }

    private void TakeSnap() {
        // Same checks as saving, so a snapshot only records a completed question and answer.
        if (mQueNo == -1) {
            mTILQuestion.setError("Please Select Question");
            return;
        }
        if (mTETAnswer.getText().toString().equalsIgnoreCase("") || mTETAnswer.getText() == null) {
            mTELayoutQuestion.setError("Please Enter Answer");
            return;
        }
        // getScreenShot walks up from the content view to the root, so the whole window is
        // captured.
        Bitmap bitmap = getScreenShot(getWindow().getDecorView().findViewById(android.R.id.content));
        Date now1 = new Date();
        // File names come from the current time in 12-hour form down to seconds, so they are
        // unique only to the second.
        store(bitmap, DateFormat.format("yyyy-MM-dd_hh:mm:ss", now1) + ".jpg");
    }

    private boolean checkAndRequestPermissions() {
        int storagePermissionWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int storagePermissionRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Permission is requested only when both checks fail. If either one is granted, the method
        // returns true and the capture goes ahead.
        if (storagePermissionWrite != PackageManager.PERMISSION_GRANTED && storagePermissionRead != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return false;
        }
        return true;
    }

    public static Bitmap getScreenShot(View view) {
        View screenView = view.getRootView();
        // The drawing cache is on only while the bitmap is copied out, and is switched off right
        // after.
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);

        return bitmap;
    }

    public void store(Bitmap bm, String fileName) {
        // Target folder is Screenshots at the root of external storage. mkdirs also creates any
        // missing parent folders.
        final String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dirPath, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            // Written as JPEG at quality 90 out of 100.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Can't save the screenshot!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The media scan makes the new file visible to gallery apps. Its completion callback does
        // nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        Toast.makeText(this, "Saved into \"Screenshots\" folder", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Capture is retried only when both requested permissions were granted. The results follow
        // the order of the request array: write first, then read.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            TakeSnap();
        } else {
            Toast.makeText(this, "Accept all permission for used by app.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void initViews() {
        AdSupport.Ads.loadBannerShownOnLoad(this);
        mTILQuestion.setFocusable(false);
        mTILQuestion.setFocusableInTouchMode(true);
        // Dropdown items come from the dropdown_content string array, each shown with the
        // item_popup layout.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.item_popup,
                        getResources().getStringArray(R.array.dropdown_content));

        mATVQuestion.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rect_white));
        mATVQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a question records its index and text and hides any revealed PIN. A PIN
                // shown for one question therefore disappears when the question changes.
                mQueNo = Integer.valueOf(position);
                mSelectedQue = (String) parent.getItemAtPosition(position);
                mTILQuestion.setError(null);
                mCVPin.setVisibility(View.GONE);
                mTXTPin.setText("");
            }
        });
        mATVQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the question field clears its error and hides the keyboard.
                mTILQuestion.setError(null);
                ViewUtils.hideKeyboard(SecurityActivity.this);
            }
        });
        mATVQuestion.setAdapter(adapter);
        mTETAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Done only hides the keyboard. Returning false leaves the default handling of the
                // action in place.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    ViewUtils.hideKeyboard((SecurityActivity.this));
                }
                return false;
            }
        });
        mTETAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit of the answer clears its error message.
                mTELayoutQuestion.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // guardFlag must already be set by the screen that opened this one. It is read here once
        // to choose the layout, and again on each button press.
        if (ViewUtils.guardFlag)
            mSetVisibility(true);
        else {
            mSetVisibility(false);
        }

    }

    private void mSetVisibility(boolean setPin) {
        // The PIN card starts hidden in both modes; only mShowPin reveals it.
        mCVPin.setVisibility(View.GONE);
        if (setPin) {
            lnrSnap.setVisibility(View.GONE);
            mTXTHead.setVisibility(View.VISIBLE);
            mTXTHead.setText(getResources().getString(R.string.forgot_password));
            MTXTitle.setText(getResources().getString(R.string.get_a_password));
            mTXTInfo.setText(getResources().getString(R.string.recoveryInfo));
            mMBtnStart.setText(getResources().getString(R.string.get_password));
            // Title size is changed only in recovery mode. Setup mode keeps the size from the
            // layout.
            MTXTitle.setTextSize(14);
            return;
        }
        lnrSnap.setVisibility(View.VISIBLE);
        mTXTHead.setVisibility(View.GONE);
        MTXTitle.setVisibility(View.VISIBLE);
        MTXTitle.setText(getResources().getString(R.string.securityQue));
        mTXTInfo.setText(getResources().getString(R.string.securityInfo));
        mMBtnStart.setText(getResources().getString(R.string.save));
    }
}
