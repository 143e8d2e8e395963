/*
 * Walks a coach from the personal centre through the level standards and grade form to payment,
 * the pay result and the certification order list. It checks both the screens and the rows the
 * test server records. gradeForm reaches the form and keeps the centre it passed, which the first
 * test reuses afterwards to open the order list. fill, clickInPopup, started and pay each cover
 * one step in that order. PayTask's static paid flag decides which answer a payment gets and is
 * reset after every test, and signIn clears stored preferences before logging in.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import paystub.PayTask;

/**
 * Level certification: from the personal centre's official-level row, the level screens, the
 * order form, paying through the billing stand-in and the certification orders.
 */
public class LevelCertificationTest extends AppTest {
    /**
     * Set by gradeForm and only meaningful after it, so a test that never opens the form cannot
     * use it.
     */
    private Activity centre;

    @After
    public void billingAnswersUnpaidAgain() {
        // The flag is static, so a test that sets it to paid would otherwise change the payment
        // answer in the tests that run after it.
        PayTask.setPaidForTest(false);
    }

    private void signIn(String phone) {
        // Clearing the stored preferences first keeps values from an earlier session out of this
        // one. The login must then answer succeed,1.
        SPFUtil.SharedClear(context());
        assertEquals("succeed,1", Class_Json.Login(context(), phone, "abc123"));
    }

    /** The grade form for the level tile the standards screen shows at the index. */
    private Trainer_LevelGrade gradeForm(int level) throws Exception {
        Main_Trainer main = launch(Main_Trainer.class);
        click(main, R.id.train_personal);
        centre = follow(main);
        click(centre, R.id.trainer_persinal_official);
        Activity approve = follow(centre);
        click(approve, R.id.bt_trainer_level_apply);
        Activity standard = follow(approve);
        // The standards screen adds its level tiles with ids of 10 plus their index once its data
        // arrives, so the test waits for the tile to exist. For example, gradeForm(2) clicks id
        // 12, which the first test expects to be the 3.0 level at 320.
        waitUntil(() -> standard.findViewById(10 + level) != null);
        click(standard, 10 + level);
        return (Trainer_LevelGrade) follow(standard);
    }

    /** Fills the form: name, the first venue and today from the pickers, and the phone. */
    private void fill(Trainer_LevelGrade grade, String phone) {
        type(grade, R.id.trainer_lg_edrealname, "张伟");
        // Each field opens a picker popup whose confirm button takes the first venue or today's
        // date. The venue picker's confirm button has the id sex_yes.
        click(grade, R.id.trainer_lg_edstadium);
        clickInPopup(R.id.sex_yes);
        click(grade, R.id.trainer_lg_eddate);
        clickInPopup(R.id.date_yes);
        type(grade, R.id.trainer_lg_edphone, phone);
    }

