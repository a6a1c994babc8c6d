/*
 * Builds a three-column keypad in code and keeps the typed digits in pin, up to pinLength. Each
 * key goes through onKey, which updates the dots in the public indicatorDots field when one is
 * set, then tells the listener. indicatorDots must be assigned before setPinLength for the dots to
 * be created.
 */
package com.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Space;

import app.locker.listener.PinCallback;

/**
 * A keypad of the digits 0-9 and a delete key. It fills the indicator dots as digits are typed and
 * tells its listener of each change, of a complete PIN, and of delete with nothing typed.
 */
public class PinLockView extends GridLayout {
    private static final String DELETE = "Del";
    public IndicatorDots indicatorDots;
    private PinCallback pinLockListener;
    private int pinLength = 4;
    private String pin = "";

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // The empty key becomes a blank cell, so in twelve cells over three columns 0 sits under 8
        // and Del sits to its right.
        for (final String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE}) {
            if (key.isEmpty()) {
                addView(new Space(context));
                continue;
            }
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(v -> onKey(key));
            addView(button);
        }
    }

    public void setPinLockListener(PinCallback listener) {
        pinLockListener = listener;
    }

    public void setPinLength(int length) {
        pinLength = length;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(length);
        }
        clearPin();
    }

    public void clearPin() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDots(0);
        }
    }

    /**
     * With pinLength 4 and pin "123", tapping 4 gives "1234", reports onPinChange(4, "1234") and
     * then onComplete; a fifth digit returns at once, and Del gives "123" with only onPinChange.
     * Del on an empty pin reports onEmpty and leaves the dots alone.
     */
    private void onKey(String key) {
        if (key.equals(DELETE)) {
            if (pin.isEmpty()) {
                if (pinLockListener != null) {
                    pinLockListener.onEmpty();
                }
                return;
            }
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < pinLength) {
            pin = pin + key;
        } else {
            return;
        }
        if (indicatorDots != null) {
            indicatorDots.updateDots(pin.length());
        }
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
            if (pin.length() == pinLength) {
                pinLockListener.onComplete(pin);
            }
        }
    }
}
