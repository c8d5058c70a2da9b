// Stand-in for the media player's playback error.
package unnamed;

public class PlaybackError extends Exception {
}
