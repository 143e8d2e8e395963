package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Reserve orders (约单) that players publish and coaches rob: the list near the coach, robbing,
 * the coach's robbed orders and their detail, the class-done status, and refunds. Orders and their
 * publishers come from the seed's "reserve_orders" and "players"; an order a coach robbed gets
 * "robbed_by" (the coach's user_id) and status "6" (待上课).
 */
class Reserve {

    /** The order's requirements on the coach and its rating, sent as stored ("" = none). */
    private static final String[] REQUIREMENTS = {"sex", "start_rank", "end_rank", "start_age", "end_age", "appraise"};

    static void register(StubServer s) {
        s.on("queryReserveOrderList", req -> {
            String type = str(req, "order_type");
            String lat = str(req, "latitude");
            String lng = str(req, "longitude");
            boolean located = !lat.isEmpty() && !lng.isEmpty();
            List<JsonObject> orders = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("reserve_orders")) {
                JsonObject order = e.getAsJsonObject();
                // Only orders still waiting for a coach are offered.
                if ((type.isEmpty() || type.equals(str(order, "order_type"))) && "1".equals(str(order, "order_status"))) {
                    orders.add(order);
                }
            }
            // Nearest first when the coach's place is known.
            if (located) {
                final double la = Double.parseDouble(lat);
                final double lo = Double.parseDouble(lng);
                orders.sort(Comparator.comparingDouble(o -> metres(la, lo, o)));
            }
            JsonArray list = new JsonArray();
            for (JsonObject order : page(orders, str(req, "current_page"), str(req, "page_size"))) {
                JsonObject row = orderFields(s, order);
                row.addProperty("latitude", str(order, "latitude"));
                row.addProperty("longitude", str(order, "longitude"));
                row.addProperty("distance", located ? distanceText(metres(Double.parseDouble(lat),
                        Double.parseDouble(lng), order)) : "");
                list.add(row);
            }
            JsonArray notices = new JsonArray();
            for (JsonElement e : s.table("reserve_notices")) {
                JsonObject notice = e.getAsJsonObject();
                JsonObject order = s.find("reserve_orders", "order_id", str(notice, "order_id"));
                JsonObject row;
                if ("1".equals(str(notice, "notice_type")) && order != null) {
                    row = orderFields(s, order);
                } else {
                    row = obj("order_id", str(notice, "order_id"));
                }
                row.addProperty("notice_type", str(notice, "notice_type"));
                row.addProperty("content", str(notice, "content"));
                notices.add(row);
            }
            JsonObject reply = ok();
            reply.add("order_list", list);
            reply.add("notice_list", notices);
            return reply;
        });

        s.on("robOrderInfo", req -> {
            JsonObject coach = s.find("users", "user_id", str(req, "user_id"));
            JsonObject order = s.find("reserve_orders", "order_id", str(req, "order_id"));
            if (coach == null || order == null) {
                return fail("10102001", "订单不存在");
            }
            if (!str(order, "robbed_by").isEmpty() || !"1".equals(str(order, "order_status"))) {
                return fail("10102002", "该订单已被其他教练抢走");
            }
            if ("5".equals(str(order, "order_type"))) {
                return fail("10102004", "场馆订单请电话咨询");
            }
            if (!fits(coach, order)) {
                return fail("10102003", "您不符合发布者的要求");
            }
            order.addProperty("robbed_by", str(coach, "user_id"));
            order.addProperty("order_status", "6");
            order.addProperty("is_appraise", "0");
            return obj("result_code", "0", "result_desc", "抢单成功");
        });

        s.on("queryMyReserveOrderList", req -> {
            String user = str(req, "user_id");
            boolean published = "1".equals(str(req, "order_type"));
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("reserve_orders")) {
                JsonObject order = e.getAsJsonObject();
                if (user.equals(str(order, published ? "player_id" : "robbed_by"))) {
                    mine.add(order);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject order : page(mine, str(req, "current_page"), str(req, "page_size"))) {
                JsonObject row = obj("trade_no", str(order, "trade_no"), "order_id", str(order, "order_id"),
                        "order_status", str(order, "order_status"), "is_appraise", isAppraise(order),
                        "create_date", str(order, "create_date"), "order_type", str(order, "order_type"),
                        "payBakUrl", str(order, "payBakUrl"), "order_total", str(order, "order_total"),
                        "reservation_addr", str(order, "address"),
                        "reservation_date", str(order, "reservation_date"),
                        "coordinate_name", str(order, "coordinate_name"));
                // The other side of the order: the coach who robbed it for my published orders,
                // its publisher for the orders I robbed.
                JsonObject info = new JsonObject();
                if (published) {
                    JsonObject coach = s.find("users", "user_id", str(order, "robbed_by"));
                    if (coach != null) {
                        info = obj("user_name", str(coach, "real_name"), "user_type", "1",
                                "user_sex", str(coach, "sex"), "head_portrait", str(coach, "head_portrait"),
                                "user_phone", str(coach, "phone"), "user_id", str(coach, "user_id"));
                    }
                } else {
                    JsonObject player = s.find("players", "user_id", str(order, "player_id"));
                    info = obj("user_name", str(player, "user_name"), "user_type", "0",
                            "user_sex", str(player, "user_sex"), "head_portrait", str(player, "head_portrait"),
                            "user_phone", str(player, "phone"));
                }
                row.add("user_info", info);
                list.add(row);
            }
            JsonObject reply = ok();
            reply.add("order_list", list);
            return reply;
        });

        s.on("queryReserveOrderInfo", req -> {
            String owner = "1".equals(str(req, "order_type")) ? "player_id" : "robbed_by";
            JsonObject order = s.find("reserve_orders", "order_id", str(req, "order_id"));
            if (order == null || !str(req, "user_id").equals(str(order, owner))) {
                return fail("10102001", "订单不存在");
            }
            JsonObject player = s.find("players", "user_id", str(order, "player_id"));
            JsonObject info = obj("trade_no", str(order, "trade_no"), "payBakUrl", str(order, "payBakUrl"),
                    "order_total", str(order, "order_total"), "order_id", str(order, "order_id"),
                    "order_type", str(order, "order_type"), "reservation_addr", str(order, "address"),
                    "coordinate_name", str(order, "coordinate_name"),
                    "reservation_date", str(order, "reservation_date"), "start_time", str(order, "start_time"),
                    "end_time", str(order, "end_time"), "week", str(order, "week"), "phone", str(player, "phone"),
                    "order_status", str(order, "order_status"), "is_appraise", isAppraise(order));
            for (String field : REQUIREMENTS) {
                info.addProperty(field, str(order, field));
            }
            JsonObject reply = ok();
            reply.add("order_info", info);
            reply.add("user_info", obj("user_name", str(player, "user_name"), "user_id", str(player, "user_id"),
                    "user_sex", str(player, "user_sex"), "head_portrait", str(player, "head_portrait")));
            // The publisher's rating of the coach, once the players' app has sent one.
            reply.add("appraise_info", str(order, "appraise_value").isEmpty() ? new JsonObject()
                    : obj("appraise_value", str(order, "appraise_value"), "content", str(order, "appraise_content")));
            return reply;
        });

        s.on("updateOrderStatus", req -> {
            JsonObject order = s.find("reserve_orders", "trade_no", str(req, "trade_no"));
            if (order == null) {
                return fail("10102001", "订单不存在");
            }
            order.addProperty("order_status", str(req, "order_status"));
            return ok();
        });

        s.on("queryRefundReasonTypeList", req -> {
            JsonObject reply = ok();
            reply.add("reason_type_list", s.table("refund_reason_types").deepCopy());
            return reply;
        });

        s.on("refund", req -> {
            JsonObject order = s.find("reserve_orders", "order_id", str(req, "order_id"));
            if (order == null || !str(req, "user_id").equals(str(order, "player_id"))) {
                return fail("10102001", "订单不存在");
            }
            if (str(req, "alipay_account").isEmpty() || str(req, "alipay_name").isEmpty()) {
                return fail("10102010", "请填写支付宝账号和姓名");
            }
            if (s.find("refund_reason_types", "reason_type_id", str(req, "reason_type_id")) == null) {
                return fail("10102011", "请选择退款原因");
            }
            String status = str(order, "order_status");
            if (!"1".equals(status) && !"6".equals(status)) {
                return fail("10102012", "该订单不能退款");
            }
            order.addProperty("order_status", "7");
            s.table("refunds").add(obj("order_id", str(order, "order_id"), "user_id", str(req, "user_id"),
                    "alipay_account", str(req, "alipay_account"), "alipay_name", str(req, "alipay_name"),
                    "telephone", str(req, "telephone"), "reason_type_id", str(req, "reason_type_id"),
                    "reason", str(req, "reason"), "alipay_type", str(req, "alipay_type")));
            return ok();
        });
    }

    /** The fields that the list and a type-"1" notice send for an order, with its publisher. */
    private static JsonObject orderFields(StubServer s, JsonObject order) {
        JsonObject player = s.find("players", "user_id", str(order, "player_id"));
        JsonObject row = obj("order_id", str(order, "order_id"), "order_type", str(order, "order_type"),
                "order_total", str(order, "order_total"), "reserve_date", str(order, "reservation_date"),
                "week", str(order, "week"), "address", str(order, "address"),
                "coordinate_name", str(order, "coordinate_name"),
                "is_reserve", str(order, "robbed_by").isEmpty() ? "0" : "1",
                "head_portrait", str(player, "head_portrait"), "user_name", str(player, "user_name"),
                "user_sex", str(player, "user_sex"), "phone", str(player, "phone"),
                "start_time", str(order, "start_time"), "end_time", str(order, "end_time"));
        for (String field : REQUIREMENTS) {
            row.addProperty(field, str(order, field));
        }
        return row;
    }

    /** Whether the coach meets the order's sex, age and rank requirements ("" = none). */
    private static boolean fits(JsonObject coach, JsonObject order) {
        if (!str(order, "sex").isEmpty() && !str(order, "sex").equals(str(coach, "sex"))) {
            return false;
        }
        if (!str(order, "start_age").isEmpty()) {
            double age = number(str(coach, "age"));
            if (age < number(str(order, "start_age")) || age > number(str(order, "end_age"))) {
                return false;
            }
        }
        if (!str(order, "start_rank").isEmpty()) {
            double rank = number(str(coach, "rank"));
            if (rank < number(str(order, "start_rank")) || rank > number(str(order, "end_rank"))) {
                return false;
            }
        }
        return true;
    }

    private static double number(String text) {
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String isAppraise(JsonObject order) {
        return str(order, "appraise_value").isEmpty() ? "0" : "1";
    }

    private static List<JsonObject> page(List<JsonObject> rows, String currentPage, String pageSize) {
        int size = pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize);
        int from = Math.max(0, ((currentPage.isEmpty() ? 1 : Integer.parseInt(currentPage)) - 1) * size);
        return from >= rows.size() ? new ArrayList<JsonObject>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** Great-circle distance in metres from (lat, lng) to the order's place. */
    private static double metres(double lat, double lng, JsonObject order) {
        double lat2 = Math.toRadians(Double.parseDouble(str(order, "latitude")));
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(str(order, "longitude")) - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** "850m" under a kilometre, else "1.2km". */
    private static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.US, "%.1fkm", metres / 1000);
    }
}
