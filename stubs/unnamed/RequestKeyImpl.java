// Stand-in for the ads SDK's request key: parameters, config, id and executor of one request.
package unnamed;

import java.util.concurrent.Executor;

public class RequestKeyImpl implements RequestKey {
    public Object params;
    public Object config;
    public Object id;
    public Executor executor;

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public Object getId() {
        return id;
    }
}
