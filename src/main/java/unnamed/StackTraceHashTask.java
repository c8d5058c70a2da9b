/*
 * Reflective signal task that passes a stored stack trace to a static method resolved by its
 * superclass and records the result in a shared message builder. The superclass receives two
 * string arguments, the sink builder, a hash and a fixed number, and it supplies the method and
 * builder used here. collect does nothing when no trace was given. Otherwise it sets the result's
 * value and a status code while holding the builder's lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StackTraceHashTask extends ReflectiveTask {
    public final StackTraceElement[] stackTrace;

    public StackTraceHashTask(TaskEnvironment context, SignalBuilder sink, int hash, StackTraceElement[] trace) {
        super(context, "aZvf8nokSQAvHIIdmzwu8civ2+qb07zM1ZEz6qZf1UzLfoKt8BndVgmiOXFGATXV", "1Q5N5QhnMtop76rkewUHBq0dfu+Fpixkwg9xHoBYaMc=", sink, hash, 45);
        this.stackTrace = trace;
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] trace;
        if ((trace = this.stackTrace) != null) {
            Method method = this.method;
            // The method is invoked with a null receiver and the trace array as its only argument,
            // and its String result is wrapped in a SignalResult.
            SignalResult result = new SignalResult((String) method.invoke(null, new Object[]{trace}));
            // The value and status fields are both written under the builder's monitor, so code
            // that locks on the same builder sees them set together.
            synchronized (this.builder) {
                MessageBuilder current = this.builder;
                long value = result.value;
                // Before each mutation of the builder's instance, copyOnWrite runs and the built
                // flag is cleared.
                if (current.built) {
                    current.copyOnWrite();
                    current.built = false;
                }
                SignalMessage.setValue((SignalMessage) current.instance, value);
                boolean flag = result.hasState;
                LiteMessage message;
                // The status is encoded as 1 when the state is present and true, 2 when it is
                // present and false, and 3 when there is no state; for example, hasState with
                // state FALSE leaves the value at 2.
                if (flag) {
                    current = this.builder;
                    flag = result.state.booleanValue();
                    value = 2L;
                    if (flag) {
                        value = 1L;
                    }
                    if (current.built) {
                        current.copyOnWrite();
                        current.built = false;
                    }
                    message = current.instance;
                } else {
                    current = this.builder;
                    value = 3L;
                    if (current.built) {
                        current.copyOnWrite();
                        current.built = false;
                    }
                    message = current.instance;
                }

                // The status reuses the long variable, narrowed to int, after the value field was
                // set above.
                SignalMessage.setStatus((SignalMessage) message, (int) value);
            }
        }
    }
}
