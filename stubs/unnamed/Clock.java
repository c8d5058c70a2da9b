// Stand-in for the measurement library's clock interface.
package unnamed;

public interface Clock {
    /** Wall-clock time in milliseconds. */
    long now();
}
