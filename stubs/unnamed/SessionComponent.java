// Stand-in for the ads SDK's session component, as the library pieces build it.
package unnamed;

import android.content.Context;

public final class SessionComponent {
    public SessionComponent(Context context, VideoAdSource videoAdSource, Object state, SessionSettings settings) {
    }
}
