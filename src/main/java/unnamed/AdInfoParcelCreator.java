/*
 * Rebuilds zzawi objects from a Parcel and allocates zzawi arrays of a requested length, as that
 * type's Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzawi;

public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new zzawi(source);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzawi[n];
    }
}
