// Stand-in for the media player's masking media period: carries its period id.
package unnamed;

public class PlaybackPeriodImpl implements PlaybackPeriod {
    public Object id;
}
