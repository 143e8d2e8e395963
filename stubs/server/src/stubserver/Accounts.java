package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Coach accounts: sign-in, SMS codes, registration, password reset and the coach's verification
 * data. Users come from the seed's "users" table; the SMS codes sent are kept in the table
 * "identify_codes" (phone, service_type "0" register / "1" reset, code, checked).
 */
public class Accounts {
    private static final SecureRandom random = new SecureRandom();

    static void register(StubServer s) {
        s.on("login", req -> {
            JsonObject user = s.find("users", "phone", str(req, "login_name"));
            if (user == null) {
                return fail("10101001", "用户不存在");
            }
            if (!str(user, "password").equals(str(req, "password"))) {
                return fail("10101002", "密码错误");
            }
            JsonObject reply = ok();
            reply.add("data", obj("user_id", str(user, "user_id"), "real_name", str(user, "real_name"),
                    "is_president", str(user, "is_president"), "club_id", str(user, "club_id"),
                    "sex", str(user, "sex"), "age", str(user, "age"), "rank", str(user, "rank"),
                    "is_authentication", str(user, "is_authentication")));
            return reply;
        });

        // The SMS gateway's stand-in: a new six-digit code per phone and service type, written to
        // the log instead of being sent.
        s.on("sendIdentifyCode", req -> {
            String phone = str(req, "cellphone_num");
            String type = str(req, "service_type");
            if (!phone.matches("\\d{11}")) {
                return fail("10101026", "手机号码不正确");
            }
            boolean registered = s.find("users", "phone", phone) != null;
            if ("0".equals(type) && registered) {
                return fail("10101009", "该手机号已注册");
            }
            if ("1".equals(type) && !registered) {
                return fail("10101010", "此账号未注册");
            }
            JsonObject row = codeRow(s, phone, type);
            if (row == null) {
                row = obj("phone", phone, "service_type", type);
                s.table("identify_codes").add(row);
            }
            String code = String.format("%06d", random.nextInt(1000000));
            row.addProperty("code", code);
            row.addProperty("checked", "0");
            StubServer.log("SMS to " + phone + " (service_type " + type + "): code " + code);
            return ok();
        });

        s.on("checkIdentifyCode", req -> {
            String phone = str(req, "mobile_phone");
            for (JsonElement e : s.table("identify_codes")) {
                JsonObject row = e.getAsJsonObject();
                if (phone.equals(str(row, "phone")) && !str(row, "code").isEmpty()
                        && str(row, "code").equals(str(req, "identify_code"))) {
                    row.addProperty("checked", "1");
                    return ok();
                }
            }
            return fail("10101011", "验证码错误");
        });

        s.on("register", req -> {
            String phone = str(req, "login_name");
            if (s.find("users", "phone", phone) != null) {
                return fail("10101009", "该手机号已注册");
            }
            JsonObject code = codeRow(s, phone, "0");
            if (code == null || !"1".equals(str(code, "checked"))) {
                return fail("10101011", "验证码错误");
            }
            String password = str(req, "password");
            if (password.isEmpty() || !password.equals(str(req, "repassword"))) {
                return fail("10101012", "两次密码输入不一致");
            }
            code.addProperty("code", "");
            // A new coach has given no data yet: "2" until the verification data comes in.
            String id = s.nextId("users", "user_id");
            s.table("users").add(obj("user_id", id, "phone", phone, "password", password, "real_name", "",
                    "is_president", "1", "club_id", "", "sex", "", "age", "", "rank", "",
                    "is_authentication", "2"));
            JsonObject reply = ok();
            reply.addProperty("user_id", id);
            reply.addProperty("is_authentication", "2");
            return reply;
        });

        s.on("resetUserPassword", req -> {
            String phone = str(req, "login_name");
            JsonObject user = s.find("users", "phone", phone);
            if (user == null) {
                return fail("10101010", "此账号未注册");
            }
            JsonObject code = codeRow(s, phone, "1");
            if (code == null || !"1".equals(str(code, "checked"))) {
                return fail("10101011", "验证码错误");
            }
            String password = str(req, "password");
            if (password.isEmpty() || !password.equals(str(req, "repassword"))) {
                return fail("10101012", "两次密码输入不一致");
            }
            code.addProperty("code", "");
            user.addProperty("password", password);
            return ok();
        });

        // The coach's verification data: kept with the uploaded images; the coach is then under
        // review until an administrator decides.
        s.on("identification", req -> {
            JsonObject user = s.find("users", "user_id", str(req, "coach_id"));
            if (user == null) {
                return fail("10101001", "用户不存在");
            }
            if ("0".equals(str(user, "is_authentication"))) {
                return fail("10101014", "相关信息审核中");
            }
            for (String field : new String[] { "real_name", "sex", "age", "play_style", "play_habit",
                    "koqee_code", "description", "email", "contact", "card_num" }) {
                user.addProperty(field, str(req, field));
            }
            user.add("card_pics", images(s, str(req, "card_pic_list")));
            user.add("certificates", images(s, str(req, "certificate_list")));
            user.addProperty("is_authentication", "0");
            JsonObject reply = ok();
            reply.addProperty("is_authentication", "0");
            return reply;
        });
    }

    /**
     * The SMS code last sent to a phone for a service type ("0" register, "1" reset), or null: what
     * the coach would read on the phone.
     */
    public static String identifyCode(StubServer s, String phone, String serviceType) {
        JsonObject row = codeRow(s, phone, serviceType);
        return row == null ? null : str(row, "code");
    }

    private static JsonObject codeRow(StubServer s, String phone, String type) {
        for (JsonElement e : s.table("identify_codes")) {
            JsonObject row = e.getAsJsonObject();
            if (phone.equals(str(row, "phone")) && type.equals(str(row, "service_type"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Stores the images of a list the app sends as the text "[b64, b64]" and returns their paths.
     */
    private static JsonArray images(StubServer s, String list) {
        JsonArray paths = new JsonArray();
        for (String b64 : list.replaceAll("^\\[|\\]$", "").split(",")) {
            b64 = b64.trim();
            if (!b64.isEmpty() && !"null".equals(b64)) {
                paths.add(s.storeImage(b64));
            }
        }
        return paths;
    }
}
