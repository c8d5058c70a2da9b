// Stand-in for the media player's loaded resource, as player callbacks pass it.
package unnamed;

public interface MediaResource {
}
