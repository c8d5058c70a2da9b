// Stand-in for the ads SDK's URL ping thread: requests the URL once and ignores the response.
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPingThread extends Thread {
    public final String url;

    public UrlPingThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Logger.warn("Error while pinging URL: " + url, e);
        }
    }
}
