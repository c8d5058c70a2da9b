/*
 * Task that, on completion, calls the remote callback's zze method, but only while the owning
 * session still has a listener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdb;

public final class RemoteCallTask extends RemoteTask {
    public final AdSession owner;
    public final zzdb callback;

    public RemoteCallTask(AdSession owner, zzdb callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        if (this.owner.listener != null) {
            try {
                this.callback.zze();
            } catch (RemoteException e) {
                Logger.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
