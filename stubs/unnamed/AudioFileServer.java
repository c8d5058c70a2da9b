// Stand-in for the question-audio web server: a tiny local HTTP file server (JDK HttpServer).
// The app's base URL is R.string.audio_url = http://127.0.0.1:8089/audio (src/main/res/values/settings.xml):
// runs and tests start this server on port 8089 over a folder holding audio/<label>/<name>.mp3.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves GET /<path> as the bytes of folder/<path>, anything else outside or missing as 404. */
public final class AudioFileServer {
    private final HttpServer server;

    private AudioFileServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one). */
    public static AudioFileServer start(File folder, int port) throws IOException {
        File root = folder.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
                boolean ok = "GET".equals(exchange.getRequestMethod()) && file.isFile()
                        && file.getPath().startsWith(root.getPath() + File.separator);
                byte[] body = ok ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type",
                        !ok ? "text/plain" : file.getName().endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream");
                exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return new AudioFileServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java unnamed.AudioFileServer FOLDER [PORT]: serves until killed. */
    public static void main(String[] args) throws IOException {
        AudioFileServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("serving " + args[0] + " on http://127.0.0.1:" + s.port() + "/");
    }
}
