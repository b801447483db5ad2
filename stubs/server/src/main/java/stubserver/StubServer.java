package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's backend, in place of the real one: the API of the app's five Retrofit interfaces
 * (see {@link Backend}) under api/, answered in the envelope {"code":…,"msg":…,"data":…}; the
 * bundled pictures under files/; news pages under news/&lt;wid&gt;; uploaded files under their
 * names. The text "{base}" in the data becomes the URL the client reached the server at.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final Backend backend = new Backend();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server with fresh state on the port, or on a free port if it is 0.
     */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Copies of the feedback the server holds, oldest first. */
    public List<JsonObject> feedback() {
        synchronized (backend) {
            return backend.feedback();
        }
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The SMS code the server last made (and wrote to its log) for this phone, null if none. There
     * is no SMS gateway: this is how a test reads the code a user would have received.
     */
    public String lastSmsCode(String phone) {
        synchronized (backend) {
            return backend.lastSmsCode(phone);
        }
    }

    /**
     * The order the server holds under this order number or prepay id (the one WeChat would be asked
     * to pay), null if none. Nothing pays here: its status stays "0".
     */
    public JsonObject order(String id) {
        synchronized (backend) {
            return backend.order(id);
        }
    }

    /** The sign-up the server holds under this id (a sign-up order's goodsId), null if none. */
    public JsonObject signUp(String id) {
        synchronized (backend) {
            return backend.signUp(id);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at http://localhost:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request request = new Request(ex);
            Backend.Handler api = backend.route(request.path);
            if (api != null) {
                answer(ex, request, api);
                return;
            }
            Request.Upload file = null;
            if ("GET".equals(request.method) && !request.path.contains("..")) {
                synchronized (backend) {
                    file = request.path.startsWith("files/") ? bundled(request.path) : backend.file(request.path);
                }
            }
            if (file == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
            } else if (file.contentType().startsWith("text/")) {
                send(ex, 200, file.contentType(), new String(file.bytes(), UTF_8).replace("{base}", request.base).getBytes(UTF_8));
            } else {
                send(ex, 200, file.contentType(), file.bytes());
            }
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, Request request, Backend.Handler api) throws IOException {
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (backend) {
                data = api.handle(request);
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "ok");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Backend.ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", "服务器开小差了，请稍后再试");
            envelope.add("data", JsonNull.INSTANCE);
        }
        String json = GSON.toJson(envelope).replace("{base}", request.base);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(UTF_8));
    }

    private static Request.Upload bundled(String path) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/" + path)) {
            return in == null ? null : new Request.Upload(path, Backend.contentType(path), in.readAllBytes());
        }
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
