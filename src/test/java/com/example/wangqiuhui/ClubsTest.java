/*
 * Robolectric tests of the club screens, run against the stub server that AppTest starts for each
 * test. Each test signs in through Class_Json.Login the way the sign-in screen does, opens screens
 * by tapping views and starting the intent they sent, then waits on the main looper for server
 * replies. Assertions check both what the screens show and what the stub server's tables hold
 * afterwards. In the shown data, 13800000001 is the president of club 1, with user id 1, and
 * 13800000002 is user 2, a coach without a club. The private helpers (signIn, myClub,
 * applyFromTheList, openController) build the usual paths to a screen so that each test can start
 * from there.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.utils.Bimp;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.wheel.WheelView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;


/** The club screens, opened from the main screen's club, my-club and message tiles. */
public class ClubsTest extends AppTest {

    /** Signs in as the sign-in screen does (the session it stores) and opens the main screen. */
    private Main_Trainer signIn(String phone) {
        // Clearing first drops anything an earlier sign-in in the same test stored, since several
        // tests sign in as two users one after the other.
        SPFUtil.SharedClear(context());
        // Login runs on the test thread, so the stored session is ready before the main screen is
        // built.
        assertEquals("succeed,1", Class_Json.Login(context(), phone, "abc123"));
        return launch(Main_Trainer.class);
    }

    /** Taps a view of the activity and starts the screen it opened. */
    private Activity open(Activity from, int id) throws Exception {
        click(from, id);
        // click has already run the main looper, so the tap's startActivity call is recorded
        // before follow reads it.
        return follow(from);
    }

