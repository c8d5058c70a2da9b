// Stand-in for the media player's resource wrapper, as player callbacks pass it.
package unnamed;

public interface ResourceWrapper {
}
