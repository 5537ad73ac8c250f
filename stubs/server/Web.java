/*
 * Builds the answers that are not JSON. For a /web/ path, a page defined in the seed's "pages"
 * object is tried first, then the built-in search, filter, booking, payment and receipt pages.
 * Image paths get a PNG that is built byte by byte here, with the image name's hash picking the
 * gradient colour.
 */
package server;

import com.google.gson.JsonObject;

import server.Catalog.Hotel;
import server.Catalog.Quote;
import server.Catalog.Stay;
import server.StubServer.ApiError;
import server.StubServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The web side of the stand-in server: the small HTML pages the app opens in its WebView (the
 * init URIs: notice, FAQ, terms, search, booking, receipt) and generated PNG images for hotel
 * photos, banners and the promotion popup (any size, also through the app's "/resize_WxH" path).
 */
final class Web {
    private Web() {
    }

    /** An answer that is not JSON. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static String esc(String value) {
        if (value == null) return "";
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Raw html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html lang=\"ko\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#222}h1{font-size:20px}"
                + "li{margin:6px 0}.muted{color:#888}a{color:#A39262}</style></head><body>"
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String list(List<String> items) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (String item : items) sb.append("<li>").append(item).append("</li>");
        return sb.append("</ul>").toString();
    }

    /** Answers a /web/... path. */
    static Raw page(Store store, Req r, String base) {
        String path = r.path;
        JsonObject pages = Js.obj(store.seed, "pages");
        JsonObject page = Js.obj(pages, path);
        if (page != null) {
            List<String> lines = Js.strs(page, "body");
            lines.replaceAll(Web::esc);
            return html(200, Js.str(page, "title", ""), list(lines));
        }
        switch (path) {
            case "/web/search": return search(store, r, base);
            case "/web/filter": return filter(store);
            case "/web/order": return order(store, r, base);
            case "/web/order/book": return book(store, r);
            // The payment link leads to a fixed page that charges nothing and changes no state,
            // unlike a real payment gateway page. A reservation is only created through
            // /web/order/book.
            case "/web/pg": return html(200, "결제", "<p id=\"pg\">결제되지 않았습니다. (결제 서비스 대체 페이지)</p>");
            default: break;
        }
        Matcher receipt = Pattern.compile("^/web/receipt/([^/]+)$").matcher(path);
        if (receipt.matches()) return receipt(store, receipt.group(1));
        return html(404, "페이지를 찾을 수 없습니다", "<p class=\"muted\">" + esc(path) + "</p>");
    }

    private static Stay stayOrTomorrow(Req r) {
        String in = r.param("checkin");
        String out = r.param("checkout");
        if (in == null || out == null) {
            java.time.LocalDate today = Catalog.serviceToday();
            return new Stay(today, today.plusDays(1));
        }
        return Catalog.stay(in, out);
    }

    private static Raw search(Store store, Req r, String base) {
        Stay stay;
        try {
            stay = stayOrTomorrow(r);
        } catch (ApiError e) {
            return html(200, "숙소 검색", "<p>" + esc(e.msg) + "</p>");
        }
        String keyword = r.param("q") == null ? "" : r.param("q").trim();
        StringBuilder sb = new StringBuilder("<form><input name=\"q\" value=\"" + esc(keyword) + "\">"
                + "<input type=\"hidden\" name=\"checkin\" value=\"" + stay.checkin.format(Catalog.DAY) + "\">"
                + "<input type=\"hidden\" name=\"checkout\" value=\"" + stay.checkout.format(Catalog.DAY) + "\">"
                + "<button>검색</button></form><ul>");
        for (Hotel hotel : store.catalog.hotels.values()) {
            if (!keyword.isEmpty() && !(hotel.name.contains(keyword) || hotel.district.contains(keyword)
                    || hotel.address.contains(keyword))) continue;
            List<Quote> quotes = store.catalog.quotes(hotel, stay);
            Quote best = Catalog.cheapest(quotes);
            sb.append("<li><img src=\"").append(Catalog.firstImage(base, hotel)).append("\" width=\"80\"> ")
                    .append(esc(hotel.name)).append(" · ").append(esc(hotel.district)).append(" · ")
                    .append(Catalog.hotelStatus(quotes)).append(" · ")
                    .append(best == null ? "-" : Store.comma(best.saleTotal) + "원").append("</li>");
        }
        return html(200, "숙소 검색", sb.append("</ul>").toString());
    }

    private static Raw filter(Store store) {
        StringBuilder sb = new StringBuilder("<p class=\"muted\">필터 값은 시설 코드(쉼표 구분)나 등급 코드입니다.</p><ul>");
        for (JsonObject grade : store.catalog.grades) {
            sb.append("<li>").append(esc(Js.str(grade, "code", ""))).append(" – ").append(esc(Js.str(grade, "name", ""))).append("</li>");
        }
        java.util.TreeSet<String> icons = new java.util.TreeSet<>();
        for (Hotel hotel : store.catalog.hotels.values()) icons.addAll(hotel.icons);
        for (String icon : icons) sb.append("<li>").append(esc(icon)).append("</li>");
        return html(200, "필터", sb.append("</ul>").toString());
    }

    /** The booking page: ORDER_URI?roomId=<room id>&checkin=&checkout= (a hotel id is taken as well). */
    private static Raw order(Store store, Req r, String base) {
        long hotelId;
        try {
            hotelId = Long.parseLong(r.param("roomId") == null ? "0" : r.param("roomId").trim());
        } catch (NumberFormatException e) {
            hotelId = 0;
        }
        Hotel hotel = store.catalog.hotels.get(hotelId);
        if (hotel == null && store.catalog.rooms.containsKey(hotelId)) hotel = store.catalog.rooms.get(hotelId).hotel;
        if (hotel == null) return html(200, "예약하기", "<p>숙소 정보를 찾을 수 없습니다.</p>");
        Stay stay;
        try {
            stay = stayOrTomorrow(r);
        } catch (ApiError e) {
            return html(200, "예약하기", "<p>" + esc(e.msg) + "</p>");
        }
        StringBuilder sb = new StringBuilder("<p>" + esc(hotel.name) + "<br>" + stay.checkin.format(Catalog.DAY)
                + " ~ " + stay.checkout.format(Catalog.DAY) + " (" + stay.nights() + "박)</p><ul>");
        for (Quote q : store.catalog.quotes(hotel, stay)) {
            sb.append("<li>").append(esc(q.room.name)).append(" · ").append(Store.comma(q.saleTotal)).append("원 · ")
                    .append(q.status);
            if (q.bookable()) {
                sb.append(" · <a id=\"book-").append(q.room.id).append("\" href=\"/web/order/book?roomId=").append(q.room.id)
                        .append("&checkin=").append(stay.checkin.format(Catalog.DAY))
                        .append("&checkout=").append(stay.checkout.format(Catalog.DAY)).append("\">예약하기</a>")
                        .append(" · <a href=\"javascript:hoteltime_reservation.requestAppShowPG('").append(base).append("/web/pg?roomId=").append(q.room.id)
                        .append("', 'CARD')\">결제하기</a>");
            }
            sb.append("</li>");
        }
        return html(200, "예약하기", sb.append("</ul>").toString());
    }

    /** Books the room for the signed-in user (Bearer header, as the WebView sends the app's headers, or a token). */
    private static Raw book(Store store, Req r) {
        Store.User user = store.optionalUser(r);
        if (user == null) return html(200, "예약하기", "<p>로그인이 필요합니다.</p>");
        try {
            Stay stay = Catalog.stay(r.param("checkin"), r.param("checkout"));
            long roomId = Long.parseLong(Store.required(r, "roomId", "객실 정보가 없습니다."));
            int guests = Store.intParam(r, "guests", 2);
            int points = Store.intParam(r, "points", 0);
            Store.Reservation res = store.book(user, roomId, stay, guests, r.param("coupon"), points);
            return html(200, "예약 완료", "<p id=\"order\">예약번호 " + esc(res.orderNumber) + "</p><p>결제 금액 "
                    + Store.comma(res.payPrice()) + "원</p>");
        } catch (ApiError e) {
            return html(200, "예약하기", "<p>" + esc(e.msg) + "</p>");
        } catch (NumberFormatException e) {
            return html(200, "예약하기", "<p>객실 정보가 올바르지 않습니다.</p>");
        }
    }

    private static Raw receipt(Store store, String orderNumber) {
        for (Store.Reservation res : store.reservations) {
            if (!res.orderNumber.equals(orderNumber)) continue;
            Hotel hotel = store.catalog.hotels.get(res.hotelId);
            return html(200, "영수증", list(List.of(
                    "예약번호 " + esc(res.orderNumber),
                    esc(hotel.name) + " · " + esc(store.catalog.rooms.get(res.roomId).name),
                    "객실 금액 " + Store.comma(res.saleTotal()) + "원",
                    "쿠폰 할인 " + Store.comma(res.discountCoupon) + "원 · 포인트 사용 " + Store.comma(res.discountPoint) + "원",
                    "결제 금액 " + Store.comma(res.payPrice()) + "원 (" + esc(Store.payMethodName(res.payMethod)) + ")",
                    "상태 " + esc(store.effectiveStatus(res)))));
        }
        return html(404, "영수증", "<p>예약 정보를 찾을 수 없습니다.</p>");
    }

    // ------------------------------------------------------------------ images

    private static final Pattern IMAGE = Pattern.compile("^(?:/resize_(\\d+)x(\\d+)(?::\\d+)?)?(/images/[A-Za-z0-9_.\\-]+)$");

    /**
     * A generated PNG for /images/NAME.png, or /resize_WxH/images/NAME.png (the app's resize path;
     * a ":port" the app leaves after the size is tolerated). Null when the path is not an image.
     */
    static Raw image(String path) {
        Matcher m = IMAGE.matcher(path);
        if (!m.matches()) return null;
        String name = m.group(3).substring("/images/".length()).replaceAll("\\.(png|jpg|jpeg)$", "");
        int width = 640, height = 480;
        if (name.endsWith("-wide")) { width = 960; height = 540; }
        if (name.startsWith("banner")) { width = 750; height = 300; }
        if (name.startsWith("popup")) { width = 600; height = 800; }
        if (m.group(1) != null) {
            width = Integer.parseInt(m.group(1));
            height = Integer.parseInt(m.group(2));
        }
        width = Math.max(1, Math.min(2000, width));
        height = Math.max(1, Math.min(2000, height));
        return new Raw(200, "image/png", png(width, height, name.hashCode()));
    }

    /** A two-colour diagonal gradient as PNG (RGB, 8 bit), colours taken from the seed. */
    static byte[] png(int width, int height, int seed) {
        int[] a = {40 + (seed & 0x7f), 40 + ((seed >> 7) & 0x7f), 40 + ((seed >> 14) & 0x7f)};
        int[] b = {163, 146, 98};
        byte[] raw = new byte[(width * 3 + 1) * height];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                float t = (x + y) / (float) Math.max(1, width + height - 2);
                for (int c = 0; c < 3; c++) raw[i++] = (byte) Math.round(a[c] * (1 - t) + b[c] * t);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13);
            header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", header.array());
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
                deflater.write(raw);
            }
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
