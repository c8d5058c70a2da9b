/*
 * Adapts a ThrowingTask to Callable: call runs the task, lets any TaskException propagate, and
 * returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorTask implements Callable {

    public final ThrowingTask task;

   public ExecutorTask(ThrowingTask task) {
        this.task = task;
    }

    @Override
    public final Object call() throws TaskException {
        this.task.execute();
        return null;
    }
}
