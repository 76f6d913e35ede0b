// Stands in for the app's own HTTP API server (not available): an in-memory backend on a loopback port, seeded from
// seed.json, answering every call in the envelope the app's beans read ({"code", "message", "data"}).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One endpoint per API path ({@link #on}); each computes its answer from {@link #state} and the
 * call. An endpoint returns the answer's data (a JsonElement, or any object Gson can write) or
 * throws {@link ApiError} for a failure code. An area adds its endpoints in a class like
 * {@link StartEndpoints} and one register call in the constructor.
 */
public final class Backend {

  /** Code the app treats as an invalid token: it logs the doctor out. */
  public static final int TOKEN_INVALID = 10000;
  /** Code of an ordinary refusal; the app shows its message. */
  public static final int FAIL = 1;

  public interface Endpoint {
    Object answer(Call call) throws ApiError;
  }

  public static final class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** One received request: method, path (without the leading slash), headers, query and form parameters, body. */
  public final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final String body;

    Call(String method, String path, Map<String, String> headers, Map<String, String> params, String body) {
      this.method = method;
      this.path = path;
      this.headers = headers;
      this.params = params;
      this.body = body;
    }

    public String header(String name) {
      return headers.get(name.toLowerCase());
    }

    public String param(String name) {
      return params.get(name);
    }

    public int intParam(String name, int defaultValue) {
      String value = params.get(name);
      return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    public String required(String name) throws ApiError {
      String value = params.get(name);
      if (value == null || value.isEmpty()) {
        throw new ApiError(FAIL, "缺少参数 " + name);
      }
      return value;
    }

    /**
     * The signed-in doctor named by the token header; a token no doctor holds (any more) fails with
     * {@link #TOKEN_INVALID}, none (a guest) with a plain refusal.
     */
    public JsonObject doctor() throws ApiError {
      String token = header("token");
      if (token == null || token.isEmpty()) {
        throw new ApiError(FAIL, "请先登录");
      }
      for (JsonElement doctor : state.getAsJsonArray("doctors")) {
        JsonObject d = doctor.getAsJsonObject();
        if (token != null && !token.isEmpty() && d.has("token") && token.equals(d.get("token").getAsString())) {
          return d;
        }
      }
      throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
    }

    /** For the reads a guest makes: the signed-in doctor, or for no token a guest with no id who follows and keeps nothing. */
    public JsonObject reader() throws ApiError {
      String token = header("token");
      if (token == null || token.isEmpty()) {
        JsonObject guest = new JsonObject();
        guest.addProperty("id", "");
        return guest;
      }
      return doctor();
    }
  }

  public final Gson gson = new Gson();
  /** All data, starting as seed.json; endpoints read and change it under the backend's lock. */
  public final JsonObject state;
  /** Every request received, oldest first (tests read it while requests arrive). */
  public final List<Call> calls = new CopyOnWriteArrayList<Call>();
  /** Objects stored through the OSS stand-in (see ProfileEndpoints), by object key. */
  public final Map<String, byte[]> ossObjects = new HashMap<>();
  private final Map<String, Endpoint> endpoints = new HashMap<>();
  private HttpHandler bucket;
  private HttpServer server;
  private HttpServer ossServer;
  private long nextId;

  public Backend() {
    InputStream seed = Backend.class.getResourceAsStream("seed.json");
    if (seed == null) {
      throw new IllegalStateException("backend/seed.json missing from the test class path");
    }
    state = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
    nextId = state.get("nextId").getAsLong();
    StartEndpoints.register(this);
    MediaEndpoints.register(this);
    WorksEndpoints.register(this);
    LinkedEndpoints.register(this);
    AccountEndpoints.register(this);
    ProfileEndpoints.register(this);
    NoticeEndpoints.register(this);
    CommunityMemberEndpoints.register(this);
    LiveEndpoints.register(this);
    ConsultationCallEndpoints.register(this);
    ConsultationEndpoints.register(this);
    RecordsEndpoints.register(this);
    TrialEndpoints.register(this);
    WalletEndpoints.register(this);
    MineEndpoints.register(this);
    HomeEndpoints.register(this);
    CommunityEndpoints.register(this);
  }

