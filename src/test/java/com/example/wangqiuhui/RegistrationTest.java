/*
 * Drives the coach registration wizard, the password reset and the sign-in through Robolectric
 * against a stub server, checking both what the screens show and the rows the server ends up
 * holding. Each wizard is a ViewPager whose zero-based current item, read by page, is awaited
 * after every step because the server replies arrive asynchronously. openForResult and
 * returnResult must be used in pairs: the first stores the pending IntentForResult in the shared
 * field asked, and the second hands the opened screen's result back through that same field.
 * fillPersonalData and pickPictures fill the fourth and fifth pages for the three tests that pass
 * through them.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.wheel.WheelView;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.CountDownLatch;

import stubserver.Accounts;
import stubserver.StubServer;

/** The registration wizard (J4, J5, J22) and the password reset (J6). */
public class RegistrationTest extends AppTest {

    @Test
    public void aNewPhoneRegistersCreatesItsClubAndSignsInToWaitForReview() throws Exception {
        // The ISFIST configuration value is stored before the guide is launched, so the guide
        // reads it when it is created.
        SPFUtil.setConfigure("ISFIST", "1", context());
        Activity guide = launch(Trainer_Guide.class);
        click(guide, R.id.guide_revise);
        Activity reviser = follow(guide);
        // The agreement link must open UserAgreement without moving the wizard, because the phone
        // step below still starts from page 0.
        click(reviser, R.id.tv_user_agreement);
        assertEquals(UserAgreement.class, follow(reviser).getClass());
        toPasswordPage(reviser, "13900000009");
        type(reviser, R.id.revthird_edpwd, "pass99");
        type(reviser, R.id.revthird_comedpwd, "pass99");
        click(reviser, R.id.reviser_btconfirm);
        // A matching password pair makes the register request; the wizard then lands on index 3,
        // the fourth page with the personal data.
        waitUntil(() -> page(reviser) == 3);
        fillPersonalData(reviser);
        pickPictures(reviser, R.id.revfifth_crad_grid, 2);
        click(reviser, R.id.revfifth_btconfirm);
        // Index 5 is the sixth page, and revsixth_btnext on it leads on to the club page,
        // revseventh (index 6).
        waitUntil(() -> page(reviser) == 5);
        click(reviser, R.id.revsixth_btnext);
        type(reviser, R.id.revseventh_edclub, "西湖网球俱乐部");
        type(reviser, R.id.revseventh_synopsis, "周末教学");
        click(reviser, R.id.revseventh_tvaddress);
        // The address picker is confirmed without turning any wheel, so its first province, city
        // and district are kept, as the next assertion spells out.
        click(popup(), R.id.date_yes);
        assertEquals("北京市,北京市,东城区", text(reviser, R.id.revseventh_tvaddress));
        click(reviser, R.id.revseventh_headimg);
        click(popup(), R.id.btn_pick_other);
        // The head-image popup's other-picture button starts Default_Portrait for a result;
        // tapping grid item 1 picks a portrait before the result is handed back.
        Activity portraits = openForResult(reviser, Default_Portrait.class);
        GridView grid = (GridView) portraits.findViewById(R.id.default_gr);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        returnResult(reviser, portraits);
        click(reviser, R.id.revseventh_btestablish);
        // peekNextStartedActivity leaves the intent queued so that follow can still start
        // WaitReview from it.
        waitUntil(() -> shadowOf(reviser).peekNextStartedActivity() != null);
        Activity wait = follow(reviser);
        assertEquals(WaitReview.class, wait.getClass());

        // The stored coach is not yet authenticated ("0") and has both card pictures, and the club
        // links both ways: its president_id is the coach and the coach's club_id is the club.
        JsonObject coach = server.find("users", "phone", "13900000009");
        assertEquals("0", str(coach, "is_authentication"));
        assertEquals("孙悦", str(coach, "real_name"));
        assertEquals(2, coach.getAsJsonArray("card_pics").size());
        JsonObject club = server.find("clubs", "club_name", "西湖网球俱乐部");
        assertEquals(str(coach, "user_id"), str(club, "president_id"));
        assertEquals("东城区", str(club, "district_name"));
        assertEquals(str(club, "club_id"), str(coach, "club_id"));

        // Back on the waiting screen returns to the guide; signing in again lands on WaitReview
        // once more, and no user id is kept in the preferences for a coach still under review.
        wait.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Activity again = follow(wait);
        click(again, R.id.guide_login);
        Activity login = follow(again);
        type(login, R.id.login_phonenum, "13900000009");
        type(login, R.id.login_pwd, "pass99");
        click(login, R.id.login_bt);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(WaitReview.class, follow(login).getClass());
        assertEquals("", SPFUtil.getUser_id(context()));
    }

