package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/** Coach accounts: sign-in. Users come from the seed's "users" table. */
class Accounts {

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
    }
}