  public Backend on(String path, Endpoint endpoint) {
    endpoints.put(path, endpoint);
    return this;
  }

  /** Runs endpoint path for the caller of call with other parameters (an endpoint that does another's work too). */
  Object forward(String path, Call call, Map<String, String> params) throws ApiError {
    return endpoints.get(path).answer(new Call(call.method, path, call.headers, params, call.body));
  }

  /** The handler of the OSS bucket's own domain ({@link #ossUrl}), where the object key is the path. */
  public Backend onBucket(HttpHandler handler) {
    bucket = handler;
    return this;
  }

  /** A new id, unique across everything the backend creates. */
  public synchronized long newId() {
    return nextId++;
  }

  public Backend start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    if (bucket != null) {
      ossServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      ossServer.createContext("/", bucket);
      ossServer.start();
    }
    server.start();
    return this;
  }

  /** The base URL the app's setting takes, e.g. {@code http://127.0.0.1:41234}. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** The OSS bucket's own address, for the app's OSS endpoint and bucket URL settings; the object key is the path. */
  public String ossUrl() {
    return "http://127.0.0.1:" + ossServer.getAddress().getPort();
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
    }
    if (ossServer != null) {
      ossServer.stop(0);
    }
  }

  public Call lastCall() {
    synchronized (calls) {
      return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    // The raw request target, not getPath(): a path the app writes with a leading slash ("//praise/...") would
    // otherwise be read as a host name.
    String path = exchange.getRequestURI().toString().replaceFirst("[?#].*$", "").replaceFirst("^/+", "");
    Map<String, String> headers = new LinkedHashMap<>();
    for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
      headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
    }
    Map<String, String> params = new LinkedHashMap<>();
    decodeForm(exchange.getRequestURI().getRawQuery(), params);
    String contentType = headers.get("content-type");
    String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
    if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
      decodeForm(body, params);
    }
    Call call = new Call(exchange.getRequestMethod(), path, headers, params, body);
    calls.add(call);

    JsonObject envelope = new JsonObject();
    int status = 200;
    Endpoint endpoint = endpoints.get(path);
    if (endpoint == null) {
      status = 404;
      envelope.addProperty("code", 404);
      envelope.addProperty("message", "no such API: " + path);
    } else {
      try {
        Object data;
        synchronized (this) {
          data = endpoint.answer(call);
        }
        if (data instanceof byte[]) {
          // A file (an image), sent as it is.
          exchange.getResponseHeaders().set("Content-Type", "image/png");
          exchange.sendResponseHeaders(200, ((byte[]) data).length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write((byte[]) data);
          }
          return;
        }
        envelope.addProperty("code", 0);
        envelope.addProperty("message", "success");
        if (data != null) {
          envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
      } catch (ApiError e) {
        envelope.addProperty("code", e.code);
        envelope.addProperty("message", e.getMessage());
      } catch (RuntimeException e) {
        e.printStackTrace();
        status = 500;
        envelope.addProperty("code", 500);
        envelope.addProperty("message", String.valueOf(e));
      }
    }
    byte[] answer = envelope.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, answer.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer);
    }
  }

  private static void decodeForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
    if (form == null || form.isEmpty()) {
      return;
    }
    for (String pair : form.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
    }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  /** One page of {@code rows} in the BaseListBean shape ({@code records}, {@code pages}); current counts from 1. */
  public JsonObject page(List<JsonElement> rows, int current, int size) {
    JsonObject page = new JsonObject();
    com.google.gson.JsonArray records = new com.google.gson.JsonArray();
    int from = Math.max(0, (current - 1) * size);
    for (int i = from; i < rows.size() && i < from + size; i++) {
      records.add(rows.get(i));
    }
    page.add("records", records);
    page.addProperty("pages", size <= 0 ? 0 : (rows.size() + size - 1) / size);
    page.addProperty("current", current);
    page.addProperty("total", rows.size());
    return page;
  }
}
