package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The hotel catalogue of the stand-in server: regions, categories, grades, hotels and rooms from
 * the seed, and what is computed from them for a stay: room status, rooms left, nightly prices,
 * hotel status, the searches of affiliates and affiliates/map, and the JSON of hotel/info.
 */
final class Catalog {

    static final ZoneId KST = ZoneId.of("Asia/Seoul");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.KOREA);

    /** Rooms already taken on one night; given by the store, which holds the reservations. */
    interface Bookings {
        int booked(long roomId, LocalDate night);
    }

    static final class Room {
        long id;
        Hotel hotel;
        String name, info, comment, packageInfo, status, discountName;
        int normalPrice, salePrice, weekendPrice, stock;
        boolean multiDay;
    }

    static final class Hotel {
        long id;
        int regionId, categoryId, recommendationOrder;
        String name, grade, status, district, transport, address, roadAddress, phone, trafficInfo;
        String checkinTime, checkoutTime, discountName, voucher;
        double latitude, longitude;
        boolean isBrideVia;
        List<String> icons, additionalInfo, recommend;
        List<JsonObject> promotions;
        JsonObject detailInfo;
        List<String[]> images = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
    }

    /** A stay: check-in day and the nights that follow. */
    static final class Stay {
        final LocalDate checkin, checkout;

        Stay(LocalDate checkin, LocalDate checkout) {
            this.checkin = checkin;
            this.checkout = checkout;
        }

        int nights() {
            return (int) ChronoUnit.DAYS.between(checkin, checkout);
        }

        List<LocalDate> nightList() {
            List<LocalDate> list = new ArrayList<>();
            for (LocalDate d = checkin; d.isBefore(checkout); d = d.plusDays(1)) list.add(d);
            return list;
        }
    }

    /** What a room offers for one stay. */
    static final class Quote {
        Room room;
        String status;
        int remain;
        int saleTotal, normalTotal;
        List<Integer> nightly = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        boolean multiDayOk;

        boolean bookable() {
            return "SALE".equals(status) && remain > 0 && multiDayOk;
        }
    }

    final Map<Long, Hotel> hotels = new LinkedHashMap<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final List<JsonObject> regions;
    final List<JsonObject> grades;
    final List<JsonObject> gradeGroups;
    final int maxCalendarActiveDays;
    private final Bookings bookings;

    Catalog(JsonObject seed, int maxCalendarActiveDays, Bookings bookings) {
        this.maxCalendarActiveDays = maxCalendarActiveDays;
        this.bookings = bookings;
        this.regions = Js.objs(seed, "regions");
        this.grades = Js.objs(seed, "grades");
        this.gradeGroups = Js.objs(seed, "gradeGroups");
        for (JsonObject h : Js.objs(seed, "hotels")) {
            Hotel hotel = new Hotel();
            hotel.id = Js.lng(h, "id", 0);
            hotel.regionId = Js.num(h, "regionId", 0);
            hotel.categoryId = Js.num(h, "categoryId", 0);
            hotel.recommendationOrder = Js.num(h, "recommendationOrder", 99);
            hotel.name = Js.str(h, "name", "");
            hotel.grade = Js.str(h, "grade", null);
            hotel.status = Js.str(h, "status", "SALE");
            hotel.district = Js.str(h, "district", "");
            hotel.transport = Js.str(h, "transport", "");
            hotel.address = Js.str(h, "address", "");
            hotel.roadAddress = Js.str(h, "roadAddress", "");
            hotel.phone = Js.str(h, "phone", "");
            hotel.trafficInfo = Js.str(h, "trafficInfo", "");
            hotel.checkinTime = Js.str(h, "checkinTime", "15:00");
            hotel.checkoutTime = Js.str(h, "checkoutTime", "11:00");
            hotel.discountName = Js.str(h, "discountName", "");
            hotel.voucher = Js.str(h, "voucher", null);
            hotel.latitude = Js.dbl(h, "latitude", 0);
            hotel.longitude = Js.dbl(h, "longitude", 0);
            hotel.isBrideVia = Js.bool(h, "isBrideVia", false);
            hotel.icons = Js.strs(h, "icons");
            hotel.additionalInfo = Js.strs(h, "additionalInfo");
            hotel.recommend = Js.strs(h, "recommend");
            hotel.promotions = Js.objs(h, "promotions");
            hotel.detailInfo = Js.obj(h, "detailInfo");
            for (JsonObject image : Js.objs(h, "images")) {
                hotel.images.add(new String[]{Js.str(image, "title", ""), Js.str(image, "file", "hotel-" + hotel.id), Js.str(image, "panoramic", null)});
            }
            for (JsonObject r : Js.objs(h, "rooms")) {
                Room room = new Room();
                room.id = Js.lng(r, "id", 0);
                room.hotel = hotel;
                room.name = Js.str(r, "name", "");
                room.info = Js.str(r, "info", "");
                room.comment = Js.str(r, "comment", "");
                room.packageInfo = Js.str(r, "packageInfo", "");
                room.status = Js.str(r, "status", "SALE");
                room.discountName = Js.str(r, "discountName", "");
                room.normalPrice = Js.num(r, "normalPrice", 0);
                room.salePrice = Js.num(r, "salePrice", 0);
                room.weekendPrice = Js.num(r, "weekendPrice", room.salePrice);
                room.stock = Js.num(r, "stock", 0);
                room.multiDay = Js.bool(r, "multiDay", true);
                hotel.rooms.add(room);
                rooms.put(room.id, room);
            }
            hotels.put(hotel.id, hotel);
        }
    }

    // ------------------------------------------------------------------ time

    /** The service day: Korean time, and before 02:00 still counts as the day before (as the app counts). */
    static LocalDate serviceToday() {
        return LocalDateTime.now(KST).minusHours(2).toLocalDate();
    }

    static LocalDate parseDay(String value) {
        if (value == null || value.isBlank()) return null;
        try {
            return LocalDate.parse(value.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Check-in/check-out from the query; refused with the app's 400 error when missing or reversed. */
    static Stay stay(String checkin, String checkout) {
        LocalDate in = parseDay(checkin);
        LocalDate out = parseDay(checkout);
        if (in == null || out == null) {
            throw new StubServer.ApiError(400, 400, "체크인/체크아웃 날짜를 확인해 주세요.");
        }
        if (!out.isAfter(in)) {
            throw new StubServer.ApiError(400, 400, "체크아웃 날짜는 체크인 날짜 이후여야 합니다.");
        }
        if (ChronoUnit.DAYS.between(in, out) > 30) {
            throw new StubServer.ApiError(400, 400, "최대 30박까지 조회할 수 있습니다.");
        }
        return new Stay(in, out);
    }

    // ------------------------------------------------------------------ pricing and availability

    int nightPrice(Room room, LocalDate night) {
        DayOfWeek day = night.getDayOfWeek();
        boolean weekend = day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY;
        return weekend && room.weekendPrice > 0 ? room.weekendPrice : room.salePrice;
    }

    Quote quote(Room room, Stay stay) {
        Quote q = new Quote();
        q.room = room;
        LocalDate today = serviceToday();
        LocalDate lastOpenNight = today.plusDays(maxCalendarActiveDays - 1L);
        int maxBooked = 0;
        for (LocalDate night : stay.nightList()) {
            int price = nightPrice(room, night);
            q.nightly.add(price);
            q.dates.add(night.format(DAY));
            q.saleTotal += price;
            q.normalTotal += Math.max(room.normalPrice, price);
            maxBooked = Math.max(maxBooked, bookings.booked(room.id, night));
        }
        q.remain = Math.max(0, room.stock - maxBooked);
        q.multiDayOk = stay.nights() <= 1 || room.multiDay;
        if ("STANDBY".equals(room.hotel.status) || "STANDBY".equals(room.status)) {
            q.status = "STANDBY";
        } else if ("SOLDOUT".equals(room.status)) {
            q.status = "SOLDOUT";
            q.remain = 0;
        } else if (stay.checkin.isBefore(today)) {
            q.status = "SOLDOUT";
            q.remain = 0;
        } else if (stay.checkout.minusDays(1).isAfter(lastOpenNight)) {
            q.status = "STANDBY";
        } else if (q.remain <= 0) {
            q.status = "SOLDOUT";
        } else {
            q.status = "SALE";
        }
        return q;
    }

    List<Quote> quotes(Hotel hotel, Stay stay) {
        List<Quote> list = new ArrayList<>();
        for (Room room : hotel.rooms) list.add(quote(room, stay));
        return list;
    }

    /** SALE when a room can be booked for the stay, SOLDOUT when rooms are sold out, otherwise STANDBY. */
    static String hotelStatus(List<Quote> quotes) {
        boolean soldOut = false;
        for (Quote q : quotes) {
            if (q.bookable()) return "SALE";
            if ("SOLDOUT".equals(q.status) || "SALE".equals(q.status)) soldOut = true;
        }
        return soldOut ? "SOLDOUT" : "STANDBY";
    }

    /** The cheapest bookable room, or the cheapest room when none can be booked. */
    static Quote cheapest(List<Quote> quotes) {
        Quote bestBookable = null;
        Quote bestAny = null;
        for (Quote q : quotes) {
            if (q.bookable() && (bestBookable == null || q.saleTotal < bestBookable.saleTotal)) bestBookable = q;
            if (bestAny == null || q.saleTotal < bestAny.saleTotal) bestAny = q;
        }
        return bestBookable != null ? bestBookable : bestAny;
    }

    static int remainTotal(List<Quote> quotes) {
        int sum = 0;
        for (Quote q : quotes) if (q.bookable()) sum += q.remain;
        return sum;
    }

    /** Days (yyyy-MM-dd) from today within the calendar window on which one night can be booked. */
    List<String> activeDates(Hotel hotel) {
        List<String> list = new ArrayList<>();
        LocalDate today = serviceToday();
        for (int i = 0; i < maxCalendarActiveDays; i++) {
            LocalDate day = today.plusDays(i);
            Stay oneNight = new Stay(day, day.plusDays(1));
            for (Room room : hotel.rooms) {
                if (quote(room, oneNight).bookable()) {
                    list.add(day.format(DAY));
                    break;
                }
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ search

    static final class Found {
        Hotel hotel;
        Double distanceKm;
        List<Quote> quotes;
        String status;
    }

    static final class Query {
        String searchType = "REGION";
        Integer region;
        Set<Integer> categories = new HashSet<>();
        Double latitude, longitude;
        String mapLocation;
        Set<String> filters = new HashSet<>();
        Stay stay;
    }

    List<Found> search(Query query, double distanceRadiusKm, double mapRadiusKm) {
        String type = query.searchType == null ? "REGION" : query.searchType.trim().toUpperCase(Locale.ROOT);
        double[] bounds = parseBounds(query.mapLocation);
        boolean hasLocation = query.latitude != null && query.longitude != null;
        if ("DISTANCE".equals(type) && !hasLocation) {
            throw new StubServer.ApiError(400, 400, "현재 위치를 확인할 수 없습니다. 위치 정보를 확인해 주세요.");
        }
        Set<String> facilityFilters = new HashSet<>();
        Set<String> gradeFilters = new HashSet<>();
        for (String f : query.filters) {
            if (isGrade(f)) gradeFilters.add(f);
            else facilityFilters.add(f.toLowerCase(Locale.ROOT));
        }
        List<Found> found = new ArrayList<>();
        for (Hotel hotel : hotels.values()) {
            Double distance = hasLocation ? distanceKm(query.latitude, query.longitude, hotel.latitude, hotel.longitude) : null;
            if ("REGION".equals(type)) {
                if (query.region != null && query.region != 0 && hotel.regionId != query.region) continue;
                if (!query.categories.isEmpty() && !query.categories.contains(hotel.categoryId)) continue;
            } else if ("DISTANCE".equals(type)) {
                if (distance > distanceRadiusKm) continue;
            } else {
                // MAP: the map bounds when given, otherwise a radius around the location, otherwise a region.
                if (bounds != null) {
                    if (hotel.latitude < bounds[0] || hotel.latitude > bounds[2]
                            || hotel.longitude < bounds[1] || hotel.longitude > bounds[3]) continue;
                } else if (hasLocation) {
                    if (distance > mapRadiusKm) continue;
                } else if (query.region != null && query.region != 0 && hotel.regionId != query.region) {
                    continue;
                }
            }
            if (!gradeFilters.isEmpty() && !gradeFilters.contains(hotel.grade)) continue;
            if (!hotel.icons.containsAll(facilityFilters)) continue;
            Found f = new Found();
            f.hotel = hotel;
            f.distanceKm = distance;
            f.quotes = quotes(hotel, query.stay);
            f.status = hotelStatus(f.quotes);
            found.add(f);
        }
        Comparator<Found> saleFirst = Comparator.comparingInt(f -> statusRank(f.status));
        if ("REGION".equals(type)) {
            found.sort(Comparator.<Found>comparingInt(f -> categoryRank(f.hotel))
                    .thenComparing(saleFirst)
                    .thenComparingInt(f -> f.hotel.recommendationOrder)
                    .thenComparingLong(f -> f.hotel.id));
        } else if (hasLocation) {
            found.sort(Comparator.<Found>comparingDouble(f -> f.distanceKm).thenComparingLong(f -> f.hotel.id));
        } else {
            found.sort(saleFirst.thenComparingInt(f -> f.hotel.recommendationOrder).thenComparingLong(f -> f.hotel.id));
        }
        return found;
    }

    private static int statusRank(String status) {
        return "SALE".equals(status) ? 0 : "SOLDOUT".equals(status) ? 1 : 2;
    }

    private int categoryRank(Hotel hotel) {
        int rank = 0;
        for (JsonObject region : regions) {
            for (JsonObject category : Js.objs(region, "categories")) {
                if (Js.num(category, "id", -1) == hotel.categoryId) return rank;
                rank++;
            }
        }
        return rank;
    }

    String categoryTitle(int categoryId) {
        for (JsonObject region : regions) {
            for (JsonObject category : Js.objs(region, "categories")) {
                if (Js.num(category, "id", -1) == categoryId) return Js.str(category, "title", "");
            }
        }
        return null;
    }

    boolean isGrade(String code) {
        for (JsonObject grade : grades) if (code.equals(Js.str(grade, "code", null))) return true;
        return false;
    }

    /**
     * Map bounds from mapLocation: four numbers, two corners (latitude,longitude each, any order of
     * corners; a pair given longitude first is turned round). Returns {south, west, north, east}.
     */
    static double[] parseBounds(String mapLocation) {
        if (mapLocation == null || mapLocation.isBlank()) return null;
        String[] parts = mapLocation.trim().split("[,;| ]+");
        if (parts.length != 4) return null;
        double[] v = new double[4];
        try {
            for (int i = 0; i < 4; i++) v[i] = Double.parseDouble(parts[i]);
        } catch (NumberFormatException e) {
            return null;
        }
        for (int i = 0; i < 4; i += 2) {
            if (Math.abs(v[i]) > 90) {
                double t = v[i];
                v[i] = v[i + 1];
                v[i + 1] = t;
            }
        }
        return new double[]{Math.min(v[0], v[2]), Math.min(v[1], v[3]), Math.max(v[0], v[2]), Math.max(v[1], v[3])};
    }

    /**
     * The address search of address/AddressFinder (GET address/v1/searchLocation?location=LAT,%20LON&distance=KM&size=1):
     * the road address of the nearest hotel within distance km, else an empty list.
     */
    JsonObject searchLocation(String location, String distance) {
        List<JsonObject> list = new ArrayList<>();
        String[] latLon = location == null ? new String[0] : location.split(",");
        if (latLon.length == 2) {
            double lat = Double.parseDouble(latLon[0].trim()), lon = Double.parseDouble(latLon[1].trim());
            Hotel nearest = null;
            for (Hotel hotel : hotels.values()) {
                if (nearest == null || distanceKm(lat, lon, hotel.latitude, hotel.longitude) < distanceKm(lat, lon, nearest.latitude, nearest.longitude)) nearest = hotel;
            }
            if (nearest != null && distanceKm(lat, lon, nearest.latitude, nearest.longitude) <= Double.parseDouble(distance == null ? "1" : distance)) {
                list.add(Js.o("roadFullAddr", nearest.roadAddress, "jibunFullAddr", nearest.address,
                        "location", Js.o("lat", nearest.latitude, "lon", nearest.longitude)));
            }
        }
        return Js.o("status", 200, "message", "OK", "data", Js.o("list", list, "total", list.size(), "page", 1));
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String distanceText(Double km) {
        if (km == null) return null;
        if (km < 1) return Math.round(km * 1000) + "m";
        return String.format(Locale.ROOT, "%.1fkm", km);
    }

    // ------------------------------------------------------------------ JSON

    static String imageUrl(String base, String file) {
        return base + "/images/" + file + ".png";
    }

    static String firstImage(String base, Hotel hotel) {
        return hotel.images.isEmpty() ? imageUrl(base, "hotel-" + hotel.id) : imageUrl(base, hotel.images.get(0)[1]);
    }

    private JsonObject locations(Found f) {
        return Js.o("distance", distanceText(f.distanceKm), "district", f.hotel.district,
                "latitude", String.valueOf(f.hotel.latitude), "longitude", String.valueOf(f.hotel.longitude));
    }

    private JsonObject roomSummary(Found f) {
        Quote best = cheapest(f.quotes);
        String discountName = best == null ? "" : (best.room.discountName.isEmpty() ? f.hotel.discountName : best.room.discountName);
        return Js.o("prices", Js.o("discountName", discountName,
                        "displayPrice", best == null ? 0 : best.saleTotal,
                        "normalPrice", best == null ? 0 : best.normalTotal),
                "remain", remainTotal(f.quotes));
    }

    /** One entry of affiliates (AffiliatesData.Data.ViewListAffiliate). */
    JsonObject listItem(Found f, Stay stay, String base, boolean grouped) {
        List<Object> promotions = new ArrayList<>();
        for (JsonObject p : f.hotel.promotions) {
            promotions.add(Js.o("summary", Js.str(p, "summary", Js.str(p, "title", ""))));
        }
        Object group = grouped ? Js.o("type", "CATEGORY", "name", categoryTitle(f.hotel.categoryId)) : null;
        return Js.o("id", f.hotel.id, "name", f.hotel.name, "grade", f.hotel.grade, "status", f.status,
                "image", firstImage(base, f.hotel), "isBrideVia", f.hotel.isBrideVia,
                "recommendationOrder", f.hotel.recommendationOrder, "locations", locations(f),
                "transport", f.hotel.transport, "nights", stay.nights(), "room", roomSummary(f),
                "promotions", promotions, "group", group);
    }

    /** One entry of affiliates/map (AffiliatesMapData.Data.ViewMapAffiliate). */
    JsonObject mapItem(Found f, Stay stay, String base) {
        return Js.o("grade", f.hotel.grade, "id", f.hotel.id, "image", firstImage(base, f.hotel),
                "isBrideVia", f.hotel.isBrideVia, "locations", locations(f), "name", f.hotel.name,
                "nights", stay.nights(), "room", roomSummary(f), "status", f.status, "transport", f.hotel.transport);
    }

    /** A favorite or recently viewed entry; the status is for one night from today. */
    JsonObject shortItem(Hotel hotel, String base) {
        LocalDate today = serviceToday();
        String status = hotelStatus(quotes(hotel, new Stay(today, today.plusDays(1))));
        return Js.o("id", hotel.id, "name", hotel.name, "grade", hotel.grade, "status", status,
                "image", firstImage(base, hotel), "district", hotel.district, "transport", hotel.transport);
    }

    /** The data block of hotel/info/{id} (HotelInfoDetailData.Data). */
    JsonObject detail(Hotel hotel, Stay stay, String base, JsonObject voucher, int payCount) {
        List<Object> images = new ArrayList<>();
        for (String[] image : hotel.images) {
            images.add(Js.o("horizontal_url", imageUrl(base, image[1] + "-wide"), "panoramic_url", image[2] == null ? null : imageUrl(base, image[2]),
                    "title", image[0], "url", imageUrl(base, image[1])));
        }
        List<Object> roomList = new ArrayList<>();
        for (Quote q : quotes(hotel, stay)) {
            Room room = q.room;
            roomList.add(Js.o("comment", room.comment, "packageInfo", room.packageInfo, "dates", q.dates,
                    "discountName", room.discountName, "discountPolicy", new ArrayList<>(), "id", room.id,
                    "info", room.info, "isReserveMultiDay", q.multiDayOk, "listPrice", q.saleTotal,
                    "name", room.name, "nights", stay.nights(), "normal_price", q.normalTotal,
                    "remain_cnt", q.remain, "sale_price", q.nightly.isEmpty() ? 0 : q.nightly.get(0),
                    "status", q.status, "sum_price", q.saleTotal));
        }
        List<Object> promotions = new ArrayList<>();
        for (JsonObject p : hotel.promotions) {
            promotions.add(Js.o("content", Js.strs(p, "content"), "title", Js.str(p, "title", "")));
        }
        List<String> order = new ArrayList<>();
        if (hotel.detailInfo != null) {
            for (Map.Entry<String, JsonElement> entry : hotel.detailInfo.entrySet()) order.add(entry.getKey());
        }
        JsonObject hotelJson = Js.o("additional_info", hotel.additionalInfo, "address", hotel.address,
                "detail_info", hotel.detailInfo == null ? new JsonObject() : hotel.detailInfo.deepCopy(),
                "detail_info_order", order, "grade", hotel.grade, "icon_info", hotel.icons, "is_procuracy", "N",
                "latitude", String.valueOf(hotel.latitude), "longitude", String.valueOf(hotel.longitude),
                "name", hotel.name, "pay_cnt", payCount, "promotion", promotions, "recommend", hotel.recommend,
                "road_address", hotel.roadAddress, "traffic_info", hotel.trafficInfo);
        return Js.o("active_date", activeDates(hotel), "hotel", hotelJson, "image", images, "room", roomList,
                "voucher", voucher);
    }

}
