// Stand-in for the ads SDK's remote callback interface (zzdb), as the library pieces call it.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdb {
    void zze() throws RemoteException;
}
