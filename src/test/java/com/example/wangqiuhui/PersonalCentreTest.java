/*
 * Checks the coach's personal centre and the screens its rows open: profile editing with a new
 * portrait, settings with log-out and leaving the club, account, bills, orders, evaluations, club,
 * students and carnivals. Each test signs in through Class_Json.Login with a phone, opens the
 * centre from the main screen's personal tile and waits for the profile. It then follows each
 * started screen with open. Results are read from views, from the latest dialog or popup, and from
 * the test server's rows. Some tests change those rows before opening a screen, so that the screen
 * fetches the changed data.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre, opened from the main screen's personal tile, and the pages it leads to. */
public class PersonalCentreTest extends AppTest {

    /** Signs in as the sign-in screen does (the session it stores) and opens the main screen. */
    private Main_Trainer signIn(String phone) {
        // Stored preferences are not cleared before this login, so values the login does not
        // overwrite stay. The answer must be succeed,1.
        assertEquals("succeed,1", Class_Json.Login(context(), phone, "abc123"));
        return launch(Main_Trainer.class);
    }

    /** The centre as the personal tile opens it, once its profile has arrived. */
    private Trainer_Persinal_Center centre(String phone) throws Exception {
        Main_Trainer main = signIn(phone);
        click(main, R.id.train_personal);
        Trainer_Persinal_Center centre = (Trainer_Persinal_Center) follow(main);
        // The profile is fetched after the screen opens, so an empty name means it has not arrived
        // yet. The wait ends once the name is filled.
        waitUntil(() -> !text(centre, R.id.trainer_persinal_name).isEmpty());
        return centre;
    }

    /** Opens the screen a row of the activity starts. */
    private Activity open(Activity from, int row) throws Exception {
        // Works for any view id whose click starts a screen, not only list rows; the started
        // screen is returned.
        click(from, row);
        return follow(from);
    }

    private JsonObject user(String id) {
        return server.find("users", "user_id", id);
    }

    /** The text of the dialog shown last (ScreenUtils' dialogs put the message in dialog_content/reminder). */
    private String dialogText(int id) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the dialog shown last, so it must be called before another dialog opens. The id
        // picks the text view, reminder or dialog_content.
        return ((TextView) dialog.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    private int rows(ListView list) {
        // XListView adds a header and a footer around the rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
    }

    @Test
    public void theCentreShowsTheSignedInCoach() throws Exception {
        Trainer_Persinal_Center centre = centre("13800000001");
        // Coach 1's name, club, grade and signature line must come from the
        // queryCoachInfoForCenter answer.
        assertEquals("张伟", text(centre, R.id.trainer_persinal_name));
        assertEquals("东城网球俱乐部", text(centre, R.id.trainer_persinal_club));
        assertEquals("黄金教练", text(centre, R.id.trainer_persinal_grade));
        assertEquals("个性签名:专注青少年网球", text(centre, R.id.trainer_persinal_individuality));
        assertTrue(server.calls.contains("queryCoachInfoForCenter"));
    }

    @Test
    public void aProfileChangeAndANewPortraitShowAfterReopening() throws Exception {
        Trainer_Persinal_Center centre = centre("13800000002");
        // Coach 2 has no club, so the club row shows the not-joined text.
        assertEquals("未加入俱乐部", text(centre, R.id.trainer_persinal_club));
        Activity message = open(centre, R.id.trainer_persinal_headimg);
        assertEquals("李娜", text(message, R.id.train_pcedname));
        // The strength field is the one the centre later shows as its signature line, as the
        // reopened centre below checks.
        type(message, R.id.train_pcedstong, "发球稳定");
        type(message, R.id.et_price, "180");
        // A new portrait from the gallery, framed in the cutting screen, which hands it back on Back.
        click(message, R.id.train_pcrelative1);
        // Choosing the gallery in the portrait popup starts the cutting screen for a result. That
        // request's intent is kept so the cutting screen's answer can be delivered back to the
        // message screen later.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pick_photo).performClick();
        Intent toCutting = shadowOf(message).peekNextStartedActivityForResult().intent;
        Activity cutting = follow(message);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 300 by 300 PNG is registered under the content uri before any result is delivered, so
        // the image is readable whenever the cutting screen opens that uri.
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(context().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Answers the request the cutting screen started next with RESULT_OK and the picture uri.
        shadowOf(cutting).receiveResult(shadowOf(cutting).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picture));
        // Back must end the cutting screen with RESULT_OK. Its result intent is then handed to the
        // message screen as the answer to the saved cutting request.
        cutting.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(cutting).getResultCode());
        shadowOf(message).receiveResult(toCutting, Activity.RESULT_OK, shadowOf(cutting).getResultIntent());
        // Saving finishes the message screen. The server must then hold the fee of 180 and a
        // portrait path beginning with a slash.
        click(message, R.id.train_permewang);
        waitUntil(message::isFinishing);
        assertEquals("180", user("2").get("coach_fee").getAsString());
        assertTrue(user("2").get("head_portrait").getAsString().startsWith("/"));

        // A fresh centre is opened so the profile is read from the server again instead of from
        // the screen already shown.
        Trainer_Persinal_Center again = centre("13800000002");
        assertEquals("个性签名:发球稳定", text(again, R.id.trainer_persinal_individuality));
    }

