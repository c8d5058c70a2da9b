// Stand-in for the ads SDK's task executor, as the library pieces hold it.
package unnamed;

public interface TaskExecutor {
}
