/*
 * Drives the carnival screens end to end against the stub server. It signs in as a coach or as a
 * club president and walks from the main tile through the list, the detail, the enrolment form and
 * the student picker. It checks both the text on screen and the enrolment rows the server stored.
 * Screens are started with follow and results are handed back with returnResult, so every step
 * sees parcelled intents as it would on a device.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Carnival;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Carnivals, opened from the main screen's carnival tile. */
public class CarnivalTest extends AppTest {

    /**
     * Clearing saved preferences first keeps one sign-in from carrying over to the next. Login
     * answers directly and must return succeed,1 before the main screen is launched.
     */
    private Main_Trainer signIn(String phone) {
        SPFUtil.SharedClear(context());
        assertEquals("succeed,1", Class_Json.Login(context(), phone, "abc123"));
        return launch(Main_Trainer.class);
    }

    /** The carnival list the shown tab holds, once it has arrived (the list adds a header). */
    private ListView carnivals(Activity list) throws Exception {
        ListView view = (ListView) list.findViewById(R.id.carnival_list);
        // waitUntil runs the main looper while polling, so the list reply can be handled, and
        // gives up after 15 seconds.
        waitUntil(() -> view.getAdapter() != null);
        return view;
    }

    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        // This skips index 0, the header, and also the last row. For the five names in the first
        // test, the adapter therefore reports seven rows.
        for (int i = 1; i < adapter.getCount() - 1; i++) {
            names.append(names.length() == 0 ? "" : ",").append(((Carnival) adapter.getItem(i)).getCarnival_name());
        }
        return names.toString();
    }

    /** Opens a carnival's detail as the list rows do, and waits for it to arrive. */
    private CarnivalDetailActivity detail(String id) throws Exception {
        Intent intent = new Intent(context(), CarnivalDetailActivity.class);
        intent.putExtra("carnival_id", id);
        intent.putExtra("detail_type", "1");
        CarnivalDetailActivity detail = launch(CarnivalDetailActivity.class, intent);
        // A non-empty name field is what marks the detail as loaded for the assertions that
        // follow.
        waitUntil(() -> !text(detail, R.id.tv_name).isEmpty());
        return detail;
    }

    /**
     * Hands the result the called screen set back to its caller, as Android does when it ends:
     * through a parcel, so that the caller gets copies of the extras, not the called screen's
     * objects.
     */
    private static void returnResult(Activity caller, Activity called) {
        // receiveResult matches the called screen's starting intent to the request the caller
        // made, so the caller's result handler runs. Idling the looper then lets anything it
        // posted finish before the asserts.
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(),
                parcelled(shadowOf(called).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit(CarnivalApplayActivity form) throws Exception {
        click(form, R.id.tv_apply);
        // A successful submit finishes the form, while a refusal shows a dialog. Waiting for
        // either one stops the test from asserting before the server has answered.
        waitUntil(() -> form.isFinishing() || ShadowDialog.getLatestDialog() != null);
    }

    private JsonObject enrolment(String carnival, String proposer) {
        // Returns the first row matching both the carnival and the proposer, or null when there is
        // none. The refusal test relies on that null.
        for (JsonElement e : server.table("carnival_enrolls")) {
            JsonObject row = e.getAsJsonObject();
            if (carnival.equals(row.get("carnival_id").getAsString()) && proposer.equals(row.get("proposer").getAsString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aCoachEnrolsInACarnivalFromTheListAndTheDetailShowsItEnrolled() throws Exception {
        // Phone 13800000002 signs in as a coach, and the carnival list is reached through the main
        // screen's tile.
        Main_Trainer main = signIn("13800000002");
        click(main, R.id.train_carnival);
        Activity list = follow(main);
        ListView all = carnivals(list);
        assertEquals("春季网球嘉年华,俱乐部团体赛,夏季公开赛,城市网球联赛,冬季邀请赛", names(all));
        // Position 1 is the first carnival because position 0 is the header.
        all.performItemClick(null, 1, 1);
        CarnivalDetailActivity detail = (CarnivalDetailActivity) follow(list);
        waitUntil(() -> "立即报名".equals(text(detail, R.id.tv_apply)));
        assertEquals("春季网球嘉年华", text(detail, R.id.tv_name));
        assertEquals("个人", text(detail, R.id.tv_apply_state));

        click(detail, R.id.tv_apply);
        CarnivalApplayActivity form = (CarnivalApplayActivity) follow(detail);
        // The form arrives with the coach's name filled in, so only the phone is typed.
        assertEquals("李娜", text(form, R.id.et_name));
        type(form, R.id.et_phone, "13800000002");
        submit(form);
        returnResult(detail, form);
        assertEquals("已报名", text(detail, R.id.tv_apply));
        assertEquals("1个", text(detail, R.id.tv_num_applyed));
        // Carnival 1 with proposer 2 is the row written by this enrolment. A personal enrolment
        // lists the coach alone in student_list.
        JsonObject enrolment = enrolment("1", "2");
        assertEquals("13800000002", enrolment.get("contact").getAsString());
        assertEquals("[\"2\"]", enrolment.get("student_list").toString());
        // A freshly opened detail also shows the enrolled state, so that state comes from the
        // server and not only from the returned result.
        assertEquals("已报名", text(detail("1"), R.id.tv_apply));
    }

    @Test
    public void theTabsListByStatusAndAnEndedCarnivalOpensItsResults() throws Exception {
        Main_Trainer main = signIn("13800000002");
        click(main, R.id.train_carnival);
        Activity list = follow(main);
        carnivals(list);
        // The middle tab lists three carnivals and the right tab lists one. The first tab, checked
        // above, lists all five.
        click(list, R.id.tv_middle);
        assertEquals("春季网球嘉年华,俱乐部团体赛,夏季公开赛", names(carnivals(list)));
        click(list, R.id.tv_right);
        assertEquals("城市网球联赛", names(carnivals(list)));

        // Carnival 5 has ended, so its apply button opens the results screen instead of the form.
        CarnivalDetailActivity ended = detail("5");
        assertEquals("已结束", text(ended, R.id.tv_state));
        click(ended, R.id.tv_apply);
        Activity results = follow(ended);
        assertEquals(CarnivalResultActivity.class, results.getClass());
        assertEquals(View.VISIBLE, results.findViewById(R.id.rl_detail_pic).getVisibility());
        ImageView picture = results.findViewById(R.id.iv_detail_pic);
        // The picture arrives after the screen opens. The check waits for a drawable before
        // reading the bitmap's 320 pixel width.
        waitUntil(() -> picture.getDrawable() != null);
        assertEquals(320, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aFullOrClosedCarnivalRefusesEnrolment() throws Exception {
        signIn("13800000002");
        CarnivalDetailActivity full = detail("3");
        // A full carnival labels its button 已报满, and clicking it starts no screen. The closed
        // carnival 4 below does the same with 停止报名.
        assertEquals("已报满", text(full, R.id.tv_apply));
        click(full, R.id.tv_apply);
        assertNull(shadowOf(full).getNextStartedActivity());

        CarnivalDetailActivity closed = detail("4");
        assertEquals("停止报名", text(closed, R.id.tv_apply));
        click(closed, R.id.tv_apply);
        assertNull(shadowOf(closed).getNextStartedActivity());

        // An event that closes while the form is open refuses the enrolment on the server.
        CarnivalDetailActivity open = detail("1");
        click(open, R.id.tv_apply);
        CarnivalApplayActivity form = (CarnivalApplayActivity) follow(open);
        type(form, R.id.et_phone, "13800000002");
        // Carnival 1 is closed on the server after the form has opened. The submit is then refused
        // there: the form stays open, a failure dialog appears, and no enrolment row is stored.
        server.find("carnivals", "carnival_id", "1").addProperty("status", "2");
        submit(form);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message is read from its reminder view.
        assertEquals("报名失败", ((TextView) dialog.getWindow().getDecorView().findViewById(R.id.reminder)).getText().toString());
        assertFalse(form.isFinishing());
        assertNull(enrolment("1", "2"));
    }

    @Test
    public void aPresidentEnrolsTheClubWithPlayersChosenFromItsStudents() throws Exception {
        // Phone 13800000001 signs in as the club president, and carnival 2 takes club enrolments.
        signIn("13800000001");
        CarnivalDetailActivity detail = detail("2");
        assertEquals("俱乐部", text(detail, R.id.tv_apply_state));
        click(detail, R.id.tv_apply);
        CarnivalApplayActivity form = (CarnivalApplayActivity) follow(detail);
        type(form, R.id.et_phone, "13800000001");

        GridView players = (GridView) form.findViewById(R.id.mygrideview_add_student);
        // Cell 0 of the player grid holds the add button, and clicking it opens the student
        // picker.
        players.getAdapter().getView(0, null, players).findViewById(R.id.syll_stuadd_item).performClick();
        Activity picker = follow(form);
        GridView students = (GridView) picker.findViewById(R.id.syllabus_stu_grid);
        waitUntil(() -> students.getAdapter() != null);
        // Picks the first two students, which are stored later as ids 101 and 102.
        students.performItemClick(null, 0, 0);
        students.performItemClick(null, 1, 1);
        click(picker, R.id.syllabus_stu_ok);
        returnResult(form, picker);
        // The two picked players show as (2) once the picker's result is back.
        assertEquals("(2)", text(form, R.id.tv_people_num));

        submit(form);
        returnResult(detail, form);
        assertEquals("已报名", text(detail, R.id.tv_apply));
        JsonObject enrolment = enrolment("2", "1");
        // A club enrolment records the club id together with the chosen student ids.
        assertEquals("1", enrolment.get("club_id").getAsString());
        assertEquals("[\"101\",\"102\"]", enrolment.get("student_list").toString());
    }

    @Test
    public void theClubFormIsOnlyForPresidentsAndNeedsPlayers() throws Exception {
        signIn("13800000002");
        // A coach gets no apply button at all on the club carnival.
        assertEquals(View.GONE, detail("2").findViewById(R.id.tv_apply).getVisibility());

        // Signing in again clears the coach's saved state before the president logs in.
        signIn("13800000001");
        CarnivalDetailActivity detail = detail("2");
        click(detail, R.id.tv_apply);
        CarnivalApplayActivity form = (CarnivalApplayActivity) follow(detail);
        type(form, R.id.et_phone, "13800000001");
        // Submitting with no players only shows a toast.
        click(form, R.id.tv_apply);
        assertEquals("请添加参赛队员", ShadowToast.getTextOfLatestToast());
        // server.calls holds the names of the services called, so the absence of enrollCarnival
        // shows that no request was sent.
        assertFalse(server.calls.contains("enrollCarnival"));
    }
}
