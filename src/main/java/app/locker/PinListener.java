/*
 * Checks an entered PIN against a folder's stored password and decides how unlocking proceeds. A
 * match records the folder in LockerHost.unlockedFolder, then unlocks directly when offline, after
 * an interstitial when full ads are on, or after a custom ad dialog otherwise. A mismatch resets
 * the PIN entry and may reveal the hint link.
 */
package app.locker;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdsConfig;
import app.locker.listener.PinCallback;
import app.unlock.model.FolderInfo;

import app.resources.ads.AdSupport;

import com.android.FullAdsCustom.FullCustomAdsDailog;

public final class PinListener implements PinCallback{

    public final FolderInfo folder;
    public final Context context;

    public PinListener(FolderInfo folder, Context context){
        this.folder = folder;
        this.context = context;
    }

    @Override
    public void onEmpty() {
        // Resets LockerHost state and clears the PIN view together so both start over.
        LockerHost.clearState();
        LockerHost.pinLockView.clearPin();
    }

    @Override
    public void onPinChange(int i, String s) {

    }

    @Override
    public void onComplete(String s) {

        // Plain string equality, so a null stored password never matches.
        if (s.equals(folder.password)) {
            LockerHost.unlockedFolder = folder;

            if (AdSupport.Ads.isNetworkAvailable(context)) {
                if (AdsConfig.fullAdsEnabled) {
                    try {
                        if (AdSupport.Ads.isNetworkAvailable(context)) {
                            // Without a loaded ad the folder unlocks at once; otherwise
                            // AdCloseListener, set below, unlocks after the ad closes.
                            if (AdSupport.Ads.interstitialAd != null && AdSupport.Ads.interstitialAd.isLoaded()) {
                                AdSupport.Ads.interstitialAd.show();
                            } else {
                                LockerHost.unlock();
                            }
                            AdSupport.Ads.interstitialAd.setAdListener(new AdCloseListener());
                        } else {
                            LockerHost.unlock();
                        }
                    } catch (Exception e) {

                    }
                } else {

                    LockerHost.adDialog = new FullCustomAdsDailog(new FullCustomAdsDailog.OnClickListener() {
                        @Override
                        public void delete() {
                            LockerHost.adDialog.dismiss();
                            LockerHost.unlock();
                        }

                    });
                    // Non-cancelable, so back presses cannot skip the delete callback that
                    // unlocks; context must be a FragmentActivity for the cast below.
                    LockerHost.adDialog.setCancelable(false);
                    LockerHost.adDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                }
            } else {
                LockerHost.unlock();
            }

        } else {
            LockerHost.clearState();
            // Show Wrong Password Message
            ViewUtils.showSnackbar(LockerHost.rootView, "Wrong Password!");
            LockerHost.pinLockView.clearPin();

            // Reveals the hint link only when the folder has a usable hint.
            if (!ViewUtils.isNullOrEmptyText(folder.hint)) {
                LockerHost.showHintText.setVisibility(View.VISIBLE);
            }
        }
    }

}
