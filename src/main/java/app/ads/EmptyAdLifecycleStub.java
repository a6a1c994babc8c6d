package app.ads;

import f.c.b.a.a.u;

/**
 * Lifecycle callback that does nothing.
 */
public final class EmptyAdLifecycleStub extends u.a {

    /**
     * Left empty so the lifecycle event has no effect.
     */
    @Override
    public void a() {
        // no-op
    }
}