    @Test
    public void logOutClearsTheStoredUserAndTheGuideShowsAgain() throws Exception {
        Activity set = open(centre("13800000001"), R.id.trainer_persinal_setlinear);
        // Log-out asks for confirmation in a popup. Its ok button must set the stored user id to
        // an empty string and start the guide with its login button visible.
        click(set, R.id.trainer_persinal_setexit);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.homesignout_ok).performClick();
        assertEquals("", SPFUtil.getUser_id(context()));
        Activity guide = follow(set);
        assertTrue(guide instanceof Trainer_Guide);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_login).getVisibility());
    }

    @Test
    public void aPresidentCannotLeaveTheClub() throws Exception {
        Activity set = open(centre("13800000001"), R.id.trainer_persinal_setlinear);
        // Coach 1 is the club's president, so leaving is refused with a reminder dialog. quitClub
        // is never called and the server keeps club 1.
        click(set, R.id.trainer_persinal_setexitclub);
        assertEquals("对不起,您是会长不能退出", dialogText(R.id.reminder));
        assertFalse(server.calls.contains("quitClub"));
        assertEquals("1", user("1").get("club_id").getAsString());
    }

    @Test
    public void aMemberLeavesTheClubAfterConfirming() throws Exception {
        // Li Na is a member of club 1, as after the president approved her request.
        user("2").addProperty("club_id", "1");
        // The server row is changed before the centre opens, so the profile it fetches carries
        // club 1.
        Activity set = open(centre("13800000002"), R.id.trainer_persinal_setlinear);
        click(set, R.id.trainer_persinal_setexitclub);
        // Confirming in the latest dialog leads to quitClub. The wait ends only once quitClub has
        // been called and the stored establish flag reads false.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_layout_ok).performClick();
        waitUntil(() -> server.calls.contains("quitClub") && !SPFUtil.getIs_Establish(context()));
        // Success shows its text in dialog_content, and both the server's club id and the stored
        // club id become empty strings.
        assertEquals("退出俱乐部成功", dialogText(R.id.dialog_content));
        assertEquals("", user("2").get("club_id").getAsString());
        assertEquals("", SPFUtil.getClub_Id(context()));
    }

    @Test
    public void theSocialInsurancePageIsTheCoachsOwn() throws Exception {
        Activity social = open(centre("13800000001"), R.id.trainer_persinal_socialinear);
        // The page is a WebView whose last URL must end with coach 1's user id and type 1.
        String url = shadowOf((WebView) social.findViewById(R.id.web_socialinear)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("querySecurityInfo.do?suser_id=1&type=1"));
    }

    @Test
    public void thePointsAndBonusRulesOpenAsWebPages() throws Exception {
        Trainer_Persinal_Center centre = centre("13800000001");
        Activity points = open(centre, R.id.trainer_persinal_integralinear);
        // Both rule pages use one layout whose title view names the rule, and the bonus page must
        // have loaded some URL.
        assertEquals("积分规则", text(points, R.id.myclub_html_title));
        Activity bonus = open(centre, R.id.trainer_persinal_bonus);
        assertEquals("奖金规则", text(bonus, R.id.myclub_html_title));
        assertTrue(shadowOf((WebView) bonus.findViewById(R.id.myclub_html_webview)).getLastLoadedUrl() != null);
    }

    @Test
    public void theAccountShowsTheBalanceAndOpensTheWithdrawPage() throws Exception {
        Activity account = open(centre("13800000001"), R.id.trainer_persinal_accountlinear);
        Activity balance = open(account, R.id.trainer_balance);
        // The balance arrives after the screen opens, so the test waits until its text is set
        // before comparing it.
        waitUntil(() -> !text(balance, R.id.tv_balance).isEmpty());
        assertEquals("1280.50元", text(balance, R.id.tv_balance));
        Activity withdraw = open(account, R.id.trainer_withdraw);
        // The withdraw row opens WaitReview, marked by the SIGN extra as coming from the account
        // screen.
        assertEquals("TRAINERPERSINALMYACCOUNT", withdraw.getIntent().getStringExtra("SIGN"));
        assertTrue(withdraw instanceof WaitReview);
    }

    @Test
    public void confirmingASettlementBillRemovesItFromTheList() throws Exception {
        Activity account = open(centre("13800000001"), R.id.trainer_persinal_accountlinear);
        Activity bills = open(account, R.id.trainer_bill);
        ListView list = (ListView) bills.findViewById(R.id.advice_frament_list);
        // Coach 1 has two open bills, and position 1 holds the first one, after the header.
        waitUntil(() -> rows(list) == 2);
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("教练费", ((TextView) first.findViewById(R.id.advice_frament1_title)).getText().toString());
        assertEquals("￥2400", ((TextView) first.findViewById(R.id.advice_frament1_total)).getText().toString());
        // Confirming the first bill must set its server status to 2 and drop it from the list,
        // which leaves the second bill at position 1.
        first.findViewById(R.id.advice_frament1_ok).performClick();
        waitUntil(() -> rows(list) == 1);
        assertEquals("2", server.find("settlements", "bill_id", "1").get("bill_status").getAsString());
        View left = list.getAdapter().getView(1, null, list);
        assertEquals("赔打费", ((TextView) left.findViewById(R.id.advice_frament1_title)).getText().toString());
    }

    @Test
    public void theConfirmedTabListsTheConfirmedBills() throws Exception {
        Activity bills = open(open(centre("13800000001"), R.id.trainer_persinal_accountlinear), R.id.trainer_bill);
        ((ViewPager) bills.findViewById(R.id.train_adviceSet_content)).setCurrentItem(1);
        // Moving to the second tab and idling creates its page. The fragment manager's list is
        // read as holding the pages in tab order, so index 1 is the confirmed tab.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirmed = ((FragmentActivity) bills).getSupportFragmentManager().getFragments().get(1);
        assertTrue(confirmed instanceof AdviceSettlement_Frament2);
        ListView list = (ListView) confirmed.getView().findViewById(R.id.advice_frament_list);
        // Coach 1 has one confirmed bill, and its start date must appear in the row.
        waitUntil(() -> rows(list) == 1);
        View bill = list.getAdapter().getView(1, null, list);
        assertEquals("2015-04-01", ((TextView) bill.findViewById(R.id.advice_frament2_timestar)).getText().toString());
    }

    @Test
    public void theOrderListShowsTheStudentsPayments() throws Exception {
        Activity orders = open(centre("13800000001"), R.id.trainer_persinal_order);
        ListView list = (ListView) orders.findViewById(R.id.order_list);
        // There are two orders. The first is paid and shows its name, state and price; the second
        // awaits payment and has its date hidden.
        waitUntil(() -> rows(list) == 2);
        View paid = list.getAdapter().getView(1, null, list);
        assertEquals("正手提高课", ((TextView) paid.findViewById(R.id.tv_order_name)).getText().toString());
        assertEquals("交易成功", ((TextView) paid.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("￥400", ((TextView) paid.findViewById(R.id.tv_price)).getText().toString());
        View unpaid = list.getAdapter().getView(2, null, list);
        assertEquals("待支付", ((TextView) unpaid.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_order_date).getVisibility());
    }

    @Test
    public void theEvaluationsFromStudentsAreListed() throws Exception {
        Activity evaluations = open(centre("13800000001"), R.id.trainer_persinal_evaluate);
        ListView list = (ListView) evaluations.findViewById(R.id.listView_booking);
        // Coach 1 has two evaluations. The first row must show the student's name, the text and a
        // communication rating of exactly 5.
        waitUntil(() -> rows(list) == 2);
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("陈晨", ((TextView) first.findViewById(R.id.tv_comment_name)).getText().toString());
        assertEquals("讲解耐心，进步很快", ((TextView) first.findViewById(R.id.tv_comment_text)).getText().toString());
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.rb_communicate)).getRating(), 0f);
    }

    @Test
    public void aCoachWithoutEvaluationsSeesTheEmptyPage() throws Exception {
        Activity evaluations = open(centre("13800000002"), R.id.trainer_persinal_evaluate);
        // Coach 2 has no evaluations, so the test passes only once the empty-list view becomes
        // visible.
        waitUntil(() -> evaluations.findViewById(R.id.approve_order_nolist).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theClubAndStudentRowsOpenTheCoachsClubAndItsStudents() throws Exception {
        Trainer_Persinal_Center centre = centre("13800000001");
        Trainer_Myclub2 club = (Trainer_Myclub2) open(centre, R.id.trainer_persinal_club);
        // The club title arrives after the screen opens, so the test waits for it before
        // comparing.
        waitUntil(() -> text(club, R.id.train_club_ti2).length() > 0);
        assertEquals("东城网球俱乐部", text(club, R.id.train_club_ti2));
        Activity students = open(centre, R.id.trainer_persinal_studentlinear);
        // The students screen receives the coach's club id in its CLUB extra. Once the grid has an
        // adapter, its title must show a count of 2.
        assertEquals("1", students.getIntent().getStringExtra("CLUB"));
        GridView grid = (GridView) students.findViewById(R.id.mien_grid);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals("学员(2)", text(students, R.id.train_club_item_title));
    }

    @Test
    public void myCarnivalsLeadToTheClubTeamsThatEnrolled() throws Exception {
        Trainer_Persinal_Center centre = centre("13800000001");
        // The president enrolled the club team as the carnival enrolment screen does.
        assertEquals("0", Class_Json.enrollCarnival("2", "1", "张伟", "13800000001", Arrays.asList("101", "102"),
                "1", "1", "1"));
        // My carnivals opens after the enrolment, so its list already holds the club carnival.
        Activity mine = open(centre, R.id.ll_mycarnival);
        ListView list = (ListView) mine.findViewById(R.id.carnival_list);
        waitUntil(() -> rows(list) == 1);
        // Position 1 is the first carnival after the header. The clicked view is passed as null,
        // so this works only while the item listener uses just the position.
        list.performItemClick(null, 1, 1);
        Activity detail = follow(mine);
        waitUntil(() -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("俱乐部团体赛", text(detail, R.id.tv_name));
        assertEquals("俱乐部", text(detail, R.id.tv_apply_state));
        // For a club carnival the detail row opens the club list. Its one row must show the club
        // and the two enrolled members.
        Activity teams = open(detail, R.id.tv_detail);
        assertTrue(teams instanceof CarnivalMemberClubActivity);
        ListView clubs = (ListView) teams.findViewById(R.id.carnival_list);
        waitUntil(() -> rows(clubs) == 1);
        View club = clubs.getAdapter().getView(1, null, clubs);
        assertEquals("东城网球俱乐部", ((TextView) club.findViewById(R.id.tv_clubname)).getText().toString());
        assertEquals("报名人数:2人", ((TextView) club.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void anEndedPersonalCarnivalShowsItsPlayersAndResult() throws Exception {
        Trainer_Persinal_Center centre = centre("13800000002");
        // Coach 2 enrols alone, listing only the coach's own id 2, and the answer must be 0.
        assertEquals("0", Class_Json.enrollCarnival("1", "0", "李娜", "13800000002", Arrays.asList("2"), "", "", "2"));
        // The organisers end the event and post its result.
        JsonObject carnival = server.find("carnivals", "carnival_id", "1");
        // The server row is changed before my carnivals opens, so the list and the detail fetch
        // status 3 and the result picture path.
        carnival.addProperty("status", "3");
        carnival.addProperty("result_pic", "/carnival/1_result.jpg");
        Activity mine = open(centre, R.id.ll_mycarnival);
        ListView list = (ListView) mine.findViewById(R.id.carnival_list);
        waitUntil(() -> rows(list) == 1);
        list.performItemClick(null, 1, 1);
        Activity detail = follow(mine);
        waitUntil(() -> text(detail, R.id.tv_state).length() > 0);
        // Status 3 must show as ended on the detail screen.
        assertEquals("已结束", text(detail, R.id.tv_state));
        Activity players = open(detail, R.id.tv_detail);
        // For a personal carnival the detail row opens the player list instead of the club list.
        assertTrue(players instanceof CarnivalMemberPersonalActivity);
        ListView names = (ListView) players.findViewById(R.id.carnival_list);
        waitUntil(() -> rows(names) == 1);
        View player = names.getAdapter().getView(1, null, names);
        assertEquals("李娜", ((TextView) player.findViewById(R.id.tv_name)).getText().toString());
        Activity result = open(detail, R.id.tv_result);
        // The result row passes the picture path in the Result_pic extra, and the result screen
        // shows its picture layout.
        assertEquals("/carnival/1_result.jpg", result.getIntent().getStringExtra("Result_pic"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.rl_detail_pic).getVisibility());
    }
}
