package com.android.ads;

import c.n.d_2;
import c.n.e_2;
import c.n.i;
import c.n.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(i owner,
      e_2.a event, boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    // Only ON_START is routed; other events and any-event passes do nothing.
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      // With a logger, onStart runs only if the logger accepts it, which prevents a second call
      // for the same event.
      if (!hasLogger || logger.a("onStart", 1)) {
        appOpenManager.onStart();
      }
      return;
    }
  }
}
