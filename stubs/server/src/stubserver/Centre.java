package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The coach's personal centre: profile, leaving the club, balance, settlement bills, students'
 * payments, evaluations and the coach's carnivals. Own tables: "accounts" (coach_id,
 * account_money), "settlements" (bill_status "1" to confirm, "2" confirmed, "3" settled),
 * "coach_orders" (students' payments), "evaluations" (students' ratings of a coach); all of them
 * come from other clients, so only the seed fills them. The profile lives in "users" (region
 * names from "regions"); the coach's carnivals are read from Carnivals' "carnival_enrolls".
 */
class Centre {
    /** Constellations and blood types by their 1-based ids, as the profile editor numbers them. */
    private static final String[] CONSTELLATIONS = { "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座" };
    private static final String[] BLOOD_TYPES = { "A型", "B型", "AB型", "O型" };
    /** Profile fields that completeUserInfo stores as sent (request name, user field). */
    private static final String[][] PROFILE = { { "play_years", "play_years" }, { "fees", "coach_fee" },
            { "age", "age" }, { "coach_des", "coach_des" }, { "qualifications", "qualifications" },
            { "honor", "honor" }, { "course", "course" }, { "content", "content" },
            { "speciality", "speciality" }, { "territory", "territory" }, { "experience", "experience" },
            { "description", "description" }, { "two_dimensional_code", "two_dimensional_code" } };

