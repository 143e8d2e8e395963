/*
 * Robolectric tests that open screens directly by intent and drive them through clicks, popup
 * windows, list taps and a web view's JavaScript bridge, then check what each screen shows or
 * which activity it starts next. Replies come from the shared stub server, whose answers a test
 * can replace with `server.on` or delay with `hold`. Each step runs queued main-looper work
 * through `settle` before asserting, so posted view updates have happened. The club-page tests
 * also seed the stored session in shared preferences before launching.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.SPFUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer;

/**
 * The first commit's screens that nothing starts any more (the old my-club page, the portal's club
 * detail, the demo screens, the broker pages, cutting a picture): each opens with its layout and
 * does what its code does.
 */
public class OrphansTest extends AppTest {

    /**
     * Runs every task queued on the main looper, so handlers posted by clicks or replies have run
     * before the next assertion.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(AdapterView<?> list, int position) {
        // `getChildAt` indexes the visible children, so this only works for a position already
        // laid out on screen. The position is also passed as the row id.
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    @Test
    public void theOldMyClubPageShowsTheStoredClubAndItsApplyButtonOpensTheApplication() throws Exception {
        // Seeds the stored user and club ids before launch, so the page has a session to query
        // with.
        SPFUtil.setUser_id(context(), "2");
        SPFUtil.setClub_Id(context(), "1");
        Intent intent = new Intent(context(), Trainer_Myclub.class).putExtra("type", "succeed");
        Trainer_Myclub club = launch(Trainer_Myclub.class, intent);
        assertEquals("俱乐部", text(club, R.id.train_club_ti));
        assertEquals(4, ((RadioGroup) club.findViewById(R.id.train_club_rg)).getChildCount());
        // The club name arrives from an asynchronous server query, so the test polls for it rather
        // than asserting at once.
        waitUntil(() -> "东城网球俱乐部".equals(text(club, R.id.train_club_name)));
        assertEquals("掌门:张伟", text(club, R.id.train_club_president));
        click(club, R.id.train_club_apply);
        // Tapping apply both starts the application screen and finishes this page, so two separate
        // effects are checked.
        assertTrue(follow(club) instanceof Trainer_Apply);
        assertTrue(club.isFinishing());
    }

    @Test
    public void theOldMyClubPageShowsAFailedClubQueryAndDropsAReplyAfterItHasClosed() throws Exception {
        SPFUtil.setUser_id(context(), "2");
        SPFUtil.setClub_Id(context(), "1");
        // Replaces the club query with a failure. The dialog is expected to show the generic
        // "网络异常" text rather than the server's own message.
        server.on("queryClubInfo", req -> StubServer.fail("10101001", "查询失败"));
        Intent intent = new Intent(context(), Trainer_Myclub.class).putExtra("type", "succeed");
        launch(Trainer_Myclub.class, intent);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("网络异常", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reminder)).getText().toString());

        // The returned latch is released only after the second page is destroyed, so this failure
        // reply reaches a page that has already closed.
        CountDownLatch reply = hold("queryClubInfo", StubServer.fail("10101001", "查询失败"));
        // Records the call count so that only requests made after this point are searched.
        int asked = server.calls.size();
        ActivityController<Trainer_Myclub> closed = Robolectric.buildActivity(Trainer_Myclub.class, intent).setup();
        // Waits until the new page's query has reached the server. Destroying it earlier could
        // mean no request was ever sent to answer late.
        waitUntil(() -> server.calls.subList(asked, server.calls.size()).contains("queryClubInfo"));
        closed.pause().stop().destroy();
        reply.countDown();
        // No assertion follows: the test passes as long as handling the late reply on the
        // destroyed page raises nothing.
        handleRepliesTogether(server.calls.size());
    }

    @Test
    public void theClubDetailShowsItsPicturesAndMessagesWithReplies() throws Exception {
        Trainer_Club_DClub detail = launch(Trainer_Club_DClub.class);
        ViewGroup pictures = (ViewGroup) detail.findViewById(R.id.club_dclub_img);
        assertEquals(3, pictures.getChildCount());
        ListView messages = (ListView) detail.findViewById(R.id.club_dclub_list);
        // Skips any header rows, so this reads the first message row, which shows floor "1楼".
        TextView floor = (TextView) messages.getChildAt(messages.getHeaderViewsCount()).findViewById(R.id.listshare_shfloor);
        assertEquals("1楼", floor.getText().toString());
        // The message at child index 1 is expected to carry five reply views.
        ViewGroup replies = (ViewGroup) messages.getChildAt(1).findViewById(R.id.listshare_linear);
        assertEquals(5, replies.getChildCount());
        pictures.getChildAt(2).performClick();
        Activity viewer = follow(detail);
        assertTrue(viewer instanceof Detail_Newimg);
        ((ViewPager) viewer.findViewById(R.id.club_detailimg_viewpager)).setCurrentItem(1);
        // The counter is asserted exactly as the viewer formats it after moving to the second page
        // (index 1).
        assertEquals("4/2", text(viewer, R.id.club_detailimg_num));
    }

    @Test
    public void thePlayersFindACoachDemoFiltersOpensACoachAndBooksHim() throws Exception {
        Personal_Seektrain list = launch(Personal_Seektrain.class);
        ListView coaches = (ListView) list.findViewById(R.id.personal_ft_list);
        // The demo list holds ten coaches without any server query.
        assertEquals(10, coaches.getAdapter().getCount());
        assertEquals("张三", ((TextView) coaches.getChildAt(0).findViewById(R.id.personal_ft_itemname)).getText().toString());
        click(list, R.id.personal_ft_screen);
        // The filter is a popup window rather than a view in the activity, so it is fetched from
        // the application shadow.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        RadioGroup categories = (RadioGroup) filter.getContentView().findViewById(R.id.personal_poprg);
        // Choosing the sex category is expected to show a type group with three options.
        categories.check(R.id.personal_poprbsex);
        assertEquals(3, ((RadioGroup) filter.getContentView().findViewById(R.id.personal_type)).getChildCount());
        filter.getContentView().findViewById(R.id.personal_popconfirm).performClick();
        // Confirming the filter must dismiss the popup.
        assertTrue(!filter.isShowing());

        tapRow(coaches, 0);
        Activity coach = follow(list);
        assertTrue(coach instanceof Personal_Seektrain_Detail);
        // The coach detail shows a grid of four items, and booking leads to a result page
        // recommending four more.
        assertEquals(4, ((AdapterView<?>) coach.findViewById(R.id.personal_seekt_dgrid)).getAdapter().getCount());
        click(coach, R.id.personal_seekt_dyutrain);
        Activity booked = follow(coach);
        assertTrue(booked instanceof Personal_Seektrain_OrderResult);
        AdapterView<?> recommended = (AdapterView<?>) booked.findViewById(R.id.personal_seektrain_tvordregrid);
        assertEquals(4, recommended.getAdapter().getCount());
    }

    @Test
    public void theOldApprovalCommissionSocialAndIntroScreensOpen() throws Exception {
        Trainer_Pcapprove approve = launch(Trainer_Pcapprove.class);
        click(approve, R.id.train_pcapathlete_relsex);
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("选择性别", ((TextView) wheel.getContentView().findViewById(R.id.poptite)).getText().toString());
        // Confirming the wheel without scrolling it is expected to pick its first value, "男".
        wheel.getContentView().findViewById(R.id.date_yes).performClick();
        assertEquals("男", text(approve, R.id.train_pcapathlete_tvsex));

        Trainer_Pccommission commission = launch(Trainer_Pccommission.class);
        ListView months = (ListView) commission.findViewById(R.id.train_pccommission_list);
        // The first month row reads "11月交易结算". Tapping it opens a detail list of ten entries.
        assertEquals("11月交易结算", ((TextView) months.getChildAt(0).findViewById(R.id.train_pccommission_itemdate)).getText().toString());
        tapRow(months, 0);
        Activity detail = follow(commission);
        assertTrue(detail instanceof Trainer_Pccmmission_detail);
        assertEquals(10, ((ListView) detail.findViewById(R.id.train_pccommission_detaillist)).getAdapter().getCount());

        Trainer_Pcsocial social = launch(Trainer_Pcsocial.class);
        click(social, R.id.train_pcsocialback);
        assertTrue(social.isFinishing());

        Person_Myclub_Amend amend = launch(Person_Myclub_Amend.class);
        type(amend, R.id.person_introduce_content, "周末训练");
        click(amend, R.id.person_introduce_ok);
        // After confirming, the typed introduction stays in the field.
        assertEquals("周末训练", text(amend, R.id.person_introduce_content));
    }

    /**
     * Finds the object the web view registered under the name "injs" and calls it the way page
     * JavaScript would. Reflection invokes each declared method named `runOnAndroidJavaScript`
     * with the given arguments. `setAccessible` lets this work even if the method is not public.
     * An argument count that does not match makes `invoke` throw `IllegalArgumentException`.
     */
    private static void javaScript(Activity page, int webView, Object... args) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(webView)).getJavascriptInterface("injs");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals("runOnAndroidJavaScript")) {
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
    }

    @Test
    public void theBrokerPagesCallAndOpenTheQqChatAndTheWeixinQrCode() throws Exception {
        Broker broker = launch(Broker.class);
        // The page load is posted, so the loop is drained before reading the last loaded URL.
        settle();
        assertEquals("http://192.168.1.202:8088/jingjirenHtml/webview.html",
                shadowOf((WebView) broker.findViewById(R.id.broker_webview)).getLastLoadedUrl());
        // A single phone-number argument is expected to start a dial intent for "tel:4001234567".
        javaScript(broker, R.id.broker_webview, "4001234567");
        Intent call = shadowOf(broker).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4001234567", call.getDataString());

        Intent intent = new Intent(context(), WaitReview.class).putExtra("SIGN", "MAINVIEW").putExtra("SIGN2", "MAINVIEW2");
        WaitReview review = launch(WaitReview.class, intent);
        // The arguments ("qq", number) should open a QQ chat view intent. `startsWith` is used
        // because more query parameters may follow the uin.
        javaScript(review, R.id.wait_review_webview, "qq", "800012345");
        Intent chat = shadowOf(review).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("mqqwpa://im/chat?chat_type=wpa&uin=800012345"));

        // The "weixin" call, whose second argument is empty, opens the QR-code screen instead of
        // an external intent.
        javaScript(review, R.id.wait_review_webview, "weixin", "");
        Activity qrCode = follow(review);
        assertTrue(qrCode instanceof QRCode);
        click(qrCode, R.id.qrcode_menu);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ImageView picture = (ImageView) qrCode.findViewById(R.id.qrcode_image);
        // Each poll advances the main looper's clock by 100 ms, enough for the loader's delayed
        // hand-off to fire.
        waitUntil(() -> {
            // The image loader hands a picture on 100 ms after it arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() != null;
        });
        // Checks the gallery is empty first, so the single picture counted afterwards comes from
        // this save click.
        galleryHolds(0);
        menu.getContentView().findViewById(R.id.popu_qrcode_saveimg).performClick();
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Gallery.pictures.getCount());
        Gallery.pictures.moveToFirst();
        // Decoding the saved file proves a real image was written; its width of 200 pixels is
        // checked.
        assertEquals(200, BitmapFactory.decodeFile(Gallery.pictures.getString(1)).getWidth());
    }
}
