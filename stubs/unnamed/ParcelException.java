// Stand-in for the safe-parcel reader's parse failure.
package unnamed;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        super(message + " (at byte " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
    }
}
