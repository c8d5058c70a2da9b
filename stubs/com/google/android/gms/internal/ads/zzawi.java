// Stand-in for the ads SDK's parcelable ad info (zzawi), built from a parcel by its creator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class zzawi extends SafeParcelObject {
    public zzawi(Parcel parcel) {
        super(parcel);
    }
}
