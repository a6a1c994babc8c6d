// Stand-in for Firebase Remote Config's settings (service, not available here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            // Neither value set is kept.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
