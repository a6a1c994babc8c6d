// Stand-in for the Google Mobile Ads SDK's internal ad request builder (ad service, not available
// here).
package f.c.b.a.e.a;

import java.util.HashSet;

public class up2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
