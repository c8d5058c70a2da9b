// Stand-in for the ads SDK's video host: its player and host views.
package unnamed;

public class PlaybackHost {
    public HostView player;
    public HostView host;
}
