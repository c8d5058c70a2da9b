// Stand-in for the ads SDK's injected provider of the video ad source.
package unnamed;

public interface VideoAdSourceProvider {
    VideoAdSource getVideoAdSource();
}
