// Stand-in for the media library's array search utility.
package unnamed;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /**
     * In an ascending array: the position just before the first element that is not smaller than
     * value, or that first element itself when it equals value and inclusive is set. -1 when there
     * is none, or 0 with stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int middle = (low + high) >>> 1;
            if (array[middle] < value) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        int index = inclusive && low < array.length && array[low] == value ? low : low - 1;
        return stayInBounds ? Math.max(0, index) : index;
    }
}
