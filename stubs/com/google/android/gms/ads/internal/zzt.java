// Stand-in for the ads SDK's process-wide service registry (zzt), as the library pieces call it.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzg;

import unnamed.ClientConfig;
import unnamed.ExperimentStore;

public final class zzt {
    /** The SDK-wide services; getUtil gives the shared-preferences utility. */
    public interface Services {
        zzg getUtil();
    }

    // Nothing here sets them: a piece that asks for one gets an IllegalStateException.
    public static volatile Services services;
    public static volatile ClientConfig clientConfig;
    public static volatile ExperimentStore experimentStore;

    private zzt() {
    }

    public static Services zzo() {
        return require(services, "services");
    }

    public static ClientConfig zzA() {
        return require(clientConfig, "client config");
    }

    public static ExperimentStore zzn() {
        return require(experimentStore, "experiment store");
    }

    private static <T> T require(T value, String what) {
        if (value == null) {
            throw new IllegalStateException("Ads " + what + " not installed");
        }
        return value;
    }
}
