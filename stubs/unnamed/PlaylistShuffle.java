// Stand-in for the media player's default shuffle order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PlaylistShuffle {
    public final int[] indices;
    public final Random random;

    public PlaylistShuffle(int[] indices, Random random) {
        this.indices = indices;
        this.random = random;
    }

    /**
     * A new order with the playlist positions insertionIndex .. insertionIndex + count - 1 added,
     * each at a random place; the old positions from insertionIndex on move up by count.
     */
    public PlaylistShuffle cloneAndInsert(int insertionIndex, int count) {
        List<Integer> order = new ArrayList<>(indices.length + count);
        for (int index : indices) {
            order.add(index < insertionIndex ? index : index + count);
        }
        for (int added = insertionIndex; added < insertionIndex + count; added++) {
            // Draws one random int per added position, where ExoPlayer's DefaultShuffleOrder draws
            // two, so one seed gives different orders.
            order.add(random.nextInt(order.size() + 1), added);
        }
        int[] result = new int[order.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = order.get(i);
        }
        return new PlaylistShuffle(result, new Random(random.nextLong()));
    }
}
