/*
 * Completes a load result when the HTML video web view finishes loading, passing the ad's content
 * source to the web view's adapter on success.
 */
package unnamed;

import java.util.Objects;

public final class VideoLoadListener implements LoadListener {
    public final HtmlVideoAd videoHolder;
    public final AdWebView webView;
    public final LoadResult loadListener;

    public VideoLoadListener(HtmlVideoAd videoHolder, AdWebView webView, LoadResult loadListener) {
        this.videoHolder = videoHolder;
        this.webView = webView;
        this.loadListener = loadListener;
    }

    @Override
    public final void onLoaded(boolean success) {
        Objects.requireNonNull(videoHolder);
        if (success) {
            // The source is set only when both the content source and the adapter are present; if
            // either is missing, the load still succeeds.
            if (!(videoHolder.content.source == null || webView.getAdapter() == null)) {
                webView.getAdapter().setSource(videoHolder.content.source);
            }
            loadListener.succeed(loadListener.value);
            return;
        }
        // A failed load reports error code 1 with a fixed message instead of succeeding.
        loadListener.fail(new LoadError(1, "Html video Web View failed to load."));
    }
}