    private void clickInPopup(int id) {
        // Takes the popup the application showed last, so it must be called right after the click
        // that opens it. Idling afterwards lets the work the click posted finish.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity started(Activity from) throws Exception {
        // The next screen starts only after work that follows the click, such as placing the
        // order. The test therefore waits for a started intent before following it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** Presses the pay button and returns the pay result it leads to. */
    private PayResultActivity pay(Pay_Order payOrder) throws Exception {
        click(payOrder, R.id.product_btpay);
        // Pay_Order ends itself once payment answers, and only then is the result screen's intent
        // ready to follow.
        waitUntil(payOrder::isFinishing);
        return (PayResultActivity) follow(payOrder);
    }

    /** The first row of the order list, once the list has arrived. */
    private View firstOrder(ApproveOrderList orders) throws Exception {
        ListView list = (ListView) orders.findViewById(R.id.approve_order_list);
        // The adapter is set only once the orders arrive. Position 0 is then built with no
        // recycled view, so the row exists even if the list has not laid it out.
        waitUntil(() -> list.getAdapter() != null);
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Takes a View rather than an activity so that it can also read list rows and a dialog's decor
     * view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private JsonObject order(String orderNum) {
        return server.find("approve_orders", "order_num", orderNum);
    }

    @Test
    public void anOrderForALevelIsPlacedStaysUnpaidAfterThePayButtonAndIsListedUnpaid() throws Exception {
        signIn("13800000001");
        Trainer_LevelGrade grade = gradeForm(2);
        assertEquals("3.0级别认证", text(grade, R.id.trainer_lg_title));
        // Level index 2 gives the 3.0 certification priced at 320, and the pay screen must repeat
        // the price, venue and name.
        assertEquals("￥320", text(grade, R.id.trainer_lg_price));
        fill(grade, "13800000001");
        assertEquals("国家网球中心", text(grade, R.id.trainer_lg_edstadium));
        assertEquals(ScreenUtils.GetDate(), text(grade, R.id.trainer_lg_eddate));
        click(grade, R.id.trainer_bt);

        Pay_Order payOrder = (Pay_Order) started(grade);
        assertEquals("￥320", text(payOrder, R.id.product_price));
        assertEquals("考奇KOQEE网球3.0级别认证", text(payOrder, R.id.product_description));
        assertEquals("国家网球中心", text(payOrder, R.id.product_stadium));
        assertEquals("张伟", text(payOrder, R.id.product_realname));
        // The first approve_orders row is taken as the order this form placed, since nothing else
        // in this test adds one.
        String orderNum = server.table("approve_orders").get(0).getAsJsonObject().get("order_num").getAsString();

        PayResultActivity result = pay(payOrder);
        // With the flag unpaid, the result screen shows the failure text, the order keeps status
        // 0, and checkPaymentStatus must have been called.
        assertEquals(result.getString(R.string.pay_detail_failure_f), text(result, R.id.pay_detail_frist));
        assertEquals("0", order(orderNum).get("status").getAsString());
        assertTrue(server.calls.contains("checkPaymentStatus"));

        // The centre kept by gradeForm is still open, so its certification-orders row opens the
        // list. That list must show the same order as unpaid with its pay button visible.
        click(centre, R.id.trainer_persinal_AuthentManag);
        View row = firstOrder((ApproveOrderList) follow(centre));
        assertEquals("3.0级别认证", text(row, R.id.approveorder_item_title));
        assertEquals("状态：未支付", text(row, R.id.approveorder_item_state));
        assertEquals(View.VISIBLE, row.findViewById(R.id.approveorder_item_pay).getVisibility());
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheListWhenTheBillingAnswersPaidAndIsListedPaid() throws Exception {
        signIn("13800000001");
        // Places the order directly through Class_Json, so no form is shown. The list's pay button
        // then opens Pay_Order with this order's price of 260.
        String orderNum = Class_Json.AddApproveOrder("1", "2", "张伟", "国家网球中心", "13800000001",
                ScreenUtils.GetDate()).order_num;
        ApproveOrderList orders = launch(ApproveOrderList.class);
        firstOrder(orders).findViewById(R.id.approveorder_item_pay).performClick();
        Pay_Order payOrder = (Pay_Order) follow(orders);
        assertEquals("￥260", text(payOrder, R.id.product_price));

        // Only this test answers paid; the @After method sets the flag back.
        PayTask.setPaidForTest(true);
        PayResultActivity result = pay(payOrder);
        assertEquals(result.getString(R.string.pay_detail_succeed_f), text(result, R.id.pay_detail_frist));
        // Status 2 is what the server records for a paid order, against 0 for the unpaid one in
        // the test above.
        assertEquals("2", order(orderNum).get("status").getAsString());

        // The result screen's order button opens the list again. There the paid row hides its pay
        // button and shows its date.
        click(result, R.id.pay_result_order);
        View row = firstOrder((ApproveOrderList) follow(result));
        assertEquals("状态：支付成功", text(row, R.id.approveorder_item_state));
        assertEquals(View.GONE, row.findViewById(R.id.approveorder_item_pay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.approveorder_item_date).getVisibility());
    }

    @Test
    public void aWrongPhoneOnTheGradeFormIsRefused() throws Exception {
        signIn("13800000001");
        Trainer_LevelGrade grade = gradeForm(0);
        // An eleven-digit number starting with 12 must be refused before any request: a reminder
        // dialog appears, addApproveOrder is never called and no order row exists.
        fill(grade, "12345678901");
        click(grade, R.id.trainer_bt);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("请输入正确的手机号", text(dialog.getWindow().getDecorView(), R.id.reminder));
        assertFalse(server.calls.contains("addApproveOrder"));
        assertEquals(0, server.table("approve_orders").size());
    }
}
