/*
 * Supplies, on each get call, a new ContextBoundComponent for the stored Context with fresh
 * ComponentSettings.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Supplier {
    public final Context context;

    @Override
    public final Object get() {
        return new ContextBoundComponent(this.context, new ComponentSettings());
    }

    public ContextFactory(Context context) {
        this.context = context;
    }
}
