// Stand-in for the media player's playback parameters, as player callbacks pass them.
package unnamed;

public interface PlaybackParams {
}
