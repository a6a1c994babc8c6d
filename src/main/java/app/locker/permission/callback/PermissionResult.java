package app.locker.permission.callback;

/**
 * The answer to a runtime permission request.
 */
public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    /**
     * Refused with no rationale to show, which BaseActivity treats as "don't ask again".
     */
    void permissionForeverDenied();
}
