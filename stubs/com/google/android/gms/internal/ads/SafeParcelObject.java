// Stand-in for the ads SDK's safe-parcelable base: reads an object's header and skips its payload,
// whose field layout these stand-ins do not know.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

abstract class SafeParcelObject {
    /** Size in bytes of the payload that was skipped. */
    public final int payloadSize;

    SafeParcelObject(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 0x4F45) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        parcel.setDataPosition(end);
        this.payloadSize = size;
    }
}
