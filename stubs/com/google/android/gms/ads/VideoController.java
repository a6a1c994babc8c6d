// Stand-in for the Google Mobile Ads SDK's VideoController (ad service, not available here): no
// video ever plays, so the callbacks it is given are never called.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
