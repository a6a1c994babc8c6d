/*
 * Handles a tap on a folder row in one of two ways, depending on the adapter's selectionActive
 * flag. When selection is off, it builds the full-screen PIN entry popup and publishes the popup,
 * its views and the current context through static fields of LockerHost. It then wires the hint,
 * forgot and PIN listeners to the tapped folder. When selection is on, it flips the row's checkbox
 * and keeps the adapter's checkedItems and the activity's selected count in step.
 */
package app.folder.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources.ads.AdSupport;

import app.locker.DismissListener;
import app.locker.HelpClickListener;
import app.locker.HintClickListener;
import app.locker.LockerHost;
import app.locker.PinListener;
import app.unlock.model.FolderInfo;

import com.android.foldersecurelocker.MainActivity;
import com.android.foldersecurelocker.R;

/**
 * Handles a single tap on a folder item.
 * If selection mode is active it toggles the selection checkbox;
 * otherwise it opens the PIN-lock popup.
 */
public class FolderClickListener implements View.OnClickListener {

    public final FolderAdapter          adapter;
    public final FolderInfo             item;
    public final FolderAdapter.FolderViewHolder holder;
    public final int                    position;

    public FolderClickListener(FolderAdapter adapter,
                               FolderInfo item,
                               FolderAdapter.FolderViewHolder holder,
                               int position) {
        this.adapter  = adapter;
        this.item     = item;
        this.holder   = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FolderAdapter outer = this.adapter;

        if (!outer.selectionActive) {
            // Normal mode – show PIN lock popup
            Context context = outer.context;
            FolderInfo folder = this.item;
            try {
                // This assignment must come first, because the status-bar code below reads
                // LockerHost.activity and casts it to Activity. If the context is not an Activity,
                // the cast fails and only the status-bar step is skipped.
                LockerHost.activity = context;
                try {
                    // setStatusBarColor needs API 21 and the light-status-bar flag needs API 23,
                    // so both are gated at 23.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ((Activity) LockerHost.activity).getWindow()
                                .setStatusBarColor(ContextCompat.getColor(LockerHost.activity, R.color.primary));
                        View decor = ((Activity) LockerHost.activity).getWindow().getDecorView();
                        // Clearing the light-status-bar flag turns the status bar icons light; all
                        // other flags are kept.
                        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                } catch (Exception e2) {
                    // A failure here is only logged, so the popup is still built and shown.
                    e2.printStackTrace();
                }

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The view is inflated with a null parent because it becomes the popup's own
                // content.
                View inflate = inflater.inflate(R.layout.layout_folder_lock, null, false);
                // The popup fills the screen, and true makes it focusable so it gets the keypad
                // input.
                LockerHost.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, true);
                // The root view and ad bar are kept in static LockerHost fields next to the popup,
                // so they stay reachable after this method returns.
                LockerHost.rootView = inflate;
                LockerHost.adBar = inflate.findViewById(R.id.adBar);
                // The native ad is requested into the popup's ad bar before the popup is shown.
                AdSupport.Ads.loadNativeAd(LockerHost.adBar, context);

                TextView mTvLbl    = inflate.findViewById(R.id.mTvLbl);
                LinearLayout mPwdHint = inflate.findViewById(R.id.mLLPwdHint);
                TextView mTvForgot = inflate.findViewById(R.id.mTvForgot);
                TextView mTvPwdHint = inflate.findViewById(R.id.mTvPwdHint);
                LockerHost.createPwText  = inflate.findViewById(R.id.mTXTCreatePw);
                LockerHost.showHintText  = inflate.findViewById(R.id.mTvShowHint);

                mTvLbl.setText("Locked Folder");
                // The hint stays hidden until asked for, and the forgot link is shown.
                LockerHost.showHintText.setVisibility(View.GONE);
                mPwdHint.setVisibility(View.GONE);
                mTvForgot.setVisibility(View.VISIBLE);

                // The dot indicator gets the lock-screen dot drawables and is handed to the PIN
                // view below through its indicatorDots field.
                LockerHost.indicatorDots = inflate.findViewById(R.id.mIndicatorDots);
                LockerHost.indicatorDots.setEmptyyDot(R.drawable.dot_empty_lock);
                LockerHost.indicatorDots.setFilledDot(R.drawable.dot_filled_lock);
                LockerHost.pinLockView = inflate.findViewById(R.id.mPinlockView);

                // Each of these listeners is built around the tapped folder.
                PinListener pinListener = new PinListener(folder, context);
                LockerHost.showHintText.setOnClickListener(new HintClickListener(folder, mPwdHint, mTvPwdHint));
                mTvForgot.setOnClickListener(new HelpClickListener(folder));
                LockerHost.pinLockView.indicatorDots = LockerHost.indicatorDots;
                LockerHost.pinLockView.setPinLockListener(pinListener);
                // The PIN length is fixed at 4.
                LockerHost.pinLockView.setPinLength(4);

                LockerHost.popupWindow.setFocusable(true);
                LockerHost.popupWindow.setOutsideTouchable(false);
                // DismissListener runs whenever the popup closes, whatever closed it.
                LockerHost.popupWindow.setOnDismissListener(new DismissListener());
                // A width and height of -1 tell update to keep the current size, so only the
                // position is set, to 0,0.
                LockerHost.popupWindow.update(0, 0, -1, -1);
                // With the full-size layout the popup covers the screen.
                LockerHost.popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

            } catch (Exception e3) {
                // Any failure while building the popup is logged, and the tap ends without further
                // action.
                e3.printStackTrace();
            }

        } else {
            // Selection mode – toggle the checkbox
            if (this.holder.checkBox.isChecked()) {
                this.holder.checkBox.setChecked(false);
                if (outer.checkedItems.get(this.position, false)) {
                    outer.checkedItems.delete(this.position);
                }
            } else {
                this.holder.checkBox.setChecked(true);
                if (!outer.checkedItems.get(this.position, false)) {
                    outer.checkedItems.put(this.position, true);
                }
            }
            // The activity receives the new count after every toggle, even when it drops to 0, and
            // selection mode itself stays on.
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().checkSelectedFiles(outer.checkedItems.size());
            }
        }
    }
}
