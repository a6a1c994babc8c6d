// Stand-in for the Google Mobile Ads SDK's VideoController (ad service, not available here): no
// video ever plays, so the callbacks it is given are never called.
package f.c.b.a.a;

public class u {
    public void setVideoLifecycleCallbacks(a callbacks) {
    }

    public abstract static class a {
        /** onVideoEnd */
        public void a() {
        }
    }
}
