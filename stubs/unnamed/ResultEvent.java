// Stand-in for the ads SDK's result event type.
package unnamed;

public interface ResultEvent {
}
