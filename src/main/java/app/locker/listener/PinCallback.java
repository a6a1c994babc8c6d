package app.locker.listener;

/**
 * What the keypad reports as digits are typed.
 */
public interface PinCallback {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
