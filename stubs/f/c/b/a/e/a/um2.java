// Stand-in for the Google Mobile Ads SDK's client API (ad service, not available here).
package f.c.b.a.e.a;

public class um2 {
}
