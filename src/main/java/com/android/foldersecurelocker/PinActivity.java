/*
 * Runs a four-digit PIN screen in one of three modes, chosen by mSetPin and reset. It can create a
 * PIN that is entered twice to confirm, check an existing PIN, or re-check the old PIN before a
 * new one is created. InitView picks the starting mode from the stored preferences and installs a
 * PinCallback whose onComplete sends each finished entry to setPin, resetPin or checkPin. The PIN
 * and the security answer are kept in the shared prefmanager preferences under "pin" and
 * "SecurityAnswer", which SecurityActivity also reads and writes. The static activity field
 * exposes the live instance between initView and onDestroy.
 */
package com.android.foldersecurelocker;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.view.IndicatorDots;
import com.android.view.PinLockView;

import app.base.BaseActivity;
import app.locker.listener.PinCallback;
import app.locker.ViewUtils;

public class PinActivity extends BaseActivity {
    /**
     * Digit count given to the PinLockView. setPin separately requires a confirmed PIN to have
     * exactly 4 characters, so the two values must change together.
     */
    public static final int PIN_LENGTH = 4;
    @BindView(R.id.mIndicatorDots)
    public IndicatorDots mIndicatorDots;
    @BindView(R.id.mPinlockView)
    public PinLockView mPinlockView;
    @BindView(R.id.mTXTDetail)
    public TextView mTXTDetail;
    @BindView(R.id.mTXTCreatePw)
    public TextView mTXTCreatePw;
    @BindView(R.id.mLogo)
    public ImageView mLogo;
    @BindView(R.id.mTvForgot)
    public TextView mTvForgot;
    /**
     * First of the two create-mode entries. Empty means the next completed entry counts as the
     * first one.
     */
    public String mFirstPin = "";
    /**
     * True while completed entries go to setPin. resetPin switches it on once the old PIN has been
     * confirmed.
     */
    public boolean mSetPin = false;
    public static PinActivity activity;
    public static final String TAG = "PinActivity";
    /**
     * When true and not in create mode, completed entries go to resetPin instead of checkPin.
     */
    public boolean reset = false;

    private void InitView() {
        // No security answer, or no PIN stored yet: start in create-PIN mode
        if (ViewUtils.isNullOrEmptyText(prefmanager.preferences.getString("SecurityAnswer", ""))
                || (!prefmanager.preferences.getBoolean("isAppPwdSet", false) && getPinFromSharedPreferences().equals(""))) {
            mSetLayoutText(true);
            mSetPin = true;
        } else {
            mSetLayoutText(false);
        }
        PinCallback pinCallback = new PinCallback() {
            @Override
            public void onPinChange(int pinLength, String pin) {
            }

            @Override
            public void onComplete(String pin) {
                // Create mode wins over reset, and plain checking happens only when both flags are
                // false.
                if (mSetPin)
                    setPin(pin);
                else if (reset)
                    resetPin(pin);
                else
                    checkPin(pin);
            }

            @Override
            public void onEmpty() {
                // Shakes the dots and clears the entry, the same way a wrong PIN does.
                shake();
                mPinlockView.clearPin();
            }
        };
        mPinlockView.indicatorDots = mIndicatorDots;
        mPinlockView.setPinLockListener(pinCallback);
        mPinlockView.setPinLength(PIN_LENGTH);
    }

    private void checkPin(String pin) {
        // With no security answer stored, any completed entry becomes the stored PIN, and the user
        // is sent to set up a question instead of being checked.
        if (ViewUtils.isNullOrEmptyText(prefmanager.preferences.getString("SecurityAnswer", ""))) {
            writePinToSharedPreferences(pin);
            openTopActivity(SecurityActivity.class);
        } else {
            // Exact string match against the stored PIN. On success RESULT_OK is set for any
            // caller that started this screen for a result.
            if (pin.equals(getPinFromSharedPreferences())) {
                reset = false;
                setResult(RESULT_OK);
                openTopActivity(MainActivity.class);
            } else {
                shake();
                mPinlockView.clearPin();
            }
        }
    }

