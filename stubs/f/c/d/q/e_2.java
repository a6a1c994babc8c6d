// Stand-in for Firebase Remote Config's "apply settings" work (service, not available here).
package f.c.d.q;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final g_2 remoteConfig;
    private final l settings;

    public e_2(g_2 remoteConfig, l settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