    @Test
    public void aCoachWhoseDataWasSentBackResumesAtThePersonalDataAndSkipsTheClub() throws Exception {
        // This account is one whose data was sent back, so after sign-in the wizard opens directly
        // on index 3 instead of on the phone page.
        Trainer_Login login = launch(Trainer_Login.class);
        type(login, R.id.login_phonenum, "13800000005");
        type(login, R.id.login_pwd, "abc123");
        click(login, R.id.login_bt);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity reviser = follow(login);
        assertEquals(3, page(reviser));
        fillPersonalData(reviser);
        pickPictures(reviser, R.id.revfifth_crad_grid, 2);
        click(reviser, R.id.revfifth_btconfirm);
        waitUntil(() -> page(reviser) == 5);
        // Skipping the club page goes straight to WaitReview, tagged with the SIGN extra of the
        // sixth page, and the coach is set back to unauthenticated on the server.
        click(reviser, R.id.revsixth_skip);
        Activity wait = follow(reviser);
        assertEquals(WaitReview.class, wait.getClass());
        assertEquals("TRAINER_REVISER_SIXTH", wait.getIntent().getStringExtra("SIGN"));
        assertEquals("0", str(server.find("users", "user_id", "5"), "is_authentication"));
        assertEquals("", SPFUtil.getUser_id(context()));
    }

    @Test
    public void aResetPasswordSignsInAndTheOldOneIsRefused() throws Exception {
        // The reset wizard has four pages: phone (0), SMS code (1), new password (2) and the done
        // page (3) whose button goes back to sign-in.
        Activity login = launch(Trainer_Login.class);
        click(login, R.id.login_btforget);
        Activity seek = follow(login);
        type(seek, R.id.seekfirst_phonenum, "13800000002");
        click(seek, R.id.seekfirst_btcode);
        waitUntil(() -> page(seek) == 1);
        // Reset codes are looked up with kind "1", registration codes with kind "0", as the two
        // flows in this class use them.
        type(seek, R.id.seeksecond_code, Accounts.identifyCode(server, "13800000002", "1"));
        click(seek, R.id.seeksecond_nextcode);
        waitUntil(() -> page(seek) == 2);
        type(seek, R.id.seekthird_edpwd, "new456");
        type(seek, R.id.seekthird_comedpwd, "new456");
        click(seek, R.id.seekthird_btconfirm);
        waitUntil(() -> page(seek) == 3);
        click(seek, R.id.seekfourth_btbacklogin);
        Activity again = follow(seek);
        type(again, R.id.login_phonenum, "13800000002");
        type(again, R.id.login_pwd, "abc123");
        click(again, R.id.login_bt);
        // The old password is now refused with the text ScreenUtils gives for error 10101002; only
        // the new one signs in and finishes the login screen.
        waitUntil(() -> ScreenUtils.Error_Desc("10101002").equals(text(again, R.id.login_pwd_error)));
        type(again, R.id.login_pwd, "new456");
        click(again, R.id.login_bt);
        waitUntil(again::isFinishing);
        assertEquals(Main_Trainer.class, follow(again).getClass());
    }

    @Test
    public void registrationRefusesARegisteredPhoneAWrongCodeAndPasswordsThatDiffer() throws Exception {
        // An already registered phone gets error 10101009's text and the wizard stays on page 0.
        Activity reviser = launch(Trainer_Reviser.class);
        type(reviser, R.id.revfirst_phonenum, "13800000001");
        click(reviser, R.id.revfirst_btcode);
        waitUntil(() -> ScreenUtils.Error_Desc("10101009").equals(text(reviser, R.id.revfirst_phone_error)));
        assertEquals(0, page(reviser));

        type(reviser, R.id.revfirst_phonenum, "13900000008");
        click(reviser, R.id.revfirst_btcode);
        waitUntil(() -> page(reviser) == 1);
        String code = Accounts.identifyCode(server, "13900000008", "0");
        // A wrong code is chosen so it can never equal the kept one: if the server kept 123456 the
        // test types 654321, otherwise 123456.
        type(reviser, R.id.revsecond_edcode, code.equals("123456") ? "654321" : "123456");
        click(reviser, R.id.reviser_nextcode);
        // The wrong code gets error 10101011's text and leaves the wizard on page 1; the correct
        // code then moves it on to page 2.
        waitUntil(() -> ScreenUtils.Error_Desc("10101011").equals(text(reviser, R.id.reviser_phone_error)));
        assertEquals(1, page(reviser));

        type(reviser, R.id.revsecond_edcode, code);
        click(reviser, R.id.reviser_nextcode);
        waitUntil(() -> page(reviser) == 2);
        type(reviser, R.id.revthird_edpwd, "pass99");
        // Differing passwords are refused on the screen itself: no register call reaches the
        // server and no user row is created for the phone.
        type(reviser, R.id.revthird_comedpwd, "pass98");
        click(reviser, R.id.reviser_btconfirm);
        assertEquals(reviser.getString(R.string.compwd_isNotcorrect), text(reviser, R.id.reviser_compwd_error));
        assertFalse(server.calls.contains("register"));
        assertEquals(null, server.find("users", "phone", "13900000008"));
    }

