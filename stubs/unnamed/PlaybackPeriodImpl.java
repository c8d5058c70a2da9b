// Stand-in for the media player's masking media period: carries its period id.
package unnamed;

public class PlaybackPeriodImpl implements PlaybackPeriod {
    public final Object id;

    public PlaybackPeriodImpl(Object id) {
        this.id = id;
    }
}
