/*
 * Tests the start screens against the stub server: Trainer_Guide's routing on the stored "ISFIST"
 * flag and user id, and Trainer_Login's own checks and sign-in requests. Each test launches an
 * activity, drives its views with type and click, and moves to the next screen with follow. The
 * sign-in tests expect the seed to hold phones 13800000001 (user "1") and 13800000003 (not yet
 * reviewed) with password abc123. server.calls shows which requests reached the stub.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.BPUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import org.junit.Test;

/** The start: the guide's routing and signing in. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheWelcomeSlidesWhoseLastButtonGoesBackToTheGuide() throws Exception {
        Activity guide = launch(Trainer_Guide.class);
        // On a first run the guide finishes itself as soon as it has started the welcome slides.
        assertTrue(guide.isFinishing());
        Activity welcome = follow(guide);
        assertTrue(welcome instanceof WelcomeKoqee);
        ((ViewPager) welcome.findViewById(R.id.welcome_view)).setCurrentItem(2);
        click(welcome, R.id.welcome3_goin);
        Activity again = follow(welcome);
        assertTrue(again instanceof Trainer_Guide);
        // Back on the guide, the sign-in button shows rather than the guide moving on again.
        assertEquals(View.VISIBLE, again.findViewById(R.id.guide_login).getVisibility());
    }

    @Test
    public void aStoredUserGoesOnToTheMainScreen() throws Exception {
        // ISFIST "1" marks the slides as seen, and a stored user id lets the guide skip sign-in.
        SPFUtil.setConfigure("ISFIST", "1", context());
        SPFUtil.setUser_id(context(), "1");
        assertTrue(follow(launch(Trainer_Guide.class)) instanceof Main_Trainer);
    }

    @Test
    public void signingInEndsOnTheMainScreenAndStoresTheUser() throws Exception {
        Trainer_Login login = launch(Trainer_Login.class);
        type(login, R.id.login_phonenum, "13800000001");
        type(login, R.id.login_pwd, "abc123");
        click(login, R.id.login_bt);
        // Sign-in answers asynchronously; the login screen finishes once it has started the main
        // screen.
        waitUntil(login::isFinishing);
        assertTrue(follow(login) instanceof Main_Trainer);
        assertEquals("1", SPFUtil.getUser_id(context()));
    }

    @Test
    public void anUnreviewedCoachWaitsAndTheNextStartAsksToSignInAgain() throws Exception {
        SPFUtil.setConfigure("ISFIST", "1", context());
        Trainer_Login login = launch(Trainer_Login.class);
        type(login, R.id.login_phonenum, "13800000003");
        type(login, R.id.login_pwd, "abc123");
        click(login, R.id.login_bt);
        // An unreviewed coach is sent to WaitReview, so the test waits for a started activity, not
        // for the login to finish.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(follow(login) instanceof WaitReview);
        Activity guide = launch(Trainer_Guide.class);
        // A null next activity means the guide stays put, with both its sign-in and revise buttons
        // shown.
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_login).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_revise).getVisibility());
    }

    @Test
    public void anEmptyPhoneIsRefusedWithoutAsking() throws Exception {
        Trainer_Login login = launch(Trainer_Login.class);
        type(login, R.id.login_pwd, "abc123");
        click(login, R.id.login_bt);
        // A fixed pause suffices here because the check is expected to run locally, with no
        // request to wait for.
        Thread.sleep(300);
        assertEquals(login.getString(R.string.phone_isNotEmpty), text(login, R.id.login_phone_error));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phone_error).getVisibility());
        // The empty phone must stop the sign-in before any request reaches the stub server.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void wrongPasswordsShowTheErrorAndFromTheThirdOnTheCaptchaMustMatch() throws Exception {
        Trainer_Login login = launch(Trainer_Login.class);
        type(login, R.id.login_phonenum, "13800000001");
        type(login, R.id.login_pwd, "wrong1");
        for (int i = 1; i <= 3; i++) {
            // Clearing the error text first makes each round's waitUntil see a freshly set error,
            // not the previous round's.
            type(login, R.id.login_pwd_error, "");
            click(login, R.id.login_bt);
            // 10101002 is the code the stub's login answers for a wrong password; the screen shows
            // its ScreenUtils description.
            waitUntil(() -> ScreenUtils.Error_Desc("10101002").equals(text(login, R.id.login_pwd_error)));
            // The captcha row stays hidden after attempts 1 and 2 and shows from attempt 3 on.
            assertEquals(i >= 3 ? View.VISIBLE : View.GONE, login.findViewById(R.id.login_code_linear).getVisibility());
        }
        // Appending "X" makes the typed captcha never equal BPUtil's current code.
        type(login, R.id.login_edcode, BPUtil.getCode() + "X");
        click(login, R.id.login_bt);
        Thread.sleep(300);
        assertEquals(login.getString(R.string.code_isNotcorrect), text(login, R.id.login_code_error));
        // Only the three password attempts reached the server; the fourth, with the wrong captcha,
        // is refused on the screen.
        assertEquals(3, server.calls.size());
    }
}
