package stubserver;

import com.google.gson.JsonObject;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Push registration: the device's push client id, sent by the app's push receiver, is kept per user
 * in the table "push_tokens" (user_id, user_type, token, terminal), where the backend's push sender
 * would look it up. A new id replaces the user's old one; ids of unknown users are refused.
 */
public class Push {
    static void register(StubServer s) {
        s.on("getPushToken", req -> {
            String userId = str(req, "user_id");
            String token = str(req, "token");
            if (s.find("users", "user_id", userId) == null) {
                return fail("10101001", "用户不存在");
            }
            if (token.isEmpty()) {
                return fail("10101005", "token不能为空");
            }
            JsonObject row = s.find("push_tokens", "user_id", userId);
            if (row == null) {
                row = obj("user_id", userId);
                s.table("push_tokens").add(row);
            }
            row.addProperty("user_type", str(req, "user_type"));
            row.addProperty("token", token);
            row.addProperty("terminal", str(req, "terminal"));
            return ok();
        });
    }
}
