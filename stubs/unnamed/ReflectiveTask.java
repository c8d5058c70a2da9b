// Stand-in for the ads SDK's reflective signal task: gets its method from the environment, then collects.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable<Void> {
    public final TaskEnvironment environment;
    public final String className;
    public final String methodName;
    public final MessageBuilder builder;
    public Method method;

    protected ReflectiveTask(TaskEnvironment environment, String className, String methodName,
            SignalBuilder builder, int hash, int signalId) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
    }

    /** Reads the signal with method and writes it into builder. */
    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = environment.getMethod(className, methodName);
        if (method != null) {
            collect();
        }
        return null;
    }
}
