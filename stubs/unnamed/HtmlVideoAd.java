// Stand-in for the ads SDK's HTML video ad: its content and the video source.
package unnamed;

public class HtmlVideoAd {
    public final Content content;

    public HtmlVideoAd(Content content) {
        this.content = content;
    }

    public static class Content {
        public final String source;

        public Content(String source) {
            this.source = source;
        }
    }
}
