// Stand-in for the media player's player id handed to sources being prepared.
package unnamed;

public interface SourceOwner {
}