    @Test
    public void aCodeReplyThatComesAfterTheRegistrationHasClosedIsDropped() throws Exception {
        // The identify-code reply is held back until the wizard has been paused, stopped and
        // destroyed; the test passes as long as handling that late reply throws nothing.
        CountDownLatch reply = hold("sendIdentifyCode", StubServer.ok());
        ActivityController<Trainer_Reviser> reviser = Robolectric.buildActivity(Trainer_Reviser.class).setup();
        type(reviser.get(), R.id.revfirst_phonenum, "13900000008");
        click(reviser.get(), R.id.revfirst_btcode);
        waitUntil(() -> server.calls.contains("sendIdentifyCode"));
        // The controller drives the lifecycle here, which is why this test builds the activity
        // itself instead of using launch.
        reviser.pause().stop().destroy();
        reply.countDown();
        handleRepliesTogether(server.calls.size());
    }

    @Test
    public void theResetRefusesAnUnregisteredPhoneAndPasswordsThatDiffer() throws Exception {
        Activity seek = launch(Trainer_Seek.class);
        type(seek, R.id.seekfirst_phonenum, "13900000007");
        click(seek, R.id.seekfirst_btcode);
        // An unknown phone gets the screen's not-registered message and the reset stays on page 0.
        waitUntil(() -> "此账号未注册".equals(text(seek, R.id.seekfirst_phone_error)));
        assertEquals(0, page(seek));

        type(seek, R.id.seekfirst_phonenum, "13800000003");
        click(seek, R.id.seekfirst_btcode);
        waitUntil(() -> page(seek) == 1);
        type(seek, R.id.seeksecond_code, Accounts.identifyCode(server, "13800000003", "1"));
        click(seek, R.id.seeksecond_nextcode);
        waitUntil(() -> page(seek) == 2);
        type(seek, R.id.seekthird_edpwd, "new456");
        type(seek, R.id.seekthird_comedpwd, "new457");
        click(seek, R.id.seekthird_btconfirm);
        // Differing passwords are caught on the screen: resetUserPassword is never called and the
        // stored password is still the old one.
        assertEquals(seek.getString(R.string.compwd_isNotcorrect), text(seek, R.id.seekthird_compwd_error));
        assertFalse(server.calls.contains("resetUserPassword"));
        assertEquals("abc123", str(server.find("users", "phone", "13800000003"), "password"));
    }

    @Test
    public void fewerThanTwoIdCardPhotosAreRefusedAfterOneIsTakenOutAgain() throws Exception {
        // The session of coach 5 is stored, and the Ability_Id extra of 3 starts the wizard on the
        // personal-data page, which fillPersonalData expects before it moves on to index 4.
        SPFUtil.setUser_id(context(), "5");
        SPFUtil.setPhone(context(), "13800000005");
        Intent resume = new Intent(context(), Trainer_Reviser.class).putExtra("Ability_Id", 3);
        Activity reviser = launch(Trainer_Reviser.class, resume);
        fillPersonalData(reviser);
        pickPictures(reviser, R.id.revfifth_crad_grid, 2);
        GridView cards = (GridView) reviser.findViewById(R.id.revfifth_crad_grid);
        // Tapping the first photo opens Card_PhotoActivity, where that photo is deleted and the
        // change confirmed.
        cards.performItemClick(null, 0, 0);
        Activity preview = openForResult(reviser, Card_PhotoActivity.class);
        click(preview, R.id.photo_bt_del);
        click(preview, R.id.photo_bt_enter);
        returnResult(reviser, preview);
        // The grid holds the photos plus the trailing add cell, so two photos less one deleted
        // gives 1 + 1 = 2 entries.
        assertEquals(2, cards.getAdapter().getCount());
        click(reviser, R.id.revfifth_btconfirm);
        // With one photo left, confirming shows the card error, keeps the wizard on index 4 and
        // sends no identification request.
        assertEquals(View.VISIBLE, reviser.findViewById(R.id.revfifth_crad_rverror).getVisibility());
        assertEquals(reviser.getString(R.string.revfifth_crad_rverror), text(reviser, R.id.revfifth_crad_rverror));
        assertEquals(4, page(reviser));
        assertFalse(server.calls.contains("identification"));
    }

