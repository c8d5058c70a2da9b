// Stand-in for the ads SDK's ad session: its current listener, if any.
package unnamed;

public class AdSession {
    public volatile Object listener;
}
