// Stand-in for the measurement library's time source: holds the clock it reads.
package unnamed;

public class TimeSource {
    public Clock clock;
}
