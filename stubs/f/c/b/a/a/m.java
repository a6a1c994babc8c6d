// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (ad service, not available
// here).
package f.c.b.a.a;

public abstract class m {
    /** onAdDismissedFullScreenContent */
    public void a() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void b(a error) {
    }

    /** onAdShowedFullScreenContent */
    public void c() {
    }
}
