// Stand-in for the common library's stream copy utility.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    private IoUtils() {
    }

    /** Copies in to out in bufferSize chunks; closes both when closeStreams. Returns bytes copied. */
    public static long copy(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            int read;
            while ((read = in.read(buffer, 0, bufferSize)) != -1) {
                total += read;
                out.write(buffer, 0, read);
            }
        } finally {
            if (closeStreams) {
                try {
                    // Close failures propagate here; the common library's copyStream closes both
                    // streams quietly.
                    in.close();
                } finally {
                    out.close();
                }
            }
        }
        return total;
    }
}
