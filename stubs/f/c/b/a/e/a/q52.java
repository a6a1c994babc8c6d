// Stand-in for an internal type of the Google Mobile Ads SDK (ad service, not available here);
// only named in StringHelper's signatures.
package f.c.b.a.e.a;

public class q52 {
}
