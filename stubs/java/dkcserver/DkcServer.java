package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's back end, the DKC server (login token, PIN, vehicles, phone keys, sharing, notices, version,
 * status sync), which cannot be had. A small HTTP server (the JDK's com.sun.net.httpserver) on the loopback address
 * and a free port, keeping everything in memory ({@link DkcState}). Every path answers from that state.
 * <p>
 * A POST carries a JSON object and is answered with a JSON object whose "resultCode" is a DKC_E_Type code ("0000" is
 * success). A bearer token in the Authorization header names the signed-in user; a token the server does not know (or
 * no longer accepts) is answered with HTTP 401, which the app takes as "sign in again". A GET fetches a file the
 * state holds ({@link DkcState#files}, e.g. the car images). Unknown paths give HTTP 404.
 * <p>
 * The paths of each area are registered by its own class (LauncherApi, IdmApi, PreTamApi, DkcWrapperApi, ...), each
 * listing its paths, request and answer fields at its top. To give it a user and a vehicle: {@link DkcState#addUser}
 * and {@code state.table("vehicles").add(car)} (see DkcState).
 */
public class DkcServer {

    /**
     * One path's logic: the request's JSON object, and the signed-in user of its bearer token (null without one).
     */
    public interface Handler {
        JsonObject answer(JsonObject request, DkcState.User user);
    }

    public final DkcState state = new DkcState();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    /** Paths that answer whatever bearer token comes (sign-in, refresh): an unknown one gives user null, no 401. */
    private final Set<String> open = ConcurrentHashMap.newKeySet();
    private final HttpServer server;
    private final ExecutorService executor;

    private DkcServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "dkc-server");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Starts a server on 127.0.0.1 and a free port with every area's paths and an empty state.
     */
    public static DkcServer start() {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("DKC stand-in server not started", e);
        }
        DkcServer server = new DkcServer(http);
        LauncherApi.register(server);
        IdmApi.register(server);
        PreTamApi.register(server);
        DkcWrapperApi.register(server);
        LoginApi.register(server);
        HomeApi.register(server);
        KeyApi.register(server);
        PushApi.register(server);
        SettingsApi.register(server);
        http.createContext("/", server::serve);
        http.setExecutor(server.executor);
        http.start();
        return server;
    }

    /**
     * The base URL, e.g. "http://127.0.0.1:41234", which goes into the app's dkc_url setting.
     */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Answers POSTs to path (e.g. "/dkc/intro") with handler.
     */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /**
     * Answers POSTs to path with handler whatever bearer token the request carries: one the server does not know gives
     * the handler user null instead of HTTP 401 (the sign-in and refresh paths, which a stale session still reaches).
     */
    public void handleOpen(String path, Handler handler) {
        open.add(path);
        handle(path, handler);
    }

    /**
     * An answer carrying just the result code (and its message).
     */
    public static JsonObject result(DKC_E_Type code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code.type);
        answer.addProperty("resultMessage", code.description);
        return answer;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file = state.files.get(path);
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Handler handler = handlers.get(path);
            if (handler == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            JsonObject request;
            try {
                String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                request = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                send(ex, 400, ("Not a JSON object: " + e.getMessage()).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            JsonObject answer;
            synchronized (state) {
                DkcState.User user = null;
                String authorization = ex.getRequestHeaders().getFirst("Authorization");
                if (authorization != null && authorization.startsWith("Bearer ")) {
                    user = state.userOfAccessToken(authorization.substring("Bearer ".length()).trim());
                    if (user == null && !open.contains(path)) {
                        send(ex, 401, "The access token is not valid".getBytes(StandardCharsets.UTF_8), "text/plain");
                        return;
                    }
                }
                answer = handler.answer(request, user);
            }
            send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        try (InputStream in = input) {
            return in.readAllBytes();
        }
    }
}
