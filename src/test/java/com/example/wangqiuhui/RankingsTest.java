/*
 * Tests the rankings screen reached from the main screen after signing in through
 * `Class_Json.Login`. For each tab, `page` finds the showing fragment and `header` waits for its
 * list to get an adapter. `podium` then reads the top-places header into one string. A second test
 * sends two ranking queries whose replies are handled together and checks the header still shows
 * the right leader.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** The rankings, opened from the main screen's rankings tile. */
public class RankingsTest extends AppTest {

    /** Signs in as the sign-in screen does (the session it stores) and opens the main screen. */
    private Main_Trainer signIn(String phone) {
        // Clears shared preferences so no earlier test's session leaks into this sign-in.
        SPFUtil.SharedClear(context());
        assertEquals("succeed,1", Class_Json.Login(context(), phone, "abc123"));
        return launch(Main_Trainer.class);
    }

    /** The page of the rankings that shows the given fragment class. */
    private Fragment page(Trainer_Peakedness ranks, Class<?> type) {
        // Returns the first fragment of the requested class among those the manager holds, or
        // fails the test if none matches.
        for (Fragment f : ranks.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The top-of-the-list header of a page, once its ranking has arrived. */
    private View header(Fragment page) throws InterruptedException {
        ListView list = (ListView) page.getView().findViewById(R.id.train_peake_list);
        // The adapter is set only once the ranking reply arrives, so its presence marks the data
        // as loaded.
        waitUntil(() -> list.getAdapter() != null);
        // For a header position, `HeaderViewListAdapter` returns the header view object itself.
        // Later updates to the header are therefore visible through this reference, which the
        // second test relies on.
        return ((HeaderViewListAdapter) list.getAdapter()).getView(0, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first places as the header shows them: "name 积分:points, ...". */
    private static String podium(View header, int places) {
        // The rows hold the name and points ids for first, second and third place, so `places`
        // must be 3 or less. For example, a name of "浦东网球俱乐部" and points text "积分:450" give
        // "浦东网球俱乐部 积分:450".
        int[][] ids = { { R.id.train_peake_fname, R.id.train_peake_fintegral },
                { R.id.train_peake_sname, R.id.train_peake_sintegral },
                { R.id.train_peake_tname, R.id.train_peake_tintegral } };
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < places; i++) {
            shown.append(i == 0 ? "" : ", ").append(text(header, ids[i][0])).append(" ").append(text(header, ids[i][1]));
        }
        return shown.toString();
    }

    private void choose(Trainer_Peakedness ranks, int tab) {
        // Tab switches post fragment work, so the loop is drained after the click.
        ranks.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRankingsListClubsCoachesAndPlayersByTheirPoints() throws Exception {
        Main_Trainer main = signIn("13800000001");
        click(main, R.id.train_peakedness);
        Trainer_Peakedness ranks = (Trainer_Peakedness) follow(main);

        View clubs = header(page(ranks, Trainer_Peakedness_Club.class));
        assertEquals("浦东网球俱乐部 积分:450, 东城网球俱乐部 积分:320", podium(clubs, 2));
        assertEquals("地区:上海市", text(clubs, R.id.train_peake_faddress));
        // The rank line is read from the activity, not the fragment, so it changes with the
        // selected tab.
        assertEquals("我的俱乐部排行 2 名", text(ranks, R.id.train_peake_num));

        choose(ranks, R.id.train_peakedness_rbtrainer);
        assertEquals("赵敏 积分:500, 张伟 积分:380, 李娜 积分:260",
                podium(header(page(ranks, Trainer_Peakedness_Trainer.class)), 3));
        assertEquals("教练排行 2 名", text(ranks, R.id.train_peake_num));

        choose(ranks, R.id.train_peakedness_rbpersonal);
        assertEquals("周杰 积分:260, 林琳 积分:180, 陈晨 积分:120",
                podium(header(page(ranks, Trainer_Peakedness_Personal.class)), 3));
    }

    @Test
    public void twoQueriesWhoseRepliesArriveTogetherEachShowTheirOwnRanking() throws Exception {
        // Adds players 901 and 902, copied from student 101 but with only 10 points. The reply
        // grows longer while the top three stay the same.
        for (String id : new String[] { "901", "902" }) {
            JsonObject extra = server.find("students", "student_id", "101").deepCopy();
            extra.addProperty("student_id", id);
            extra.addProperty("integral", "10");
            server.table("students").add(extra);
        }
        Main_Trainer main = signIn("13800000001");
        click(main, R.id.train_peakedness);
        Trainer_Peakedness ranks = (Trainer_Peakedness) follow(main);
        choose(ranks, R.id.train_peakedness_rbpersonal);
        Fragment players = page(ranks, Trainer_Peakedness_Personal.class);
        View top = header(players);

        // The page is shown twice quickly: both replies are in before the first is handled.
        int asked = server.calls.size();
        // Each visible hint starts its own query, so two requests go out. `handleRepliesTogether`
        // waits for both calls before handling either reply.
        players.setUserVisibleHint(true);
        players.setUserVisibleHint(true);
        handleRepliesTogether(asked + 2);
        // Whichever reply is handled last, the header must still show the top player, "周杰" with
        // 260 points.
        assertEquals("周杰 积分:260", podium(top, 1));
    }
}
