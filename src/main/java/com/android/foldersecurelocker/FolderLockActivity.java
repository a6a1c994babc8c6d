/*
 * Walks the user through three steps for locking folders: entering and confirming a four-digit
 * PIN, an optional hint, and a security question with its answer. currentStep selects which of the
 * three bound LinearLayouts is visible, and setViews hides all three, shows one and wires its
 * widgets. The collected values build up in the static mFolderCommonData, which is created anew
 * when the PIN step is set up. The last step hands that object, together with FilesFragment's
 * selection and handler, to a FolderLockTask and then finishes. The question step can also save a
 * JPEG screenshot of its panel under the external Screenshots directory.
 */
package com.android.foldersecurelocker;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.base.BaseActivity;
import app.util.StringHelper;
import app.locker.listener.PinCallback;
import app.unlock.model.FolderInfo;
import app.lock.FolderLockTask;
import app.locker.ViewUtils;

import app.resources.ads.AdSupport;

import com.android.fragment.FilesFragment;
import com.android.view.IndicatorDots;
import com.android.view.PinLockView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class FolderLockActivity extends BaseActivity {
    public static final String TAG = "FolderLockActivity";
    /**
     * Index of the chosen security question; -1 means none picked, and that blocks both the
     * screenshot link and the finish button.
     */
    public int mQueNo = -1;
    /**
     * Number of digits the PIN view collects before it calls onComplete.
     */
    public static final int PIN_LENGTH = 4;
    /**
     * The three step panels are assigned by FolderLockActivity_ViewBinding, and setViews
     * dereferences all of them.
     */
    @BindView(R.id.mLLPwd)
    public LinearLayout mLLPwd;
    @BindView(R.id.mLLHint)
    public LinearLayout mLLHint;
    @BindView(R.id.mLLSec)
    public LinearLayout mLLSec;
    public Context mContext;
    /**
     * 1 is the PIN step, 2 the hint step, 3 the question step; any other value leaves all panels
     * hidden because setViews has no default case.
     */
    public int currentStep = 1;
    /**
     * First PIN entry awaiting confirmation; while empty, the next completed PIN is treated as the
     * first entry.
     */
    public String mLockPin = "";
    public String mSelectedQue = "";
    /**
     * Static holder for password, hint, question and answer, replaced with a new FolderInfo each
     * time the PIN step is built.
     */
    public static FolderInfo mFolderCommonData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_folder_lock;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        AdSupport.Ads.loadBannerShownOnLoad(this);
        // mContext must be set before setViews, which hides the keyboard and builds adapters
        // through it.
        mContext = FolderLockActivity.this;
        setViews(currentStep);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setPwdView() {
        // A fresh FolderInfo is created each time this step is shown, so values collected earlier
        // are discarded.
        mFolderCommonData = new FolderInfo();
        TextView mTXTCreatePw = findViewById(R.id.mTXTCreatePw);
        TextView mTvShowHint = findViewById(R.id.mTvShowHint);
        mTvShowHint.setText(Html.fromHtml("<u>Set Hint</u>"));
        // The hint link starts hidden, so in this flow the hint step is reached through setPin;
        // its click listener is still wired below.
        mTvShowHint.setVisibility(View.GONE);
        IndicatorDots mIndicatorDots = findViewById(R.id.mIndicatorDots);
        PinLockView mPinlockView = findViewById(R.id.mPinlockView);
        mIndicatorDots.setEmptyyDot(R.drawable.dot_empty_lock);
        mIndicatorDots.setFilledDot(R.drawable.dot_filled_lock);


        PinCallback mPinLockListener = new PinCallback() {
            @Override
            public void onComplete(String pin) {
                setPin(pin, mTXTCreatePw, mPinlockView, mIndicatorDots);
            }

            @Override
            public void onEmpty() {
                // When an empty PIN is submitted, the dots shake and the entry is cleared.
                shake(mIndicatorDots);
                mPinlockView.clearPin();
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
            }
        };

        mTvShowHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isRapidClick()) return;
                // The hint step is refused until a password has been stored in mFolderCommonData.
                if (ViewUtils.isNullOrEmptyText(mFolderCommonData.password))
                    ViewUtils.showSnackbar(mTvShowHint, "Set Password First!");
                else {
                    currentStep = 2;
                    setViews(currentStep);
                }
            }
        });
        // The PIN view gets the indicator dots to update as digits are entered, and is limited to
        // PIN_LENGTH digits.
        mPinlockView.indicatorDots = mIndicatorDots;
        mPinlockView.setPinLockListener(mPinLockListener);
        mPinlockView.setPinLength(PIN_LENGTH);
    }

    private void setHintView() {
        TextInputLayout mTELayoutHint = findViewById(R.id.mTELayoutHint);
        TextInputEditText mEtHint = findViewById(R.id.mEtHint);
        TextView mTvSkip = findViewById(R.id.mTvSkip);

        MaterialButton mMBtnStartHint = findViewById(R.id.mMBtnStartHint);

        mMBtnStartHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isRapidClick()) return;
                // An empty hint shows an error; otherwise the hint is stored trimmed and the flow
                // moves to step 3.
                if (mEtHint.getText().toString().equalsIgnoreCase("") || mEtHint.getText() == null) {
                    mTELayoutHint.setError("Please Enter Hint");
                } else {
                    if (mFolderCommonData != null) {
                        mFolderCommonData.hint = mEtHint.getText().toString().trim();
                        currentStep = 3;
                        setViews(currentStep);
                    }
                }
            }
        });

        // Skip moves to the question step and leaves the hint unset.
        mTvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isRapidClick()) return;
                currentStep = 3;
                setViews(currentStep);
            }
        });
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    private void setSecQAView() {
        AutoCompleteTextView mATVQuestion = findViewById(R.id.mATVQuestion);
        TextInputLayout mTILQuestion = findViewById(R.id.mTILQuestion);

        TextInputEditText mTETAnswer = findViewById(R.id.mTETAnswer);
        TextInputLayout mTELayoutQuestion = findViewById(R.id.mTELayoutQuestion);
        TextView mTXTSs = findViewById(R.id.mTXTSs);
        Button mMBtnStart = findViewById(R.id.mMBtnStart);
        ImageView iv_back = findViewById(R.id.iv_back);
        MaterialCardView mCVPin = findViewById(R.id.mCVPin);

        mCVPin.setVisibility(View.GONE);

        mTILQuestion.setFocusable(false);
        mTILQuestion.setFocusableInTouchMode(true);

        // Same dropdown_content array as FolSecHelperActivity, so the stored question string later
        // compares equal to an entry there.
        ArrayAdapter<String> decAdapter = new ArrayAdapter<>(mContext, R.layout.item_popup, mContext.getResources().getStringArray(R.array.dropdown_content));
        mATVQuestion.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rect_white));
        mATVQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index gates validation, and the text is what gets stored as the security
                // question.
                mQueNo = position;
                mSelectedQue = (String) parent.getItemAtPosition(position);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isRapidClick()) return;
                finish();
            }
        });

        mATVQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isRapidClick()) return;
                mTILQuestion.setError(null);
                ViewUtils.hideKeyboard(mContext);
            }
        });

        mATVQuestion.setAdapter(decAdapter);

        mTETAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewUtils.hideKeyboard(mContext);
                }
                return false;
            }
        });

        mTETAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTELayoutQuestion.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTXTSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isRapidClick()) return;
                // A screenshot is taken only after a question is chosen and an answer entered.
                if (mQueNo == -1) {
                    mTILQuestion.setError("Please Select Question");
                    return;
                }
                if (mTETAnswer.getText().toString().equalsIgnoreCase("") || mTETAnswer.getText() == null) {
                    mTELayoutQuestion.setError("Please Enter Answer");
                } else {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Captures the security panel as a bitmap and names the file from the
                            // current date and 12-hour clock time plus ".jpg".
                            Bitmap mBitmap = SecurityActivity.getScreenShot(mLLSec);
                            Date now = new Date();
                            String mPath = DateFormat.format("yyyy-MM-dd_hh:mm:ss", now) + ".jpg";
                            store(mBitmap, mPath);
                        }
                    });
                }
            }
        });
        mMBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isRapidClick()) return;
                // Validation order is question first, then a non-empty answer; either failure
                // shows an error and keeps the activity open.
                if (mQueNo == -1) {
                    mTILQuestion.setError("Please Select Question");
                } else {
                    if (mTETAnswer.getText().toString().equalsIgnoreCase("") || mTETAnswer.getText() == null) {
                        mTELayoutQuestion.setError("Please Enter Answer");
                    } else {
                        StringHelper.newBuilderOf("=== ").append(mFolderCommonData).toString();
                        mSelectedQue = mSelectedQue;
                        String mAns = mTETAnswer.getText().toString();

                        if (mFolderCommonData != null) {
                            // The question text and the untrimmed answer are stored;
                            // FolSecHelperActivity later compares the answer with exact equals.
                            mFolderCommonData.securityQuestion = mSelectedQue;
                            mFolderCommonData.securityAnswer = mTETAnswer.getText().toString();
                        }

                        ViewUtils.hideKeyboard(mContext);
                        // The lock task runs only when a FilesFragment instance exists and uses
                        // that fragment's context, selected items and handler; the activity
                        // finishes either way.
                        if (mFolderCommonData != null && FilesFragment.instance != null)
                            new FolderLockTask(FilesFragment.instance.getContext(), FilesFragment.selectedItems, FilesFragment.instance.handler, mFolderCommonData).execute();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Hides all three panels first so exactly one is visible for steps 1 to 3, then rebuilds that
     * step's listeners; showing step 1 again also replaces mFolderCommonData.
     */
    private void setViews(int currentStep1) {
        ViewUtils.hideKeyboard(mContext);
        mLLPwd.setVisibility(View.GONE);
        mLLHint.setVisibility(View.GONE);
        mLLSec.setVisibility(View.GONE);
        switch (currentStep1) {
            case 1:
                mLLPwd.setVisibility(View.VISIBLE);
                setPwdView();
                break;
            case 2:
                mLLHint.setVisibility(View.VISIBLE);
                setHintView();
                break;
            case 3:
                mLLSec.setVisibility(View.VISIBLE);
                setSecQAView();
                break;
        }
    }

    private void shake(IndicatorDots mIndicatorDots) {
        // Moves the dots left and right on translationX through shrinking offsets (25, 15, 6) and
        // back to 0 over 1000 ms.
        ObjectAnimator animator = new ObjectAnimator();
        animator.ofFloat(mIndicatorDots, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
    }

    /**
     * Two-phase entry: the first completed PIN goes into mLockPin and the view is cleared for
     * confirmation, and the second is compared with it. For example, 1234 then 1234 stores the
     * password and moves on, while 1234 then 4321 shakes, resets mLockPin and starts over.
     */
    private void setPin(String mPin, TextView mTXTCreatePw, PinLockView mPinlockView, IndicatorDots mIndicatorDots) {
        if (mLockPin.equals("")) {
            mLockPin = mPin;
            ViewUtils.showSnackbar(mTXTCreatePw, "Enter Confirm Password!");
            mPinlockView.clearPin();
            mTXTCreatePw.setText(mContext.getResources().getString(R.string.confirm_password));
        } else if (mPin.equals(mLockPin)) {
            mFolderCommonData.password = mLockPin;
            // Goes to the hint step unless a hint is already present, in which case it jumps to
            // the question step.
            if (ViewUtils.isNullOrEmptyText(mFolderCommonData.hint))
                currentStep = 2;
            else
                currentStep = 3;
            setViews(currentStep);
        } else {
            shake(mIndicatorDots);
            ViewUtils.showSnackbar(mTXTCreatePw, "Try Again..!");
            mTXTCreatePw.setText(mContext.getResources().getString(R.string.enter_password));
            mPinlockView.clearPin();
            mLockPin = "";
        }
    }

    public void store(Bitmap bm, final String fileName) {
        // Target directory is "Screenshots" under the external storage root, created with any
        // missing parents.
        final String mDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dir = new File(mDirPath);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(mDirPath, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            // Writes JPEG at quality 90.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Can't save the screenshot!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so it appears in the device's media
        // collections; the completion callback does nothing.
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        Toast.makeText(mContext, "Saved into \"Screenshots\" folder", Toast.LENGTH_SHORT).show();
    }
}