    static void register(StubServer s) {
        s.on("queryCoachInfoForCenter", req -> {
            JsonObject u = s.find("users", "user_id", str(req, "coach_id"));
            if (u == null) {
                return fail("10101006", "用户信息不存在");
            }
            JsonObject club = s.find("clubs", "club_id", str(u, "club_id"));
            JsonObject data = obj("club_id", club == null ? "" : str(club, "club_id"),
                    "club_name", club == null ? "" : str(club, "club_name"));
            for (String f : new String[] { "sex", "head_portrait", "description", "real_name", "growth_rank",
                    "play_years", "coach_fee", "instructor_code", "province_name", "city_name", "district_name",
                    "province", "city", "district", "age", "play_habit", "constellation_id", "constellation_name",
                    "blood_type_name", "coach_des", "qualifications", "honor", "course", "content", "speciality",
                    "territory", "experience" }) {
                data.addProperty(f, str(u, f));
            }
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("completeUserInfo", req -> {
            JsonObject u = s.find("users", "user_id", str(req, "user_id"));
            if (u == null) {
                return fail("10101006", "用户信息不存在");
            }
            // A field the app left out (null on its side) keeps its value.
            for (String[] f : PROFILE) {
                if (req.has(f[0])) {
                    u.addProperty(f[1], str(req, f[0]));
                }
            }
            if (!str(req, "head_portrait").isEmpty()) {
                u.addProperty("head_portrait", s.storeImage(str(req, "head_portrait")));
            }
            if (req.has("province")) {
                for (String f : new String[] { "province", "city", "district" }) {
                    u.addProperty(f, str(req, f));
                    JsonObject region = str(req, f).isEmpty() ? null : s.find("regions", "code", str(req, f));
                    u.addProperty(f + "_name", region == null ? "" : str(region, "name"));
                }
            }
            String constellation = named(CONSTELLATIONS, str(req, "constellation"));
            if (constellation != null) {
                u.addProperty("constellation_id", str(req, "constellation"));
                u.addProperty("constellation_name", constellation);
            }
            String blood = named(BLOOD_TYPES, str(req, "blood_type_id"));
            if (blood != null) {
                u.addProperty("blood_type_id", str(req, "blood_type_id"));
                u.addProperty("blood_type_name", blood);
            }
            return ok();
        });

        s.on("quitClub", req -> {
            JsonObject u = s.find("users", "user_id", str(req, "user_id"));
            if (u == null) {
                return fail("10101006", "用户信息不存在");
            }
            String clubId = str(req, "club_id");
            if (clubId.isEmpty() || !clubId.equals(str(u, "club_id"))) {
                return fail("10101031", "不是该俱乐部成员");
            }
            JsonObject club = s.find("clubs", "club_id", clubId);
            if (club != null && str(u, "user_id").equals(str(club, "president_id"))) {
                return fail("10101032", "会长不能退出俱乐部");
            }
            u.addProperty("club_id", "");
            u.addProperty("is_president", "1");
            return ok();
        });

        s.on("queryCoachAccount", req -> {
            // A coach without an account row has nothing in it yet.
            JsonObject account = s.find("accounts", "coach_id", str(req, "coach_id"));
            JsonObject reply = ok();
            reply.addProperty("account_money", account == null ? "0" : str(account, "account_money"));
            return reply;
        });

        s.on("querySettlementList", req -> {
            List<JsonObject> bills = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("settlements")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "coach_id").equals(str(req, "user_id"))
                        && str(b, "bill_status").equals(str(req, "bill_status"))) {
                    bills.add(b);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject b : page(bills, req)) {
                list.add(obj("bill_id", str(b, "bill_id"), "bill_type", str(b, "bill_type"),
                        "start_date", str(b, "start_date"), "end_date", str(b, "end_date"),
                        "total_price", str(b, "total_price"), "total_num", str(b, "total_num"),
                        "settlement_date", str(b, "settlement_date")));
            }
            JsonObject reply = ok();
            reply.add("bill_list", list);
            return reply;
        });

        s.on("updateSettlementStatus", req -> {
            JsonObject b = s.find("settlements", "bill_id", str(req, "bill_id"));
            if (b == null || !str(b, "coach_id").equals(str(req, "user_id")) || !"1".equals(str(b, "bill_status"))) {
                return fail("10101033", "结算单不存在或已确认");
            }
            b.addProperty("bill_status", "2");
            return ok();
        });

        s.on("queryCoachOrderList", req -> {
            List<JsonObject> orders = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("coach_orders")) {
                if (str(e.getAsJsonObject(), "coach_id").equals(str(req, "user_id"))) {
                    orders.add(e.getAsJsonObject());
                }
            }
            JsonObject coach = s.find("users", "user_id", str(req, "user_id"));
            JsonArray list = new JsonArray();
            for (JsonObject o : page(orders, req)) {
                JsonObject row = new JsonObject();
                for (String f : new String[] { "trade_no", "order_id", "status", "order_name", "create_date",
                        "order_total", "notify_url", "student_id", "student_name", "coach_id", "order_date",
                        "goods_num", "contact", "goods_price" }) {
                    row.addProperty(f, str(o, f));
                }
                row.addProperty("coach_name", coach == null ? "" : str(coach, "real_name"));
                list.add(row);
            }
            JsonObject reply = ok();
            reply.add("order_list", list);
            return reply;
        });

