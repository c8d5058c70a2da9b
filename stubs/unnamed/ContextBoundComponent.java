// Stand-in for a library component bound to a context and its settings.
package unnamed;

import android.content.Context;

public final class ContextBoundComponent {
    public final Context context;
    public final ComponentSettings settings;

    public ContextBoundComponent(Context context, ComponentSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
