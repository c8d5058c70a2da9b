// Stand-in for the media extractor's sample size box reader interface.
package unnamed;

public interface SampleSizeSource {
    int count();

    int nextSize();

    boolean isFixed();
}
