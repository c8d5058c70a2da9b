// Stand-in for the media player's track group array, as player callbacks pass it.
package unnamed;

public interface MediaTrackGroup {
}
