// Stand-in for the media player's source and DRM event listener interface.
package unnamed;

public interface MediaEventListener {
}
