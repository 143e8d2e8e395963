package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Level certification: the goods (seed table "approve_goods": goods_id, goods_name, goods_brief,
 * goods_price), the coaches' orders for them (table "approve_orders": order_num, user_id,
 * goods_id, order_name, order_desc, price, approve_name, approve_address, contact_phone,
 * appointment_time, status, pay_time, create_date) and the payment sync. Order status: "0"
 * unpaid, "2" paid (as the order list reads it; 4 processing, 6 failed, 7 passed are set by the
 * certifiers, not by the app).
 */
class Certification {

    /** Where the payment gateway tells the server about a payment (not called by the app). */
    static final String NOTIFY_URL = "http://203.0.113.10:18180/paymanager/improvePaymentOrder.do";

    static void register(StubServer s) {
        s.on("queryApproveList", req -> {
            JsonArray goods = new JsonArray();
            for (JsonElement e : s.table("approve_goods")) {
                JsonObject row = e.getAsJsonObject();
                goods.add(obj("goods_id", str(row, "goods_id"), "goods_price", str(row, "goods_price")));
            }
            JsonObject reply = ok();
            reply.add("goods_list", goods);
            return reply;
        });

        s.on("addApproveOrder", req -> {
            if (s.find("users", "user_id", str(req, "user_id")) == null) {
                return fail("10101006", "用户信息不存在");
            }
            JsonObject goods = s.find("approve_goods", "goods_id", str(req, "goods_id"));
            if (goods == null) {
                return fail("10103001", "认证级别不存在");
            }
            for (String field : new String[] { "approve_name", "approve_address", "contact_phone", "appointment_time" }) {
                if (str(req, field).trim().isEmpty()) {
                    return fail("10103002", "认证信息不完整");
                }
            }
            if (!str(req, "contact_phone").matches("1[3-9]\\d{9}")) {
                return fail("10101026", "手机号码不正确");
            }
            String id = s.nextId("approve_orders", "order_id");
            String orderNum = "RZ" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", Integer.parseInt(id));
            JsonObject order = obj("order_id", id, "order_num", orderNum, "user_id", str(req, "user_id"),
                    "goods_id", str(goods, "goods_id"), "order_name", str(goods, "goods_name"),
                    "order_desc", str(goods, "goods_brief"), "price", str(goods, "goods_price"),
                    "approve_name", str(req, "approve_name"), "approve_address", str(req, "approve_address"),
                    "contact_phone", str(req, "contact_phone"), "appointment_time", str(req, "appointment_time"),
                    "status", "0", "pay_time", "", "create_date", now());
            s.table("approve_orders").add(order);
            JsonObject reply = ok();
            for (String[] field : new String[][] { { "goods_brief", "order_desc" }, { "goods_name", "order_name" },
                    { "goods_price", "price" }, { "order_num", "order_num" }, { "approve_address", "approve_address" },
                    { "contact_phone", "contact_phone" }, { "approve_name", "approve_name" },
                    { "appointment_time", "appointment_time" } }) {
                reply.addProperty(field[0], str(order, field[1]));
            }
            reply.addProperty("notify_url", NOTIFY_URL);
            return reply;
        });

        s.on("queryApproveOrderList", req -> {
            String user = str(req, "user_id");
            JsonArray list = new JsonArray();
            JsonArray orders = s.table("approve_orders");
            // Newest first.
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (user.equals(str(order, "user_id"))) {
                    list.add(obj("order_name", str(order, "order_name"), "approve_address", str(order, "approve_address"),
                            "appointment_time", str(order, "appointment_time"), "approve_name", str(order, "approve_name"),
                            "contact_phone", str(order, "contact_phone"), "price", str(order, "price"),
                            "status", str(order, "status"), "pay_time", str(order, "pay_time"),
                            "order_num", str(order, "order_num"), "order_desc", str(order, "order_desc")));
                }
            }
            JsonObject reply = ok();
            reply.add("order_list", list);
            return reply;
        });

        s.on("checkPaymentStatus", req -> {
            JsonObject order = s.find("approve_orders", "order_num", str(req, "order_num"));
            if (order == null || !str(order, "user_id").equals(str(req, "user_id"))) {
                return fail("10103003", "订单不存在");
            }
            String status = str(req, "order_status");
            if (!"0".equals(status) && !"2".equals(status)) {
                return fail("10103004", "订单状态不正确");
            }
            // A paid order stays paid: a later "not paid" report changes nothing.
            if ("2".equals(status)) {
                order.addProperty("status", "2");
                order.addProperty("pay_time", now());
            }
            return ok();
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
