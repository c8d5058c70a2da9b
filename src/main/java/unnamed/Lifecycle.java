/*
 * Single-method interface for an action run through execute, with no arguments and no result.
 */
package unnamed;

public interface Lifecycle {
    void execute();
}
