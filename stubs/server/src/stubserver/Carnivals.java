package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Carnivals (events): the list by status, an event's detail and enrolling in it. The events come
 * from the seed table "carnivals" (carnival_id, carnival_name, start_date, end_date, first_pic,
 * detail_pic, detail_type, detail_url, result_pic, result_url, carnival_type, carnival_form,
 * enroll_start_date, enroll_end_date, enroll_form "0" personal / "1" club, person_num (the most
 * enrolments it takes), status "1" enrolling / "2" in progress / "3" ended, description).
 * Enrolments are the table "carnival_enrolls" (enroll_id, carnival_id, enroll_form, user_type,
 * proposer (the coach's or player's user id), club_id, link_man, contact, student_list (an array
 * of ids), create_date); an event's enroll_count is the number of its enrolments.
 */
class Carnivals {

    static final String NOT_FOUND = "10104001";
    static final String CLOSED = "10104002";
    static final String FULL = "10104003";
    static final String ENROLLED = "10104004";
    static final String NOT_PRESIDENT = "10104005";
    static final String INCOMPLETE = "10104006";

    static void register(StubServer s) {
        s.on("queryCarnivalList", req -> {
            String status = str(req, "status");
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("carnivals")) {
                JsonObject c = e.getAsJsonObject();
                if ("0".equals(status) || "".equals(status) || status.equals(str(c, "status"))) {
                    found.add(c);
                }
            }
            int size = number(str(req, "page_size"), 10);
            int from = (number(str(req, "current_page"), 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = Math.max(from, 0); i < found.size() && i < from + size; i++) {
                JsonObject c = found.get(i);
                list.add(obj("carnival_id", str(c, "carnival_id"), "carnival_name", str(c, "carnival_name"),
                        "start_date", str(c, "start_date"), "end_date", str(c, "end_date"),
                        "first_pic", str(c, "first_pic"), "status", str(c, "status"),
                        "is_enroll", enrolled(s, c, str(req, "user_id")) ? "1" : "0",
                        "detail_type", str(c, "detail_type")));
            }
            JsonObject reply = ok();
            reply.add("carnival_list", list);
            return reply;
        });

        s.on("queryCarnivalInfo", req -> {
            JsonObject c = s.find("carnivals", "carnival_id", str(req, "carnival_id"));
            if (c == null) {
                return fail(NOT_FOUND, "活动不存在");
            }
            JsonObject data = info(s, c);
            data.addProperty("detail_url", str(c, "detail_url"));
            data.addProperty("result_url", str(c, "result_url"));
            data.addProperty("is_enroll", enrolled(s, c, str(req, "user_id")) ? "1" : "0");
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("queryMyCarnivalInfo", req -> {
            JsonObject c = s.find("carnivals", "carnival_id", str(req, "carnival_id"));
            if (c == null) {
                return fail(NOT_FOUND, "活动不存在");
            }
            JsonObject reply = ok();
            reply.add("data", info(s, c));
            return reply;
        });

        s.on("enrollCarnival", req -> {
            JsonObject c = s.find("carnivals", "carnival_id", str(req, "carnival_id"));
            JsonObject user = s.find("users", "user_id", str(req, "proposer"));
            if (c == null || user == null) {
                return fail(NOT_FOUND, "活动或用户不存在");
            }
            if (!"1".equals(str(c, "status"))) {
                return fail(CLOSED, "报名已截止");
            }
            if (count(s, c) >= number(str(c, "person_num"), 0)) {
                return fail(FULL, "报名人数已满");
            }
            boolean club = "1".equals(str(c, "enroll_form"));
            if (club && !("0".equals(str(user, "is_president")) && str(user, "club_id").equals(str(req, "club_id")))) {
                return fail(NOT_PRESIDENT, "只有俱乐部掌门可以报名");
            }
            if (enrolled(s, c, str(user, "user_id"))) {
                return fail(ENROLLED, "已报名");
            }
            JsonArray students = new JsonArray();
            JsonElement sent = req.get("student_list");
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement e : sent.getAsJsonArray()) {
                    String id = e.isJsonObject() ? str(e.getAsJsonObject(), "student_id") : "";
                    if (!id.isEmpty()) {
                        students.add(id);
                    }
                }
            }
            if (str(req, "link_man").trim().isEmpty() || str(req, "contact").trim().isEmpty() || students.size() == 0) {
                return fail(INCOMPLETE, "报名信息不完整");
            }
            JsonObject enrol = obj("enroll_id", s.nextId("carnival_enrolls", "enroll_id"),
                    "carnival_id", str(c, "carnival_id"), "enroll_form", club ? "1" : "0", "user_type", "1",
                    "proposer", str(user, "user_id"), "club_id", club ? str(req, "club_id") : str(user, "club_id"),
                    "link_man", str(req, "link_man"), "contact", str(req, "contact"),
                    "create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            enrol.add("student_list", students);
            s.table("carnival_enrolls").add(enrol);
            return ok();
        });
    }

    /** The detail fields that queryCarnivalInfo and queryMyCarnivalInfo share. */
    private static JsonObject info(StubServer s, JsonObject c) {
        JsonObject data = new JsonObject();
        for (String field : new String[] { "carnival_id", "carnival_name", "start_date", "end_date", "first_pic",
                "carnival_type", "carnival_form", "enroll_start_date", "enroll_end_date", "enroll_form", "person_num",
                "description", "detail_pic", "result_pic", "status" }) {
            data.addProperty(field, str(c, field));
        }
        data.addProperty("enroll_count", String.valueOf(count(s, c)));
        return data;
    }

    private static int count(StubServer s, JsonObject c) {
        int n = 0;
        for (JsonElement e : s.table("carnival_enrolls")) {
            if (str(c, "carnival_id").equals(str(e.getAsJsonObject(), "carnival_id"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Whether the user is in the event: as the one who enrolled, or, for a club event, through the
     * club the user belongs to.
     */
    private static boolean enrolled(StubServer s, JsonObject c, String userId) {
        if (userId.isEmpty()) {
            return false;
        }
        JsonObject user = s.find("users", "user_id", userId);
        String club = user == null ? "" : str(user, "club_id");
        for (JsonElement e : s.table("carnival_enrolls")) {
            JsonObject enrol = e.getAsJsonObject();
            if (!str(c, "carnival_id").equals(str(enrol, "carnival_id"))) {
                continue;
            }
            if (userId.equals(str(enrol, "proposer"))
                    || ("1".equals(str(enrol, "enroll_form")) && !club.isEmpty() && club.equals(str(enrol, "club_id")))) {
                return true;
            }
        }
        return false;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
