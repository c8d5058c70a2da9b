// Stand-in for the ads SDK's request key: parameters, config, id and executor of one request.
package unnamed;

import java.util.concurrent.Executor;

public class RequestKeyImpl implements RequestKey {
    public final Object params;
    public final Object config;
    public final Object id;
    public final Executor executor;

    public RequestKeyImpl(Object params, Object config, Object id, Executor executor) {
        this.params = params;
        this.config = config;
        this.id = id;
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public Object getId() {
        return id;
    }
}
