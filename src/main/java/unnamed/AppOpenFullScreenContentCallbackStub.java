/*
 * Receives binder transactions for an app-open full-screen content callback interface and forwards
 * each one to the FullScreenContentCallback held by the concrete object. Each handled code casts
 * this object to FullScreenCallbackHolder, so any subclass must also be one. Unknown codes return
 * false and write no reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenFullScreenContentCallbackStub extends BinderStub implements
        IAppOpenFullScreenContentCallback {

    public AppOpenFullScreenContentCallbackStub() {
        // The descriptor handed to the base stub names the remote interface whose calls this stub
        // answers.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    // Routes each transaction code to the matching FullScreenContentCallback event.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes map as 1 showed, 2 dismissed, 3 failed to show, 4 impression, 5 clicked.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            // An unknown code, such as 6, falls through every check and is
                            // reported as unhandled.
                            return false;
                        }
                        FullScreenContentCallback fullScreenContentCallback = ((FullScreenCallbackHolder) this).fullScreenContentCallback;
                        // With no callback set, the event is dropped but the transaction still
                        // gets a success reply.
                        if (fullScreenContentCallback != null) {
                            fullScreenContentCallback.onAdClicked();
                        }
                    } else {
                        FullScreenContentCallback fullScreenContentCallback = ((FullScreenCallbackHolder) this).fullScreenContentCallback;
                        if (fullScreenContentCallback != null) {
                            fullScreenContentCallback.onAdImpression();
                        }
                    }
                } else {
                    // Only code 3 carries a payload; the error parcel is read and checked for
                    // trailing data before the null check, so input is consumed even with no
                    // callback.
                    zze adErrorParcel = ParcelHelper.readTypedObject(data, zze.CREATOR);
                    ParcelHelper.enforceNoDataAvail(data);
                    FullScreenContentCallback fullScreenContentCallback = ((FullScreenCallbackHolder) this).fullScreenContentCallback;
                    if (fullScreenContentCallback != null) {
                        fullScreenContentCallback.onAdFailedToShowFullScreenContent(adErrorParcel.zza());
                    }
                }
            } else {
                FullScreenContentCallback fullScreenContentCallback = ((FullScreenCallbackHolder) this).fullScreenContentCallback;
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        } else {
            FullScreenContentCallback fullScreenContentCallback = ((FullScreenCallbackHolder) this).fullScreenContentCallback;
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        }
        // Every handled code ends here with a no-exception reply.
        reply.writeNoException();
        return true;
    }
}
