// Stand-in for the ads SDK's remote video lifecycle interface (zzdn): end, pause and start.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdn {
    void zze() throws RemoteException;

    void zzg() throws RemoteException;

    void zzi() throws RemoteException;
}
