package app.ads;

/**
 * The ad settings: SplashActivity fills them from remote config, the screens read them.
 */
public class AdsConfig {
    /**
     * Static and process-wide: every screen reads the same values, and a new process starts again
     * from these initial ones.
     */
    public static String nativeAdId = "";
    public static String bannerAdId = "";
    public static String interstitialSplashId = "";
    public static String interstitialMiddleId = "";
    public static String appOpenAdId = "";
    /** Settings taps between two ads. */
    public static int interstitialMiddleCounter = 0;
    /** Image opens between two ads. */
    public static int interstitialMiddleCounter2 = 0;
    /** True: the ad network's ads; false: the app's own full-screen dialog instead. */
    public static boolean fullAdsEnabled = true;
    /** Settings taps since the last ad. */
    public static int adClickCount = 0;
    /** Image opens since the last ad. */
    public static int clickCount = 0;
}
