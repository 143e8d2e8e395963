/*
 * Tests the reserve-order screens against the stub server: the list of orders near the coach,
 * robbing an order from its page or its row, the route handed to navigation, the coach's robbed
 * orders and refunds. Distances depend on a simulated location, so pending opens the list and
 * waits for its first adapter, and located then simulates the location, moves the main looper on
 * six seconds and waits for a different adapter. The list has a header, so the row helpers unwrap
 * the HeaderViewListAdapter and build rows with getView to read their fields or click them.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.MyVerticalAdGallery;
import com.example.wangqiuhui.ui.TabBarView;
import com.example.wangqiuhui.utils.Class_Json;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import stubserver.StubServer;

/** Reserve orders: the orders near the coach, robbing one, the route, my robbed orders, refunds. */
public class ReserveOrderTest extends AppTest {

    /** Signs in as the sign-in screen does (the session it stores) and opens the main screen. */
    private Main_Trainer signIn(String phone) {
        // Login stores the session in the app's preferences as the sign-in screen would;
        // "succeed,1" is its reply for these accounts.
        assertEquals("succeed,1", Class_Json.Login(context(), phone, "abc123"));
        return launch(Main_Trainer.class);
    }

    /** The device's location, as the location service reports it (null: no fix). */
    private void locate(Double lat, Double lng) {
        // Permissions are granted even when no location is given, so a null latitude tests a
        // missing reading, not a refused permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (lat != null) {
            // Only a given latitude produces a reading; with null the location manager is left
            // without one.
            Location fix = new Location(LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAccuracy(20);
            // Both the wall-clock time and the elapsed realtime are set to now, so the reading
            // counts as current.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        }
    }

    /** The order tile's screen, once its first list, loaded while the location is pending, arrived. */
    private ReserveOrderActivity pending(String phone) throws Exception {
        Main_Trainer main = signIn(phone);
        click(main, R.id.train_order);
        ReserveOrderActivity orders = (ReserveOrderActivity) follow(main);
        ListView list = orders.findViewById(R.id.listView_order);
        // The screen sets its first adapter once the list requested while the location was still
        // pending has come back.
        waitUntil(() -> list.getAdapter() != null);
        return orders;
    }

    /** The screen once its 6-second location step has passed and the list loaded after it arrived. */
    private ReserveOrderActivity located(ReserveOrderActivity orders, Double lat, Double lng) throws Exception {
        ListView list = orders.findViewById(R.id.listView_order);
        // The old adapter is kept to compare by identity, so the wait only ends when a new adapter
        // has been set after the location step.
        Object before = list.getAdapter();
        locate(lat, lng);
        // Moves the main looper's clock six seconds on, which runs the screen's delayed location
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitUntil(() -> list.getAdapter() != before);
        return orders;
    }

    private ReserveOrderActivity orders(String phone, Double lat, Double lng) throws Exception {
        return located(pending(phone), lat, lng);
    }

    private int rows(ReserveOrderActivity orders) {
        ListView list = orders.findViewById(R.id.listView_order);
        // The wrapped adapter's count leaves out the header row.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Row i of the order list, as the list shows it. */
    private View row(ReserveOrderActivity orders, int i) {
        ListView list = orders.findViewById(R.id.listView_order);
        // A fresh view of row i, built by the adapter, so its texts and listeners are the ones the
        // list would show.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
    }

    private String rowText(ReserveOrderActivity orders, int i, int id) {
        return ((TextView) row(orders, i).findViewById(id)).getText().toString();
    }

    /** The row whose place is the title given. */
    private int rowOf(ReserveOrderActivity orders, String title) {
        for (int i = 0; i < rows(orders); i++) {
            if (title.equals(rowText(orders, i, R.id.tv_reserve_title))) {
                return i;
            }
        }
        // An AssertionError names the missing title, so a test fails at the lookup and not at a
        // later null.
        throw new AssertionError("no row " + title);
    }

    private void clickInRow(ReserveOrderActivity orders, String title, int id) {
        // The click goes to a view of a freshly built row, which works because the adapter binds
        // the row's listeners in getView.
        row(orders, rowOf(orders, title)).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the list (the list's header is its row 0). */
    private Activity openRow(Activity from, ListView list, int i) throws Exception {
        // Position i + 1 skips the header at position 0; the id passed is the data index i.
        list.performItemClick(null, i + 1, i);
        return follow(from);
    }

    private String dialogText() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's text lives in its R.id.reminder view.
        return ((TextView) dialog.getWindow().getDecorView().findViewById(R.id.reminder)).getText().toString();
    }

    /** The coach who robbed the order, as the server keeps it ("" when none). */
    private String robbedBy(String orderId) {
        return StubServer.str(server.find("reserve_orders", "order_id", orderId), "robbed_by");
    }

    @Test
    public void theOrdersNearTheCoachShowTheirDistancesNoticesAndTabs() throws Exception {
        // The device sits at 39.9, 116.4; the nearest order is 0.0035 degrees east, which at this
        // latitude is about 0.0035 × 111,320 m × cos 39.9° ≈ 299 m. Below a kilometre the row
        // shows metres, beyond it kilometres with one decimal, as 1.0km and 2.8km show.
        ReserveOrderActivity orders = orders("13800000001", 39.9, 116.4);
        assertEquals("定位成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rows(orders));
        assertEquals("东单网球场", rowText(orders, 0, R.id.tv_reserve_title));
        assertEquals("299m", rowText(orders, 0, R.id.tv_meters));
        assertEquals("找打", rowText(orders, 0, R.id.tv_reserve_type));
        assertEquals("东城体育馆网球场", rowText(orders, 1, R.id.tv_reserve_title));
        assertEquals("1.0km", rowText(orders, 1, R.id.tv_meters));
        assertEquals("2.8km", rowText(orders, rowOf(orders, "工体网球中心"), R.id.tv_meters));
        assertEquals("抢单", rowText(orders, 0, R.id.tv_reserve_getorder));
        MyVerticalAdGallery notices = orders.findViewById(R.id.booking_gallery);
        // The notice gallery holds two notices, the first announcing a published practice request.
        assertEquals(2, notices.getChildCount());
        assertEquals("刘洋发布了找练信息，快来抢单！", ((TextView) notices.getChildAt(0)).getText().toString());

        ((TabHost) orders.findViewById(R.id.tabhost)).setCurrentTab(3);
        waitUntil(() -> rows(orders) == 1);
        assertEquals("工体网球中心", rowText(orders, 0, R.id.tv_reserve_title));
        assertEquals("找场", rowText(orders, 0, R.id.tv_reserve_type));
    }

    @Test
    public void whileTheLocationIsPendingTheRowsShowWithoutDistancesAndWithThemOnceItArrives() throws Exception {
        ReserveOrderActivity orders = pending("13800000001");
        assertEquals(5, rows(orders));
        // Before the location arrives each row's distance is empty; the same rows gain their
        // distances once located has run.
        assertEquals("", rowText(orders, 0, R.id.tv_meters));
        located(orders, 39.9, 116.4);
        assertEquals("299m", rowText(orders, 0, R.id.tv_meters));
    }

    @Test
    public void robbingAnOrderFromItsPageShowsThePublisherToCall() throws Exception {
        ReserveOrderActivity orders = orders("13800000001", 39.9, 116.4);
        ReserveRobOrderAffirmActivity affirm = (ReserveRobOrderAffirmActivity) openRow(orders,
                orders.findViewById(R.id.listView_order), rowOf(orders, "东城体育馆网球场"));
        // The affirm page shows the order's style, age range and level before anything is robbed.
        assertEquals("找练", text(affirm, R.id.tv_style));
        assertEquals("25岁-40岁", text(affirm, R.id.tv_age));
        assertEquals("3级-5级", text(affirm, R.id.tv_level));
        click(affirm, R.id.tv_affrim_rob);
        waitUntil(affirm::isFinishing);
        Activity success = follow(affirm);
        assertTrue(success instanceof ReserveRobOrderSuccessActivity);
        assertEquals("刘洋", text(success, R.id.tv_name));
        assertEquals("13900000201", text(success, R.id.tv_phone_num));
        // The publisher's sex is shown by the background drawable the field was created from.
        assertEquals(R.drawable.nan, shadowOf(success.findViewById(R.id.tv_sex).getBackground()).getCreatedFromResId());
        // The server now records coach 1 as robber of order 3001, and the static needRefresh flag
        // is set so the list reloads when shown again.
        assertEquals("1", robbedBy("3001"));
        assertTrue(ReserveOrderActivity.needRefresh);

        click(success, R.id.tv_phone);
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the call dialog starts an ACTION_CALL intent to the publisher's number.
        call.getWindow().getDecorView().findViewById(R.id.partner_dialog_ok).performClick();
        Intent dial = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000201", dial.getData().toString());
    }

    @Test
    public void aRowsMapOpensTheRouteWhichHandsItToNavigation() throws Exception {
        ReserveOrderActivity orders = orders("13800000001", 39.9, 116.4);
        clickInRow(orders, "东单网球场", R.id.tv_map);
        RouteActivity route = (RouteActivity) follow(orders);
        // Choosing walking puts t=2 into the navigation URI, with the start from the device (39.9,
        // 116.4) and the destination from the order (39.9, 116.4035).
        click(route, R.id.iv_walk);
        click(route, R.id.tv_startAMapNavi);
        String uri = shadowOf(route).getNextStartedActivity().getData().toString();
        assertTrue(uri, uri.startsWith("androidamap://route?"));
        assertTrue(uri, uri.contains("&slat=39.9&slon=116.4&dlat=39.9&dlon=116.4035&dev=0&t=2"));
    }

    @Test
    public void withoutALocationFixTheListHasNoDistancesAndNoRoute() throws Exception {
        ReserveOrderActivity orders = orders("13800000001", null, null);
        // Without a location the failure toast shows, rows carry no distance and the map button
        // starts nothing.
        assertEquals("定位失败,请您确认GPS已打开", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rows(orders));
        assertEquals("", rowText(orders, 0, R.id.tv_meters));
        clickInRow(orders, "东单网球场", R.id.tv_map);
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void anOrderIsRobbedOnceAndASecondCoachThenGetsTheServersReason() throws Exception {
        // The second coach's list is loaded first, while order 3002 is still free, so its row
        // still offers robbing after the first coach takes it.
        ReserveOrderActivity second = orders("13800000002", 39.9, 116.4);
        ReserveOrderActivity first = orders("13800000001", 39.9, 116.4);
        clickInRow(first, "东单网球场", R.id.tv_reserve_getorder);
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        assertTrue(follow(first) instanceof ReserveRobOrderSuccessActivity);
        assertEquals("1", robbedBy("3002"));

        // The second coach's list was loaded while the order was still open.
        assertEquals("succeed,1", Class_Json.Login(context(), "13800000002", "abc123"));
        clickInRow(second, "东单网球场", R.id.tv_reserve_getorder);
        waitUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        Activity failure = follow(second);
        // The server refuses the second rob and the failure screen shows its reason; robbed_by
        // stays with coach 1.
        assertTrue(failure instanceof ReserveRobOrderFailureActivity);
        assertEquals("该订单已被其他教练抢走", text(failure, R.id.tv_down));
        assertEquals("1", robbedBy("3002"));
    }

    @Test
    public void aCoachOutsideTheOrdersAgeRangeIsRefusedByThePage() throws Exception {
        ReserveOrderActivity orders = orders("13800000001", 39.9, 116.4);
        // This order asks for ages 18 to 30, which coach 1 does not meet.
        Activity affirm = openRow(orders, orders.findViewById(R.id.listView_order), rowOf(orders, "天坛网球场"));
        assertEquals("18岁-30岁", text(affirm, R.id.tv_age));
        click(affirm, R.id.tv_affrim_rob);
        // The page refuses with a dialog; the short sleep gives any background request time to
        // reach the server before checking that none was made and the order is still free.
        assertEquals("不好意思，您的年龄与发布者要求不符，您不可抢此单，快去看看其他的订单吧！", dialogText());
        Thread.sleep(300);
        assertFalse(server.calls.contains("robOrderInfo"));
        assertEquals("", robbedBy("3005"));
    }

    @Test
    public void myRobbedOrdersAndTheirDetailFromThePersonalCentre() throws Exception {
        Main_Trainer main = signIn("13800000001");
        // Order 3002 is robbed through the same call the affirm page uses, and "0" is the first
        // entry of a successful reply.
        assertEquals("0", Class_Json.robOrderInfo("1", "3002")[0]);
        click(main, R.id.train_personal);
        Activity centre = follow(main);
        click(centre, R.id.trainer_persinal_reserveorder);
        ReserveOrderMyRobListActivity mine = (ReserveOrderMyRobListActivity) follow(centre);
        ListView list = mine.findViewById(R.id.order_list);
        waitUntil(() -> list.getAdapter() != null);
        // Two of the adapter's entries are not orders, so a single robbed order gives a count of
        // 3, with the order itself at position 1.
        assertEquals(1, list.getAdapter().getCount() - 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("陈静", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待上课", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        // Index 0 is clicked at list position 1, past the header.
        Activity detail = openRow(mine, list, 0);
        waitUntil(() -> !text(detail, R.id.tv_name).isEmpty());
        assertEquals("陈静", text(detail, R.id.tv_name));
        assertEquals("13900000202", text(detail, R.id.tv_phone_num));
        assertEquals("待上课", text(detail, R.id.tv_state));
        assertEquals("2015-06-21(星期日)", text(detail, R.id.tv_date));
        assertEquals("14:00-16:00", text(detail, R.id.tv_time));

        // The phone field asks before calling: cancel closes the dialog, OK calls.
        click(detail, R.id.tv_phone);
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        call.getWindow().getDecorView().findViewById(R.id.partner_dialog_no).performClick();
        assertFalse(call.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());
        click(detail, R.id.tv_phone);
        call = (AlertDialog) ShadowDialog.getLatestDialog();
        call.getWindow().getDecorView().findViewById(R.id.partner_dialog_ok).performClick();
        assertFalse(call.isShowing());
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000202", dial.getData().toString());
    }

    @Test
    public void theOrderDetailsPhoneFieldWaitsForTheOrder() throws Exception {
        signIn("13800000001");
        // The order-detail request is held and then answered with a failure, so the phone field is
        // tapped once before the reply and once after it.
        CountDownLatch reply = hold("queryReserveOrderInfo", StubServer.fail("10101001", "订单不存在"));
        Activity detail = launch(ReserveOrderRobDetailUserActivity.class,
                new Intent(context(), ReserveOrderRobDetailUserActivity.class).putExtra("order_id", "3002"));
        click(detail, R.id.tv_phone);
        reply.countDown();
        handleRepliesTogether(server.calls.size());
        click(detail, R.id.tv_phone);
        // No dialog is ever shown: the phone field asks before calling only when an order has been
        // loaded.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theMineScreensTabsShowTheEmptyPageToACoachWhoRobbedNoOrder() throws Exception {
        signIn("13800000001");
        ReserveOrderMineActivity mine = launch(ReserveOrderMineActivity.class);
        TabBarView tabs = mine.findViewById(R.id.train_adviceSet_bar);
        assertEquals("我的发布", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("我的抢单", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Tapping the second tab moves the pager to item 1.
        tabs.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) mine.findViewById(R.id.train_adviceSet_content)).getCurrentItem());
        // The fragment behind that tab is read from the fragment manager, at index 1.
        View page = mine.getSupportFragmentManager().getFragments().get(1).getView();
        // Coach 1 has robbed nothing, so the empty-page view shows and the list never gets an
        // adapter.
        waitUntil(() -> page.findViewById(R.id.approve_order_nolist).getVisibility() == View.VISIBLE);
        assertNull(((ListView) page.findViewById(R.id.order_list)).getAdapter());
    }

    @Test
    public void aRefundWithAnEmptyAccountIsRefused() throws Exception {
        signIn("13800000001");
        Intent intent = new Intent(context(), ReserveOrderRefundActivity.class).putExtra("order_id", "3001");
        ReserveOrderRefundActivity refund = launch(ReserveOrderRefundActivity.class, intent);
        // The screen asks for the refund reason types when it opens; the test waits for that
        // request before typing.
        waitUntil(() -> server.calls.contains("queryRefundReasonTypeList"));
        type(refund, R.id.et_name, "张伟");
        type(refund, R.id.et_phone, "13800000001");
        type(refund, R.id.et_reason, "临时有事");
        click(refund, R.id.bt_affirm);
        // An empty account is refused by the screen with a toast; after a short sleep the server
        // still has no refund call.
        assertEquals("请您输入支付宝账号", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertFalse(server.calls.contains("refund"));
    }

    @Test
    public void aRefundWithAChosenReasonIsSentAndShowsItsResult() throws Exception {
        signIn("13800000001");
        Intent intent = new Intent(context(), ReserveOrderRefundActivity.class).putExtra("order_id", "3006");
        ReserveOrderRefundActivity refund = launch(ReserveOrderRefundActivity.class, intent);
        type(refund, R.id.et_account, "zhangwei@example.com");
        type(refund, R.id.et_name, "张伟");
        type(refund, R.id.et_phone, "13800000001");
        type(refund, R.id.et_reason, "临时有事");
        // The picker opens once the reason types have arrived.
        waitUntil(() -> {
            refund.findViewById(R.id.tv_reason).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        // Confirming without turning the wheel keeps its first reason, the one asserted next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sex_yes).performClick();
        assertEquals("时间冲突", text(refund, R.id.tv_reason));
        click(refund, R.id.bt_affirm);
        waitUntil(() -> shadowOf(refund).peekNextStartedActivity() != null);
        // The result screen is started with "success", and the stub server has set the order's
        // status to 7.
        assertEquals("success", shadowOf(refund).getNextStartedActivity().getStringExtra("result"));
        assertEquals("7", StubServer.str(server.find("reserve_orders", "order_id", "3006"), "order_status"));
    }
}
