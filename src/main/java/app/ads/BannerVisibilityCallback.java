package app.ads;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Makes the banner layout visible on message 121, which is sent when an ad is loaded.
 */
public final class BannerVisibilityCallback implements Handler.Callback {

    public final FrameLayout layout;

    public BannerVisibilityCallback(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other message codes are ignored.
        if (message.what == 121) {
            this.layout.setVisibility(View.VISIBLE);
        }
        // Returning false lets the Handler still pass the message on to its own handleMessage.
        return false;
    }
}
