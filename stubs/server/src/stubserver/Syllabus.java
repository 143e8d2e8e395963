package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The coach's syllabus: courses (seed table "courses": course_id, coach_id, course_title,
 * course_date yyyy-MM-dd, start_time/end_time HH:mm, site_id, site_name, course_price, is_paid
 * "0" paid/"1" unpaid, pay_type "0" full/"1" AA/"", warn_time_coach, warn_time_stu (hours),
 * end_date, is_repeat, create_date, student_list [{student_id, is_pay}], content_list [{ability_id,
 * ability_name, parent_id}]), the skill catalogue ("abilities": the five categories have parent_id
 * "", their skills the category's id), the venues ("venues"), the coach's comments on students
 * ("course_comments") and the students' ratings of courses ("evaluations", from the students'
 * app). Student names and pictures come from the clubs' "students" table. A course counts as
 * attended (is_attend "0") once its start time has passed, and as commented (is_comment "0") when
 * every student of it has the coach's comment.
 */
class Syllabus {

    static void register(StubServer s) {
        // The week: one entry per day from the Monday given, null when the day has no course.
        s.on("queryCourseList", req -> {
            String monday = str(req, "start_date");
            Date start = day(monday);
            if (start == null) {
                return fail("10101099", "start_date");
            }
            JsonArray days = new JsonArray();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            for (int i = 0; i < 7; i++, calendar.add(Calendar.DAY_OF_MONTH, 1)) {
                String date = format(calendar.getTime(), "yyyy-MM-dd");
                JsonArray list = new JsonArray();
                for (JsonObject c : courses(s, str(req, "user_id"))) {
                    if (date.equals(str(c, "course_date"))) {
                        list.add(obj("course_id", str(c, "course_id"), "course_title", str(c, "course_title"),
                                "course_date", date, "site_id", str(c, "site_id"), "site_name", str(c, "site_name"),
                                "start_time", str(c, "start_time"), "end_time", str(c, "end_time"),
                                "is_comment", isComment(s, c), "is_attend", isAttend(c)));
                    }
                }
                JsonObject d = obj("course_date", date);
                if (list.size() == 0) {
                    d.add("course_detail_list", null);
                } else {
                    d.add("course_detail_list", list);
                }
                days.add(d);
            }
            int noComment = 0;
            for (JsonObject c : courses(s, str(req, "user_id"))) {
                if ("0".equals(isAttend(c)) && "1".equals(isComment(s, c))) {
                    noComment++;
                }
            }
            JsonObject reply = ok();
            reply.add("course_list", days);
            reply.addProperty("no_comment_count", String.valueOf(noComment));
            return reply;
        });

        // The month calendar: the days that have courses and this month's fees.
        s.on("queryCourseInfoList", req -> {
            TreeSet<String> dates = new TreeSet<String>();
            double price = 0;
            String month = format(new Date(), "yyyy-MM");
            for (JsonObject c : courses(s, str(req, "user_id"))) {
                dates.add(str(c, "course_date"));
                if (str(c, "course_date").startsWith(month)) {
                    price += number(str(c, "course_price"));
                }
            }
            JsonArray list = new JsonArray();
            for (String d : dates) {
                list.add(d);
            }
            JsonObject reply = ok();
            reply.add("date_list", list);
            reply.addProperty("course_price_count", money(price));
            return reply;
        });

        // The old day view: the day's courses and their fees.
        s.on("queryCourseListByDate", req -> {
            String date = str(req, "compare_date");
            JsonArray list = new JsonArray();
            double price = 0;
            for (JsonObject c : courses(s, str(req, "user_id"))) {
                if (date.equals(str(c, "course_date"))) {
                    list.add(obj("course_id", str(c, "course_id"), "course_title", str(c, "course_title"),
                            "start_date", str(c, "course_date"), "end_date", str(c, "end_date"),
                            "site_name", str(c, "site_name"), "start_time", str(c, "start_time"),
                            "end_time", str(c, "end_time")));
                    price += number(str(c, "course_price"));
                }
            }
            JsonObject reply = ok();
            reply.add("course_list", list);
            reply.addProperty("course_price_count", money(price));
            return reply;
        });

        s.on("insertCourseInfoNew", req -> {
            JsonObject c = newCourse(s, req);
            if (c == null) {
                return fail("10101099", "缺少课程信息");
            }
            c.addProperty("is_paid", str(req, "is_paid"));
            c.addProperty("pay_type", str(req, "pay_type"));
            s.table("courses").add(c);
            JsonObject reply = ok();
            reply.addProperty("course_id", str(c, "course_id"));
            return reply;
        });

        s.on("updateCourseInfoNew", req -> {
            JsonObject c = own(s, req);
            if (c == null) {
                return fail("10101099", "课程不存在");
            }
            if (!fill(s, c, req)) {
                return fail("10101099", "缺少课程信息");
            }
            c.addProperty("is_paid", str(req, "is_paid"));
            c.addProperty("pay_type", str(req, "pay_type"));
            return ok();
        });

        // The old add screen sends the paid label and the reminders as clock times.
        s.on("insertCourseInfo", req -> {
            JsonObject c = newCourse(s, req);
            if (c == null) {
                return fail("10101099", "缺少课程信息");
            }
            oldFields(c, req);
            s.table("courses").add(c);
            return ok();
        });

        s.on("updateCourseInfo", req -> {
            JsonObject c = own(s, req);
            if (c == null) {
                return fail("10101099", "课程不存在");
            }
            if (!fill(s, c, req)) {
                return fail("10101099", "缺少课程信息");
            }
            oldFields(c, req);
            return ok();
        });

        s.on("queryCourseInfoNew", req -> {
            JsonArray data = new JsonArray();
            JsonObject c = s.find("courses", "course_id", str(req, "course_id"));
            if (c != null) {
                JsonObject coach = s.find("users", "user_id", str(c, "coach_id"));
                JsonObject d = obj("course_title", str(c, "course_title"), "course_date", str(c, "course_date"),
                        "site_id", str(c, "site_id"), "site_name", str(c, "site_name"),
                        "start_time", str(c, "start_time"), "end_time", str(c, "end_time"),
                        "warn_time_coach", str(c, "warn_time_coach"), "warn_time_stu", str(c, "warn_time_stu"),
                        "coach_id", str(c, "coach_id"), "coach_name", coach == null ? "" : str(coach, "real_name"),
                        "course_price", str(c, "course_price"), "is_paid", str(c, "is_paid"),
                        "is_attend", isAttend(c), "pay_type", str(c, "pay_type"));
                JsonArray students = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("student_list")) {
                    JsonObject st = e.getAsJsonObject();
                    students.add(obj("student_name", name(s, st), "student_id", str(st, "student_id"),
                            "head_portrait", head(s, st), "is_pay", str(st, "is_pay")));
                }
                d.add("student_list", students);
                d.add("content_list", c.getAsJsonArray("content_list").deepCopy());
                data.add(d);
            }
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("queryCourseInfo", req -> {
            JsonArray data = new JsonArray();
            JsonObject c = s.find("courses", "course_id", str(req, "course_id"));
            if (c != null) {
                JsonObject d = obj("course_id", str(c, "course_id"), "course_title", str(c, "course_title"),
                        "start_date", str(c, "course_date"), "end_date", str(c, "end_date"),
                        "create_date", str(c, "create_date"), "start_time", str(c, "start_time"),
                        "end_time", str(c, "end_time"), "course_price", str(c, "course_price"),
                        "site_id", str(c, "site_id"), "site_name", str(c, "site_name"),
                        "is_paid", "0".equals(str(c, "is_paid")) ? "已付" : "未付");
                JsonArray students = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("student_list")) {
                    JsonObject st = e.getAsJsonObject();
                    students.add(obj("student_name", name(s, st), "student_id", str(st, "student_id"),
                            "head_portrait", head(s, st)));
                }
                d.add("stu_list", students);
                d.add("content_list", c.getAsJsonArray("content_list").deepCopy());
                data.add(d);
            }
            JsonObject reply = ok();
            reply.add("data", data);
            return reply;
        });

        s.on("deleteCourseInfo", req -> {
            JsonObject c = own(s, req);
            if (c == null) {
                return fail("10101099", "课程不存在");
            }
            s.table("courses").remove(c);
            return ok();
        });

        s.on("queryAbilityList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("abilities")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "parent_id").equals(str(req, "parent_id"))) {
                    list.add(obj("ability_id", str(a, "ability_id"), "ability_name", str(a, "ability_name"),
                            "parent_id", str(a, "parent_id")));
                }
            }
            JsonObject reply = ok();
            reply.add("ability_list", list);
            return reply;
        });

        // The club's students, for choosing a course's students and for their statistics.
        s.on("queryStudentListForCourse", req -> {
            List<JsonObject> students = new ArrayList<JsonObject>();
            for (JsonElement e : s.table("students")) {
                if (str(e.getAsJsonObject(), "club_id").equals(str(req, "club_id"))) {
                    students.add(e.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject st : page(students, req)) {
                list.add(obj("student_id", str(st, "student_id"), "student_name", str(st, "real_name"),
                        "sex", str(st, "sex"), "rank", str(st, "rank"), "play_years", str(st, "play_years"),
                        "head_portrait", str(st, "head_portrait"), "class_hour", str(st, "class_hour"),
                        "is_official", str(st, "is_official")));
            }
            JsonObject reply = ok();
            reply.add("student_list", list);
            return reply;
        });

        s.on("queryVenuesList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("venues")) {
                JsonObject v = e.getAsJsonObject();
                list.add(obj("venues_id", str(v, "venues_id"), "venues_name", str(v, "venues_name")));
            }
            JsonObject reply = ok();
            reply.add("venues_list", list);
            return reply;
        });

        // The coach's courses with the comments on their students and the students' ratings: all
        // attended courses, newest first, or the one course asked for.
        s.on("queryCourseEvaluationList", req -> {
            String courseId = str(req, "course_id");
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject c : courses(s, str(req, "user_id"))) {
                if ("".equals(courseId) ? "0".equals(isAttend(c)) : courseId.equals(str(c, "course_id"))) {
                    found.add(c);
                }
            }
            found.sort((a, b) -> (str(b, "course_date") + str(b, "start_time"))
                    .compareTo(str(a, "course_date") + str(a, "start_time")));
            JsonArray list = new JsonArray();
            for (JsonObject c : page(found, req)) {
                JsonObject d = obj("course_id", str(c, "course_id"), "course_title", str(c, "course_title"),
                        "start_date", str(c, "course_date"), "site_id", str(c, "site_id"),
                        "site_name", str(c, "site_name"), "start_time", str(c, "start_time"),
                        "end_time", str(c, "end_time"), "is_comment", isComment(s, c));
                JsonArray students = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("student_list")) {
                    JsonObject st = e.getAsJsonObject();
                    JsonObject comment = comment(s, str(c, "course_id"), str(st, "student_id"));
                    students.add(obj("student_name", name(s, st), "student_id", str(st, "student_id"),
                            "head_portrait", head(s, st),
                            "comment_id", comment == null ? "" : str(comment, "comment_id"),
                            "comment_content", comment == null ? "" : str(comment, "comment_content"),
                            "comment_time", comment == null ? "" : str(comment, "comment_time")));
                }
                d.add("student_list", students);
                JsonArray abilities = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("content_list")) {
                    JsonObject a = e.getAsJsonObject();
                    abilities.add(obj("ability_id", str(a, "ability_id"), "ability_name", str(a, "ability_name")));
                }
                d.add("content_list", abilities);
                JsonArray ratings = new JsonArray();
                for (JsonElement e : s.table("evaluations")) {
                    JsonObject ev = e.getAsJsonObject();
                    if (str(ev, "course_id").equals(str(c, "course_id"))) {
                        JsonObject st = s.find("students", "student_id", str(ev, "student_id"));
                        ratings.add(obj("student_id", str(ev, "student_id"),
                                "student_name", st == null ? "" : str(st, "real_name"),
                                "evaluate_id", str(ev, "evaluate_id"),
                                "head_portrait", st == null ? "" : str(st, "head_portrait"),
                                "evaluate_content", str(ev, "evaluate_content"),
                                "evaluate_time", str(ev, "evaluate_time"),
                                "communication", str(ev, "communication"), "solve_problem", str(ev, "solve_problem"),
                                "teach_attitude", str(ev, "teach_attitude"), "time_manage", str(ev, "time_manage")));
                    }
                }
                d.add("evaluate_list", ratings);
                list.add(d);
            }
            JsonObject reply = ok();
            reply.add("course_list", list);
            return reply;
        });

        // The coach's comment on a student of an attended course; one comment per student.
        s.on("addStudentFeedback", req -> {
            JsonObject c = s.find("courses", "course_id", str(req, "course_id"));
            if (c == null || !str(c, "coach_id").equals(str(req, "coach_id"))) {
                return fail("10101099", "课程不存在");
            }
            if (!"0".equals(isAttend(c))) {
                return fail("10101099", "课程尚未上课");
            }
            boolean inCourse = false;
            for (JsonElement e : c.getAsJsonArray("student_list")) {
                inCourse |= str(e.getAsJsonObject(), "student_id").equals(str(req, "student_id"));
            }
            if (!inCourse) {
                return fail("10101099", "学员不在课程中");
            }
            if (comment(s, str(c, "course_id"), str(req, "student_id")) != null) {
                return fail("10101099", "已评语");
            }
            if ("".equals(str(req, "comment_content").trim())) {
                return fail("10101099", "评语为空");
            }
            s.table("course_comments").add(obj("comment_id", s.nextId("course_comments", "comment_id"),
                    "course_id", str(c, "course_id"), "student_id", str(req, "student_id"),
                    "coach_id", str(req, "coach_id"), "comment_content", str(req, "comment_content"),
                    "comment_time", format(new Date(), "yyyy-MM-dd HH:mm:ss")));
            return ok();
        });
    }

    // ---- courses ----

    private static List<JsonObject> courses(StubServer s, String coachId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : s.table("courses")) {
            if (str(e.getAsJsonObject(), "coach_id").equals(coachId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The course asked for, when it is the asking coach's. */
    private static JsonObject own(StubServer s, JsonObject req) {
        JsonObject c = s.find("courses", "course_id", str(req, "course_id"));
        return c != null && str(c, "coach_id").equals(str(req, "coach_id")) ? c : null;
    }

    private static JsonObject newCourse(StubServer s, JsonObject req) {
        if (s.find("users", "user_id", str(req, "coach_id")) == null) {
            return null;
        }
        JsonObject c = obj("course_id", s.nextId("courses", "course_id"), "coach_id", str(req, "coach_id"),
                "create_date", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        c.add("student_list", new JsonArray());
        c.add("content_list", new JsonArray());
        return fill(s, c, req) ? c : null;
    }

    /** Takes the course's fields from an add or edit request; false when they don't make a course. */
    private static boolean fill(StubServer s, JsonObject c, JsonObject req) {
        String date = str(req, "start_date");
        if ("".equals(str(req, "course_title").trim()) || day(date) == null
                || !str(req, "start_time").matches("\\d\\d:\\d\\d") || !str(req, "end_time").matches("\\d\\d:\\d\\d")) {
            return false;
        }
        for (String f : new String[] { "course_title", "start_time", "end_time", "site_name", "warn_time_coach",
                "warn_time_stu" }) {
            c.addProperty(f, str(req, f));
        }
        c.addProperty("course_date", format(day(date), "yyyy-MM-dd"));
        c.addProperty("end_date", "".equals(str(req, "end_date")) ? str(c, "course_date") : str(req, "end_date"));
        c.addProperty("course_price", str(req, "course_price").replace("元", "").trim());
        JsonObject venue = s.find("venues", "venues_name", str(req, "site_name"));
        c.addProperty("site_id", venue == null ? "" : str(venue, "venues_id"));
        JsonArray students = new JsonArray();
        for (JsonElement e : list(req, "student_list")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject known = null;
            for (JsonElement o : c.getAsJsonArray("student_list")) {
                if (str(o.getAsJsonObject(), "student_id").equals(str(st, "student_id"))) {
                    known = o.getAsJsonObject();
                }
            }
            JsonObject row = obj("student_id", str(st, "student_id"), "student_name", str(st, "student_name"),
                    "is_pay", known == null ? "1" : str(known, "is_pay"));
            if ("".equals(str(row, "student_name")) && known != null) {
                row.addProperty("student_name", str(known, "student_name"));
            }
            students.add(row);
        }
        c.add("student_list", students);
        JsonArray abilities = new JsonArray();
        for (JsonElement e : list(req, "content_list")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject known = s.find("abilities", "ability_id", str(a, "ability_id"));
            abilities.add(obj("ability_id", str(a, "ability_id"), "ability_name", str(a, "ability_name"),
                    "parent_id", known == null ? "" : str(known, "parent_id")));
        }
        c.add("content_list", abilities);
        return true;
    }

    private static void oldFields(JsonObject c, JsonObject req) {
        c.addProperty("is_paid", "已付".equals(str(req, "is_paid")) ? "0" : "1");
        c.addProperty("is_repeat", str(req, "is_repeat"));
        if (!"".equals(str(req, "repeat_enddate"))) {
            c.addProperty("end_date", str(req, "repeat_enddate"));
        }
        if (!c.has("pay_type")) {
            c.addProperty("pay_type", "");
        }
    }

    /** A list field sent as a JSON array or as its text ("" or absent: none). */
    private static JsonArray list(JsonObject req, String field) {
        JsonElement e = req.get(field);
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        String text = e.getAsString().trim();
        return "".equals(text) ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
    }

    /** "0" once the course has begun, else "1". */
    private static String isAttend(JsonObject c) {
        String start = str(c, "course_date") + " " + str(c, "start_time");
        return start.compareTo(format(new Date(), "yyyy-MM-dd HH:mm")) <= 0 ? "0" : "1";
    }

    /** "1" while a student of the course has no comment from the coach, else "0". */
    private static String isComment(StubServer s, JsonObject c) {
        for (JsonElement e : c.getAsJsonArray("student_list")) {
            if (comment(s, str(c, "course_id"), str(e.getAsJsonObject(), "student_id")) == null) {
                return "1";
            }
        }
        return "0";
    }

    private static JsonObject comment(StubServer s, String courseId, String studentId) {
        for (JsonElement e : s.table("course_comments")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "course_id").equals(courseId) && str(m, "student_id").equals(studentId)) {
                return m;
            }
        }
        return null;
    }

    private static String name(StubServer s, JsonObject courseStudent) {
        JsonObject st = s.find("students", "student_id", str(courseStudent, "student_id"));
        return st != null ? str(st, "real_name") : str(courseStudent, "student_name");
    }

    private static String head(StubServer s, JsonObject courseStudent) {
        JsonObject st = s.find("students", "student_id", str(courseStudent, "student_id"));
        return st != null ? str(st, "head_portrait") : "";
    }

    // ---- helpers ----

    private static List<JsonObject> page(List<JsonObject> rows, JsonObject req) {
        int page = Math.max(1, (int) number(str(req, "current_page")));
        int size = (int) number(str(req, "page_size"));
        if (size <= 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** A yyyy-MM-dd date (also unpadded), or null. */
    private static Date day(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            f.setLenient(false);
            return text.matches("\\d{4}-\\d{1,2}-\\d{1,2}") ? f.parse(text) : null;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
