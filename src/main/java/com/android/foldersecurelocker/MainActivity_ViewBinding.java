/*
 * Binds MainActivity's views for ButterKnife. The constructor finds each required view under the
 * source view, casts it into the matching public field, and routes clicks on settings, close and
 * add to onViewClicked. unbind works only once: it nulls those fields and detaches the three
 * listeners, and any second call throws IllegalStateException.
 */
package com.android.foldersecurelocker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View viewSettings;

  public View viewClose;

  public View viewAdd;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The three clickable views are kept in fields so unbind can detach their listeners.
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.mIvSettings, "field 'mIvSettings' and method 'onViewClicked'");
    target.mIvSettings = Utils.castView(view, R.id.mIvSettings, "field 'mIvSettings'", ImageView.class);
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra field.
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.mLLNoData, "field 'mLLNoData'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", MaterialButton.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.bottomAppBar = Utils.findRequiredViewAsType(source, R.id.bottomAppBar, "field 'bottomAppBar'", BottomAppBar.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.mTxtName, "field 'mTxtName'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first; a second unbind then finds null and throws.
    this.target = null;

    target.mIvSettings = null;
    target.mIvClose = null;
    target.mLLNoData = null;
    target.mRecycler = null;
    target.fabAdd = null;
    target.bottomNavigationView = null;
    target.bottomAppBar = null;
    target.mTxtName = null;

    // Detaching the listeners drops their references to the activity held by the anonymous click
    // classes.
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
