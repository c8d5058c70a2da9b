// Stand-in for the ads SDK's shared-preferences utility interface (zzg), as the library pieces call it.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public interface zzg {
    void zzr(Context context);
}
