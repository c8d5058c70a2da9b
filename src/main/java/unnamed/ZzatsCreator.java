/*
 * Parcelable creator that rebuilds zzats objects from a parcel and allocates zzats arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzats;

public final class ZzatsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzats[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzats(parcel);
    }
}
