/*
 * Callbacks for media playback: loading, track changes, errors, completion, state and loading
 * changes, and position jumps.
 */
package unnamed;

public interface PlaybackListener {

    void onLoad(MediaResource mediaResource, ResourceWrapper wrapper);

    void onTrackChanged(MediaTrackGroup trackGroup, Object trackSelections);

    void onError(PlaybackError error);

    void onComplete(PlaybackParams params);

    void onStateChanged(boolean active, int state);

    void onLoadingChanged(boolean loading);

    void onPositionJump();
}