    private String getPinFromSharedPreferences() {
        return prefmanager.preferences.getString("pin", "");
    }

    private void setPin(String pin) {
        // Two-pass confirmation. Entering 1234 stores it in mFirstPin and asks for it again.
        // Entering 1234 a second time saves it, while entering 1235 clears mFirstPin so the user
        // starts over from the first entry.
        if (mFirstPin.equals("")) {
            mFirstPin = pin;
            mPinlockView.clearPin();
            shake_(mTXTCreatePw);
            mTXTCreatePw.setText(getResources().getString(R.string.confirm_password));
        } else {
            if (pin.equals(mFirstPin) && pin.length() == 4) {
                boolean isAnswerSet;
                // True when no security answer is stored yet. In that case the new PIN leads to
                // question setup rather than to the main screen.
                isAnswerSet = ViewUtils.isNullOrEmptyText(prefmanager.preferences.getString("SecurityAnswer", ""));
                writePinToSharedPreferences(pin);
                if (isAnswerSet)
                    openTopActivity(SecurityActivity.class);
                else {
                    setResult(RESULT_OK);
                    openTopActivity(MainActivity.class);
                }
                // Finishes on both branches, so this screen is not left behind the one just
                // opened.
                finish();
            } else {
                shake();
                ViewUtils.showSnackbar(mTXTCreatePw, "Try Again..!");
                mTXTCreatePw.setText(getResources().getString(R.string.enter_password));
                mPinlockView.clearPin();
                mFirstPin = "";
            }
        }
    }

    public void writePinToSharedPreferences(String pin) {
        prefmanager.editor.putString("pin", pin);
        // commit writes synchronously, so the PIN is stored before the next screen reads it.
        prefmanager.editor.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin;
    }

    /**
     * Returns null before initView has run or after onDestroy.
     */
    public static PinActivity getInstance() {
        return activity;
    }

    public boolean getPin() {
        return mSetPin;
    }

    private void mSetLayoutText(boolean setpassword) {
        if (setpassword) {
            mTXTDetail.setText(getResources().getString(R.string.password_must_be_at_least_4_characters));
            mTXTCreatePw.setText(getResources().getString(R.string.create_password));
            mTXTCreatePw.setVisibility(View.VISIBLE);
            mTvForgot.setVisibility(View.GONE);
        } else {
            mTXTCreatePw.setText(getResources().getString(R.string.enter_password));
            mTXTDetail.setVisibility(View.GONE);
            mTvForgot.setVisibility(View.VISIBLE);
        }
    }

    private void resetPin(String pin) {
        // A correct old PIN switches to create mode with mFirstPin cleared, so the next two
        // entries define the new PIN through setPin.
        if (pin.equals(getPinFromSharedPreferences())) {
            reset = false;
            mSetPin = true;
            ViewUtils.showSnackbar(mTXTCreatePw, "Enter New Password");
            mTXTCreatePw.setText(getResources().getString(R.string.create_password));
            mPinlockView.clearPin();
            mFirstPin = "";
        } else {
            shake();
            ViewUtils.showSnackbar(mTXTCreatePw, "Wrong Password!");
            mPinlockView.clearPin();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activity = this;
        // Clearing guardFlag makes SecurityActivity start in question-setup mode when it is opened
        // from setPin or checkPin. Only the forgot link sets the flag back to true.
        ViewUtils.guardFlag = false;
        InitView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    public void shake() {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        // The offsets shrink toward zero over 1000 ms, so the dots come to rest in their original
        // position.
        objectAnimator.ofFloat(mIndicatorDots, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
    }

    /**
     * Same animation as shake, applied to any given text view.
     */
    public void shake_(TextView mTxt) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.ofFloat(mTxt, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.mTvForgot)
    public void onViewClicked() {
        // Ignores rapid repeat taps so SecurityActivity is not opened twice.
        if (ViewUtils.isRapidClick()) {
            return;
        }
        // Tells SecurityActivity to start in recovery mode, where the saved answer reveals the
        // PIN.
        ViewUtils.guardFlag = true;
        openActivity(SecurityActivity.class);
    }
}
