// Stand-in for the ads SDK's injected context provider, as the library pieces call it.
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context context();

    Context getContext();
}
