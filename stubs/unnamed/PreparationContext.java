// Stand-in for the media player's transfer listener handed to sources being prepared.
package unnamed;

public interface PreparationContext {
}
