// Stand-in for a library component bound to a context and its settings.
package unnamed;

import android.content.Context;

public final class ContextBoundComponent {
    public ContextBoundComponent(Context context, ComponentSettings settings) {
    }
}
