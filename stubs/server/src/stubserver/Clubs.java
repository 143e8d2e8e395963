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
 * Clubs: list, info, create and edit, join requests and their review, members (coaches are the
 * "users" whose club_id is the club's, students the "students" rows), photo albums ("miens") and
 * the coaches' messages. Region names come from the seed's "regions" table (code, name).
 * Own tables: "verifies" (join requests: user_type "1" coach / "0" student, status "0" pending,
 * "1" agreed, "2" refused), "messages" (to_user_id; mess_status "2" awaits an answer, "0"
 * answered; is_read) and "miens" (albums with their pic_list). The seed holds what the students'
 * app created: a student's pending request to club 1 and its message to the president.
 */
class Clubs {

    /** A join while an earlier request is pending. */
    static final String PENDING = "10101014";
    /** A join by someone who already belongs to a club. */
    static final String MEMBER = "10101015";

    static void register(StubServer s) {
        s.on("setupClubInfo", req -> {
            JsonObject president = s.find("users", "user_id", str(req, "president_id"));
            if (president == null) {
                return fail("10101006", "用户信息不存在");
            }
            if (str(req, "club_name").isEmpty()) {
                return fail("10101003", "俱乐部名称不能为空");
            }
            String id = s.nextId("clubs", "club_id");
            JsonObject club = obj("club_id", id, "club_name", str(req, "club_name"),
                    "president_id", str(president, "user_id"), "logo", image(s, str(req, "logo_stream")),
                    "province", str(req, "province"), "city", str(req, "city"), "district", str(req, "district"),
                    "province_name", region(s, str(req, "province")), "city_name", region(s, str(req, "city")),
                    "district_name", region(s, str(req, "district")), "club_desc", str(req, "description"),
                    "create_date", now(), "integral", "0", "growth_rank", "1", "mien_url", "");
            s.table("clubs").add(club);
            president.addProperty("club_id", id);
            president.addProperty("is_president", "0");
            JsonObject reply = ok();
            reply.addProperty("club_id", id);
            return reply;
        });

        s.on("updateClubInfo", req -> {
            JsonObject club = s.find("clubs", "club_id", str(req, "club_id"));
            if (club == null) {
                return fail("10101020", "俱乐部不存在");
            }
            if (req.has("description")) {
                club.addProperty("club_desc", str(req, "description"));
            }
            if (req.has("logo_stream")) {
                club.addProperty("logo", image(s, str(req, "logo_stream")));
            }
            return ok();
        });

        s.on("queryClubInfo", req -> {
            JsonObject club = s.find("clubs", "club_id", str(req, "club_id"));
            if (club == null && !req.has("club_id")) {
                JsonObject user = s.find("users", "user_id", str(req, "user_id"));
                club = user == null ? null : s.find("clubs", "club_id", str(user, "club_id"));
            }
            if (club == null) {
                return fail("10101020", "俱乐部不存在");
            }
            JsonObject president = user(s, str(club, "president_id"));
            JsonObject row = obj("club_id", str(club, "club_id"), "club_name", str(club, "club_name"),
                    "logo", str(club, "logo"), "mien_url", str(club, "mien_url"),
                    "club_desc", str(club, "club_desc"), "create_date", str(club, "create_date"),
                    "total_count", String.valueOf(members(s, str(club, "club_id"))),
                    "president_id", str(club, "president_id"), "integral", str(club, "integral"),
                    "growth_rank", str(club, "growth_rank"), "province_name", str(club, "province_name"),
                    "city_name", str(club, "city_name"), "district_name", str(club, "district_name"),
                    "real_name", str(president, "real_name"), "sex", str(president, "sex"),
                    "age", str(president, "age"), "head_portrait", str(president, "head_portrait"),
                    "description", str(president, "description"));
            JsonArray data = new JsonArray();
            data.add(row);
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("queryClubList", req -> {
            String keyword = str(req, "keyword");
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("clubs")) {
                JsonObject club = e.getAsJsonObject();
                if (matches(req, club, "province") && matches(req, club, "city") && matches(req, club, "district")
                        && str(club, "club_name").contains(keyword)) {
                    found.add(club);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject club : page(found, req)) {
                JsonObject president = user(s, str(club, "president_id"));
                String id = str(club, "club_id");
                list.add(obj("club_id", id, "club_name", str(club, "club_name"),
                        "province_name", str(club, "province_name"), "city_name", str(club, "city_name"),
                        "district_name", str(club, "district_name"), "logo", str(club, "logo"),
                        "create_date", str(club, "create_date"), "president_id", str(club, "president_id"),
                        "president_name", str(president, "real_name"), "integral", str(club, "integral"),
                        "description", str(club, "club_desc"), "total_count", String.valueOf(members(s, id)),
                        "growth_rank", str(club, "growth_rank"),
                        "is_apply", pending(s, "1", str(req, "user_id"), id) == null ? "0" : "1"));
            }
            JsonObject reply = ok();
            reply.add("club_list", list);
            return reply;
        });

        s.on("joinClub", req -> {
            // A student ("0", from the students' app) or a coach ("1").
            String type = "0".equals(str(req, "user_type")) ? "0" : "1";
            String userId = str(req, "user_id");
            String clubId = str(req, "club_id");
            JsonObject club = s.find("clubs", "club_id", clubId);
            JsonObject member = "0".equals(type) ? s.find("students", "student_id", userId)
                    : s.find("users", "user_id", userId);
            if (club == null || member == null) {
                return fail("10101020", "俱乐部或用户不存在");
            }
            if (pending(s, type, userId, clubId) != null) {
                return fail(PENDING, "申请审核中");
            }
            if (hasClub(str(member, "club_id"))) {
                return fail(MEMBER, "已加入俱乐部");
            }
            String verifyId = s.nextId("verifies", "verify_id");
            s.table("verifies").add(obj("verify_id", verifyId, "club_id", clubId, "user_id", userId,
                    "user_type", type, "verify_message", str(req, "verify_message"),
                    "instructor_code", str(req, "instructor_code"), "status", "0", "create_date", now()));
            s.table("messages").add(obj("message_id", s.nextId("messages", "message_id"),
                    "to_user_id", str(club, "president_id"), "user_id", userId, "user_type", type,
                    "mess_type", "1", "message_title", "申请加入" + str(club, "club_name"),
                    "message_content", str(req, "verify_message").isEmpty() ? "申请加入俱乐部"
                            : str(req, "verify_message"),
                    "mess_status", "2", "is_read", "0", "update_date", now(), "verify_id", verifyId));
            JsonObject reply = ok();
            reply.addProperty("club_id", clubId);
            return reply;
        });

        s.on("queryVerifyInfoList", req -> {
            JsonObject club = s.find("clubs", "club_id", str(req, "club_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("verifies")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "club_id").equals(str(req, "club_id")) && str(v, "user_type").equals(str(req, "user_type"))) {
                    JsonObject who = applicant(s, v);
                    list.add(obj("verify_id", str(v, "verify_id"), "user_id", str(v, "user_id"),
                            "user_name", str(who, "real_name"), "sex", str(who, "sex"),
                            "head_portrait", str(who, "head_portrait"), "create_date", str(v, "create_date"),
                            "verify_message", str(v, "verify_message"), "club_name", str(club, "club_name"),
                            "description", str(who, "description"), "user_type", str(v, "user_type"),
                            "status", str(v, "status")));
                }
            }
            JsonObject reply = ok();
            reply.add("verify_list", list);
            return reply;
        });

        s.on("verifyClubMember", req -> {
            JsonObject v = s.find("verifies", "verify_id", str(req, "verify_id"));
            if (v == null) {
                return fail("10101021", "申请不存在");
            }
            JsonObject club = s.find("clubs", "club_id", str(v, "club_id"));
            if (club == null || !str(club, "president_id").equals(str(req, "president_id"))) {
                return fail("10101022", "权限不足");
            }
            if (!"0".equals(str(v, "status"))) {
                return fail("10101023", "该请求已处理");
            }
            boolean agreed = "0".equals(str(req, "verify_result"));
            v.addProperty("status", agreed ? "1" : "2");
            if (agreed) {
                JsonObject who = applicant(s, v);
                who.addProperty("club_id", str(v, "club_id"));
                if ("1".equals(str(v, "user_type"))) {
                    who.addProperty("is_president", "1");
                }
            }
            for (JsonElement e : s.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "verify_id").equals(str(v, "verify_id"))) {
                    m.addProperty("mess_status", "0");
                }
            }
            return ok();
        });

        s.on("queryMyMessageList", req -> {
            List<JsonObject> mine = new ArrayList<JsonObject>();
            JsonArray messages = s.table("messages");
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i).getAsJsonObject();
                if (str(m, "to_user_id").equals(str(req, "user_id"))) {
                    mine.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : page(mine, req)) {
                JsonObject from = applicant(s, m);
                list.add(obj("user_id", str(m, "user_id"), "user_name", str(from, "real_name"),
                        "nick_name", str(from, "nick_name"), "sex", str(from, "sex"),
                        "head_portrait", str(from, "head_portrait"), "message_title", str(m, "message_title"),
                        "message_content", str(m, "message_content"), "mess_status", str(m, "mess_status"),
                        "update_date", str(m, "update_date"), "mess_type", str(m, "mess_type"),
                        "verify_id", str(m, "verify_id")));
                m.addProperty("is_read", "1");
            }
            JsonObject reply = ok();
            reply.add("message_list", list);
            return reply;
        });

        s.on("queryUnreadMessageNum", req -> {
            int unread = 0;
            for (JsonElement e : s.table("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "to_user_id").equals(str(req, "user_id")) && "0".equals(str(m, "is_read"))) {
                    unread++;
                }
            }
            JsonObject reply = ok();
            reply.addProperty("unread_message_num", String.valueOf(unread));
            return reply;
        });

        s.on("queryCoachList", req -> {
            List<JsonObject> coaches = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("users")) {
                if (str(e.getAsJsonObject(), "club_id").equals(str(req, "club_id"))) {
                    coaches.add(e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject u : page(coaches, req)) {
                list.add(obj("coach_id", str(u, "user_id"), "head_portrait", str(u, "head_portrait"),
                        "real_name", str(u, "real_name"), "nick_name", str(u, "nick_name"),
                        "province_name", str(u, "province_name"), "city_name", str(u, "city_name"),
                        "district_name", str(u, "district_name"), "play_habit", str(u, "play_habit"),
                        "play_style", str(u, "play_style"), "fees", str(u, "coach_fee"),
                        "description", str(u, "description"), "teach_years", str(u, "play_years"),
                        "sex", str(u, "sex"), "rank", str(u, "rank"),
                        "is_authentication", str(u, "is_authentication"), "coach_fee", str(u, "coach_fee"),
                        "constellation_url", str(u, "constellation_url")));
            }
            JsonObject reply = ok();
            reply.add("coach_list", list);
            return reply;
        });

        s.on("queryCoachInfo", req -> {
            JsonObject u = s.find("users", "user_id", str(req, "coach_id"));
            if (u == null) {
                return fail("10101006", "用户信息不存在");
            }
            JsonObject club = s.find("clubs", "club_id", str(u, "club_id"));
            if (!"2.0".equals(str(req, "version"))) {
                JsonObject reply = ok();
                reply.add("data", obj("sex", str(u, "sex"), "head_portrait", str(u, "head_portrait"),
                        "club_id", str(u, "club_id"), "description", str(u, "description"),
                        "real_name", str(u, "real_name"), "growth_rank", str(u, "growth_rank"),
                        "club_name", str(club, "club_name"), "play_years", str(u, "play_years"),
                        "coach_fee", str(u, "coach_fee"), "instructor_code", str(u, "instructor_code"),
                        "province_name", str(u, "province_name"), "city_name", str(u, "city_name"),
                        "district_name", str(u, "district_name"), "province", str(u, "province"),
                        "city", str(u, "city"), "district", str(u, "district")));
                return reply;
            }
            JsonObject reply = ok();
            for (String f : new String[] { "sex", "head_portrait", "age", "real_name", "growth_rank", "user_id",
                    "coach_fee" }) {
                reply.addProperty(f, str(u, f));
            }
            reply.addProperty("constellation", str(u, "constellation_name"));
            reply.addProperty("blood_type", str(u, "blood_type_name"));
            JsonArray info = new JsonArray();
            String[][] sections = { { "教练简介", "coach_des" }, { "资格认证", "qualifications" },
                    { "所获荣誉", "honor" }, { "课程介绍", "course" }, { "教学内容", "content" },
                    { "教学特色", "speciality" }, { "执教区域", "territory" }, { "执教经历", "experience" } };
            for (String[] section : sections) {
                if (!str(u, section[1]).isEmpty()) {
                    info.add(obj("title", section[0], "content", str(u, section[1])));
                }
            }
            reply.add("infoList", info);
            return reply;
        });

        s.on("queryStudentList", req -> {
            List<JsonObject> students = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("students")) {
                JsonObject st = e.getAsJsonObject();
                if (str(st, "club_id").equals(str(req, "club_id"))) {
                    students.add(st);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject st : page(students, req)) {
                JsonObject row = new JsonObject();
                for (String f : new String[] { "sex", "city_name", "student_id", "nick_name", "play_years",
                        "head_portrait", "club_id", "description", "real_name", "province_name",
                        "district_name", "play_style", "rank", "is_official" }) {
                    row.addProperty(f, str(st, f));
                }
                list.add(row);
            }
            JsonObject reply = ok();
            reply.add("student_list", list);
            return reply;
        });

        s.on("queryStudentInfo", req -> {
            JsonObject st = s.find("students", "student_id", str(req, "student_id"));
            if (st == null) {
                return fail("10101006", "用户信息不存在");
            }
            JsonObject data = new JsonObject();
            for (String f : new String[] { "rank", "sex", "head_portrait", "next_rank", "current_point",
                    "student_id", "goup_point", "is_official" }) {
                data.addProperty(f, str(st, f));
            }
            data.addProperty("student_name", str(st, "real_name"));
            data.addProperty("class_hour", Integer.parseInt(str(st, "class_hour")));
            data.addProperty("growth_rank", Integer.parseInt(str(st, "growth_rank")));
            JsonArray abilities = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("ability_list")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject row = obj("point", str(a, "point"), "ability_name", str(a, "ability_name"),
                        "ability_id", str(a, "ability_id"));
                row.addProperty("weight", Double.parseDouble(str(a, "weight")));
                abilities.add(row);
            }
            data.add("ability_list", abilities);
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("queryMienList", req -> {
            List<JsonObject> albums = new ArrayList<JsonObject>();
            JsonArray miens = s.table("miens");
            for (int i = miens.size() - 1; i >= 0; i--) {
                JsonObject m = miens.get(i).getAsJsonObject();
                if (str(m, "club_id").equals(str(req, "club_id")) && str(m, "show_type").equals(str(req, "show_type"))) {
                    albums.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : page(albums, req)) {
                JsonObject row = new JsonObject();
                for (String f : new String[] { "update_date", "user_id", "show_type", "mien_detail", "mien_title",
                        "mien_id" }) {
                    row.addProperty(f, str(m, f));
                }
                row.add("pic_list", m.getAsJsonArray("pic_list").deepCopy());
                list.add(row);
            }
            JsonObject reply = ok();
            reply.add("mien_list", list);
            return reply;
        });

        s.on("uploadMienPicture", req -> {
            if (s.find("users", "user_id", str(req, "user_id")) == null) {
                return fail("ICS10101006", "用户信息不存在");
            }
            List<String> images = list(req, "pic_list");
            if (images.isEmpty() || s.find("clubs", "club_id", str(req, "club_id")) == null) {
                return fail("ICS10101001", "操作失败");
            }
            JsonArray pics = new JsonArray();
            long picId = lastPicId(s);
            for (String image : images) {
                pics.add(obj("pic_url", s.storeImage(image), "pic_id", String.valueOf(++picId)));
            }
            JsonObject album = obj("mien_id", s.nextId("miens", "mien_id"), "club_id", str(req, "club_id"),
                    "user_id", str(req, "user_id"), "show_type", "0", "mien_title", str(req, "mien_title"),
                    "mien_detail", str(req, "mien_detail"), "update_date", now());
            album.add("pic_list", pics);
            s.table("miens").add(album);
            return ok();
        });

        s.on("batchDeleteMien", req -> {
            List<String> ids = list(req, "mien_list");
            JsonArray miens = s.table("miens");
            for (int i = miens.size() - 1; i >= 0; i--) {
                JsonObject m = miens.get(i).getAsJsonObject();
                if (ids.contains(str(m, "mien_id")) && str(m, "club_id").equals(str(req, "club_id"))) {
                    miens.remove(i);
                }
            }
            return ok();
        });

        s.on("deleteMienPic", req -> {
            JsonObject m = s.find("miens", "mien_id", str(req, "mien_id"));
            if (m == null || !str(m, "club_id").equals(str(req, "club_id"))) {
                return fail("ICS10101001", "操作失败");
            }
            List<String> ids = list(req, "pic_list");
            JsonArray pics = m.getAsJsonArray("pic_list");
            for (int i = pics.size() - 1; i >= 0; i--) {
                if (ids.contains(str(pics.get(i).getAsJsonObject(), "pic_id"))) {
                    pics.remove(i);
                }
            }
            // An album whose last picture is deleted goes with it.
            if (pics.size() == 0) {
                s.table("miens").remove(m);
            }
            return ok();
        });
    }

    // ---- helpers ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An uploaded base64 image kept by the server, or "" when none was sent. */
    private static String image(StubServer s, String base64) {
        return base64.isEmpty() ? "" : s.storeImage(base64);
    }

    /** A region's name by its code, "" when unknown. */
    private static String region(StubServer s, String code) {
        JsonObject r = code.isEmpty() ? null : s.find("regions", "code", code);
        return r == null ? "" : str(r, "name");
    }

    private static JsonObject user(StubServer s, String id) {
        JsonObject u = s.find("users", "user_id", id);
        return u == null ? new JsonObject() : u;
    }

    /** The coach or student a join request (or its message) is from. */
    private static JsonObject applicant(StubServer s, JsonObject verify) {
        JsonObject who = "0".equals(str(verify, "user_type"))
                ? s.find("students", "student_id", str(verify, "user_id"))
                : s.find("users", "user_id", str(verify, "user_id"));
        return who == null ? new JsonObject() : who;
    }

    private static boolean hasClub(String clubId) {
        return !clubId.isEmpty() && !"DEFAULT".equals(clubId) && !"null".equals(clubId);
    }

    /** Coaches and students in the club. */
    private static int members(StubServer s, String clubId) {
        int n = 0;
        for (String table : new String[] { "users", "students" }) {
            for (JsonElement e : s.table(table)) {
                if (clubId.equals(str(e.getAsJsonObject(), "club_id"))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The pending request of the coach ("1") or student ("0") to join the club, or null. */
    private static JsonObject pending(StubServer s, String userType, String userId, String clubId) {
        for (JsonElement e : s.table("verifies")) {
            JsonObject v = e.getAsJsonObject();
            if (userType.equals(str(v, "user_type")) && userId.equals(str(v, "user_id"))
                    && clubId.equals(str(v, "club_id")) && "0".equals(str(v, "status"))) {
                return v;
            }
        }
        return null;
    }

    /** A region filter holds when it was not sent (or sent empty) or equals the club's code. */
    private static boolean matches(JsonObject req, JsonObject club, String field) {
        return str(req, field).isEmpty() || str(req, field).equals(str(club, field));
    }

    /** The rows of the asked page (current_page from 1, page_size). */
    private static List<JsonObject> page(List<JsonObject> rows, JsonObject req) {
        int page = Math.max(1, Integer.parseInt(str(req, "current_page").isEmpty() ? "1" : str(req, "current_page")));
        int size = Integer.parseInt(str(req, "page_size").isEmpty() ? "10" : str(req, "page_size"));
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The largest picture id in any album (pictures are numbered across albums). */
    private static long lastPicId(StubServer s) {
        long max = 0;
        for (JsonElement m : s.table("miens")) {
            for (JsonElement p : m.getAsJsonObject().getAsJsonArray("pic_list")) {
                max = Math.max(max, Long.parseLong(str(p.getAsJsonObject(), "pic_id")));
            }
        }
        return max;
    }

    /** The items of a list field, which the app sends as the text "[a, b, c]" (or as an array). */
    private static List<String> list(JsonObject req, String field) {
        List<String> items = new ArrayList<String>();
        JsonElement value = req.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                items.add(e.getAsString());
            }
            return items;
        }
        String inner = str(req, field).trim();
        if (inner.startsWith("[")) {
            inner = inner.substring(1, inner.length() - 1);
        }
        for (String item : inner.split(", ")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
