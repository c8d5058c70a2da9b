// Stand-in for the ads SDK's request key interface, as the library pieces call it.
package unnamed;

import java.util.concurrent.Executor;

public interface RequestKey {
    Executor getExecutor();

    Object getId();
}
