/*
 * Static helpers that convert pixels to dp, test strings for null or empty, and parse hex text
 * into bytes.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ConvertUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static long pxToDp(double px, DisplayMetrics displayMetrics)
    {
        double density = displayMetrics.density;
        // Rounds to the nearest whole dp; for example, 300 px at density 2.0 gives 150.
        return Math.round(px / density);
    }
    public static boolean isNullOrEmpty(final String value) {
        return value == null || value.isEmpty();
    }
    public static byte[] hexToBytes(String s) {
        int len = s.length();
        if ((len % 2) != 0) {
            throw new IllegalArgumentException("String must be of even-length");
        }
        byte[] out = new byte[len / 2];

        // Each pair of characters becomes one byte, with the first digit shifted left four bits;
        // "1f" gives 16 + 15 = 31.
        for (int i = 0; i < len; i += 2) {
            out[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }

        return out;
    }
}
