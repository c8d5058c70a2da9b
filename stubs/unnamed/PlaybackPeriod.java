// Stand-in for the media player's media period interface.
package unnamed;

public interface PlaybackPeriod {
}
