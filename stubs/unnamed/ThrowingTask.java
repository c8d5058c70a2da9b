// Stand-in for a library task that may fail with a TaskException.
package unnamed;

public interface ThrowingTask {
    void execute() throws TaskException;
}
