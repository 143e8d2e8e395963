/*
 * Refund request form for one reserve order, identified by the order_id intent extra. onCreate
 * starts a worker that fetches the refund reason types, and handler message 0 turns element [1] of
 * each entry into the picker labels. Until that list loads with rows, tapping the reason field
 * does nothing. The confirm button checks the fields in a fixed order, maps the chosen label back
 * to its type id by index, and submits the refund on another thread. Message 1 then opens
 * RefundResultReserveOrder with "success" or "fail", depending on the reply text.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.Pop_Syllabus_Sex;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.List;

public class ReserveOrderRefundActivity extends Activity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView tv_reason;
    private EditText et_reason, et_account, et_name, et_phone;
    private Button bt_affirm;
    private String order_id;
    private Pop_Syllabus_Sex pop_Syllabus_Sex;
    /**
     * Labels parallel to reason_type_list by index; this stays null until the reason list arrives
     * with at least one row.
     */
    private String[] reasons;
    /**
     * Each entry holds the type id at [0] and the display label at [1].
     */
    private List<String[]> reason_type_list;
    /**
     * Id of the chosen reason, resolved from the label on confirm.
     */
    private String reason_type_id;
    /**
     * Reply text from the refund call, written on the worker thread and read by handler message 1.
     */
    private String result_desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        SysApplication.getInstance().addActivityPay(this);
        setContentView(R.layout.activity_reserve_order_refund);
        // The order being refunded, passed through unchanged to Class_Json.refund.
        order_id = getIntent().getStringExtra("order_id");
        initViews();

        new Thread(new Runnable() {

            @Override
            public void run() {
                // The reason types are requested for the stored user id, and message 0 then builds
                // the labels on the main thread.
                reason_type_list = Class_Json.queryRefundReasonTypeList(SPFUtil.getUser_id(ReserveOrderRefundActivity.this));
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    private void initViews() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        tv_reason = (TextView) findViewById(R.id.tv_reason);
        tv_reason.setOnClickListener(this);
        et_account = (EditText) findViewById(R.id.et_account);
        et_name = (EditText) findViewById(R.id.et_name);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_reason = (EditText) findViewById(R.id.et_reason);

        bt_affirm = (Button) findViewById(R.id.bt_affirm);
        bt_affirm.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // exitPay is called on SysApplication before finishing; this activity joined that
                // group through addActivityPay in onCreate.
                SysApplication.getInstance().exitPay();
                finish();
                break;
            case R.id.tv_reason:
                // The reason types loaded on start are offered in a picker that writes the chosen
                // label into tv_reason.
                if (reasons != null) {
                    pop_Syllabus_Sex = new Pop_Syllabus_Sex(reasons, this, v, tv_reason, "退款原因", 0, false);
                }

                break;
            case R.id.bt_affirm:
                // The checks run in order and stop at the first failure with a single toast:
                // account, name, phone present, phone format, reason chosen, then reason text.
                if (TextUtils.isEmpty(et_account.getText())) {
                    Toast.makeText(this, "请您输入支付宝账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText())) {
                    Toast.makeText(this, "请您输入账户姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText())) {
                    Toast.makeText(this, "请您输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The format is checked only after the phone field is known to be non-empty.
                if (!ScreenUtils.isMobileNum(et_phone.getText().toString())) {
                    Toast.makeText(this, "请您输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tv_reason.getText())) {
                    Toast.makeText(this, "请您选择退款原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(et_reason.getText())) {
                    Toast.makeText(this, "请您填写退款理由", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A matching label at index i selects reason_type_list.get(i)[0]; for example, the
                // third label gives the id from entry 2. If no label matches, reason_type_id keeps
                // its earlier value, which is null at first.
                for (int i = 0; i < reasons.length; i++) {
                    if (reasons[i].equals(tv_reason.getText().toString())) {
                        reason_type_id = reason_type_list.get(i)[0];
                        break;
                    }
                }

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The field texts are read on the worker thread when the request is built,
                        // not at the moment the button is tapped.
                        result_desc = Class_Json.refund(SPFUtil.getUser_id(ReserveOrderRefundActivity.this), order_id,
                                et_account.getText().toString(), et_name.getText().toString(),
                                et_phone.getText().toString(), reason_type_id, et_reason.getText().toString());
                        handler.sendEmptyMessage(1);
                    }
                }).start();

                break;

            default:
                break;
        }
    }

    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // Connectivity is checked after the request returns; without a connection, the
                    // screen hands off to ScreenUtils.ConfigureNetwork.
                    if (ScreenUtils.isNetworkConnected(ReserveOrderRefundActivity.this)) {
                        // A null or empty list shows the network error dialog and leaves reasons
                        // null, so the picker stays inactive.
                        if (reason_type_list != null && reason_type_list.size() > 0) {
                            reasons = new String[reason_type_list.size()];
                            for (int i = 0; i < reason_type_list.size(); i++) {
                                reasons[i] = reason_type_list.get(i)[1];
                            }
                        } else {
                            ScreenUtils.createAlertDialog(ReserveOrderRefundActivity.this, "网络异常");
                        }
                    } else {
                        ScreenUtils.ConfigureNetwork(ReserveOrderRefundActivity.this);
                    }
                    break;
                case 1:
                    if (ScreenUtils.isNetworkConnected(ReserveOrderRefundActivity.this)) {
                        // Only an exact match counts as success; any other reply, including null,
                        // leads to the fail result.
                        if ("退款成功".equals(result_desc)) {
                            // Raises the static flag on the mine screen after a successful refund.
                            ReserveOrderMineActivity.myIssueNeedRefresh = true;
                            Intent intent = new Intent(ReserveOrderRefundActivity.this, RefundResultReserveOrder.class);
                            intent.putExtra("result", "success");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ReserveOrderRefundActivity.this, RefundResultReserveOrder.class);
                            intent.putExtra("result", "fail");
                            startActivity(intent);
                        }
                    } else {
                        ScreenUtils.ConfigureNetwork(ReserveOrderRefundActivity.this);
                    }
                    break;

                default:
                    break;
            }
        }
    };

}