    /** The clubs a list screen shows, once its page has arrived. */
    private ListView clubList(Activity screen) throws InterruptedException {
        ListView list = (ListView) screen.findViewById(R.id.list);
        // The adapter is set only once the first page of clubs has come back from the server.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /** The names of the rows of a club list (the list adds a header and a footer). */
    private String names(ListView list) {
        StringBuilder names = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        // Position 0 is the header and the last position the footer; with four adapter entries,
        // positions 1 and 2 are the two clubs.
        for (int i = 1; i < adapter.getCount() - 1; i++) {
            names.append(names.length() == 0 ? "" : ",").append(((Train) adapter.getItem(i)).getTrain_name());
        }
        return names.toString();
    }

    /** The view of the list's row (data row i is list position i + 1). */
    private View row(ListView list, int position) {
        // With no convertView, the adapter builds a fresh row view, so the text read from it
        // reflects the current data.
        return list.getAdapter().getView(position, null, list);
    }

    private String dialogText(int id) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    private PopupWindow popup() {
        // Popups are tracked by the shadow application, not by the activity, so the region and
        // photo pickers are found here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private JsonObject user(String id) {
        return server.find("users", "user_id", id);
    }

    @Test
    public void theClubTileListsTheClubsAndTheSearchBoxFindsThemByName() throws Exception {
        // User 2 has no club, and the club tile lists every club, which here is the two in the
        // data.
        Trainer_Club_List clubs = (Trainer_Club_List) open(signIn("13800000002"), R.id.train_club);
        ListView list = clubList(clubs);
        assertEquals("东城网球俱乐部,浦东网球俱乐部", names(list));
        type(clubs, R.id.trainer_edsearch, "浦东");
        ((TextView) clubs.findViewById(R.id.trainer_edsearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(list).equals("浦东网球俱乐部"));
    }

    @Test
    public void clearingOrSearchingAfterLoadMoreStartsAgainFromTheFirstPage() throws Exception {
        // Copies club 1 as clubs 3 to 12, making twelve clubs: one page of ten plus two more for a
        // load-more.
        for (int i = 3; i <= 12; i++) {
            JsonObject club = server.find("clubs", "club_id", "1").deepCopy();
            club.addProperty("club_id", String.valueOf(i));
            club.addProperty("club_name", "网球俱乐部" + i);
            server.table("clubs").add(club);
        }
        Trainer_Club_List clubs = (Trainer_Club_List) open(signIn("13800000002"), R.id.train_club);
        ListView list = clubList(clubs);
        clubs.onLoadMore();
        // The count excludes header and footer: ten from the first page plus the two that
        // load-more appended.
        waitUntil(() -> list.getAdapter().getCount() - 2 == 12);
        type(clubs, R.id.trainer_edsearch, "网球");
        // Clearing the box after the load-more must reload page one: ten rows, the two original
        // clubs first.
        type(clubs, R.id.trainer_edsearch, "");
        waitUntil(() -> names(list).startsWith("东城网球俱乐部,浦东网球俱乐部,网球俱乐部3,") && list.getAdapter().getCount() - 2 == 10);

        // A second load-more, so the search below also starts from a list that holds more than one
        // page.
        clubs.onLoadMore();
        waitUntil(() -> list.getAdapter().getCount() - 2 == 12);
        type(clubs, R.id.trainer_edsearch, "浦东");
        ((TextView) clubs.findViewById(R.id.trainer_edsearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(list).equals("浦东网球俱乐部"));
    }

    @Test
    public void aClubListOpenedOfflineIsFilledByARefresh() throws Exception {
        Main_Trainer main = signIn("13800000002");
        ConnectivityManager network = context().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the screen opens offline and shows a dialog instead of clubs.
        shadowOf(network).setActiveNetworkInfo(null);
        Trainer_Club_List clubs = (Trainer_Club_List) open(main, R.id.train_club);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        shadowOf(network).setActiveNetworkInfo(online);
        // Refreshing after the network is back must fill the empty list with both clubs.
        clubs.onRefresh();
        ListView list = clubList(clubs);
        waitUntil(() -> list.getAdapter().getCount() - 2 == 2);
    }

    @Test
    public void aPresidentOpeningAnotherClubFromTheClubListGetsNoPresidentMenu() throws Exception {
        Main_Trainer main = signIn("13800000001");
        // User 1 has a club, so the my-club tile opens the club page rather than a club list.
        assertTrue(open(main, R.id.train_myclub) instanceof Trainer_Myclub2);
        Trainer_Club_List clubs = (Trainer_Club_List) open(main, R.id.train_club);
        // Position 2 is the second data row, after the header: 浦东网球俱乐部, which user 1 does not
        // lead.
        clubList(clubs).performItemClick(null, 2, 2);
        Trainer_Myclub2 club = (Trainer_Myclub2) follow(clubs);
        waitUntil(() -> text(club, R.id.train_club_ti2).length() > 0);
        assertEquals("浦东网球俱乐部", text(club, R.id.train_club_ti2));
        Activity coaches = open(club, R.id.train_club_item_coach);
        // The president's menu must stay hidden on a club other than their own.
        assertEquals(View.GONE, coaches.findViewById(R.id.train_club_item_menu).getVisibility());
    }

    @Test
    public void withoutAClubTheMyClubTileListsClubsByTheChosenRegion() throws Exception {
        Club_List clubs = (Club_List) open(signIn("13800000002"), R.id.train_myclub);
        ListView list = clubList(clubs);
        assertEquals("东城网球俱乐部,浦东网球俱乐部", names(list));
        click(clubs, R.id.search_address);
        View pop = popup().getContentView();
        ((WheelView) pop.findViewById(R.id.wheel_year)).setSelection(1);
        ((WheelView) pop.findViewById(R.id.wheel_day)).setSelection(2);
        click(pop, R.id.date_yes);
        waitUntil(() -> names(list).equals("浦东网球俱乐部"));
        assertEquals("上海市,上海市,浦东新区", text(clubs, R.id.search_address));
    }

    @Test
    public void aCoachAppliesFromTheListAndThePresidentAgreesInTheMessages() throws Exception {
        applyFromTheList("13800000002");
        // The request is stored for user 2 with status 0, before the president has answered it.
        assertEquals("0", server.find("verifies", "user_id", "2").get("status").getAsString());

        Main_Trainer main = signIn("13800000001");
        // The message badge shows the one pending request once the main screen's query has come
        // back.
        waitUntil(() -> "1".equals(text(main, R.id.messge_num)));
        Trainer_Messge messages = (Trainer_Messge) open(main, R.id.messge_num);
        ListView list = (ListView) messages.findViewById(R.id.trainer_message_list);
        waitUntil(() -> list.getAdapter() != null);
        View message = list.getAdapter().getView(0, null, list);
        assertEquals("李娜", text(message, R.id.trainer_message_itemtitle));
        // Agreeing must put user 2 in club 1 on the server; the test waits for that write rather
        // than for a screen change.
        click(message, R.id.trainer_message_itembtn);
        waitUntil(() -> "1".equals(user("2").get("club_id").getAsString()));

        // Signing in again as user 2 now opens the club page, because user 2 is a member.
        Trainer_Myclub2 club = myClub("13800000002");
        assertEquals("东城网球俱乐部", text(club, R.id.train_club_ti2));
        assertEquals("俱乐部人数:4人", text(club, R.id.train_club_member2));
    }

    @Test
    public void aCoachAppliesWithAMessageAndThePresidentAgreesInTheRequestDetails() throws Exception {
        // Trainer_Apply is started only by the old club screen, after the club's id was stored.
        signIn("13800000002");
        // Stores club 1 as the club to apply to, since this screen reads the club id from the
        // stored session.
        SPFUtil.setClub_Id(context(), "1");
        Trainer_Apply apply = launch(Trainer_Apply.class);
        type(apply, R.id.invitation_message, "我是李娜，想加入");
        click(apply, R.id.invitation_apply);
        // Sending the request finishes the screen and opens the club page.
        waitUntil(apply::isFinishing);
        assertTrue(follow(apply) instanceof Trainer_Myclub2);

        Trainer_Myclub2_item coaches = (Trainer_Myclub2_item) open(myClub("13800000001"), R.id.train_club_item_coach);
        // The president's menu on the coaches page opens the list of coach requests.
        Verify_List requests = (Verify_List) open(coaches, R.id.train_club_item_menu);
        assertEquals("添加教练列表", text(requests, R.id.student_list_title));
        ListView list = (ListView) requests.findViewById(R.id.student_listview);
        waitUntil(() -> list.getAdapter() != null);
        // Exactly one request, the one just sent with its message.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Verify_Dateil detail = (Verify_Dateil) follow(requests);
        assertEquals("李娜", text(detail, R.id.verfy_name));
        // The detail shows the message typed on the apply screen, as the server stored it.
        assertEquals("我是李娜，想加入", text(detail, R.id.verfy_slogan));
        click(detail, R.id.verfy_consent);
        waitUntil(detail::isFinishing);
        // Agreeing in the detail puts user 2 in club 1 and closes the detail screen.
        assertEquals("1", user("2").get("club_id").getAsString());
    }

    @Test
    public void thePresidentAgreesToAStudentFromTheStudentRequestList() throws Exception {
        Trainer_Myclub2_item students = (Trainer_Myclub2_item) open(myClub("13800000001"), R.id.train_club_item_student);
        Verify_List requests = (Verify_List) open(students, R.id.train_club_item_menu);
        ListView list = (ListView) requests.findViewById(R.id.student_listview);
        waitUntil(() -> list.getAdapter() != null);
        View request = list.getAdapter().getView(0, null, list);
        assertEquals("赵雷", text(request, R.id.name));
        assertEquals("申请加入  东城网球俱乐部", text(request, R.id.content));
        // Agreeing in the row itself, without a detail screen; the row's label must change and
        // student 104 must join club 1.
        click(request, R.id.type);
        waitUntil(() -> "已同意".equals(text(list.getAdapter().getView(0, null, list), R.id.type)));
        assertEquals("1", server.find("students", "student_id", "104").get("club_id").getAsString());
    }

    @Test
    public void aJoinWhileTheRequestIsPendingIsRefusedWithTheScreensMessage() throws Exception {
        applyFromTheList("13800000002");
        Trainer_Club_List clubs = (Trainer_Club_List) open(signIn("13800000002"), R.id.train_club);
        ListView list = clubList(clubs);
        // The pending request from applyFromTheList shows in the club list's row for club 1.
        assertEquals("申请中", text(row(list, 1), R.id.btn));
        list.performItemClick(null, 1, 1);
        Trainer_Myclub2 club = (Trainer_Myclub2) follow(clubs);
        waitUntil(() -> text(club, R.id.train_club_ti2).length() > 0);
        click(club, R.id.train_club_apply3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("相关信息审核中！", dialogText(R.id.dialog_content));
        // Still one request for user 2, so the refused join sent nothing new.
        assertEquals(1, server.table("verifies").asList().stream()
                .filter(v -> "2".equals(v.getAsJsonObject().get("user_id").getAsString())).count());
    }

    @Test
    public void aCoachWithoutAClubCreatesOneFromTheClubList() throws Exception {
        Club_List clubs = (Club_List) open(signIn("13800000002"), R.id.train_myclub);
        // User 2 has no club, so the my-club tile shows Club_List, which has the create button.
        AddClub add = (AddClub) open(clubs, R.id.add_club);
        type(add, R.id.club_add_edclub, "西湖网球俱乐部");
        click(add, R.id.club_add_tvaddress);
        View pop = popup().getContentView();
        ((WheelView) pop.findViewById(R.id.wheel_year)).setSelection(3);
        ((WheelView) pop.findViewById(R.id.wheel_day)).setSelection(1);
        click(pop, R.id.date_yes);
        type(add, R.id.club_add_synopsis, "湖边的球场");
        // The logo is a picture of the gallery.
        galleryHolds(1);
        click(add, R.id.club_add_headimg);
        click(popup().getContentView(), R.id.btn_pick_photo);
        // The pick is answered as the system picker would, with a content address for picture 1.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // The pictures that galleryHolds writes are 40 pixels wide, so this width shows that the
        // picked picture became the logo.
        assertEquals(40, ((BitmapDrawable) ((ImageView) add.findViewById(R.id.club_add_headimg)).getDrawable()).getBitmap().getWidth());
        click(add, R.id.club_add_btestablish);
        waitUntil(add::isFinishing);
        assertTrue(follow(add) instanceof WaitReview);
        JsonObject club = server.find("clubs", "club_name", "西湖网球俱乐部");
        // The new club must be led by user 2, have the picked region and the typed intro, and user
        // 2 must be in it.
        assertEquals("2", club.get("president_id").getAsString());
        assertEquals("杭州市", club.get("city_name").getAsString());
        assertEquals("西湖区", club.get("district_name").getAsString());
        assertEquals("湖边的球场", club.get("club_desc").getAsString());
        assertEquals(club.get("club_id").getAsString(), user("2").get("club_id").getAsString());
    }

    @Test
    public void theOldCreateClubScreenSendsTheClubWithThePickedRegion() throws Exception {
        // Only the unused Trainer_Pcapprove would start this screen.
        signIn("13800000002");
        Trainer_Myclub_EstablishClub add = launch(Trainer_Myclub_EstablishClub.class);
        type(add, R.id.mytrain_estab_name, "朝阳网球俱乐部");
        click(add, R.id.mytrain_estab_address);
        View pop = popup().getContentView();
        ((WheelView) pop.findViewById(R.id.wheel_day)).setSelection(2);
        click(pop, R.id.date_yes);
        type(add, R.id.mytrain_estab_introduce, "夜场训练");
        click(add, R.id.mytrain_estab_submit);
        // This screen may open the next screen without finishing, so the test waits for the
        // started intent itself.
        waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        // Signing in stores no is_authentication, so the new club waits for review.
        assertTrue(follow(add) instanceof WaitReview);
        JsonObject club = server.find("clubs", "club_name", "朝阳网球俱乐部");
        assertEquals("朝阳区", club.get("district_name").getAsString());
        // The new club's id is stored in the session as well as on the server.
        assertEquals(club.get("club_id").getAsString(), SPFUtil.getClub_Id(context()));
    }

    @Test
    public void theMyClubTileShowsTheClubAndItsPresidentEditsTheIntro() throws Exception {
        Trainer_Myclub2 club = myClub("13800000001");
        assertEquals("掌门:张伟", text(club, R.id.train_club_president2));
        assertEquals("创建时间:2015-03-01", text(club, R.id.train_club_creattime2));
        assertEquals("俱乐部介绍：周末训练，欢迎加入", text(club, R.id.train_club_Introduction2));
        Trainer_Myclub_Revamp revamp = (Trainer_Myclub_Revamp) open(club, R.id.train_club_head2);
        assertEquals("周末训练，欢迎加入", text(revamp, R.id.revamp_message));
        type(revamp, R.id.revamp_message, "每周六上午训练");
        click(revamp, R.id.revamp_bt);
        waitUntil(revamp::isFinishing);
        // Opening the club again fetches it anew, so the new intro proves the server stored the
        // edit.
        assertEquals("俱乐部介绍：每周六上午训练", text(myClub("13800000001"), R.id.train_club_Introduction2));
    }

    @Test
    public void thePresidentChangesTheLogoToADefaultPortrait() throws Exception {
        Trainer_Myclub2 club = myClub("13800000001");
        click(club, R.id.train_club_headimg2);
        // The other choice starts Default_Portrait for a result, which the test builds from that
        // exact intent.
        click(popup().getContentView(), R.id.btn_pick_other);
        ShadowActivity.IntentForResult asked = shadowOf(club).getNextStartedActivityForResult();
        Default_Portrait portraits = Robolectric.buildActivity(Default_Portrait.class, asked.intent).setup().get();
        GridView grid = (GridView) portraits.findViewById(R.id.default_gr);
        grid.performItemClick(null, 0, 0);
        // The chosen portrait's result is passed back to the club page as Android would pass it.
        shadowOf(club).receiveResult(asked.intent, shadowOf(portraits).getResultCode(), shadowOf(portraits).getResultIntent());
        // The logo starts out empty in the data, so any value shows that the upload reached the
        // server.
        waitUntil(() -> !server.find("clubs", "club_id", "1").get("logo").getAsString().isEmpty());
    }

    @Test
    public void theCoachTileListsTheClubsCoachesAndOpensACoachsDetails() throws Exception {
        Trainer_Myclub2_item coaches = (Trainer_Myclub2_item) open(myClub("13800000001"), R.id.train_club_item_coach);
        ListView list = (ListView) coaches.findViewById(R.id.home_frament_list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("教练(1)", text(coaches, R.id.train_club_item_title));
        // Position 1 is the first coach, after the header.
        list.performItemClick(null, 1, 1);
        FindCoachDetailsActivity coach = (FindCoachDetailsActivity) follow(coaches);
        waitUntil(() -> text(coach, R.id.tv_coach_price).length() > 0);
        assertEquals("张伟", text(coach, R.id.iv_coach_name));
        assertEquals("200元/小时", text(coach, R.id.tv_coach_price));
        // The details section must have three rows for this coach.
        assertEquals(3, ((android.view.ViewGroup) coach.findViewById(R.id.coach_details_linear)).getChildCount());
    }

    @Test
    public void theCoachListBindsItsRowsQuietlyAndAFailedLoadMoreStepsBack() throws Exception {
        Trainer_Myclub2_item coaches = (Trainer_Myclub2_item) open(myClub("13800000001"), R.id.train_club_item_coach);
        ListView list = (ListView) coaches.findViewById(R.id.home_frament_list);
        waitUntil(() -> list.getAdapter() != null);
        // The data-set observer goes on the wrapped adapter, because the header wrapper would not
        // count its changes.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        int[] changes = { 0 };
        rows.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        rows.getView(0, null, list);
        // Binding a row must not notify a data change, or each redraw would trigger another.
        assertEquals(0, changes[0]);

        Trainer_Myclub_Trainerframent coachPage = (Trainer_Myclub_Trainerframent) coaches.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof Trainer_Myclub_Trainerframent).findFirst().get();
        // Port 1 has no proxy, so the next request fails.
        System.setProperty("http.proxyPort", "1");
        coachPage.onLoadMore();
        // After the failed load-more, pageIndex must be back at page 1.
        waitUntil(() -> coachPage.pageIndex == 1);
    }

    @Test
    public void theStudentTileShowsTheClubsStudentsAndOnesProfile() throws Exception {
        Trainer_Myclub2_item students = (Trainer_Myclub2_item) open(myClub("13800000001"), R.id.train_club_item_student);
        GridView grid = (GridView) students.findViewById(R.id.mien_grid);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals("学员(2)", text(students, R.id.train_club_item_title));
        View first = grid.getAdapter().getView(0, null, grid);
        // The age label is shown for this student, with the years from the data.
        assertEquals(View.VISIBLE, first.findViewById(R.id.grid_item_age).getVisibility());
        assertEquals("球龄:3年", text(first, R.id.grid_item_age));
        grid.performItemClick(null, 0, 0);
        Person_Center student = (Person_Center) follow(students);
        waitUntil(() -> text(student, R.id.trainer_persinal_tvslogan_middle).length() > 0);
        assertEquals("陈晨", text(student, R.id.trainer_persinal_name));
        assertEquals("2级", text(student, R.id.trainer_persinal_tvlevel));
        // The profile must show the student's level and point values, fetched after it opens.
        assertEquals("6", text(student, R.id.trainer_persinal_tvslogan_middle));
    }

    @Test
    public void aStudentWithoutPointsOpensTheirProfile() throws Exception {
        JsonObject chen = server.find("students", "student_id", "101");
        chen.addProperty("current_point", "0");
        // Both point values are zero, which must not stop the profile from opening and filling.
        chen.addProperty("goup_point", "0");
        Trainer_Myclub2_item students = (Trainer_Myclub2_item) open(myClub("13800000001"), R.id.train_club_item_student);
        GridView grid = (GridView) students.findViewById(R.id.mien_grid);
        waitUntil(() -> grid.getAdapter() != null);
        grid.performItemClick(null, 0, 0);
        Person_Center student = (Person_Center) follow(students);
        waitUntil(() -> "陈晨".equals(text(student, R.id.trainer_persinal_name)));
    }

    @Test
    public void thePresidentUploadsAnAlbumOfThePicturesKeptAndDeletesItsPicture() throws Exception {
        // A controller keeps the lifecycle in hand, so the test can send the screen away and back
        // as a user would.
        ActivityController<Trainer_Myclub2_item> miens = openController(myClub("13800000001"), R.id.train_club_item_mien);
        click(miens.get(), R.id.mien_null);
        // Id 0 because the mien_null tap has already started the upload screen.
        ActivityController<Trainer_Myclub_Uploadingmien> upload = openController(miens.get(), 0);
        GridView pictures = (GridView) upload.get().findViewById(R.id.noScrollgridview);
        pictures.performItemClick(null, 0, 0);
        galleryHolds(2);
        Image_Gallery gallery = (Image_Gallery) follow(upload.get());
        GridView all = (GridView) gallery.findViewById(R.id.gridview);
        all.getChildAt(0).findViewById(R.id.item_image_grid_text).performClick();
        all.getChildAt(1).findViewById(R.id.item_image_grid_text).performClick();
        click(gallery, R.id.allpic_ok);
        // Returning to the upload screen is what makes it read the pictures picked in the gallery.
        upload.pause().stop().restart().start().resume();
        // Bimp.bmp is static, so the two picked pictures show up there once loaded.
        waitUntil(() -> Bimp.bmp.size() == 2);
        pictures.performItemClick(null, 0, 0);
        PhotoActivity preview = (PhotoActivity) follow(upload.get());
        click(preview, R.id.photo_bt_del);
        click(preview, R.id.photo_bt_enter);
        upload.pause().stop().restart().start().resume();
        // One picture kept after the delete, plus one more grid cell.
        assertEquals(2, pictures.getAdapter().getCount());
        type(upload.get(), R.id.trainer_uploading_edittitle, "周末训练");
        click(upload.get(), R.id.trainer_uploading_ok);
        waitUntil(upload.get()::isFinishing);
        JsonObject album = server.find("miens", "mien_title", "周末训练");
        // Only the kept picture is sent with the album.
        assertEquals(1, album.getAsJsonArray("pic_list").size());

        // Pausing and resuming the album screen reloads it, showing the new album at position 1.
        miens.pause().resume();
        GridView grid = (GridView) miens.get().findViewById(R.id.mien_grid);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        Club_Detail_Newimg detail = (Club_Detail_Newimg) follow(miens.get());
        assertEquals("周末训练", text(detail, R.id.club_detailimg_title));
        click(detail, R.id.club_mienDetil_menu);
        click(popup().getContentView(), R.id.popu_clubmien_deleteimg);
        waitUntil(detail::isFinishing);
        // Deleting the album's only picture must leave the server with no albums.
        assertTrue(server.table("miens").isEmpty());
    }

    @Test
    public void aFailedAlbumUploadIsSentAgainWithEachPictureOnce() throws Exception {
        List<Integer> sent = new ArrayList<Integer>();
        server.on("uploadMienPicture", req -> {
            // The pictures come as the list's text, "[a, b]".
            sent.add(StubServer.str(req, "pic_list").split(", ").length);
            return StubServer.fail("ICS10101001", "操作失败");
        });
        ActivityController<Trainer_Myclub2_item> miens = openController(myClub("13800000001"), R.id.train_club_item_mien);
        click(miens.get(), R.id.mien_null);
        ActivityController<Trainer_Myclub_Uploadingmien> upload = openController(miens.get(), 0);
        ((GridView) upload.get().findViewById(R.id.noScrollgridview)).performItemClick(null, 0, 0);
        galleryHolds(1);
        Image_Gallery gallery = (Image_Gallery) follow(upload.get());
        ((GridView) gallery.findViewById(R.id.gridview)).getChildAt(0).findViewById(R.id.item_image_grid_text).performClick();
        click(gallery, R.id.allpic_ok);
        upload.pause().stop().restart().start().resume();
        waitUntil(() -> Bimp.bmp.size() == 1);
        View overlay = upload.get().findViewById(R.id.trainer_uploading_frame);
        for (int attempt = 1; attempt <= 2; attempt++) {
            click(upload.get(), R.id.trainer_uploading_ok);
            // The overlay hides when the failed reply has been handled, so the second tap starts a
            // fresh attempt.
            waitUntil(() -> overlay.getVisibility() == View.GONE);
        }
        // Each of the two attempts must send the one picture once, not add it again.
        assertEquals(Arrays.asList(1, 1), sent);
        assertEquals("操作失败", dialogText(R.id.reminder));
    }

    @Test
    public void anotherClubsConstellationCoachOpensTheirPage() throws Exception {
        Trainer_Club_List clubs = (Trainer_Club_List) open(signIn("13800000001"), R.id.train_club);
        ListView list = clubList(clubs);
        list.performItemClick(null, 2, 2);
        Trainer_Myclub2 club = (Trainer_Myclub2) follow(clubs);
        waitUntil(() -> text(club, R.id.train_club_ti2).length() > 0);
        assertEquals("浦东网球俱乐部", text(club, R.id.train_club_ti2));
        Trainer_Myclub2_item coaches = (Trainer_Myclub2_item) open(club, R.id.train_club_item_coach);
        ListView coachList = (ListView) coaches.findViewById(R.id.home_frament_list);
        waitUntil(() -> coachList.getAdapter() != null);
        // Position 1 is the first coach of club 2, whose tap opens the constellation page.
        coachList.performItemClick(null, 1, 1);
        Trainer_Constellation page = (Trainer_Constellation) follow(coaches);
        assertEquals("赵敏", text(page, R.id.trainer_constell_title));
        assertEquals("http://static.sampleapp.example/xingzuo/zhaomin.html",
                shadowOf((WebView) page.findViewById(R.id.trainer_constell_web)).getLastLoadedUrl());
    }

    @Test
    public void theHonourAndActivityTilesOpenTheClubsPages() throws Exception {
        Trainer_Myclub2 club = myClub("13800000001");
        // Both tiles open a page of the same kind, told apart by their titles.
        assertEquals("俱乐部荣誉", text(open(club, R.id.train_club_item_honor), R.id.myclub_html_title));
        assertEquals("俱乐部活动", text(open(club, R.id.train_club_item_clubactivity), R.id.myclub_html_title));
    }

    /** A coach applies, from the my-club tile's club list, to join the first club. */
    private void applyFromTheList(String phone) throws Exception {
        Club_List clubs = (Club_List) open(signIn(phone), R.id.train_myclub);
        // Row 1 is club 1, the first data row, whose button must offer joining.
        View first = row(clubList(clubs), 1);
        assertEquals("加入", text(first, R.id.btn));
        first.findViewById(R.id.btn).performClick();
        // A successful join request closes the list and opens the club page.
        waitUntil(clubs::isFinishing);
        assertTrue(follow(clubs) instanceof Trainer_Myclub2);
    }

    /** The club page as the my-club tile opens it, once the club has arrived. */
    private Trainer_Myclub2 myClub(String phone) throws Exception {
        Trainer_Myclub2 club = (Trainer_Myclub2) open(signIn(phone), R.id.train_myclub);
        // The club's name arrives from the server after the page opens, so it waits for that
        // first.
        waitUntil(() -> text(club, R.id.train_club_ti2).length() > 0);
        return club;
    }

    /** Taps a view (id 0: none) and starts the screen it opened, keeping its lifecycle in hand. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> openController(Activity from, int id) throws Exception {
        if (id != 0) {
            click(from, id);
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        // Unlike follow, the intent is passed as it was sent, not through a parcel.
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * Works on any view, such as a list row or a popup's content, and runs the looper so that the
     * click's work is done.
     */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
