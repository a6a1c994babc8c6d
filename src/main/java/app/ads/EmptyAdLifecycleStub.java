package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Lifecycle callback that does nothing.
 */
public final class EmptyAdLifecycleStub extends VideoController.VideoLifecycleCallbacks {

    /**
     * Left empty so the lifecycle event has no effect.
     */
    @Override
    public void onVideoEnd() {
        // no-op
    }
}
