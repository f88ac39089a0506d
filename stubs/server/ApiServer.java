/*
 * Stands in for the app's HTTP API server (app.gson.ApiService: version check, SMS code, login,
 * account deletion, file import) and for the host of the import example files. It runs on
 * 127.0.0.1 and keeps its state in memory: the codes it sent, its users and their tokens.
 * Start: java -cp <test classpath> stubserver.ApiServer [port]   (default port 18080)
 * Settings (system properties "stubserver.<key>", or a properties file named by
 * -Dstubserver.config): version.code, version.name, version.msg, version.url, version.force.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Properties settings;
    private final SecureRandom random = new SecureRandom();
    /** phone -> the last code sent to it; a login uses it up. */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** phone -> user. */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** token -> phone. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(1);

    private ApiServer(int port, Properties settings) throws IOException {
        this.settings = settings;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            try {
                route(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "application/json; charset=utf-8", json(500, "服务器错误: " + e, null));
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port, Properties settings) throws IOException {
        return new ApiServer(port, settings);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last code sent to the phone and not yet used, or null. */
    public String sentCode(String phone) {
        return sentCodes.get(phone);
    }

    public void stop() {
        http.stop(0);
    }

    private void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if ("GET".equals(method) && path.equals("/api/version")) {
            version(exchange, query);
        } else if ("POST".equals(method) && path.equals("/api/sms/send")) {
            sendSms(exchange, form(body(exchange)));
        } else if ("POST".equals(method) && path.equals("/api/login")) {
            login(exchange, form(body(exchange)));
        } else if ("POST".equals(method) && path.equals("/api/account/delete")) {
            deleteAccount(exchange);
        } else if ("POST".equals(method) && path.equals("/api/import")) {
            importFile(exchange);
        } else if ("GET".equals(method) && path.equals("/debug/sms")) {
            String code = sentCodes.get(String.valueOf(query.get("phone")));
            send(exchange, code == null ? 404 : 200, "text/plain; charset=utf-8",
                    (code == null ? "no code sent" : code).getBytes(StandardCharsets.UTF_8));
        } else if ("GET".equals(method) && path.equals("/examples/import_example.xlsx")) {
            send(exchange, 200, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    ExampleFiles.xlsx());
        } else if ("GET".equals(method) && path.equals("/examples/import_example.txt")) {
            send(exchange, 200, "text/plain; charset=utf-8", ExampleFiles.txt());
        } else {
            send(exchange, 404, "application/json; charset=utf-8", json(404, "not found: " + path, null));
        }
    }

    /** The newest version from the settings; the channel asked for is echoed back. */
    private void version(HttpExchange exchange, Map<String, String> query) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("version_code", Integer.parseInt(settings.getProperty("version.code", "1")));
        data.put("version_name", settings.getProperty("version.name", "1.0.1"));
        data.put("channel", query.get("channel"));
        data.put("update_msg", settings.getProperty("version.msg", ""));
        data.put("update_url", settings.getProperty("version.url", ""));
        data.put("force_update", Boolean.parseBoolean(settings.getProperty("version.force", "false")));
        ok(exchange, json(0, "ok", data));
    }

    private void sendSms(HttpExchange exchange, Map<String, String> form) throws IOException {
        String phone = form.get("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            send(exchange, 400, "application/json; charset=utf-8", json(400, "手机号格式不正确", null));
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(phone, code);
        // A real SMS-code endpoint delivers the code to the phone. Here it only goes to standard
        // output and stays readable through /debug/sms.
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        ok(exchange, json(0, "验证码已发送", null));
    }

    private void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        String phone = form.get("phone");
        String code = form.get("code");
        if (phone == null || code == null || !code.equals(sentCodes.get(phone))) {
            send(exchange, 401, "application/json; charset=utf-8", json(401, "验证码错误", null));
            return;
        }
        sentCodes.remove(phone);
        boolean isNew = !users.containsKey(phone);
        Map<String, Object> user = users.computeIfAbsent(phone, p -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", nextUserId.getAndIncrement());
            u.put("name", "用户" + p.substring(p.length() - 4));
            u.put("phone", p);
            u.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return u;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", user);
        data.put("token", token);
        data.put("is_new_user", isNew);
        ok(exchange, json(0, "登录成功", data));
    }

    /** Needs "Authorization: Bearer <token>"; removes the user and every token it holds. */
    private void deleteAccount(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String phone = header == null || !header.startsWith("Bearer ") ? null : tokens.get(header.substring(7));
        if (phone == null) {
            // The app reads a failure from the body's code and message.
            ok(exchange, json(401, "登录已失效，请重新登录", null));
            return;
        }
        users.remove(phone);
        tokens.values().removeIf(phone::equals);
        ok(exchange, json(0, "账号已注销", null));
    }

    /** Multipart "file" plus "type" (excel, txt or ocr); answers the rows it read. */
    private void importFile(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            send(exchange, 400, "application/json; charset=utf-8", json(400, "需要 multipart/form-data", null));
            return;
        }
        Map<String, byte[]> parts = multipart(readAll(exchange.getRequestBody()), boundary.group(1));
        String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8).trim() : "";
        byte[] file = parts.get("file");
        List<Map<String, Object>> rows;
        if ("ocr".equals(type)) {
            ok(exchange, json(-1, "暂不支持图片识别，请上传 Excel 或 TXT 文件", List.of()));
            return;
        } else if (file == null || !("txt".equals(type) || "excel".equals(type))) {
            ok(exchange, json(-1, "不支持的文件类型: " + type, List.of()));
            return;
        }
        try {
            rows = "txt".equals(type) ? ImportParser.parseTxt(file) : ImportParser.parseXlsx(file);
        } catch (IOException e) {
            ok(exchange, json(-1, "无法读取 Excel 文件: " + e.getMessage(), List.of()));
            return;
        }
        if (rows.isEmpty()) {
            ok(exchange, json(-1, "未读到有效数据，请按示例文件填写", rows));
        } else {
            ok(exchange, json(0, "读取 " + rows.size() + " 条", rows));
        }
    }

    /** Part name -> content of a multipart/form-data body. */
    static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    int from = headersEnd + 4;
                    int to = Math.max(from, next - 2);
                    byte[] content = new byte[to - from];
                    System.arraycopy(body, from, content, 0, content.length);
                    parts.put(name.group(1), content);
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static byte[] json(int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static void ok(HttpExchange exchange, byte[] json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        String config = System.getProperty("stubserver.config");
        if (config != null) {
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(config), StandardCharsets.UTF_8)) {
                settings.load(reader);
            }
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("stubserver.") && !key.equals("stubserver.config")) {
                settings.setProperty(key.substring("stubserver.".length()), System.getProperty(key));
            }
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ApiServer server = start(port, settings);
        System.out.println("[stubserver] listening on http://127.0.0.1:" + server.port() + "/");
    }
}
