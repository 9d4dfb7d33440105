/** 替身：SDK 自家的配置服务器（真服务器无法获得），应答全部来自启动时给的 JSON 文件。 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ConfigServer {
    private final JSONObject conf;
    private final File files;
    private final HttpServer server;
    private final List<String> reports = new ArrayList<>();

    private ConfigServer(File json, int port) throws IOException {
        try {
            conf = new JSONObject(new String(Files.readAllBytes(json.toPath()), UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        files = new File(json.getAbsoluteFile().getParentFile(), conf.optString("files", ".")).getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ConfigServer start(File json, int port) throws IOException { return new ConfigServer(json, port); }

    public int port() { return server.getAddress().getPort(); }

    public List<String> reports() { synchronized (reports) { return new ArrayList<>(reports); } }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println("ConfigServer on http://127.0.0.1:" + start(new File(args[0]), Integer.parseInt(args[1])).port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawQuery();
            Map<String, String> q = new HashMap<>();
            for (String p : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = p.split("=", 2);
                q.put(dec(kv[0]), kv.length > 1 ? dec(kv[1]) : "");
            }
            String body = "{\"code\":0}";
            if (path.startsWith("/files/")) {
                File f = new File(files, path.substring(7)).getCanonicalFile();
                boolean ok = f.getPath().startsWith(files.getPath() + File.separator) && f.isFile();
                send(ex, ok ? 200 : 404, ok ? Files.readAllBytes(f.toPath()) : new byte[0]);
                return;
            } else if (path.equals("/report") || path.equals("/selfreport")) {
                String line = "report " + path + " " + (raw == null ? "" : dec(raw));
                System.out.println(line);
                synchronized (reports) { reports.add(line); }
            } else {
                Object data;
                if (path.equals("/init")) data = conf.opt("init");
                else if (path.equals("/config")) data = pick("configs", q.get("id"));
                else if (path.equals("/selfad")) data = pick("selfAds", q.get("posId"));
                else { send(ex, 404, new byte[0]); return; }
                body = data == null ? "{\"code\":1,\"msg\":\"not found\"}"
                        : new JSONObject().put("code", 0).put("data", data).toString().replace("\\/", "/");
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            send(ex, 200, body.replace("{server}", "http://" + (host != null ? host : "127.0.0.1:" + port())).getBytes(UTF_8));
        } catch (JSONException | IllegalArgumentException e) {
            send(ex, 400, new byte[0]);
        } finally {
            ex.close();
        }
    }

    private Object pick(String section, String id) {
        JSONObject o = conf.optJSONObject(section);
        return o == null || id == null ? null : o.opt(id);
    }

    private static void send(HttpExchange ex, int code, byte[] b) throws IOException {
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }

    private static String dec(String s) { return URLDecoder.decode(s, UTF_8); }
}
