/*
 * Ad listener that reacts only to a successful load. It posts a message with what = 121 to the
 * handler given at construction, and every other callback is empty. BannerVisibilityCallback
 * checks for that same value.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad is loaded successfully, sends a Handler message (what = 121).
 */
public class AdLoadedMessageListener extends AdListener {

    public Handler handler;

    public AdLoadedMessageListener(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        Message message = new Message();
        message.what = 121;
        Handler handler = this.handler;
        // The public handler field may be null or replaced after construction, so it is read once
        // into a local and checked before sending.
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    @Override
    public void onAdOpened() {

    }
}