        s.on("queryCoachEvaluationList", req -> {
            List<JsonObject> evaluations = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("evaluations")) {
                if (str(e.getAsJsonObject(), "coach_id").equals(str(req, "coach_id"))) {
                    evaluations.add(e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject ev : page(evaluations, req)) {
                JsonObject student = s.find("students", "student_id", str(ev, "student_id"));
                list.add(obj("student_id", str(ev, "student_id"),
                        "student_name", student == null ? "" : str(student, "real_name"),
                        "evaluate_id", str(ev, "evaluate_id"),
                        "head_portrait", student == null ? "" : str(student, "head_portrait"),
                        "evaluate_content", str(ev, "evaluate_content"), "evaluate_time", str(ev, "evaluate_time"),
                        "communication", str(ev, "communication"), "solve_problem", str(ev, "solve_problem"),
                        "teach_attitude", str(ev, "teach_attitude"), "time_manage", str(ev, "time_manage")));
            }
            JsonObject reply = ok();
            reply.add("evaluate_list", list);
            return reply;
        });

        s.on("queryMyCarnivalList", req -> {
            JsonObject coach = s.find("users", "user_id", str(req, "coach_id"));
            List<JsonObject> mine = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("carnivals")) {
                if (coach != null && !enrolments(s, e.getAsJsonObject(), coach).isEmpty()) {
                    mine.add(e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : page(mine, req)) {
                list.add(obj("carnival_id", str(c, "carnival_id"), "carnival_name", str(c, "carnival_name"),
                        "start_date", str(c, "start_date"), "end_date", str(c, "end_date"),
                        "first_pic", str(c, "first_pic"), "status", str(c, "status"),
                        "detail_type", str(c, "detail_type")));
            }
            JsonObject reply = ok();
            reply.add("carnival_list", list);
            return reply;
        });

        s.on("queryCarnivalInfoForUser", req -> {
            JsonArray users = new JsonArray();
            for (JsonObject enrol : enrolments(s, str(req, "carnival_id"))) {
                if (!"1".equals(str(enrol, "enroll_form"))) {
                    users.add(member(s, str(enrol, "proposer"), str(enrol, "user_type")));
                }
            }
            JsonObject data = new JsonObject();
            data.add("user_list", users);
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("queryCarnivalInfoForCoach", req -> {
            JsonArray clubs = new JsonArray();
            for (JsonObject enrol : enrolments(s, str(req, "carnival_id"))) {
                if (!"1".equals(str(enrol, "enroll_form"))) {
                    continue;
                }
                JsonObject club = s.find("clubs", "club_id", str(enrol, "club_id"));
                JsonArray players = new JsonArray();
                for (JsonElement id : enrol.getAsJsonArray("student_list")) {
                    JsonObject player = member(s, id.getAsString(), "0");
                    players.add(obj("user_name", str(player, "user_name"), "head_portrait",
                            str(player, "head_portrait")));
                }
                JsonObject row = obj("club_id", str(enrol, "club_id"),
                        "club_name", club == null ? "" : str(club, "club_name"),
                        "head_portrait", club == null ? "" : str(club, "logo"));
                row.add("user_list", players);
                clubs.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("club_list", clubs);
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });
    }

    /**
     * The enrolments (seed table "carnival_enrolls", see Carnivals) through which the coach is in
     * the carnival: enrolled by the coach, or a club entry of the coach's club.
     */
    private static List<JsonObject> enrolments(StubServer s, JsonObject carnival, JsonObject coach) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject enrol : enrolments(s, str(carnival, "carnival_id"))) {
            boolean own = "1".equals(str(enrol, "user_type")) && str(coach, "user_id").equals(str(enrol, "proposer"));
            boolean club = "1".equals(str(enrol, "enroll_form")) && !str(coach, "club_id").isEmpty()
                    && str(coach, "club_id").equals(str(enrol, "club_id"));
            if (own || club) {
                found.add(enrol);
            }
        }
        return found;
    }

    private static List<JsonObject> enrolments(StubServer s, String carnivalId) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : s.table("carnival_enrolls")) {
            if (carnivalId.equals(str(e.getAsJsonObject(), "carnival_id"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** A participant: a coach (user_type "1", table users) or a player (students). */
    private static JsonObject member(StubServer s, String id, String userType) {
        boolean coach = "1".equals(userType);
        JsonObject p = coach ? s.find("users", "user_id", id) : s.find("students", "student_id", id);
        if (p == null) {
            p = new JsonObject();
        }
        return obj("user_id", id, "user_type", userType, "user_name", str(p, "real_name"),
                "signature", str(p, "description"), "sex", str(p, "sex"), "head_portrait", str(p, "head_portrait"),
                "rank", str(p, "rank"));
    }

    /** The name for a 1-based id, or null when the id was not sent or is unknown. */
    private static String named(String[] names, String id) {
        try {
            int i = Integer.parseInt(id);
            return i >= 1 && i <= names.length ? names[i - 1] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The rows of the requested page (current_page from 1, page_size rows). */
    static List<JsonObject> page(List<JsonObject> rows, JsonObject req) {
        int page = Math.max(1, Integer.parseInt(str(req, "current_page")));
        int size = Integer.parseInt(str(req, "page_size"));
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
