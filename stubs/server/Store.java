package server;

import com.google.gson.JsonObject;

import server.Catalog.Hotel;
import server.Catalog.Quote;
import server.Catalog.Room;
import server.Catalog.Stay;
import server.StubServer.ApiError;
import server.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The state of the stand-in server, kept in memory and changed by the requests: accounts (salted
 * SHA-256 passwords), sessions with random tokens, phone codes, devices, coupons, points,
 * reservations, favorites and recently viewed hotels. Every public-facing method answers one
 * endpoint and returns the JSON the app's model reads, or throws {@link ApiError} with the error
 * the app expects. Callers hold the store's lock (see StubServer).
 */
final class Store implements Catalog.Bookings {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.KOREA);
    static final DateTimeFormatter DATE_TIME_SEC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
    static final DateTimeFormatter DOT_DATE = DateTimeFormatter.ofPattern("yyyy.MM.dd", Locale.KOREA);

    // ------------------------------------------------------------------ records

    static final class User {
        long id;
        String email, salt, hash;
        String regtype = "E";          // AppConstants.SocialCode: E, K, F, N
        String snsKey;                 // "kakao:<social token>" for SNS accounts
        String name, checkinName, phone;
        String status = "Y";           // user_status: N = dormant (INACTIVE)
        boolean policyAgreed, phoneVerified, tempPassword, deleted;
        String privacyOption, location, marketingAgreement;
        String push = "N", sms = "N", mail = "N";
        Instant passwordChangedAt, passwordExtendedAt, createdAt;
        String rcode, userRcode;
        int inviteCnt;
        List<Point> points = new ArrayList<>();
        List<OwnedCoupon> coupons = new ArrayList<>();
        List<Long> favorites = new ArrayList<>();   // newest first
        List<Long> viewed = new ArrayList<>();      // newest first

        boolean isSns() {
            return !"E".equals(regtype);
        }
    }

    static final class Point {
        String comment;
        int point;
        Instant at, expiresAt;
        boolean settled;   // an earned entry already expired or deleted
    }

    static final class CouponDef {
        String code, name, dcType, comment, weekDays;
        int dcInfo, validDays, limitPrice, limitDiscount, limitPurchase;
        boolean singleUse, codeExpired;
        Long limitHotelId;
        List<String> limitGrade;
        Integer minCheckinOffset, maxCheckinOffset;
    }

    static final class OwnedCoupon {
        CouponDef def;
        LocalDate from, expire;
        boolean used;
    }

    static final class Session {
        String token, refreshToken;
        long userId;
        Instant expiresAt, refreshExpiresAt;
    }

    static final class PhoneCode {
        String code;
        Instant expiresAt;
        int attempts;
    }

    static final class Device {
        String uid, oldUid, pushToken, version, referrer;
        Long userId;
        boolean usedForSignin, usedForRecommendation;
        Instant installedAt;
    }

    static final class Reservation {
        long id, userId, hotelId, roomId;
        String orderNumber, status, payMethod, couponCode, checkinName, phone, cancelKey, cancelReason;
        LocalDate checkin;
        int nights, guests, normalTotal, discountCoupon, discountPoint;
        List<Integer> nightly = new ArrayList<>();
        boolean deleted, reviewed;
        float reviewScore;
        Instant createdAt;
        String bank, accountNo;
        LocalDate accountExpiry;

        int saleTotal() {
            int sum = 0;
            for (int price : nightly) sum += price;
            return sum;
        }

        int payPrice() {
            return Math.max(0, saleTotal() - discountCoupon - discountPoint);
        }
    }

    // ------------------------------------------------------------------ state

    final Catalog catalog;
    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, CouponDef> couponDefs = new LinkedHashMap<>();
    final Map<String, Long> singleUseTaken = new HashMap<>();
    final Map<String, PhoneCode> phoneCodes = new HashMap<>();
    final Map<String, Instant> confirmedPhones = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<Reservation> reservations = new ArrayList<>();
    final Map<String, Integer> pushCounts = new HashMap<>();
    final List<Map<String, String>> appsflyerEvents = new ArrayList<>();
    final Map<String, String> temporaryPasswords = new HashMap<>();
    /** "facebook:<token>": SNS tokens their provider no longer accepts (the user took the app's access back there). */
    final List<String> revokedSnsTokens;

    final JsonObject seed;
    final JsonObject settings;
    final List<String> cancelRules, cancelReasons;
    final int tokenTtlDays, refreshTtlDays, passwordMaxAgeDays, phoneCodeTtlSeconds, phoneConfirmMinutes;
    final int signupPoint, reviewPoint, invitePoint, pointValidDays;
    final double distanceRadiusKm, mapRadiusKm;
    final String inspectionMessage;
    private long nextUserId = 2001;
    private long nextReservationId = 50001;
    private int orderSeq = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        this.settings = Js.obj(seed, "settings") == null ? new JsonObject() : Js.obj(seed, "settings");
        this.cancelRules = Js.strs(settings, "cancelRules");
        this.cancelReasons = Js.strs(settings, "cancelReasons");
        this.tokenTtlDays = Js.num(settings, "tokenTtlDays", 30);
        this.refreshTtlDays = Js.num(settings, "refreshTokenTtlDays", 90);
        this.passwordMaxAgeDays = Js.num(settings, "passwordMaxAgeDays", 90);
        this.phoneCodeTtlSeconds = Js.num(settings, "phoneCodeTtlSeconds", 180);
        this.phoneConfirmMinutes = Js.num(settings, "phoneConfirmValidMinutes", 30);
        this.signupPoint = Js.num(settings, "signupPoint", 1000);
        this.reviewPoint = Js.num(settings, "reviewPoint", 500);
        this.invitePoint = Js.num(settings, "invitePoint", 2000);
        this.pointValidDays = Js.num(settings, "pointValidDays", 365);
        this.distanceRadiusKm = Js.dbl(settings, "distanceRadiusKm", 50);
        this.mapRadiusKm = Js.dbl(settings, "mapRadiusKm", 10);
        this.inspectionMessage = Js.str(settings, "inspectionMessage", "서비스 점검 중입니다.");
        this.revokedSnsTokens = Js.strs(seed, "revokedSnsTokens");
        this.catalog = new Catalog(seed, Js.num(settings, "maxCalendarActiveDays", 90), this);
        loadCoupons();
        loadUsers();
    }

    // ------------------------------------------------------------------ seed

    private void loadCoupons() {
        for (JsonObject c : Js.objs(seed, "coupons")) {
            CouponDef def = new CouponDef();
            def.code = Js.str(c, "code", "").toUpperCase(Locale.ROOT);
            def.name = Js.str(c, "name", def.code);
            def.dcType = Js.str(c, "dcType", "amount");
            def.dcInfo = Js.num(c, "dcInfo", 0);
            def.comment = Js.str(c, "comment", "");
            def.validDays = Js.num(c, "validDays", 30);
            def.singleUse = Js.bool(c, "singleUse", false);
            def.codeExpired = Js.bool(c, "codeExpired", false);
            def.limitPrice = Js.num(c, "limitPrice", 0);
            def.limitDiscount = Js.num(c, "limitDiscount", 0);
            def.limitPurchase = Js.num(c, "limitPurchase", 0);
            def.weekDays = Js.str(c, "weekDaysAvailability", "1111111");
            def.limitGrade = Js.strs(c, "limitGrade");
            long hotelId = Js.lng(c, "limitHotelId", 0);
            def.limitHotelId = hotelId == 0 ? null : hotelId;
            def.minCheckinOffset = c.has("limitMinCheckinOffset") ? Js.num(c, "limitMinCheckinOffset", 0) : null;
            def.maxCheckinOffset = c.has("limitMaxCheckinOffset") ? Js.num(c, "limitMaxCheckinOffset", 0) : null;
            couponDefs.put(def.code, def);
        }
    }

    private void loadUsers() {
        Instant now = Instant.now();
        LocalDate today = Catalog.serviceToday();
        for (JsonObject u : Js.objs(seed, "users")) {
            User user = new User();
            user.id = u.has("id") ? Js.lng(u, "id", 0) : nextUserId++;
            String type = Js.str(u, "type", "email").toLowerCase(Locale.ROOT);
            user.regtype = socialCode(type);
            if (user.isSns()) user.snsKey = type + ":" + Js.str(u, "snsToken", "");
            user.email = Js.str(u, "email", null);
            user.salt = newSalt();
            String password = Js.str(u, "password", null);
            if (password != null) user.hash = hash(user.salt, password);
            user.name = Js.str(u, "name", null);
            user.checkinName = Js.str(u, "checkinName", user.name);
            user.phone = Js.str(u, "phone", null);
            user.status = Js.str(u, "status", "Y");
            user.policyAgreed = Js.bool(u, "policyAgreed", true);
            user.phoneVerified = Js.bool(u, "phoneVerified", true);
            user.privacyOption = Js.str(u, "privacyOption", null);
            user.location = Js.str(u, "location", null);
            user.marketingAgreement = Js.str(u, "marketingAgreement", null);
            JsonObject marketing = Js.obj(u, "marketing");
            user.push = Js.str(marketing, "push", "N");
            user.sms = Js.str(marketing, "sms", "N");
            user.mail = Js.str(marketing, "email", "N");
            user.passwordChangedAt = now.minus(Js.num(u, "passwordChangedDaysAgo", 0), ChronoUnit.DAYS);
            user.createdAt = now.minus(Js.num(u, "createdDaysAgo", 0), ChronoUnit.DAYS);
            user.rcode = Js.str(u, "rcode", newRcode());
            for (JsonObject p : Js.objs(u, "points")) {
                addPoint(user, Js.str(p, "comment", ""), Js.num(p, "point", 0),
                        now.minus(Js.num(p, "daysAgo", 0), ChronoUnit.DAYS));
            }
            for (JsonObject c : Js.objs(u, "coupons")) {
                CouponDef def = couponDefs.get(Js.str(c, "code", "").toUpperCase(Locale.ROOT));
                if (def == null) continue;
                OwnedCoupon owned = new OwnedCoupon();
                owned.def = def;
                owned.from = today.minusDays(Js.num(c, "registeredDaysAgo", 0));
                owned.expire = owned.from.plusDays(def.validDays);
                owned.used = Js.bool(c, "used", false);
                user.coupons.add(owned);
                if (def.singleUse) singleUseTaken.put(def.code, user.id);
            }
            user.favorites.addAll(Js.longs(u, "favorites"));
            user.viewed.addAll(Js.longs(u, "viewed"));
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, user.id + 1);
            for (JsonObject r : Js.objs(u, "reservations")) {
                Hotel hotel = catalog.hotels.get(Js.lng(r, "hotelId", 0));
                Room room = catalog.rooms.get(Js.lng(r, "roomId", 0));
                if (hotel == null || room == null) continue;
                LocalDate checkin = today.plusDays(Js.num(r, "checkinOffset", 1));
                Reservation res = newReservation(user, room, new Stay(checkin, checkin.plusDays(Js.num(r, "nights", 1))),
                        Js.num(r, "guests", 2), Js.str(r, "payMethod", "CARD"));
                res.status = Js.str(r, "status", "CONFIRMED");
                res.discountPoint = Js.num(r, "discountPoint", 0);
                res.reviewed = Js.bool(r, "reviewed", false);
                res.reviewScore = (float) Js.dbl(r, "reviewScore", 0);
                res.cancelReason = Js.str(r, "cancelReason", null);
                res.createdAt = now.minus(Math.max(1, 10 - Js.num(r, "checkinOffset", 1)), ChronoUnit.DAYS);
                reservations.add(res);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    static String socialCode(String loginType) {
        switch (loginType == null ? "" : loginType.toLowerCase(Locale.ROOT)) {
            case "kakao": return "K";
            case "facebook": return "F";
            case "naver": return "N";
            default: return "E";
        }
    }

    String newSalt() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return hex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean checkPassword(User user, String password) {
        return user.hash != null && password != null
                && MessageDigest.isEqual(user.hash.getBytes(StandardCharsets.US_ASCII),
                hash(user.salt, password).getBytes(StandardCharsets.US_ASCII));
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    String newRcode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            String code = sb.toString();
            boolean taken = false;
            for (User u : users.values()) if (code.equalsIgnoreCase(u.rcode)) taken = true;
            if (!taken) return code;
        }
    }

    /** The DefaultData answer: {"code":200,"msg":...}; the app checks code 200 (phone/request). */
    static JsonObject done(String msg) {
        return Js.o("code", 200, "msg", msg);
    }

    static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    /** "1"/"0", "Y"/"N" and "true"/"false" as the app sends them; null when none of these. */
    static String yn(String value) {
        if (value == null) return null;
        switch (value.trim().toUpperCase(Locale.ROOT)) {
            case "1": case "Y": case "TRUE": return "Y";
            case "0": case "N": case "FALSE": return "N";
            default: return null;
        }
    }

    static String comma(int value) {
        return String.format(Locale.KOREA, "%,d", value);
    }

    static int intParam(Req r, String name, int fallback) {
        String v = r.param(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "요청 값이 올바르지 않습니다. (" + name + ")");
        }
    }

    static String required(Req r, String name, String message) {
        String v = r.param(name);
        if (v == null || v.isBlank()) throw new ApiError(400, 400, message);
        return v.trim();
    }

    // ------------------------------------------------------------------ sessions

    Session newSession(User user) {
        Session s = new Session();
        s.token = randomToken(24);
        s.refreshToken = randomToken(24);
        s.userId = user.id;
        Instant now = Instant.now();
        s.expiresAt = now.plus(tokenTtlDays, ChronoUnit.DAYS);
        s.refreshExpiresAt = now.plus(refreshTtlDays, ChronoUnit.DAYS);
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) {
        if (token == null || token.isBlank()) {
            throw new ApiError(400, 1, "로그인이 필요합니다.");
        }
        Session s = sessions.get(token.trim());
        if (s == null || !users.containsKey(s.userId) || users.get(s.userId).deleted) {
            throw new ApiError(400, 1, "로그인 정보가 유효하지 않습니다. 다시 로그인해 주세요.");
        }
        if (s.expiresAt.isBefore(Instant.now())) {
            sessions.remove(s.token);
            throw new ApiError(400, 2, "로그인이 만료되었습니다. 다시 로그인해 주세요.");
        }
        return s;
    }

    /** The user of the token in the form or query ("token"). */
    User user(Req r) {
        return users.get(session(r.param("token")).userId);
    }

    /** The user of the "Authorization: Bearer" header (me/* endpoints). */
    User bearerUser(Req r) {
        return users.get(session(r.bearer()).userId);
    }

    /** The user of the token parameter, else of the Bearer header, else null; never refuses. */
    User optionalUser(Req r) {
        for (String token : new String[]{r.param("token"), r.bearer()}) {
            if (token == null || token.isBlank()) continue;
            Session s = sessions.get(token.trim());
            if (s != null && s.expiresAt.isAfter(Instant.now()) && users.containsKey(s.userId) && !users.get(s.userId).deleted) {
                return users.get(s.userId);
            }
        }
        return null;
    }

    User userByToken(String token) {
        Session s = sessions.get(token);
        return s == null ? null : users.get(s.userId);
    }

    // ------------------------------------------------------------------ computed user values

    boolean passwordExpired(User u) {
        if (u.isSns() || u.hash == null) return false;
        if (u.tempPassword) return true;
        Instant last = u.passwordChangedAt;
        if (u.passwordExtendedAt != null && (last == null || u.passwordExtendedAt.isAfter(last))) last = u.passwordExtendedAt;
        return last == null || last.plus(passwordMaxAgeDays, ChronoUnit.DAYS).isBefore(Instant.now());
    }

    int balance(User u) {
        settleExpiredPoints(u);
        int sum = 0;
        for (Point p : u.points) sum += p.point;
        return Math.max(0, sum);
    }

    int couponExpireType(OwnedCoupon c) {
        if (c.used) return 1;
        if (c.expire.isBefore(Catalog.serviceToday())) return 2;
        return 0;
    }

    int availableCoupons(User u) {
        int n = 0;
        for (OwnedCoupon c : u.coupons) if (couponExpireType(c) == 0) n++;
        return n;
    }

    String effectiveStatus(Reservation r) {
        if ("CONFIRMED".equals(r.status)) {
            Hotel hotel = catalog.hotels.get(r.hotelId);
            LocalTime out = LocalTime.parse(hotel == null ? "11:00" : hotel.checkoutTime);
            ZonedDateTime checkout = r.checkin.plusDays(r.nights).atTime(out).atZone(Catalog.KST);
            if (checkout.toInstant().isBefore(Instant.now())) return "USED";
        }
        if ("DEPOSIT".equals(r.status) && r.accountExpiry != null && r.accountExpiry.isBefore(Catalog.serviceToday())) {
            return "CANCEL";
        }
        return r.status;
    }

    static boolean occupies(String status) {
        return !"CANCEL".equals(status);
    }

    @Override
    public int booked(long roomId, LocalDate night) {
        int n = 0;
        for (Reservation r : reservations) {
            if (r.roomId != roomId || !occupies(effectiveStatus(r))) continue;
            if (!night.isBefore(r.checkin) && night.isBefore(r.checkin.plusDays(r.nights))) n++;
        }
        return n;
    }

    int upcomingReservations(User u) {
        int n = 0;
        for (Reservation r : reservations) {
            if (r.userId != u.id || r.deleted) continue;
            String status = effectiveStatus(r);
            if ("CONFIRMED".equals(status) || "STANDBY".equals(status) || "DEPOSIT".equals(status)) n++;
        }
        return n;
    }

    JsonObject userJson(User u, Session s, boolean isSignup) {
        return Js.o(
                "user_status", u.status,
                "token", s.token,
                "token_expires_at", s.expiresAt.getEpochSecond(),
                "token_expires_in", Math.max(0, Duration.between(Instant.now(), s.expiresAt).getSeconds()),
                "refresh_token", s.refreshToken,
                "refresh_token_expires_at", s.refreshExpiresAt.getEpochSecond(),
                "refresh_token_expires_in", Math.max(0, Duration.between(Instant.now(), s.refreshExpiresAt).getSeconds()),
                "user_id", u.id,
                "email", u.email,
                "name", u.name,
                "points", balance(u),
                "coupons", availableCoupons(u),
                "favorite_cnt", u.favorites.size(),
                "reservation_cnt", upcomingReservations(u),
                "is_signup", isSignup ? 1 : 0,
                "password_expired", passwordExpired(u) ? "Y" : "N",
                "phone_verified", u.phoneVerified ? "Y" : "N",
                "policy_agreed", u.policyAgreed ? "Y" : "N",
                "policy_agreement", Js.o(
                        "terms_of_use", u.policyAgreed ? "Y" : "N",
                        "over_age_14", u.policyAgreed ? "Y" : "N",
                        "privacy_of_use_m", u.policyAgreed ? "Y" : "N",
                        "privacy_of_use_o", u.privacyOption,
                        "location_of_use", u.location,
                        "marketing_agreement", u.marketingAgreement),
                "is_sns", u.isSns() ? "Y" : "N",
                "marketing_accept", Js.o("push", u.push, "sms", u.sms, "email", u.mail));
    }

    void linkDevice(Req r, User user, boolean signin) {
        String uid = r.param("uid");
        if (uid == null || uid.isBlank()) return;
        Device d = device(uid, r.param("olduid"));
        d.userId = user.id;
        if (signin) d.usedForSignin = true;
    }

    Device device(String uid, String oldUid) {
        Device d = devices.get(uid);
        if (d == null && oldUid != null && !oldUid.isBlank()) d = devices.get(oldUid);
        if (d == null) {
            d = new Device();
            d.installedAt = Instant.now();
        }
        d.uid = uid;
        if (oldUid != null && !oldUid.isBlank()) d.oldUid = oldUid;
        devices.put(uid, d);
        return d;
    }

    // ------------------------------------------------------------------ user/*

    JsonObject signUp(Req r) {
        String email = required(r, "email", "이메일을 입력해 주세요.").toLowerCase(Locale.ROOT);
        String password = r.param("password");
        if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw new ApiError(400, 400, "이메일 형식이 올바르지 않습니다.");
        }
        if (password == null || password.length() < 8) {
            throw new ApiError(400, 400, "비밀번호는 8자 이상 입력해 주세요.");
        }
        String type = r.param("type");
        if (type != null && !type.isBlank() && !"email".equalsIgnoreCase(type)) {
            throw new ApiError(400, 400, "이메일 회원가입만 지원합니다.");
        }
        if (findEmailUser(email) != null) {
            throw new ApiError(400, 400, "이미 가입된 이메일입니다.");
        }
        User u = newUser("E");
        u.email = email;
        u.hash = hash(u.salt, password);
        // The required terms are agreed in the app before this call; the optional ones follow in user/policy.
        u.policyAgreed = true;
        u.privacyOption = "N";
        u.location = "N";
        String phone = digits(r.param("phone"));
        if (!phone.isEmpty()) u.phone = phone;
        Session s = newSession(u);
        linkDevice(r, u, true);
        return userJson(u, s, true);
    }

    private User newUser(String regtype) {
        User u = new User();
        u.id = nextUserId++;
        u.regtype = regtype;
        u.salt = newSalt();
        u.createdAt = Instant.now();
        u.passwordChangedAt = u.createdAt;
        u.rcode = newRcode();
        u.policyAgreed = false;
        u.phoneVerified = false;
        users.put(u.id, u);
        if (signupPoint > 0) addPoint(u, "회원가입 축하 포인트", signupPoint, Instant.now());
        return u;
    }

    User findEmailUser(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (!u.deleted && !u.isSns() && email.trim().equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    JsonObject signIn(Req r) {
        String type = r.param("type") == null ? "" : r.param("type").trim().toLowerCase(Locale.ROOT);
        switch (type) {
            case "email": {
                User u = findEmailUser(r.param("email"));
                if (u == null || !checkPassword(u, r.param("password"))) {
                    throw new ApiError(400, 400, "이메일 또는 비밀번호가 일치하지 않습니다.");
                }
                Session s = newSession(u);
                linkDevice(r, u, true);
                return userJson(u, s, false);
            }
            case "kakao":
            case "facebook":
            case "naver": {
                String socialToken = r.param("social_token");
                if (socialToken == null || socialToken.isBlank()) socialToken = r.param("token");
                if (socialToken == null || socialToken.isBlank()) {
                    throw new ApiError(400, 400, "SNS 로그인 정보가 없습니다. 다시 시도해 주세요.");
                }
                String key = type + ":" + socialToken.trim();
                if (revokedSnsTokens.contains(key)) {
                    throw new ApiError(400, 400, "SNS 로그인 정보가 만료되었습니다. 다시 로그인해 주세요.");
                }
                User u = null;
                for (User candidate : users.values()) {
                    if (!candidate.deleted && key.equals(candidate.snsKey)) u = candidate;
                }
                boolean created = false;
                if (u == null) {
                    // No SNS server to ask here: the social token itself names the SNS account.
                    u = newUser(socialCode(type));
                    u.snsKey = key;
                    String phone = digits(r.param("phone"));
                    if (!phone.isEmpty()) u.phone = phone;
                    created = true;
                }
                Session s = newSession(u);
                linkDevice(r, u, true);
                return userJson(u, s, created);
            }
            case "token": {
                Session s = session(r.param("token"));
                s.expiresAt = Instant.now().plus(tokenTtlDays, ChronoUnit.DAYS);
                User u = users.get(s.userId);
                linkDevice(r, u, true);
                return userJson(u, s, false);
            }
            default:
                throw new ApiError(400, 400, "지원하지 않는 로그인 방식입니다.");
        }
    }

    JsonObject signOut(Req r) {
        Session s = session(r.param("token"));
        sessions.remove(s.token);
        return done("로그아웃 되었습니다.");
    }

    JsonObject resetPassword(Req r) {
        String email = required(r, "email", "이메일을 입력해 주세요.");
        User u = findEmailUser(email);
        if (u == null) {
            throw new ApiError(400, 400, "가입되지 않은 이메일입니다.");
        }
        String alphabet = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder("Tmp");
        for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        sb.append('!');
        String temporary = sb.toString();
        u.hash = hash(u.salt, temporary);
        u.tempPassword = true;
        temporaryPasswords.put(u.email.toLowerCase(Locale.ROOT), temporary);
        StubServer.log("temporary password for " + u.email + ": " + temporary + " (no e-mail is sent by the stand-in)");
        return done("임시 비밀번호를 " + u.email + " 으로 발송했습니다.");
    }

    JsonObject restore(Req r) {
        User u = user(r);
        if (!"N".equalsIgnoreCase(u.status)) {
            throw new ApiError(400, 400, "휴면 상태의 계정이 아닙니다.");
        }
        u.status = "Y";
        return done("휴면 상태가 해제되었습니다. 다시 로그인해 주세요.");
    }

    JsonObject extendPassword(Req r) {
        User u = user(r);
        if (u.isSns()) throw new ApiError(400, 400, "SNS 회원은 비밀번호를 사용하지 않습니다.");
        if (u.tempPassword) throw new ApiError(400, 400, "임시 비밀번호는 연장할 수 없습니다. 비밀번호를 변경해 주세요.");
        u.passwordExtendedAt = Instant.now();
        return done("비밀번호 변경 안내를 " + passwordMaxAgeDays + "일 뒤로 연장했습니다.");
    }

    JsonObject policy(Req r) {
        User u = user(r);
        String privacy = yn(r.param("privacy_of_use_o"));
        String location = yn(r.param("location_of_use"));
        if (privacy == null || location == null) {
            throw new ApiError(400, 400, "약관 동의 값이 올바르지 않습니다.");
        }
        u.policyAgreed = true;
        u.privacyOption = privacy;
        u.location = location;
        return done("약관 동의가 완료되었습니다.");
    }

    JsonObject policyPhone(Req r) {
        User u = user(r);
        String phone = validPhone(r.param("phone_number"));
        checkCode(phone, r.param("digit"));
        confirmedPhones.put(phone, Instant.now());
        u.policyAgreed = true;
        return done("약관 동의 및 휴대폰 인증이 완료되었습니다.");
    }

    JsonObject marketingAccept(Req r) {
        User u = user(r);
        String type = r.param("marketing_type") == null ? "" : r.param("marketing_type").trim().toLowerCase(Locale.ROOT);
        String value = yn(r.param("is_accepted"));
        if (value == null) throw new ApiError(400, 400, "수신 동의 값이 올바르지 않습니다.");
        String label;
        switch (type) {
            case "push": u.push = value; label = "앱 푸시"; break;
            case "sms": u.sms = value; label = "문자"; break;
            case "email": u.mail = value; label = "이메일"; break;
            default: throw new ApiError(400, 400, "알 수 없는 수신 채널입니다.");
        }
        u.marketingAgreement = "Y".equals(u.push) || "Y".equals(u.sms) || "Y".equals(u.mail) ? "Y" : "N";
        return done(label + " 수신 " + ("Y".equals(value) ? "동의" : "거부") + " 처리되었습니다.");
    }

    JsonObject marketingAgreement(Req r) {
        User u = user(r);
        String value = yn(r.param("marketing_agreement"));
        if (value == null) throw new ApiError(400, 400, "수신 동의 값이 올바르지 않습니다.");
        u.push = value;
        u.sms = value;
        u.mail = value;
        u.marketingAgreement = value;
        return done("Y".equals(value) ? "마케팅 정보 수신에 동의하셨습니다." : "마케팅 정보 수신을 거부하셨습니다.");
    }

    JsonObject phoneVerify(Req r) {
        User u = user(r);
        String phone = validPhone(r.param("phone_number"));
        Instant confirmed = confirmedPhones.get(phone);
        if (confirmed == null || confirmed.plus(phoneConfirmMinutes, ChronoUnit.MINUTES).isBefore(Instant.now())) {
            throw new ApiError(400, 400, "휴대폰 인증을 먼저 완료해 주세요.");
        }
        u.phone = phone;
        u.phoneVerified = true;
        return done("휴대폰 번호 인증이 완료되었습니다.");
    }

    JsonObject snsAgree(Req r) {
        User u = user(r);
        if (!u.isSns()) throw new ApiError(400, 400, "SNS 회원만 이용할 수 있습니다.");
        u.policyAgreed = true;
        return done("약관 동의가 완료되었습니다.");
    }

    // ------------------------------------------------------------------ phone/*

    static String validPhone(String value) {
        String phone = digits(value);
        if (!phone.matches("^01[0-9]{8,9}$")) {
            throw new ApiError(400, 400, "휴대폰 번호를 확인해 주세요.");
        }
        return phone;
    }

    JsonObject phoneRequest(Req r) {
        String phone = validPhone(r.param("phone_number"));
        PhoneCode code = new PhoneCode();
        code.code = String.format("%04d", random.nextInt(10000));
        code.expiresAt = Instant.now().plusSeconds(phoneCodeTtlSeconds);
        phoneCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code.code + " (no SMS is sent by the stand-in)");
        return done("인증번호를 발송했습니다.");
    }

    void checkCode(String phone, String digit) {
        PhoneCode pending = phoneCodes.get(phone);
        if (pending == null) {
            throw new ApiError(400, 400, "인증번호를 먼저 요청해 주세요.");
        }
        if (pending.expiresAt.isBefore(Instant.now())) {
            phoneCodes.remove(phone);
            throw new ApiError(400, 400, "인증 시간이 초과되었습니다. 인증번호를 다시 요청해 주세요.");
        }
        if (digit == null || !pending.code.equals(digit.trim())) {
            pending.attempts++;
            if (pending.attempts >= 5) {
                phoneCodes.remove(phone);
                throw new ApiError(400, 400, "인증번호 입력 횟수를 초과했습니다. 인증번호를 다시 요청해 주세요.");
            }
            throw new ApiError(400, 400, "인증번호가 일치하지 않습니다.");
        }
        phoneCodes.remove(phone);
    }

    JsonObject phoneConfirm(Req r) {
        String phone = validPhone(r.param("phone_number"));
        checkCode(phone, r.param("digit"));
        confirmedPhones.put(phone, Instant.now());
        return done("휴대폰 인증이 완료되었습니다.");
    }

    String pendingCode(String phoneNumber) {
        PhoneCode code = phoneCodes.get(digits(phoneNumber));
        return code == null || code.expiresAt.isBefore(Instant.now()) ? null : code.code;
    }

    // ------------------------------------------------------------------ my/*

    JsonObject myInfo(Req r) {
        User u = user(r);
        int friendReservations = 0;
        int friendCouponUses = 0;
        for (User other : users.values()) {
            if (other.userRcode == null || !other.userRcode.equalsIgnoreCase(u.rcode)) continue;
            for (Reservation res : reservations) if (res.userId == other.id && occupies(effectiveStatus(res))) friendReservations++;
            for (OwnedCoupon c : other.coupons) if (c.used) friendCouponUses++;
        }
        return Js.o("coupons", availableCoupons(u), "favorite_cnt", u.favorites.size(),
                "friend_coupon_use_cnt", friendCouponUses, "friend_reservation_cnt", friendReservations,
                "invite_cnt", u.inviteCnt, "is_notice_message", "N", "is_sns", u.isSns() ? "Y" : "N",
                "password_expired", passwordExpired(u) ? "Y" : "N", "phone_verified", u.phoneVerified ? "Y" : "N",
                "points", balance(u), "rcode", u.rcode, "reservation_cnt", upcomingReservations(u),
                "user_rcode", u.userRcode, "policy_agreed", u.policyAgreed ? "Y" : "N");
    }

    JsonObject getProfile(Req r) {
        User u = user(r);
        return Js.o("name", u.name, "checkin_name", u.checkinName, "phone", u.phone, "regtype", u.regtype);
    }

    JsonObject postProfile(Req r) {
        User u = user(r);
        String name = r.param("name");
        String checkinName = r.param("checkin_name");
        String phone = r.param("phone");
        String invite = r.param("user_r_code");
        String message = "회원정보가 수정되었습니다.";
        if (name != null && name.isBlank()) throw new ApiError(400, 400, "닉네임을 입력해 주세요.");
        if (checkinName != null && checkinName.trim().length() < 2) {
            throw new ApiError(400, 400, "투숙자 이름은 2자 이상 입력해 주세요.");
        }
        String verifiedPhone = null;
        if (phone != null && !phone.isBlank()) {
            verifiedPhone = validPhone(phone);
            Instant confirmed = confirmedPhones.get(verifiedPhone);
            if (!verifiedPhone.equals(u.phone)
                    && (confirmed == null || confirmed.plus(phoneConfirmMinutes, ChronoUnit.MINUTES).isBefore(Instant.now()))) {
                throw new ApiError(400, 400, "휴대폰 인증을 먼저 완료해 주세요.");
            }
        }
        User inviter = null;
        if (invite != null && !invite.isBlank()) {
            if (u.userRcode != null) throw new ApiError(400, 400, "이미 추천인 코드를 등록하셨습니다.");
            for (User other : users.values()) {
                if (!other.deleted && invite.trim().equalsIgnoreCase(other.rcode)) inviter = other;
            }
            if (inviter == null) throw new ApiError(400, 400, "존재하지 않는 추천인 코드입니다.");
            if (inviter.id == u.id) throw new ApiError(400, 400, "본인의 추천인 코드는 입력할 수 없습니다.");
        }
        if (name != null) u.name = name.trim();
        if (checkinName != null) u.checkinName = checkinName.trim();
        if (verifiedPhone != null) {
            u.phone = verifiedPhone;
            u.phoneVerified = true;
        }
        if (inviter != null) {
            u.userRcode = inviter.rcode;
            inviter.inviteCnt++;
            addPoint(u, "추천인 코드 입력 적립", invitePoint, Instant.now());
            addPoint(inviter, "친구 초대 적립", invitePoint, Instant.now());
            String uid = r.param("uid");
            if (uid != null && !uid.isBlank()) device(uid, r.param("olduid")).usedForRecommendation = true;
            message = "추천인 코드가 등록되었습니다. " + comma(invitePoint) + "P가 적립되었습니다.";
        }
        return done(message);
    }

    JsonObject changePassword(Req r) {
        User u = user(r);
        if (u.isSns()) throw new ApiError(400, 400, "SNS 회원은 비밀번호를 변경할 수 없습니다.");
        String oldPw = r.param("old_pw");
        String newPw = r.param("new_pw");
        if (!checkPassword(u, oldPw)) throw new ApiError(400, 400, "현재 비밀번호가 일치하지 않습니다.");
        if (newPw == null || newPw.length() < 8) throw new ApiError(400, 400, "새 비밀번호는 8자 이상 입력해 주세요.");
        if (newPw.equals(oldPw)) throw new ApiError(400, 400, "현재 비밀번호와 다른 비밀번호를 입력해 주세요.");
        u.hash = hash(u.salt, newPw);
        u.tempPassword = false;
        u.passwordChangedAt = Instant.now();
        u.passwordExtendedAt = null;
        if (u.email != null) temporaryPasswords.remove(u.email.toLowerCase(Locale.ROOT));
        return done("비밀번호가 변경되었습니다.");
    }

    JsonObject resign(Req r) {
        User u = user(r);
        if (!u.isSns() && !checkPassword(u, r.param("pw"))) {
            throw new ApiError(400, 400, "비밀번호가 일치하지 않습니다.");
        }
        if (upcomingReservations(u) > 0) throw new ApiError(400, 400, "이용 중이거나 이용 예정인 예약이 있어 탈퇴할 수 없습니다.");
        u.deleted = true;
        sessions.values().removeIf(s -> s.userId == u.id);
        StubServer.log("account " + u.id + " resigned (category=" + r.param("category") + ", reason=" + r.param("reason") + ")");
        return done("회원 탈퇴가 완료되었습니다.");
    }

    // ------------------------------------------------------------------ points

    void addPoint(User u, String comment, int amount, Instant at) {
        Point p = new Point();
        p.comment = comment;
        p.point = amount;
        p.at = at;
        p.expiresAt = amount > 0 ? at.plus(pointValidDays, ChronoUnit.DAYS) : null;
        u.points.add(p);
    }

    /** Earned points past their validity leave the balance, as a "소멸" entry. */
    void settleExpiredPoints(User u) {
        Instant now = Instant.now();
        List<Point> added = new ArrayList<>();
        int sum = 0;
        for (Point p : u.points) sum += p.point;
        for (Point p : u.points) {
            if (p.point > 0 && !p.settled && p.expiresAt != null && p.expiresAt.isBefore(now)) {
                p.settled = true;
                int amount = Math.min(p.point, sum);
                if (amount > 0) {
                    Point expired = new Point();
                    expired.comment = "유효기간 만료 소멸";
                    expired.point = -amount;
                    expired.at = p.expiresAt;
                    added.add(expired);
                    sum -= amount;
                }
            }
        }
        u.points.addAll(added);
    }

    JsonObject myPoints(Req r) {
        User u = user(r);
        int offset = Math.max(0, intParam(r, "offset", 0));
        int limit = Math.min(100, Math.max(1, intParam(r, "limit", 20)));
        int balance = balance(u);
        List<Point> sorted = new ArrayList<>(u.points);
        sorted.sort(Comparator.comparing((Point p) -> p.at).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = offset; i < Math.min(sorted.size(), offset + limit); i++) {
            Point p = sorted.get(i);
            list.add(Js.o("comment", p.comment, "point", p.point,
                    "reg_date", p.at.atZone(Catalog.KST).toLocalDate().format(DOT_DATE)));
        }
        return Js.o("count", list.size(), "limit", limit, "total", sorted.size(), "list", list,
                "offset", offset, "user_point", balance);
    }

    /** POST my/point: removes the points that expire within 30 days (소멸 예정 포인트). */
    JsonObject deleteExpiringPoints(Req r) {
        User u = user(r);
        int balance = balance(u);
        Instant limit = Instant.now().plus(30, ChronoUnit.DAYS);
        int expiring = 0;
        for (Point p : u.points) {
            if (p.point > 0 && !p.settled && p.expiresAt != null && p.expiresAt.isBefore(limit)) {
                expiring += p.point;
                p.settled = true;
            }
        }
        int amount = Math.min(expiring, balance);
        if (amount <= 0) throw new ApiError(400, 400, "삭제할 소멸 예정 포인트가 없습니다.");
        addPoint(u, "소멸 예정 포인트 삭제", -amount, Instant.now());
        return done("소멸 예정 포인트 " + comma(amount) + "P를 삭제했습니다.");
    }

    // ------------------------------------------------------------------ coupons

    JsonObject couponJson(OwnedCoupon c) {
        CouponDef d = c.def;
        String weekdayText = null;
        if (d.weekDays != null && d.weekDays.length() == 7) {
            String[] names = {"월", "화", "수", "목", "금", "토", "일"};
            List<String> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) if (d.weekDays.charAt(i) == '1') days.add(names[i]);
            weekdayText = String.join(",", days);
        }
        Hotel hotel = d.limitHotelId == null ? null : catalog.hotels.get(d.limitHotelId);
        return Js.o("name", d.name, "dc_type", d.dcType, "dc_info", d.dcInfo, "comment", d.comment,
                "expire_type", couponExpireType(c), "expire_date", c.expire.format(Catalog.DAY),
                "expire_diffday", (int) ChronoUnit.DAYS.between(Catalog.serviceToday(), c.expire),
                "limit_aff", hotel == null ? null : hotel.name, "limit_price", d.limitPrice,
                "limit_discount", d.limitDiscount, "limit_weekday", weekdayText, "weekDaysAvailability", d.weekDays,
                "limit_purchase", d.limitPurchase, "limit_grade", d.limitGrade,
                "limit_max_checkin", d.maxCheckinOffset == null ? null : c.from.plusDays(d.maxCheckinOffset).format(Catalog.DAY),
                "limit_min_checkin", d.minCheckinOffset == null ? null : c.from.plusDays(d.minCheckinOffset).format(Catalog.DAY),
                "use_from", c.from.format(Catalog.DAY));
    }

    JsonObject myCoupons(Req r) {
        User u = user(r);
        List<OwnedCoupon> sorted = new ArrayList<>(u.coupons);
        sorted.sort(Comparator.<OwnedCoupon>comparingInt(this::couponExpireType).thenComparing(c -> c.expire));
        List<Object> list = new ArrayList<>();
        for (OwnedCoupon c : sorted) list.add(couponJson(c));
        return Js.o("count", availableCoupons(u), "list", list);
    }

    JsonObject registerCoupon(Req r) {
        User u = user(r);
        String code = required(r, "coupon_code", "쿠폰 코드를 입력해 주세요.").toUpperCase(Locale.ROOT);
        CouponDef def = couponDefs.get(code);
        if (def == null) throw new ApiError(400, 400, "존재하지 않는 쿠폰 코드입니다.");
        if (def.codeExpired) throw new ApiError(400, 400, "등록 기간이 종료된 쿠폰입니다.");
        for (OwnedCoupon c : u.coupons) {
            if (c.def == def) throw new ApiError(400, 400, "이미 등록된 쿠폰입니다.");
        }
        if (def.singleUse && singleUseTaken.containsKey(code)) throw new ApiError(400, 400, "이미 사용된 쿠폰 코드입니다.");
        OwnedCoupon owned = new OwnedCoupon();
        owned.def = def;
        owned.from = Catalog.serviceToday();
        owned.expire = owned.from.plusDays(def.validDays);
        u.coupons.add(owned);
        if (def.singleUse) singleUseTaken.put(code, u.id);
        return Js.o("code", 200, "msg", "쿠폰이 등록되었습니다.",
                "expired_at", owned.expire.atTime(23, 59, 59).format(DATE_TIME_SEC), "min_price", def.limitPrice);
    }

    /** The discount a coupon gives on a stay, or an error why it can't be used. */
    int couponDiscount(User u, OwnedCoupon c, Hotel hotel, Stay stay, int total) {
        CouponDef d = c.def;
        if (couponExpireType(c) != 0) throw new ApiError(400, 400, "사용할 수 없는 쿠폰입니다.");
        if (d.limitHotelId != null && d.limitHotelId != hotel.id) throw new ApiError(400, 400, "이 숙소에서 사용할 수 없는 쿠폰입니다.");
        if (!d.limitGrade.isEmpty() && !d.limitGrade.contains(hotel.grade)) throw new ApiError(400, 400, "이 숙소 등급에서 사용할 수 없는 쿠폰입니다.");
        if (d.limitPrice > 0 && total < d.limitPrice) throw new ApiError(400, 400, "결제금액 " + comma(d.limitPrice) + "원 이상일 때 사용할 수 있습니다.");
        if (d.weekDays != null && d.weekDays.length() == 7 && d.weekDays.charAt(stay.checkin.getDayOfWeek().getValue() - 1) != '1') {
            throw new ApiError(400, 400, "해당 요일에는 사용할 수 없는 쿠폰입니다.");
        }
        if (d.limitPurchase > 0) {
            int done = 0;
            for (Reservation res : reservations) if (res.userId == u.id && occupies(effectiveStatus(res))) done++;
            if (done + 1 != d.limitPurchase) throw new ApiError(400, 400, "사용 조건에 맞지 않는 쿠폰입니다.");
        }
        int discount = "amount".equals(d.dcType) ? d.dcInfo : total * d.dcInfo / 100;
        if (d.limitDiscount > 0) discount = Math.min(discount, d.limitDiscount);
        return Math.min(discount, total);
    }

    // ------------------------------------------------------------------ reservations

    private Reservation newReservation(User u, Room room, Stay stay, int guests, String payMethod) {
        Reservation res = new Reservation();
        res.id = nextReservationId++;
        res.userId = u.id;
        res.hotelId = room.hotel.id;
        res.roomId = room.id;
        res.checkin = stay.checkin;
        res.nights = stay.nights();
        res.guests = guests;
        res.payMethod = payMethod;
        res.orderNumber = LocalDate.now(Catalog.KST).format(DateTimeFormatter.ofPattern("yyMMdd")) + String.format("%05d", orderSeq++);
        for (LocalDate night : stay.nightList()) {
            int price = catalog.nightPrice(room, night);
            res.nightly.add(price);
            res.normalTotal += Math.max(room.normalPrice, price);
        }
        res.checkinName = u.checkinName != null ? u.checkinName : u.name;
        res.phone = u.phone;
        res.cancelKey = "CK" + randomToken(8);
        res.createdAt = Instant.now();
        if ("VBANK".equals(payMethod)) {
            res.bank = "국민은행";
            res.accountNo = String.format("9%03d-%02d-%06d", random.nextInt(1000), random.nextInt(100), random.nextInt(1000000));
            res.accountExpiry = Catalog.serviceToday().plusDays(1);
        }
        return res;
    }

    /**
     * Books a room for the user (the booking web page calls this): checks the room can be booked
     * for the stay, applies a coupon and points, and keeps the reservation CONFIRMED.
     */
    Reservation book(User u, long roomId, Stay stay, int guests, String couponCode, int usePoints) {
        Room room = catalog.rooms.get(roomId);
        if (room == null) throw new ApiError(400, 400, "존재하지 않는 객실입니다.");
        Quote quote = catalog.quote(room, stay);
        if (!quote.multiDayOk) throw new ApiError(400, 400, "이 객실은 1박만 예약할 수 있습니다.");
        if (!quote.bookable()) throw new ApiError(400, 400, "예약할 수 없는 객실입니다. (" + quote.status + ")");
        int total = quote.saleTotal;
        OwnedCoupon coupon = null;
        int couponDiscount = 0;
        if (couponCode != null && !couponCode.isBlank()) {
            for (OwnedCoupon c : u.coupons) if (c.def.code.equalsIgnoreCase(couponCode.trim())) coupon = c;
            if (coupon == null) throw new ApiError(400, 400, "보유하지 않은 쿠폰입니다.");
            couponDiscount = couponDiscount(u, coupon, room.hotel, stay, total);
        }
        int points = usePoints > 0 ? Math.max(0, Math.min(Math.min(usePoints, balance(u)), total - couponDiscount)) : 0;
        Reservation res = newReservation(u, room, stay, guests, "CARD");
        res.status = "CONFIRMED";
        if (coupon != null) {
            res.discountCoupon = couponDiscount;
            res.couponCode = coupon.def.code;
            coupon.used = true;
        }
        if (points > 0) {
            res.discountPoint = points;
            addPoint(u, "예약 시 포인트 사용", -points, Instant.now());
        }
        if (res.payPrice() == 0) res.payMethod = "FREE";
        reservations.add(res);
        return res;
    }

    static String payMethodName(String method) {
        switch (method == null ? "" : method) {
            case "CARD": return "신용카드";
            case "VBANK": return "무통장입금(가상계좌)";
            case "KAKAOPAY": return "카카오페이";
            case "FREE": return "무료";
            default: return method;
        }
    }

    private String timeText(Hotel hotel, LocalDate day, boolean checkin) {
        String time = hotel == null ? (checkin ? "15:00" : "11:00") : (checkin ? hotel.checkinTime : hotel.checkoutTime);
        return LocalDateTime.of(day, LocalTime.parse(time)).format(DATE_TIME);
    }

    private Reservation ownReservation(User u, String orderNumber) {
        for (Reservation res : reservations) {
            if (res.userId == u.id && !res.deleted && res.orderNumber.equals(orderNumber)) return res;
        }
        throw new ApiError(400, 400, "예약 정보를 찾을 수 없습니다.");
    }

    JsonObject myReservations(Req r, String base) {
        User u = user(r);
        List<Reservation> mine = new ArrayList<>();
        for (Reservation res : reservations) if (res.userId == u.id && !res.deleted) mine.add(res);
        mine.sort(Comparator.comparing((Reservation res) -> res.checkin).reversed().thenComparingLong(res -> -res.id));
        List<Object> list = new ArrayList<>();
        for (Reservation res : mine) {
            Hotel hotel = catalog.hotels.get(res.hotelId);
            Room room = catalog.rooms.get(res.roomId);
            list.add(Js.o("id", res.id, "order_number", res.orderNumber, "a_id", res.hotelId,
                    "a_name", hotel.name, "image", Catalog.firstImage(base, hotel), "address", hotel.address,
                    "phone", hotel.phone, "room_name", room.name,
                    "checkin_time", timeText(hotel, res.checkin, true),
                    "checkout_time", timeText(hotel, res.checkin.plusDays(res.nights), false),
                    "latitude", hotel.latitude, "longitude", hotel.longitude,
                    "evaluation_status", res.reviewed, "score", res.reviewScore,
                    "reservation_status", effectiveStatus(res)));
        }
        return Js.o("code", 200, "data", list);
    }

    boolean cancellable(Reservation res) {
        String status = effectiveStatus(res);
        boolean open = "CONFIRMED".equals(status) || "STANDBY".equals(status) || "DEPOSIT".equals(status);
        return open && Catalog.serviceToday().isBefore(res.checkin);
    }

    JsonObject reservationDetail(Req r, String orderNumber, String base) {
        User u = user(r);
        Reservation res = ownReservation(u, orderNumber);
        Hotel hotel = catalog.hotels.get(res.hotelId);
        Room room = catalog.rooms.get(res.roomId);
        String status = effectiveStatus(res);
        List<Object> rooms = new ArrayList<>();
        for (int i = 0; i < res.nightly.size(); i++) {
            rooms.add(Js.o("checkin", res.checkin.plusDays(i).format(Catalog.DAY), "sale_price", res.nightly.get(i)));
        }
        List<String> order = new ArrayList<>();
        if (hotel.detailInfo != null) order.addAll(hotel.detailInfo.keySet());
        JsonObject hotelJson = Js.o("additional_info", hotel.additionalInfo, "address", hotel.address,
                "phone", hotel.phone, "detail_info", hotel.detailInfo == null ? new JsonObject() : hotel.detailInfo.deepCopy(),
                "detail_info_order", order, "grade", hotel.grade, "id", hotel.id, "is_procuracy", "N",
                "latitude", hotel.latitude, "longitude", hotel.longitude, "name", hotel.name,
                "recommend", hotel.recommend);
        Object cancelation = cancellable(res)
                ? Js.o("key", res.cancelKey, "reasons", cancelReasons, "rules", cancelRules) : null;
        boolean vbank = "DEPOSIT".equals(status) && res.accountNo != null;
        String secure = ("CONFIRMED".equals(status) || "DEPOSIT".equals(status))
                ? String.format("0504-%04d-%04d", (res.id / 10000) % 10000, res.id % 10000) : "";
        JsonObject data = Js.o("account_bank", vbank ? res.bank : null,
                "account_expiry", vbank ? res.accountExpiry.atTime(23, 59).format(DATE_TIME) : null,
                "account_no", vbank ? res.accountNo : null, "cancelation", cancelation,
                "checkin_name", res.checkinName, "checkin_time", timeText(hotel, res.checkin, true),
                "checkout_time", timeText(hotel, res.checkin.plusDays(res.nights), false),
                "discount_coupon", res.discountCoupon, "discount_point", res.discountPoint, "guests", res.guests,
                "hotel", hotelJson, "id", res.id, "nights", String.valueOf(res.nights), "normal_price", res.normalTotal,
                "order_number", res.orderNumber, "pay_method", res.payMethod, "pay_method_name", payMethodName(res.payMethod),
                "pay_price", res.payPrice(), "phone", res.phone, "receipt_url", base + "/web/receipt/" + res.orderNumber,
                "review_point", reviewPoint, "review_score", res.reviewScore, "room_name", room.name, "rooms", rooms,
                "sale_price", res.saleTotal(), "secure_number", secure, "evaluation_status", res.reviewed,
                "reservation_status", status);
        return Js.o("code", 200, "data", data);
    }

    JsonObject deleteReservation(Req r, String orderNumber) {
        User u = user(r);
        Reservation res = ownReservation(u, orderNumber);
        String status = effectiveStatus(res);
        if (!"CANCEL".equals(status) && !"USED".equals(status)) {
            throw new ApiError(400, 400, "이용 전인 예약은 삭제할 수 없습니다.");
        }
        res.deleted = true;
        return done("예약 내역이 삭제되었습니다.");
    }

    JsonObject cancelReservation(Req r) {
        User u = user(r);
        String key = required(r, "key", "취소할 예약 정보가 없습니다.");
        String reason = required(r, "reason", "취소 사유를 선택해 주세요.");
        Reservation res = null;
        for (Reservation candidate : reservations) {
            if (candidate.userId == u.id && !candidate.deleted && key.equals(candidate.cancelKey)) res = candidate;
        }
        if (res == null) throw new ApiError(400, 400, "예약 정보를 찾을 수 없습니다.");
        if (!cancellable(res)) throw new ApiError(400, 400, "취소할 수 없는 예약입니다. 고객센터로 문의해 주세요.");
        long daysBefore = ChronoUnit.DAYS.between(Catalog.serviceToday(), res.checkin);
        int paid = "DEPOSIT".equals(effectiveStatus(res)) ? 0 : res.payPrice();
        int refund = daysBefore >= 3 ? paid : paid / 2;
        res.status = "CANCEL";
        res.cancelReason = reason;
        if (res.couponCode != null) {
            for (OwnedCoupon c : u.coupons) if (c.def.code.equals(res.couponCode)) c.used = false;
        }
        if (res.discountPoint > 0) addPoint(u, "예약 취소 포인트 환불", res.discountPoint, Instant.now());
        return done("예약이 취소되었습니다. 환불 예정 금액: " + comma(refund) + "원");
    }

    JsonObject review(Req r) {
        User u = user(r);
        Reservation res = ownReservation(u, required(r, "order_number", "예약 정보를 찾을 수 없습니다."));
        if (!"USED".equals(effectiveStatus(res))) throw new ApiError(400, 400, "이용 완료된 예약만 후기를 작성할 수 있습니다.");
        if (res.reviewed) throw new ApiError(400, 400, "이미 후기를 작성한 예약입니다.");
        int s0 = intParam(r, "score", 0), s1 = intParam(r, "score1", 0), s2 = intParam(r, "score2", 0);
        for (int s : new int[]{s0, s1, s2}) {
            if (s < 1 || s > 5) throw new ApiError(400, 400, "평점을 모두 선택해 주세요.");
        }
        String nickname = required(r, "nickname", "닉네임을 입력해 주세요.");
        String comment = r.param("comment") == null ? "" : r.param("comment").trim();
        if (comment.length() < 10) throw new ApiError(400, 400, "후기를 10자 이상 입력해 주세요.");
        res.reviewed = true;
        res.reviewScore = Math.round((s0 + s1 + s2) / 3.0f * 10) / 10.0f;
        if (u.name == null || u.name.isBlank()) u.name = nickname;
        addPoint(u, "후기 작성 적립", reviewPoint, Instant.now());
        return done("소중한 후기 감사합니다. " + comma(reviewPoint) + "P가 적립되었습니다.");
    }

    // ------------------------------------------------------------------ app/*

    JsonObject appInstall(Req r) {
        String uid = required(r, "uid", "기기 정보가 없습니다.");
        Device d = device(uid, r.param("olduid"));
        d.referrer = r.param("referrer");
        d.version = r.param("version");
        return Js.o("code", "200");
    }

    JsonObject appDevice(Req r, String appVersion) {
        String uid = required(r, "uid", "기기 정보가 없습니다.");
        String token = r.param("token");
        User u = token == null || token.isBlank() ? null : users.get(session(token).userId);
        Device d = device(uid, r.param("olduid"));
        String push = r.param("push_token");
        if (push != null && !push.isBlank()) d.pushToken = push;
        d.version = r.param("version");
        if (u != null) d.userId = u.id;
        return Js.o("code", "200", "msg", "", "app_version", appVersion,
                "used_for_recommendation", d.usedForRecommendation, "used_for_signin", d.usedForSignin);
    }

    JsonObject pushCount(Req r, String kind) {
        String pid = required(r, "pid", "pid가 없습니다.");
        String qid = required(r, "qid", "qid가 없습니다.");
        String key = kind + ":" + pid + ":" + qid;
        int count = pushCounts.merge(key, 1, Integer::sum);
        return Js.o("code", 200, "type", kind, "pid", pid, "qid", qid, "count", count);
    }

    JsonObject appsflyer(Req r) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("serviceType", r.param("serviceType"));
        for (String name : new String[]{"X-eventName", "X-appsflyer-id", "X-appsflyer_id", "X-advertising-id",
                "X-advertising_id", "X-imei", "X-eventCurrency", "X-bundleIdentifier", "X-Device-Id"}) {
            String value = r.header(name);
            if (value != null) event.put(name, value);
        }
        appsflyerEvents.add(event);
        return Js.o("code", 200, "msg", "OK", "count", appsflyerEvents.size());
    }

    // ------------------------------------------------------------------ hotels

    JsonObject hotelInfo(Req r, long id, String base) {
        Hotel hotel = catalog.hotels.get(id);
        if (hotel == null) throw new ApiError(400, 400, "존재하지 않는 숙소입니다.");
        Stay stay = Catalog.stay(r.param("checkin"), r.param("checkout"));
        User u = optionalUser(r);
        if (u != null) {
            u.viewed.remove(Long.valueOf(hotel.id));
            u.viewed.add(0, hotel.id);
            while (u.viewed.size() > 50) u.viewed.remove(u.viewed.size() - 1);
        }
        JsonObject voucher = null;
        CouponDef def = hotel.voucher == null ? null : couponDefs.get(hotel.voucher.toUpperCase(Locale.ROOT));
        if (def != null) {
            boolean registered = false;
            if (u != null) for (OwnedCoupon c : u.coupons) if (c.def == def) registered = true;
            voucher = Js.o("code", def.code, "dc_type", def.dcType, "discount", def.dcInfo,
                    "is_reg", registered ? "Y" : "N", "name", def.name);
        }
        int payCount = 0;
        for (Reservation res : reservations) if (res.hotelId == hotel.id && occupies(effectiveStatus(res))) payCount++;
        return Js.o("code", 200, "data", catalog.detail(hotel, stay, base, voucher, payCount));
    }

    Catalog.Query query(Req r, String defaultType) {
        Catalog.Query q = new Catalog.Query();
        q.stay = Catalog.stay(r.param("checkin"), r.param("checkout"));
        String type = r.param("searchType");
        q.searchType = type == null || type.isBlank() ? defaultType : type;
        String region = r.param("region");
        if (region != null && !region.isBlank()) q.region = intParam(r, "region", 0);
        String categories = r.param("categories");
        if (categories != null) {
            for (String part : categories.split("[,| ]+")) {
                if (part.isBlank()) continue;
                try {
                    int id = Integer.parseInt(part.trim());
                    if (id != 0) q.categories.add(id);
                } catch (NumberFormatException e) {
                    throw new ApiError(400, 400, "카테고리 값이 올바르지 않습니다.");
                }
            }
        }
        q.latitude = doubleParam(r, "latitude");
        q.longitude = doubleParam(r, "longitude");
        q.mapLocation = r.param("mapLocation");
        String filters = r.param("filters");
        if (filters != null) {
            for (String part : filters.split("[,| ]+")) if (!part.isBlank()) q.filters.add(part.trim());
        }
        return q;
    }

    static Double doubleParam(Req r, String name) {
        String v = r.param(name);
        if (v == null || v.isBlank()) return null;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "위치 값이 올바르지 않습니다.");
        }
    }

    JsonObject affiliates(Req r, String base, List<JsonObject> banners) {
        Catalog.Query q = query(r, "REGION");
        int page = Math.max(1, intParam(r, "page", 1));
        int size = Math.min(100, Math.max(1, intParam(r, "size", 30)));
        List<Catalog.Found> found = catalog.search(q, distanceRadiusKm, mapRadiusKm);
        boolean grouped = "REGION".equalsIgnoreCase(q.searchType);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            items.add(catalog.listItem(found.get(i), q.stay, base, grouped));
        }
        return Js.o("code", 200, "data", Js.o("banners", page == 1 ? banners : new ArrayList<>(),
                "viewListAffiliates", items, "pageable", Js.o("size", size, "page", page, "total", found.size())));
    }

    JsonObject affiliatesMap(Req r, String base) {
        Catalog.Query q = query(r, "MAP");
        int page = Math.max(1, intParam(r, "page", 1));
        int size = Math.min(100, Math.max(1, intParam(r, "size", 30)));
        List<Catalog.Found> found = catalog.search(q, distanceRadiusKm, mapRadiusKm);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            items.add(catalog.mapItem(found.get(i), q.stay, base));
        }
        return Js.o("code", 200, "data", Js.o("viewMapAffiliates", items));
    }

    // ------------------------------------------------------------------ me/*

    private Hotel existingHotel(long id) {
        Hotel hotel = catalog.hotels.get(id);
        if (hotel == null) throw new ApiError(400, 400, "존재하지 않는 숙소입니다.");
        return hotel;
    }

    private JsonObject page(List<Long> ids, Req r, String base) {
        int page = Math.max(1, intParam(r, "page", 1));
        int size = Math.min(100, Math.max(1, intParam(r, "size", 20)));
        List<Object> contents = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            Hotel hotel = catalog.hotels.get(ids.get(i));
            if (hotel != null) contents.add(catalog.shortItem(hotel, base));
        }
        return Js.o("contents", contents, "pageable", Js.o("size", size, "page", page, "total", ids.size()));
    }

    JsonObject favorites(Req r, String base) {
        return Js.o("data", page(bearerUser(r).favorites, r, base));
    }

    JsonObject favoriteExists(Req r, long id) {
        User u = bearerUser(r);
        existingHotel(id);
        return Js.o("data", Js.o("result", u.favorites.contains(id)));
    }

    JsonObject addFavorite(Req r, long id) {
        User u = bearerUser(r);
        existingHotel(id);
        if (u.favorites.contains(id)) throw new ApiError(400, 400, "이미 즐겨찾기에 추가된 숙소입니다.");
        u.favorites.add(0, id);
        return Js.o("message", "즐겨찾기에 추가되었습니다.");
    }

    JsonObject removeFavorite(Req r, long id) {
        User u = bearerUser(r);
        existingHotel(id);
        if (!u.favorites.remove(Long.valueOf(id))) throw new ApiError(400, 400, "즐겨찾기에 없는 숙소입니다.");
        return Js.o("message", "즐겨찾기에서 삭제되었습니다.");
    }

    JsonObject viewed(Req r, String base) {
        return Js.o("data", page(bearerUser(r).viewed, r, base));
    }

    JsonObject clearViewed(Req r) {
        User u = bearerUser(r);
        int n = u.viewed.size();
        u.viewed.clear();
        return Js.o("data", Js.o("message", n == 0 ? "삭제할 최근 본 숙소가 없습니다." : "최근 본 숙소 " + n + "개를 삭제했습니다."));
    }
}
