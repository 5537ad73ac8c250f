/*
 * A small working stand-in for the app's REST server, for running the app and its tests on this
 * machine.
 *
 * It answers every endpoint of app/api/ApiService.kt (form-encoded POSTs, query strings, the
 * "Authorization: Bearer <token>" header for me/*), the maintenance notice of
 * app/api/NoticeService.kt (/apps/inspection, /maintenance/<name>.json), the web
 * pages the init URIs point at (/web/...) and generated images (/images/...). State is kept in
 * memory and computed from the requests (see Store and Catalog); the seed data comes from
 * stubs/server/seed.json. Answers use the field names and types of the app's models; errors are
 * HTTP 400 with {"code","msg"} (the body NetworkHelper.parseErrorBody reads; code 1/2 = token
 * unknown/expired), and HTTP 503 for every API call while maintenance is switched on.
 *
 * Only the JDK (com.sun.net.httpserver) and Gson are used, so it compiles on its own:
 *   javac --release 17 -cp gson-2.10.1.jar -d out stubs/server/*.java
 *   java -cp out:gson-2.10.1.jar server.StubServer 8080 [seed.json]
 * It binds to 127.0.0.1 only.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** The seed file used by {@link #start(int)}, relative to the working directory. */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final String PREFIX = "[stub-server] ";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<StubServer> RUNNING = new CopyOnWriteArrayList<>();

    private static volatile boolean maintenance;
    private static volatile String maintenanceMessage;
    private static volatile String appVersion;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Req> received = Collections.synchronizedList(new ArrayList<>());
    private volatile String publicBase;

    // ================================================================== start / stop

    /** Starts a server on 127.0.0.1 with the default seed; port 0 takes a free port. */
    public static StubServer start(int port) {
        return start(port, DEFAULT_SEED);
    }

    /** Starts a server on 127.0.0.1 with the given seed file; port 0 takes a free port. */
    public static StubServer start(int port, String seedPath) {
        try {
            StubServer server = new StubServer(port, resolveSeed(seedPath));
            RUNNING.add(0, server);
            log("listening on " + server.baseUrl() + " (seed " + resolveSeed(seedPath) + ")");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    private StubServer(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.store = new Store(seed);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        defineRoutes();
        http.start();
    }

    /** "http://127.0.0.1:PORT/", the base URL for Retrofit. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        RUNNING.remove(this);
        log("stopped " + baseUrl());
    }

    /** Each request seen so far, as "METHOD /path?query", oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The named request header, else form field or query parameter, of each request seen so far, as
     * "METHOD /path name=value", oldest first.
     */
    public List<String> requests(String name) {
        List<String> lines = new ArrayList<>();
        synchronized (received) {
            for (Req r : received) {
                String value = r.header(name);
                lines.add(r.method + " " + r.path + " " + name + "=" + (value != null ? value : r.param(name)));
            }
        }
        return lines;
    }

    public void clearRequests() {
        requests.clear();
        received.clear();
    }

    /**
     * The address put into absolute URLs of answers (images, web pages, receipts), when the app
     * reaches this server under another address; default is the bound http://127.0.0.1:PORT.
     */
    public void setPublicBaseUrl(String url) {
        this.publicBase = url == null ? null : url.replaceAll("/+$", "");
    }

    /** The server started last and still running, or null. */
    public static StubServer current() {
        return RUNNING.isEmpty() ? null : RUNNING.get(0);
    }

    // ================================================================== hooks for tests

    /** The 4-digit code phone/request issued for this number and not yet used or expired (null if none). */
    public static String phoneCode(String phoneNumber) {
        for (StubServer server : RUNNING) {
            synchronized (server.store) {
                String code = server.store.pendingCode(phoneNumber);
                if (code != null) return code;
            }
        }
        return null;
    }

    /** Maintenance on: the notice says inspectyn "Y" and every API call answers HTTP 503. */
    public static void setMaintenance(boolean on) {
        setMaintenance(on, null);
    }

    /** As {@link #setMaintenance(boolean)}, with the message the notice shows (null = the seed's text). */
    public static void setMaintenance(boolean on, String message) {
        maintenance = on;
        maintenanceMessage = message;
        log("maintenance " + (on ? "ON" : "OFF"));
    }

    public static boolean isMaintenance() {
        return maintenance;
    }

    /**
     * The app version app/device answers (app_version); StartupFlow.checkAppUpdate asks for an
     * update when it is higher than the app's 2.15.0. Null returns to the seed's value.
     */
    public static void setAppVersion(String version) {
        appVersion = version;
        log("app version " + version);
    }

    /** The temporary password user/pw set for this e-mail (the stand-in sends no mail), or null. */
    public static String temporaryPassword(String email) {
        for (StubServer server : RUNNING) {
            synchronized (server.store) {
                String password = server.store.temporaryPasswords.get(email == null ? "" : email.toLowerCase(Locale.ROOT));
                if (password != null) return password;
            }
        }
        return null;
    }

    /**
     * Books a room for the user of the token, as the booking web page does (checkin/checkout
     * yyyy-MM-dd), and returns the order number; throws IllegalStateException with the refusal.
     */
    public String book(String token, long roomId, String checkin, String checkout) {
        synchronized (store) {
            try {
                Store.User user = store.users.get(store.session(token).userId);
                return store.book(user, roomId, Catalog.stay(checkin, checkout), 2, null, 0).orderNumber;
            } catch (ApiError e) {
                throw new IllegalStateException(e.msg, e);
            }
        }
    }

    // ================================================================== main

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        StubServer server = start(port, seed);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }

    // ================================================================== plumbing

    static void log(String message) {
        System.out.println(PREFIX + message);
    }

    /** An error answer: HTTP status and the {"code","msg"} body the app reads (ErrorData). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final String msg;

        ApiError(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
            this.msg = msg;
        }
    }

    /** One request: method, path, query and form parameters, headers. */
    static final class Req {
        final String method, path;
        final Map<String, String> query, form;
        final Headers headers;

        Req(String method, String path, Map<String, String> query, Map<String, String> form, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.headers = headers;
        }

        /** A form field, else a query parameter. */
        String param(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The token of "Authorization: Bearer <token>", or null. */
        String bearer() {
            String value = header("Authorization");
            if (value == null) return null;
            value = value.trim();
            return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
        }
    }

    private interface Handler {
        Object handle(Req r, Matcher m);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;
        final boolean api;

        Route(String method, String regex, boolean api, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
            this.api = api;
        }
    }

    private void api(String method, String regex, Handler handler) {
        routes.add(new Route(method, "^" + regex + "$", true, handler));
    }

    private void other(String method, String regex, Handler handler) {
        routes.add(new Route(method, "^" + regex + "$", false, handler));
    }

    private String base() {
        String base = publicBase;
        return base != null ? base : "http://127.0.0.1:" + port();
    }

    private String absolute(String pathOrUrl) {
        if (pathOrUrl == null) return null;
        return pathOrUrl.startsWith("/") || pathOrUrl.isEmpty() ? base() + pathOrUrl : pathOrUrl;
    }

    private static Map<String, String> parseParams(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String line = method + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
        requests.add(line);
        int status;
        try {
            byte[] bodyBytes;
            try (InputStream in = exchange.getRequestBody()) {
                bodyBytes = in.readAllBytes();
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")
                    ? parseParams(new String(bodyBytes, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
            String decodedPath = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            Req req = new Req(method, decodedPath, parseParams(rawQuery), form, exchange.getRequestHeaders());
            received.add(req);
            status = respond(exchange, req);
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            status = send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(Js.o("code", 500, "msg", "서버 오류: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
        System.out.println(PREFIX + line + " -> " + status);
    }

    private int respond(HttpExchange exchange, Req req) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            if (route.api && maintenance) {
                return json(exchange, 503, Js.o("code", 503, "msg", inspectionMessage()));
            }
            if (maintenance && req.path.startsWith("/web/")) {
                // The WebView answers a 503 page by asking the notice (AppWebViewClient.onReceivedHttpError).
                Web.Raw page = Web.html(503, "서비스 점검 중", "<p>" + Web.esc(inspectionMessage()) + "</p>");
                return send(exchange, page.status, page.contentType, page.body);
            }
            Object answer;
            try {
                synchronized (store) {
                    answer = route.handler.handle(req, m);
                }
            } catch (ApiError e) {
                return json(exchange, e.status, Js.o("code", e.code, "msg", e.msg));
            }
            if (answer instanceof Web.Raw) {
                Web.Raw raw = (Web.Raw) answer;
                return send(exchange, raw.status, raw.contentType, raw.body);
            }
            return json(exchange, 200, (JsonElement) answer);
        }
        if (pathKnown) return json(exchange, 405, Js.o("code", 405, "msg", "허용되지 않는 요청입니다. (" + req.method + ")"));
        return json(exchange, 404, Js.o("code", 404, "msg", "존재하지 않는 경로입니다. (" + req.path + ")"));
    }

    private static int json(HttpExchange exchange, int status, JsonElement body) throws IOException {
        return send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        return status;
    }

    private String inspectionMessage() {
        String message = maintenanceMessage;
        return message != null ? message : store.inspectionMessage;
    }

    private String currentAppVersion() {
        String version = appVersion;
        return version != null ? version : Js.str(store.settings, "appVersion", "2.15.0");
    }

    private static long id(Matcher m) {
        try {
            return Long.parseLong(m.group(1));
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "존재하지 않는 숙소입니다.");
        }
    }

    private static Path resolveSeed(String seedPath) {
        Path path = Paths.get(seedPath);
        if (Files.isRegularFile(path) || path.isAbsolute()) return path.toAbsolutePath();
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve(seedPath);
            if (Files.isRegularFile(candidate)) return candidate;
        }
        throw new IllegalStateException("seed file not found: " + seedPath + " (working directory " + Paths.get("").toAbsolutePath() + ")");
    }

    // ================================================================== routes

    private void defineRoutes() {
        Store s = store;

        // ---- maintenance notice (NoticeService.getNotice; ServerEnvironment.aws) – never under maintenance itself
        Handler notice = (r, m) -> Js.o("code", "200", "data", Js.o(
                "inspectyn", maintenance ? "Y" : "N", "inspectmsg", maintenance ? inspectionMessage() : ""));
        other("GET", "/apps/inspection", notice);
        other("GET", "/maintenance/[^/]+\\.json", notice);

        // ---- the address search host of address/AddressFinder
        other("GET", "/address/v1/searchLocation", (r, m) -> s.catalog.searchLocation(r.param("location"), r.param("distance")));

        // ---- user/*
        api("GET", "/user/extend_passwd", (r, m) -> s.extendPassword(r));
        api("POST", "/user/sns_agree", (r, m) -> s.snsAgree(r));
        api("POST", "/user/signup", (r, m) -> s.signUp(r));
        api("POST", "/user/signin", (r, m) -> s.signIn(r));
        api("POST", "/user/signout", (r, m) -> s.signOut(r));
        api("POST", "/user/pw", (r, m) -> s.resetPassword(r));
        api("POST", "/user/restore", (r, m) -> s.restore(r));
        api("POST", "/user/policy", (r, m) -> s.policy(r));
        api("POST", "/user/policy_phone", (r, m) -> s.policyPhone(r));
        api("POST", "/user/marketing_accept", (r, m) -> s.marketingAccept(r));
        api("POST", "/user/marketing_agreement", (r, m) -> s.marketingAgreement(r));
        api("POST", "/user/phone_verify", (r, m) -> s.phoneVerify(r));

        // ---- phone/*
        api("POST", "/phone/request", (r, m) -> s.phoneRequest(r));
        api("POST", "/phone/confirm", (r, m) -> s.phoneConfirm(r));

        // ---- my/*, reservation/*
        api("GET", "/my/info", (r, m) -> s.myInfo(r));
        api("GET", "/my/reservation", (r, m) -> s.myReservations(r, base()));
        api("GET", "/my/reservation/([^/]+)", (r, m) -> s.reservationDetail(r, m.group(1), base()));
        api("POST", "/reservation/delete/([^/]+)", (r, m) -> s.deleteReservation(r, m.group(1)));
        api("POST", "/reservation/cancel", (r, m) -> s.cancelReservation(r));
        api("GET", "/my/point", (r, m) -> s.myPoints(r));
        api("POST", "/my/point", (r, m) -> s.deleteExpiringPoints(r));
        api("GET", "/my/profile", (r, m) -> s.getProfile(r));
        api("POST", "/my/profile", (r, m) -> s.postProfile(r));
        api("POST", "/my/changepw", (r, m) -> s.changePassword(r));
        api("GET", "/my/coupon", (r, m) -> s.myCoupons(r));
        api("POST", "/my/coupon", (r, m) -> s.registerCoupon(r));
        api("POST", "/my/resign", (r, m) -> s.resign(r));
        api("POST", "/my/review", (r, m) -> s.review(r));

        // ---- app/*, apps/*
        api("POST", "/app/install", (r, m) -> s.appInstall(r));
        api("POST", "/app/device", (r, m) -> s.appDevice(r, currentAppVersion()));
        api("GET", "/app/pushcount/exec", (r, m) -> s.pushCount(r, "exec"));
        api("GET", "/app/pushcount/pay", (r, m) -> s.pushCount(r, "pay"));
        api("GET", "/app/promo", (r, m) -> promo());
        api("GET", "/app/datetime", (r, m) -> dateTime());
        api("GET", "/apps/init", (r, m) -> init());
        api("GET", "/apps/category", (r, m) -> category());

        // ---- hotels
        api("GET", "/hotel/info/([^/]+)", (r, m) -> s.hotelInfo(r, id(m), base()));
        api("GET", "/affiliates", (r, m) -> s.affiliates(r, base(), banners()));
        api("GET", "/affiliates/map", (r, m) -> s.affiliatesMap(r, base()));

        // ---- me/* (user from the Authorization: Bearer header)
        api("GET", "/me/favorites", (r, m) -> s.favorites(r, base()));
        api("GET", "/me/favorites/([^/]+)/exist", (r, m) -> s.favoriteExists(r, id(m)));
        api("POST", "/me/favorites/([^/]+)", (r, m) -> s.addFavorite(r, id(m)));
        api("DELETE", "/me/favorites/([^/]+)", (r, m) -> s.removeFavorite(r, id(m)));
        api("GET", "/me/viewed", (r, m) -> s.viewed(r, base()));
        api("DELETE", "/me/viewed", (r, m) -> s.clearViewed(r));

        // ---- events
        api("POST", "/exhibition-api/etc/appsflyer", (r, m) -> s.appsflyer(r));

        // ---- web pages and images
        other("GET", "/web/.*", (r, m) -> Web.page(s, r, base()));
        other("GET", "/(?:resize_[^/]+/)?images/[^/]+", (r, m) -> {
            Web.Raw image = Web.image(r.path);
            return image != null ? image : Web.html(404, "이미지를 찾을 수 없습니다", "");
        });
        other("GET", "/", (r, m) -> Js.o("code", 200, "msg", "local stand-in server", "baseUrl", baseUrl()));
    }

    // ---- answers built from the seed alone

    private List<JsonObject> banners() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject banner : Js.objs(Js.obj(store.seed, "promo"), "banners")) {
            list.add(Js.o("check_login", Js.bool(banner, "check_login", false), "image", absolute(Js.str(banner, "image", null)),
                    "title", Js.str(banner, "title", ""), "url", absolute(Js.str(banner, "url", null)),
                    // the app's banner model (AffiliateListItem.AffiliateBannerData.Banner) reads imageUrl and a deep link
                    "imageUrl", absolute(Js.str(banner, "image", null)),
                    "scheme", "hoteltime://web?url=" + java.net.URLEncoder.encode(absolute(Js.str(banner, "url", "")), StandardCharsets.UTF_8)));
        }
        return list;
    }

    private JsonObject promo() {
        JsonObject popup = Js.obj(Js.obj(store.seed, "promo"), "popup");
        Object popupJson = popup == null ? null : Js.o("check_login", Js.bool(popup, "check_login", false),
                "id", Js.lng(popup, "id", 0), "image", absolute(Js.str(popup, "image", null)),
                "is_popup", Js.num(popup, "is_popup", 1), "title", Js.str(popup, "title", ""),
                "url", absolute(Js.str(popup, "url", null)));
        return Js.o("code", 200, "data", Js.o("banner", banners(), "calendar_ad", new ArrayList<>(), "popup", popupJson));
    }

    /** currentTime: now in epoch seconds; openTime/closeTime: the service day (00:00 to 02:00 next day, KST). */
    private JsonObject dateTime() {
        LocalDate day = Catalog.serviceToday();
        long open = day.atStartOfDay(Catalog.KST).toEpochSecond();
        long close = day.plusDays(1).atTime(2, 0).atZone(Catalog.KST).toEpochSecond();
        return Js.o("closeTime", (int) close, "currentTime", (int) Instant.now().getEpochSecond(), "openTime", (int) open);
    }

    private JsonObject init() {
        List<Object> uris = new ArrayList<>();
        for (JsonObject uri : Js.objs(store.seed, "uris")) {
            uris.add(Js.o("ename", Js.str(uri, "ename", null), "index", Js.num(uri, "index", 0),
                    "name", Js.str(uri, "name", ""), "value", absolute(Js.str(uri, "path", ""))));
        }
        return Js.o("code", 200, "data", Js.o("maxCalendarActiveDays", store.catalog.maxCalendarActiveDays,
                "uri", uris, "grade", store.catalog.grades, "gradeGroup", store.catalog.gradeGroups));
    }

    private JsonObject category() {
        List<Object> regions = new ArrayList<>();
        for (JsonObject region : store.catalog.regions) {
            List<Object> categories = new ArrayList<>();
            for (JsonObject c : Js.objs(region, "categories")) {
                categories.add(Js.o("id", Js.num(c, "id", 0), "subTitle", Js.str(c, "subTitle", ""), "title", Js.str(c, "title", "")));
            }
            regions.add(Js.o("categories", categories, "id", Js.num(region, "id", 0),
                    "title", Js.str(region, "title", ""), "titleEng", Js.str(region, "titleEng", "")));
        }
        return Js.o("code", 200, "data", regions);
    }
}
