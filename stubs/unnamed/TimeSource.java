// Stand-in for the measurement library's time source: holds the clock it reads.
package unnamed;

public class TimeSource {
    public final Clock clock;

    public TimeSource(Clock clock) {
        this.clock = clock;
    }
}
