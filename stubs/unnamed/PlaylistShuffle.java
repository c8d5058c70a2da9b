// Stand-in for the media player's default shuffle order.
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class PlaylistShuffle {
    public final int[] indices;
    public final Random random;

    public PlaylistShuffle(int[] indices, Random random) {
        this.indices = indices;
        this.random = random;
    }

    /** A copy with count new indices from insertionIndex on, placed at random; later old indices shift up. */
    public PlaylistShuffle cloneAndInsert(int insertionIndex, int count) {
        int[] points = new int[count];
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            points[i] = random.nextInt(indices.length + 1);
            int swap = random.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i + insertionIndex;
        }
        Arrays.sort(points);
        int[] result = new int[indices.length + count];
        int old = 0;
        int inserted = 0;
        for (int i = 0; i < result.length; i++) {
            if (inserted < count && old == points[inserted]) {
                result[i] = values[inserted++];
            } else {
                result[i] = indices[old++];
                if (result[i] >= insertionIndex) {
                    result[i] += count;
                }
            }
        }
        return new PlaylistShuffle(result, new Random(random.nextLong()));
    }
}
