// Stand-in for the media player's playlist update listener.
package unnamed;

public interface SourceListener {
}
