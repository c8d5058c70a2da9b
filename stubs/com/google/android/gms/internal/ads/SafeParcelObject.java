// Stand-in for the ads SDK's safe-parcelable base: checks an object's header and skips its payload,
// whose field layout these stand-ins do not know.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

abstract class SafeParcelObject {
    /** The field id that marks the start of an object. */
    private static final int OBJECT_ID = 0x4F45;

    SafeParcelObject(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_ID) {
            throw new BadParcelableException("no object starts here (header " + Integer.toHexString(header) + ")");
        }
        // The upper half holds the length, or 0xFFFF when the length follows as an int of its own.
        int length = header >>> 16;
        if (length == 0xFFFF) {
            length = parcel.readInt();
        }
        int end = parcel.dataPosition() + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("an object of " + length + " bytes does not fit in the parcel");
        }
        // Skips every field, unlike the SDK's classes, which read their fields from the payload.
        parcel.setDataPosition(end);
    }
}
