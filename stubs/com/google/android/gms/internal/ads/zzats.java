// Stand-in for the ads SDK's parcelable zzats, built from a parcel by its creator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzats extends SafeParcelObject {
    public zzats(Parcel parcel) {
        super(parcel);
    }
}
