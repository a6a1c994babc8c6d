// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (ad service, not available
// here).
package f.c.b.a.e.a;

public class jb {
}
