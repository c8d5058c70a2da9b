// Stand-in for the ads SDK's client registry (zzay): its store of flag values.
package com.google.android.gms.ads.internal.client;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

import unnamed.Flag;

public final class zzay {
    private static final Flags FLAGS = new Flags();

    private zzay() {
    }

    public static Flags zzc() {
        return FLAGS;
    }

    /** Flag values: the loaded overrides, else each flag's own default. */
    public static final class Flags {
        private volatile Map<String, ?> overrides = Collections.emptyMap();

        public void load(SharedPreferences preferences) {
            overrides = preferences.getAll();
        }

        public Object get(Flag flag) {
            Object value = overrides.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }
    }
}