    // ---- steps ----

    private ShadowActivity.IntentForResult asked;

    private static String str(JsonObject row, String field) {
        return stubserver.StubServer.str(row, field);
    }

    /**
     * The content view of the latest popup window the application shadow recorded, i.e. the picker
     * opened by the click just before.
     */
    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Starts, as Android would, the screen of which the activity asked a result last. */
    private Activity openForResult(Activity from, Class<? extends Activity> screen) {
        // The request is kept in asked so that returnResult can answer with the very intent the
        // activity asked for.
        asked = shadowOf(from).getNextStartedActivityForResult();
        // The plain started-activity queue is drained too, so a later follow or
        // peekNextStartedActivity does not find this screen again.
        shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(screen, asked.intent).setup().get();
    }

    /** Hands the result of the screen opened by openForResult back to the activity. */
    private void returnResult(Activity from, Activity screen) {
        // receiveResult matches the result to the request by its intent; the main looper is then
        // idled so work the activity posts while handling it runs before the next assertion.
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int page(Activity a) {
        // Zero-based: the first page of a wizard is 0.
        return ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem();
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper lets the work the click posted run before the caller looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first two pages: the phone, then the SMS code the server kept for it. */
    private void toPasswordPage(Activity reviser, String phone) throws Exception {
        type(reviser, R.id.revfirst_phonenum, phone);
        click(reviser, R.id.revfirst_btcode);
        waitUntil(() -> page(reviser) == 1);
        // The code the stub server kept for this phone, under the registration kind "0".
        type(reviser, R.id.revsecond_edcode, Accounts.identifyCode(server, phone, "0"));
        click(reviser, R.id.reviser_nextcode);
        waitUntil(() -> page(reviser) == 2);
    }

    /** The fourth page, with the age and the sex chosen in its pickers. */
    private void fillPersonalData(Activity reviser) {
        type(reviser, R.id.revfourth_edname, "孙悦");
        type(reviser, R.id.revfourth_edcard, "110101199001011234");
        // Each picker is a popup; its wheels are set directly and the popup's yes button copies
        // the choice into the page.
        click(reviser, R.id.revfourth_tvage);
        View age = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) age.findViewById(R.id.wheel_chronicle)).setSelection(2);
        ((WheelView) age.findViewById(R.id.wheel_age)).setSelection(4);
        age.findViewById(R.id.age_yes).performClick();
        // Wheel positions 2 and 4 give the age 35 shown here.
        assertEquals("35", text(reviser, R.id.revfourth_tvage));
        click(reviser, R.id.revfourth_tvsex);
        View sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) sex.findViewById(R.id.wheel_sex)).setSelection(1);
        sex.findViewById(R.id.sex_yes).performClick();
        click(reviser, R.id.revfourth_btconfirm);
        assertEquals(4, page(reviser));
    }

    /** Picks pictures of the device's gallery through Card_Gallery for a grid of the fifth page. */
    private void pickPictures(Activity reviser, int grid, int count) throws Exception {
        GridView view = (GridView) reviser.findViewById(grid);
        // The grid's last entry is its add cell, at getCount() - 1.
        view.performItemClick(null, view.getAdapter().getCount() - 1, 0);
        // The gallery is given three pictures before it opens, more than the two any test picks.
        galleryHolds(3);
        Activity gallery = openForResult(reviser, Card_Gallery.class);
        GridView all = (GridView) gallery.findViewById(R.id.gridview);
        for (int i = 0; i < count; i++) {
            // Each picture is selected by clicking the text view inside its grid item, one picture
            // per pass of the loop.
            all.getChildAt(i).findViewById(R.id.item_image_grid_text).performClick();
        }
        click(gallery, R.id.allpic_ok);
        returnResult(reviser, gallery);
    }
}
