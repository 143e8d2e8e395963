package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Rankings (queryRankList), ranked by points ("integral") from the server's state: query type "0"
 * the clubs, "2" the approved coaches ("users"), "1" the players ("students"). my_data holds the
 * asking coach's club (type "0") or the coach (type "2") with its place; it is empty otherwise.
 * No tables of its own.
 */
class Rankings {

    static void register(StubServer s) {
        s.on("queryRankList", req -> {
            String type = str(req, "query_type");
            List<JsonObject> ranked = new ArrayList<JsonObject>();
            String table;
            String idField;
            String mine;
            JsonObject user = s.find("users", "user_id", str(req, "user_id"));
            if ("0".equals(type)) {
                table = "clubs";
                idField = "club_id";
                mine = user == null ? "" : str(user, "club_id");
            } else if ("2".equals(type)) {
                table = "users";
                idField = "user_id";
                mine = user == null ? "" : str(user, "user_id");
            } else if ("1".equals(type)) {
                table = "students";
                idField = "student_id";
                mine = "";
            } else {
                return fail("10101003", "排行类型不正确");
            }
            for (JsonElement e : s.table(table)) {
                JsonObject row = e.getAsJsonObject();
                if (!"users".equals(table) || "1".equals(str(row, "is_authentication"))) {
                    ranked.add(row);
                }
            }
            Collections.sort(ranked, new Comparator<JsonObject>() {
                public int compare(JsonObject a, JsonObject b) {
                    int byPoints = Double.compare(points(b), points(a));
                    return byPoints != 0 ? byPoints : Double.compare(points(idField, a), points(idField, b));
                }
            });

            JsonArray myData = new JsonArray();
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject row = ranked.get(i);
                if (!mine.isEmpty() && mine.equals(str(row, idField))) {
                    myData.add(obj("related_id", mine, "related_name", name(table, row),
                            "related_url", picture(table, row), "related_rank", String.valueOf(i + 1)));
                }
            }
            JsonArray list = new JsonArray();
            int size = number(str(req, "page_size"), 21);
            int from = (number(str(req, "current_page"), 1) - 1) * size;
            for (int i = Math.max(from, 0); i < ranked.size() && i < from + size; i++) {
                JsonObject row = ranked.get(i);
                list.add(obj("date_id", str(row, idField), "date_name", name(table, row),
                        "date_url", picture(table, row), "date_city", str(row, "city_name"),
                        "growth_value", str(row, "integral").isEmpty() ? "0" : str(row, "integral")));
            }
            JsonObject reply = ok();
            reply.add("my_data", myData);
            reply.add("data_list", list);
            return reply;
        });
    }

    private static String name(String table, JsonObject row) {
        return str(row, "clubs".equals(table) ? "club_name" : "real_name");
    }

    private static String picture(String table, JsonObject row) {
        return str(row, "clubs".equals(table) ? "logo" : "head_portrait");
    }

    private static double points(JsonObject row) {
        return points("integral", row);
    }

    private static double points(String field, JsonObject row) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
