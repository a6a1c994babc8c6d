package app.ads;

import f.c.b.a.a.u;

/**
 * Lifecycle callback that does nothing.
 */
public final class EmptyAdLifecycleCallback extends u.a{

    public EmptyAdLifecycleCallback() {
    }

    /**
     * Left empty so the lifecycle event has no effect.
     */
    @Override
    public void a() {
    }
}
