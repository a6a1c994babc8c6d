/*
 * Shows a recovery screen where the user picks a security question from a fixed dropdown and types
 * an answer. If both match the FolderInfo passed in the launching intent, the stored password is
 * revealed in a card. The dropdown listener records the chosen question text in mSelectedQue, and
 * the start button compares that field and the typed answer against mFol. The password card starts
 * hidden and becomes visible only on a full match. Errors appear both on the input layouts and as
 * a snackbar anchored on that card.
 */
package com.android.foldersecurelocker;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import app.base.BaseActivity;
import app.unlock.model.FolderInfo;
import app.locker.ViewUtils;

import app.resources.ads.AdSupport;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FolSecHelperActivity extends BaseActivity {
    /**
     * Folder whose recovery data is checked; assigned only when the intent carries the "mFol"
     * extra, and the start button reads it.
     */
    public FolderInfo mFol;
    /**
     * Index of the chosen dropdown entry, -1 until a pick is made; the answer check compares
     * mSelectedQue, not this index.
     */
    public int mQueNo = -1;
    /**
     * Text of the chosen question; it stays empty until the dropdown item listener replaces it.
     */
    public String mSelectedQue = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void initView(Bundle savedInstanceState) {
        AdSupport.Ads.loadBannerShownOnLoad(this);
        // Reads the folder sent by the caller; the start button handler dereferences mFol.
        if (getIntent() != null && getIntent().hasExtra("mFol")) { mFol = (FolderInfo) getIntent().getSerializableExtra("mFol"); }

        AutoCompleteTextView mATVQuestion = findViewById(R.id.mATVQuestion);
        TextInputLayout mTILQuestion = findViewById(R.id.mTILQuestion);

        TextInputEditText mTETAnswer = findViewById(R.id.mTETAnswer);
        TextInputLayout mTELayoutQuestion = findViewById(R.id.mTELayoutQuestion);
        Button mMBtnStart = findViewById(R.id.mMBtnStart);
        ImageView iv_back = findViewById(R.id.iv_back);
        LinearLayout lnr_snap = findViewById(R.id.lnr_snap);

        TextView mTXTHead = findViewById(R.id.mTXTHead);
        TextView MTXTitle = findViewById(R.id.MTXTitle);
        TextView mTXTInfo = findViewById(R.id.mTXTInfo);
        TextView mTXTPin = findViewById(R.id.mTXTPin);
        MaterialCardView mCVPin = findViewById(R.id.mCVPin);

        // The card that shows the recovered password stays hidden until question and answer both
        // match.
        mCVPin.setVisibility(View.GONE);

        // The shared security layout is turned into a recovery screen: the snapshot row is hidden,
        // and the header, title, info text and button use the forgot-password strings.
        lnr_snap.setVisibility(View.GONE);
        mTXTHead.setVisibility(View.VISIBLE);
        ViewUtils.hideKeyboard(this);
        mTXTHead.setText(getResources().getString(R.string.forgot_password));

        MTXTitle.setText(getResources().getString(R.string.get_a_password));
        mTXTInfo.setText(getResources().getString(R.string.recoveryInfo));
        mMBtnStart.setText(getResources().getString(R.string.get_password));

        MTXTitle.setTextSize(14f);

        mTILQuestion.setFocusable(false);
        mTILQuestion.setFocusableInTouchMode(true);

        // Entries come from the same dropdown_content array used when FolderLockActivity stored
        // the question, so a stored question text can equal an entry exactly.
        ArrayAdapter<String> decAdapter = new ArrayAdapter<String>(this, R.layout.item_popup, getResources().getStringArray(R.array.dropdown_content));
        mATVQuestion.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rect_white));
        mATVQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is kept, but the displayed string is what the start button
                // compares.
                mQueNo = position;
                mSelectedQue = (String) parent.getItemAtPosition(position);
            }
        });

        mATVQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the question field clears an earlier "select valid question" error and
                // hides the keyboard, since the value is picked from a list.
                mTILQuestion.setError(null);
                mTILQuestion.setFocusable(false);
                ViewUtils.hideKeyboard(FolSecHelperActivity.this);
            }
        });

        mATVQuestion.setAdapter(decAdapter);

        mTETAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action hides the keyboard; returning false leaves the default
                // editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewUtils.hideKeyboard(FolSecHelperActivity.this);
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
                // Any edit to the answer clears the answer error at once.
                mTELayoutQuestion.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mMBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question is checked first and must equal mFol.securityQuestion exactly, case
                // included; with no pick, the question error is shown whatever the answer is.
                if (mSelectedQue.equals(mFol.securityQuestion)) {
                    // An empty answer gets its own "enter answer" error instead of being treated
                    // as a wrong answer.
                    if (mTETAnswer.getText().toString().equalsIgnoreCase("") || mTETAnswer.getText() == null) {
                        mTELayoutQuestion.setError("Please Enter Answer");
                        ViewUtils.showSnackbar(mCVPin, "Please Enter Answer");
                    } else if (mFol.securityAnswer.equals(mTETAnswer.getText().toString())) {
                        ViewUtils.hideKeyboard(FolSecHelperActivity.this);
                        mCVPin.setVisibility(View.VISIBLE);
                        // On a full match the stored password is written into the card that was
                        // just made visible.
                        mTXTPin.setText(mFol.password);
                    } else {
                        mTELayoutQuestion.setError("Please Enter Valid Answer!");
                        ViewUtils.showSnackbar(mCVPin, "Please Enter Valid Answer!");
                    }
                } else {
                    mTILQuestion.setError("Please Select Valid Question!");
                    ViewUtils.showSnackbar(mCVPin, "Please Select Valid Question!");
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.hideKeyboard(FolSecHelperActivity.this);
                finish();
            }
        });
    }
}
