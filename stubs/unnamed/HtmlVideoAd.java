// Stand-in for the ads SDK's HTML video ad: its content and the video source.
package unnamed;

public class HtmlVideoAd {
    public Content content;

    public static class Content {
        public String source;
    }
}
