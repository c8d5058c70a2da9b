// Stand-in for the ads SDK's remote video controller interface (zzdk), as the library pieces call it.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdk {
    /** The remote video lifecycle callbacks. */
    zzdn zzi() throws RemoteException;
}
