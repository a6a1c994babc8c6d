/*
 * Lets the user replace the stored four-character PIN. Three input fields bound by ButterKnife are
 * checked when the change button is pressed, and the new value is written under the "pin" key of
 * prefmanager's shared preferences. Each field's error message is cleared as soon as its text
 * changes. A successful change hides the keyboard, shows a toast and closes the screen.
 */
package com.android.foldersecurelocker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.resources.ads.AdSupport;

import app.base.BaseActivity;
import app.locker.ViewUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePinActivity extends BaseActivity {
    @BindView(R.id.mETCurrentPW)
    public TextInputEditText mETCurrentPW;
    @BindView(R.id.mMainLL)
    public LinearLayout mMainLL;
    @BindView(R.id.mTLCurrentPW)
    public TextInputLayout mTLCurrentPW;
    @BindView(R.id.mETNewPW)
    public TextInputEditText mETNewPW;
    @BindView(R.id.mTLNewPW)
    public TextInputLayout mTLNewPW;
    @BindView(R.id.mETRenterPW)
    public TextInputEditText mETRenterPW;
    @BindView(R.id.mTLRenterPW)
    public TextInputLayout mTLRenterPW;

    public Snackbar mSnackbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pin;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Loads the banner ad, then attaches the text watchers that clear field errors.
        AdSupport.Ads.loadBannerShownOnLoad(this);
        minitView();
    }

    @OnClick({R.id.mIVBack, R.id.mMBtnChange})
    public void onViewClicked(View v) {
        int id = v.getId();
        // Both buttons drop the click when ViewUtils.isRapidClick() reports one, so a double tap
        // cannot finish twice or run the PIN check twice.
        if (id == R.id.mIVBack) {
            if (ViewUtils.isRapidClick()) {
                return;
            }
            finish();
        } else if (id == R.id.mMBtnChange) {
            if (ViewUtils.isRapidClick()) {
                return;
            }
            mResetPW();
        }
    }

    private void mResetPW() {
        String mCurrentPW = mETCurrentPW.getText().toString();
        String mNewPW = mETNewPW.getText().toString();
        String mRenterPW = mETRenterPW.getText().toString();
        // Empty checks run in field order and stop at the first blank field, so only one error
        // shows at a time. With all three blank, only the current-PIN field is marked.
        if (ViewUtils.isNullOrEmptyText(mCurrentPW)) {
            mTLCurrentPW.setError("Enter Current Password!");
            return;
        } else if (ViewUtils.isNullOrEmptyText(mNewPW)) {
            mTLNewPW.setError("Enter New Password in 4 digits!");
            return;
        } else if (ViewUtils.isNullOrEmptyText(mRenterPW)) {
            mTLRenterPW.setError("Re-Enter New Password in 4 digits!");
            return;
        }
        String mPinFromPref = getPinFromSharedPreferences();
        // The stored PIN must match exactly, while the comparisons below ignore case. Example:
        // stored "1234", current "1234", new "5678" and re-entered "5678" passes each check and
        // saves "5678". New "12345" with a matching re-entry reaches the length check and is
        // rejected.
        if (mCurrentPW.equals(mPinFromPref)) {
            if (mNewPW.equalsIgnoreCase(mCurrentPW)) {
                mTLNewPW.setError("Enter New Different Password!");
                return;
            } else if (!mNewPW.equalsIgnoreCase(mRenterPW)) {
                mTLRenterPW.setError("Re-Entered New Password is incorrect!");
                return;
            } else if (mNewPW.length() == 4) {
                writePinToSharedPreferences(mNewPW);
                showMsg();
                return;
            } else {
                mTLNewPW.setError("Enter New Password in 4 digits!!");
                return;
            }
        } else {
            mTLCurrentPW.setError("Current Password is Wrong!");
            return;
        }
    }

    private void writePinToSharedPreferences(String pin) {
        prefmanager.editor.putString("pin", pin);
        // commit() writes synchronously, so the new PIN is stored before showMsg() finishes the
        // activity.
        prefmanager.editor.commit();
    }

    private String getPinFromSharedPreferences() {
        String pin = prefmanager.preferences.getString("pin", "");
        return pin;
    }

    private void minitView() {
        setWatcher(mETCurrentPW, mTLCurrentPW);
        setWatcher(mETNewPW, mTLNewPW);
        setWatcher(mETRenterPW, mTLRenterPW);
    }

    private void setWatcher(TextInputEditText et, final TextInputLayout layout) {

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears this field's error, so the message from the last attempt
                // disappears as soon as the user starts correcting it.
                layout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showMsg() {
        ViewUtils.hideKeyboard(ChangePinActivity.this);
        ViewUtils.showToast(this, "Password Changed Successfully!");
        finish();
    }


}
