// Stand-in for the app's own hosts (bookmark sync, remote config, info pages, affiliate, audio
// files) and for BigDataCloud reverse geocoding: one local HTTP server, answers written from the
// app's callers. The app sends every request here when -Dalquran.server=http://localhost:<port>.
// Start: java stubs/server/StandInServer.java [port, default 8089] [audio folder]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class StandInServer {
    /** Sync data per uid: "name", "email", "folder" (list), "lastread" (list), all JSON-ready. */
    public static final Map<String, Map<String, Object>> accounts = new HashMap<>();
    static final AtomicInteger nextId = new AtomicInteger(1);
    /** city, subdivision, country, country code, UTC offset, latitude, longitude */
    static final Object[][] CITIES = {
            {"Karachi", "Sindh", "Pakistan", "PK", "+05:00", 24.8607, 67.0011},
            {"Lahore", "Punjab", "Pakistan", "PK", "+05:00", 31.5204, 74.3587},
            {"Islamabad", "Islamabad Capital Territory", "Pakistan", "PK", "+05:00", 33.6844, 73.0479},
            {"New Delhi", "Delhi", "India", "IN", "+05:30", 28.6139, 77.2090},
            {"Makkah", "Makkah Province", "Saudi Arabia", "SA", "+03:00", 21.3891, 39.8579},
            {"London", "England", "United Kingdom", "GB", "+00:00", 51.5074, -0.1278},
            {"Jakarta", "Jakarta", "Indonesia", "ID", "+07:00", -6.2088, 106.8456}};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = start(port, args.length > 1 ? new File(args[1]) : null);
        System.out.println("StandInServer on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    public static HttpServer start(int port, File audioDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, audioDir);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    static void handle(HttpExchange ex, File audioDir) throws IOException {
        String path = ex.getRequestURI().getPath();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/bookmark-lastread/android/")) {
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Map<String, Object> answer;
            synchronized (accounts) {
                answer = sync(path.substring(27), form, auth);
            }
            sendJson(ex, answer);
        } else if (path.startsWith("/remotequran/")) {
            sendJson(ex, map("server_satu", base + "/audio/", "server_dua", base + "/audio-mirror/",
                    "server_tiga", base + "/audio-backup/", "hijrAsianForceGlobal", false, "adjustHijrRemoteUmm", 0,
                    "adjustHijrRemoteImkanur", 0, "adjustHijrRemoteGlobal", 0, "minuteToShowInterstitial", 60,
                    "showInstagram", false, "accountInstagram", "", "showFacebook", false, "accountFacebook", "",
                    "isFullAffiliate", false, "urlAffiliate", base + "/affiliate/android"));
        } else if (path.startsWith("/html/")) {
            boolean dark = path.endsWith("_dark");
            String title = path.startsWith("/html/info-sholat/") ? "Prayer times"
                    : path.startsWith("/html/info-notif/") ? "Notifications do not work?" : "About the app";
            send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta name='viewport' content='width=device-width'></head>"
                    + "<body style='background:" + (dark ? "#121212;color:#F0F0F0" : "#FFFFFF;color:#333333") + "'><h3>" + title
                    + "</h3><p>This page is served by the local stand-in server.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/affiliate/android")) {
            sendJson(ex, map("image_url", base + "/affiliate/banner.png", "target_url", base + "/html/info-app/affiliate_light",
                    "hit_url", base + "/affiliate/hit"));
        } else if (path.equals("/affiliate/banner.png")) {
            BufferedImage image = new BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x1F8E84));
            g.fillRect(0, 0, 320, 50);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } else if (path.startsWith("/data/reverse-geocode")) {
            sendJson(ex, geocode(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")),
                    path.endsWith("with-timezone")));
        } else if (path.equals("/") || path.equals("/affiliate/hit")) {
            send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        } else {
            sendFile(ex, audioDir == null ? null : new File(audioDir, path.substring(path.lastIndexOf('/') + 1)));
        }
    }

    /**
     * The bookmark sync endpoints; "result": 0 done, 1 not found online, 11 bad request, 12 no
     * verified user (at login, the ID token sent as "Bearer" must name the uid in its sub claim).
     */
    static Map<String, Object> sync(String op, Map<String, String> form, String auth) {
        String uid = form.getOrDefault("uid", ""), email = form.getOrDefault("email", "");
        if (!"fromAndroidClient".equals(form.get("keypost"))) return map("result", "11");
        if (uid.isEmpty() || email.isEmpty()) return map("result", "12");
        Map<String, Object> account = accounts.computeIfAbsent(uid, k -> map("folder", new ArrayList<>(), "lastread", new ArrayList<>()));
        List<Map<String, Object>> folders = list(account.get("folder"));
        Map<String, Object> folder = find(folders, "id", num(form.get("id_online")));
        switch (op) {
            case "login":
                if (auth == null || !auth.startsWith("Bearer ") || !uid.equals(claim(auth.substring(7), "sub"))) return map("result", "12");
                account.put("email", email);
                account.put("name", form.get("name"));
                return map("result", "0");
            case "export":
                exportData(account, parse(form.get("bookmark")), parse(form.get("lastread")));
                return map("result", "0");
            case "import":
                return map("result", "0", "datas", map("folder", folders, "lastread", account.get("lastread")));
            case "deleteitem":
                folder = find(folders, "id", num(form.get("folder_id_online")));
                Map<String, Object> item = folder == null ? null : find(list(folder.get("item")), "id", num(form.get("id_online")));
                if (item == null) return map("result", "1");
                list(folder.get("item")).remove(item);
                if (list(folder.get("item")).isEmpty()) folders.remove(folder);
                return map("result", "0");
            case "deletefolder":
                return map("result", folder != null && folders.remove(folder) ? "0" : "1");
            case "renamefolder":
                if (folder == null) return map("result", "1");
                folder.put("name", form.get("foldername_new"));
                return map("result", "0");
            case "deleteaccount":
                accounts.remove(uid);
                return map("result", "0");
            default:
                return map("result", "11");
        }
    }

    /**
     * Merges an upload into the account: folders and items by online id, else by name and by
     * sura:aya; the ones marked deleted are removed, new ones get an online id. Last-read
     * entries are joined, newest 100 kept.
     */
    static void exportData(Map<String, Object> account, Object bookmark, Object lastread) {
        List<Map<String, Object>> folders = list(account.get("folder"));
        for (Map<String, Object> up : bookmark instanceof List ? list(bookmark) : List.<Map<String, Object>>of()) {
            String name = String.valueOf(up.get("name"));
            Map<String, Object> folder = find(folders, "id", num(up.get("id_online")));
            if (folder == null) folder = find(folders, "name", name);
            if (num(up.get("deleted")) == 1) {
                folders.remove(folder);
                continue;
            }
            if (folder == null) folders.add(folder = map("id", nextId.getAndIncrement(), "name", name, "deleted", 0, "item", new ArrayList<>()));
            folder.put("name", name);
            List<Map<String, Object>> items = list(folder.get("item"));
            for (Map<String, Object> upItem : list(up.getOrDefault("items", List.of()))) {
                Map<String, Object> item = find(items, "id", num(upItem.get("id_online")));
                if (item == null) item = find(items, "key", num(upItem.get("sura")) + ":" + num(upItem.get("aya")));
                if (num(upItem.get("deleted")) == 1) {
                    items.remove(item);
                } else if (item == null) {
                    items.add(map("id", nextId.getAndIncrement(), "folder_id", folder.get("id"), "sura", num(upItem.get("sura")),
                            "aya", num(upItem.get("aya")), "deleted", 0, "date_timestamp", num(upItem.get("timestamp")),
                            "key", num(upItem.get("sura")) + ":" + num(upItem.get("aya"))));
                }
            }
        }
        if (!(lastread instanceof List)) return;
        Map<String, Map<String, Object>> joined = new LinkedHashMap<>();
        for (Map<String, Object> entry : list(account.get("lastread"))) joined.put(entry.toString(), entry);
        for (Map<String, Object> up : list(lastread)) {
            Map<String, Object> entry = map("sura", num(up.get("sura")), "aya", num(up.get("aya")), "date_timestamp", num(up.get("date_timestamp")));
            joined.put(entry.toString(), entry);
        }
        List<Map<String, Object>> entries = new ArrayList<>(joined.values());
        entries.sort(Comparator.comparingLong(e -> -num(e.get("date_timestamp"))));
        account.put("lastread", new ArrayList<>(entries.subList(0, Math.min(100, entries.size()))));
    }

    /** A claim of a JWT, whose middle part is base64url JSON; null when the token cannot be read. */
    static Object claim(String jwt, String name) {
        try {
            Object claims = parse(new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8));
            return claims instanceof Map ? ((Map<?, ?>) claims).get(name) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Map<String, Object> geocode(double lat, double lng, boolean withTimezone) {
        // Always answers with the nearest of the seven CITIES rows, however far away it is.
        // Nearness is the squared latitude difference plus the squared longitude difference scaled
        // by cos(latitude). BigDataCloud instead resolves the actual place at the coordinates and
        // returns many more fields. Example: latitude 25, longitude 67 is closest to Karachi, so
        // city and locality are Karachi, principalSubdivision is Sindh and countryCode is PK.
        Object[] best = CITIES[0];
        for (Object[] c : CITIES) {
            double d = Math.pow(lat - (double) c[5], 2) + Math.pow((lng - (double) c[6]) * Math.cos(Math.toRadians(lat)), 2);
            if (d < Math.pow(lat - (double) best[5], 2) + Math.pow((lng - (double) best[6]) * Math.cos(Math.toRadians(lat)), 2)) best = c;
        }
        Map<String, Object> answer = map("latitude", lat, "longitude", lng, "city", best[0], "locality", best[0],
                "principalSubdivision", best[1], "countryName", best[2], "countryCode", best[3],
                "localityInfo", map("administrative", List.of(map("name", best[2]), map("name", best[1]))));
        // The timeZone object holds only utcOffset, taken from the chosen row, for example
        // "+05:00" for Karachi. BigDataCloud's timeZone answer carries further fields besides the
        // offset.
        if (withTimezone) answer.put("timeZone", map("utcOffset", best[4]));
        return answer;
    }

    /** Serves a file with Content-Length, and its tail with 206 for "Range: bytes=N-". */
    static void sendFile(HttpExchange ex, File file) throws IOException {
        if (file == null || !file.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        long start = range != null && range.startsWith("bytes=") ? Long.parseLong(range.substring(6, range.indexOf('-'))) : 0;
        long length = file.length();
        if (start > 0 && start >= length) {
            send(ex, 416, "text/plain", "range not satisfiable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (start > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(start > 0 ? 206 : 200, head ? -1 : length - start);
        try (InputStream in = new FileInputStream(file); OutputStream out = ex.getResponseBody()) {
            if (!head) {
                in.skipNBytes(start);
                in.transferTo(out);
            }
        }
    }

    static void sendJson(HttpExchange ex, Map<String, Object> answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null) return form;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Object o) {
        return (List<Map<String, Object>>) o;
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> row : rows) if (String.valueOf(row.get(key)).equals(String.valueOf(value))) return row;
        return null;
    }

    static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : Long.parseLong(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // A minimal JSON reader and writer: objects as maps, arrays as lists, numbers as doubles.
    static Object parse(String s) {
        return s == null || s.isBlank() ? null : value(s, new int[]{0});
    }

    static Object value(String s, int[] p) {
        while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
        char c = s.charAt(p[0]);
        if (c == '{' || c == '[') {
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            p[0]++;
            while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
            if (s.charAt(p[0]) == (c == '{' ? '}' : ']')) p[0]++;
            else do {
                if (c == '[') {
                    list.add(value(s, p));
                } else {
                    String key = (String) value(s, p);
                    while (s.charAt(p[0]) != ':') p[0]++;
                    p[0]++;
                    map.put(key, value(s, p));
                }
                while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
            } while (s.charAt(p[0]++) == ',');
            return c == '{' ? map : list;
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            for (p[0]++; s.charAt(p[0]) != '"'; p[0]++) {
                char ch = s.charAt(p[0]);
                if (ch != '\\') sb.append(ch);
                else switch (ch = s.charAt(++p[0])) {
                    case 'u': sb.append((char) Integer.parseInt(s.substring(p[0] + 1, p[0] + 5), 16)); p[0] += 4; break;
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    default: sb.append(ch);
                }
            }
            p[0]++;
            return sb.toString();
        }
        int start = p[0];
        while (p[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(p[0])) < 0) p[0]++;
        String token = s.substring(start, p[0]);
        return token.equals("null") ? null : token.equals("true") || token.equals("false") ? (Object) Boolean.valueOf(token) : Double.valueOf(token);
    }

    static String json(Object o) {
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (e.getKey().equals("key")) continue; // internal sura:aya match key
                sb.append(sb.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return sb.append('}').toString();
        }
        if (o instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object e : (List<?>) o) sb.append(sb.length() > 1 ? "," : "").append(json(e));
            return sb.append(']').toString();
        }
        if (o instanceof String) {
            StringBuilder sb = new StringBuilder("\"");
            for (char ch : ((String) o).toCharArray()) {
                if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
                else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                else sb.append(ch);
            }
            return sb.append('"').toString();
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }
}
