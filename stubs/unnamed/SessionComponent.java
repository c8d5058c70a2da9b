// Stand-in for the ads SDK's session component: what a session is built from.
package unnamed;

import android.content.Context;

public final class SessionComponent {
    public final Context context;
    public final VideoAdSource videoAdSource;
    public final Object state;
    public final SessionSettings settings;

    public SessionComponent(Context context, VideoAdSource videoAdSource, Object state, SessionSettings settings) {
        this.context = context;
        this.videoAdSource = videoAdSource;
        this.state = state;
        this.settings = settings;
    }
}
