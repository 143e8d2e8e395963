/*
 * Order form for a level-grading product. It receives a level index ("Ability_Id") and an Order
 * ("Ability_Type") that carries the goods id and price. The level title comes from the
 * trainer_level array, and the web page name is built from that title's first three characters.
 * The user enters a real name (length-limited by the watcher) and a phone number, and picks a
 * stadium and a date from popups. AddOrder validates these fields, sends the order request on a
 * worker thread and passes the result through the order field to the handler, which opens
 * Pay_Order or shows an error.
 */
package com.example.wangqiuhui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.enity.Order;
import com.example.wangqiuhui.ui.Pop_Syllabus_Date;
import com.example.wangqiuhui.ui.Pop_Syllabus_Sex;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

@TargetApi(7)
public class Trainer_LevelGrade extends Activity implements View.OnClickListener {
    /**
     * Limit in calculateLength units: 15 allows 15 non-ASCII characters or 30 ASCII ones.
     */
    private static final int MAX_COUNT = 15;
    private TextView mtrainer_lg_priceexplain = null;// 价格说明
    private TextView mtrainer_lg_reimburse = null;// 包退说明
    private EditText mtrainer_lg_edrealname = null;// 真实姓名
    private EditText mtrainer_lg_edphone = null;// 输入手机号码
    private TextView mtrainer_lg_edstadium = null;// 选择场馆
    private TextView trainer_lg_eddate = null;// 选择场馆日期
    private TextView mtrainer_lg_title = null;
    private TextView mtrainer_lg_price = null;
    private Button mtrainer_bt = null;
    /**
     * Message code sent by the worker thread in AddOrder once the order request returns.
     */
    private static final int TRAINER_LEVELGRADE = 0;
    private Pop_Syllabus_Sex pop_stadium = null;
    private Pop_Syllabus_Date pop_date = null;
    private String[] stadium = null;
    private String[] mtrainr_leave = null;
    private int level = 0;
    private WebView trainer_lg_web = null;
    private String url = null;
    private ImageView mtrain_back = null;
    /**
     * Filled by the worker thread in AddOrder and read by the handler; orders, by contrast, is the
     * product passed in by the caller.
     */
    private Order order = null;
    private Order orders = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_levelgrade);
        SysApplication.getInstance().addActivity(this);
        SysApplication.getInstance().addActivityPay(this);
        ScreenUtils.Message(this);
        stadium = getResources().getStringArray(R.array.stadium);
        // Used directly as an index into mtrainr_leave, so it must lie within the trainer_level
        // array; a missing extra defaults to 0.
        level = getIntent().getIntExtra("Ability_Id", 0);
        // Must be non-null: InitView reads goods_price from it, and AddOrder reads goods_id.
        orders = (Order) getIntent().getSerializableExtra("Ability_Type");
        // Must run before the next two lines, because it is what loads mtrainr_leave.
        InitView();
        mtrainer_lg_title.setText(mtrainr_leave[level]);
        // The title entry needs at least three characters; an entry starting with "abc" gives the
        // page name "abclevel.html".
        url = "http://static.tennisguide.example/"
                + mtrainr_leave[level].substring(0, 3) + "level.html";
    }

    /**
     * 初始化组件
     */
    private void InitView() {
        mtrainr_leave = getResources().getStringArray(R.array.trainer_level);
        mtrainer_bt = (Button) findViewById(R.id.trainer_bt);
        mtrainer_lg_reimburse = (TextView) findViewById(R.id.trainer_lg_reimburse);
        mtrainer_lg_priceexplain = (TextView) findViewById(R.id.trainer_lg_priceexplain);
        mtrainer_lg_price = (TextView) findViewById(R.id.trainer_lg_price);
        mtrainer_lg_title = (TextView) findViewById(R.id.trainer_lg_title);
        mtrainer_lg_edstadium = (TextView) findViewById(R.id.trainer_lg_edstadium);
        mtrainer_lg_edrealname = (EditText) findViewById(R.id.trainer_lg_edrealname);
        mtrainer_lg_edrealname.addTextChangedListener(mTextWatcher);
        // Puts the cursor at the end of any text already in the field.
        mtrainer_lg_edrealname.setSelection(mtrainer_lg_edrealname.length());
        mtrainer_lg_edphone = (EditText) findViewById(R.id.trainer_lg_edphone);
        trainer_lg_eddate = (TextView) findViewById(R.id.trainer_lg_eddate);
        mtrainer_bt.setOnClickListener(this);
        mtrainer_lg_edstadium.setOnClickListener(this);
        trainer_lg_eddate.setOnClickListener(this);
        mtrainer_lg_priceexplain.setOnClickListener(this);
        trainer_lg_web = (WebView) findViewById(R.id.trainer_lg_web);
        if (ScreenUtils.isNetworkConnected(this)) {
            // url is assigned only after InitView returns, but the posted task runs later on the
            // UI thread, so it sees the value set in onCreate.
            trainer_lg_web.post(run);
        } else {
            ScreenUtils.ConfigureNetwork(this);
        }
        // goods_price must be non-null, or toString throws.
        mtrainer_lg_price.setText("￥" + orders.goods_price.toString());
        mtrain_back = (ImageView) findViewById(R.id.train_back);
        mtrain_back.setOnClickListener(this);
        mtrainer_lg_reimburse.setOnClickListener(this);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        // Selection bounds are captured before any trimming; the loop below moves them back as it
        // deletes.
        private int editStart;// 起始位置
        private int editEnd;// 结束为止

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // 先去掉监听器，否则会出现栈溢出
            editStart = mtrainer_lg_edrealname.getSelectionStart();
            editEnd = mtrainer_lg_edrealname.getSelectionEnd();
            mtrainer_lg_edrealname.removeTextChangedListener(mTextWatcher);

            // 注意这里只能每次都对整个EditText的内容求长度，不能对删除的单个字符求长度
            // 因为是中英文混合，单个字符而言，calculateLength函数都会返回1
            while (calculateLength(editable.toString()) > MAX_COUNT) {
                // 当输入字符个数超过限制的大小时，进行截断操作
                editable.delete(editStart - 1, editEnd);
                // Each pass deletes the character just before the cursor and moves both bounds
                // back by one, trimming from the point of input. For example, with 15 CJK
                // characters, typing two more at the end gives a length of 17, so two passes
                // remove the newest two.
                editStart--;
                editEnd--;
            }

            // Writing the trimmed text back and restoring the cursor to editStart leaves the
            // cursor where trimming stopped.
            mtrainer_lg_edrealname.setText(editable);
            mtrainer_lg_edrealname.setSelection(editStart);
            // 恢复监听器
            mtrainer_lg_edrealname.addTextChangedListener(mTextWatcher);

        }

    };

    /**
     * 计算输入内容的长度
     */
    private long calculateLength(CharSequence c) {
        // ASCII codes 1 to 126 count as half a unit and all other characters as one unit; the
        // total is then rounded half up, so "abc" gives 1.5, which becomes 2, and "网a" also gives
        // 2.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.train_back:
                finish();
                break;
            case R.id.trainer_lg_edstadium:
                // The stadium picker is given the stadium names loaded in onCreate, the text view
                // it belongs to, a label and false for the is_sex flag.
                popupsex(stadium, mtrainer_lg_edstadium, "场馆", false);
                break;
            case R.id.trainer_lg_eddate:
                Pop_Date();
                break;
            case R.id.trainer_lg_priceexplain:
                Intent flow = new Intent(this,
                        Trainer_LevelFlow.class);
                flow.putExtra("Ability_Type", "2");
                startActivity(flow);
                break;
            case R.id.trainer_bt:
                AddOrder();
                break;
            case R.id.trainer_lg_reimburse:
                Intent i = new Intent(this, WaitReview.class);
                i.putExtra("SIGN", "TRAINERLEVELGRADE");
                startActivity(i);
                break;
        }

    }

    public void popupsex(String[] item, TextView mtext, String mission,
                         boolean is_sex) {
        ScreenUtils.Hideimport(this);
        // The height of trainer_level_rela is passed to the popup as its top offset.
        int top = ScreenUtils.getHeight(findViewById(R.id.trainer_level_rela));
        pop_stadium = new Pop_Syllabus_Sex(item, this,
                findViewById(R.id.scroll_view), mtext, mission, top, is_sex);
    }

    public void Pop_Date() {
        ScreenUtils.Hideimport(this);
        pop_date = new Pop_Syllabus_Date(this,
                findViewById(R.id.trainer_level_rela),
                findViewById(R.id.scroll_view), "年--月--日", trainer_lg_eddate,
                null, false);
    }

    Runnable run = new Runnable() {
        @Override
        public void run() {
            // Transparent background (zero alpha), as in Trainer_LevelFlow.
            trainer_lg_web.setBackgroundColor(0x02);
            trainer_lg_web
                    .setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
            trainer_lg_web.getSettings().setSupportMultipleWindows(true);
            trainer_lg_web.getSettings().setBuiltInZoomControls(false);
            trainer_lg_web.getSettings().setDefaultZoom(
                    WebSettings.ZoomDensity.CLOSE);
            trainer_lg_web.getSettings().setUseWideViewPort(true);
            trainer_lg_web.getSettings().setLoadWithOverviewMode(true);
            trainer_lg_web.loadUrl(url);
            trainer_lg_web.getSettings().setSupportZoom(false);
        }
    };

    public void AddOrder() {
        // Each flag is true when its field's trimmed text is non-empty.
        boolean is_address = TextUtils.isEmpty(mtrainer_lg_edstadium.getText()
                .toString().trim()) ? false : true;
        boolean is_phone = TextUtils.isEmpty(mtrainer_lg_edphone.getText()
                .toString().trim()) ? false : true;
        Log.i("mtrainer_lg_edphone", mtrainer_lg_edphone.getText()
                .toString().trim());
        boolean is_time = TextUtils.isEmpty(trainer_lg_eddate.getText()
                .toString().trim()) ? false : true;
        boolean is_name = TextUtils.isEmpty(mtrainer_lg_edrealname.getText()
                .toString().trim()) ? false : true;
        // The order is sent only when all four fields are filled and the phone number also passes
        // isMobileNum.
        if (is_address && is_phone && is_time && is_name
                && ScreenUtils.isMobileNum(mtrainer_lg_edphone.getText().toString().trim())) {
            // The request runs on a new thread to keep it off the UI thread; its result goes back
            // through the order field and a handler message.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    order = Class_Json
                            .AddApproveOrder(
                                    SPFUtil.getUser_id(Trainer_LevelGrade.this),
                                    orders.goods_id,
                                    mtrainer_lg_edrealname
                                            .getText()
                                            .toString()
                                            .trim(),
                                    mtrainer_lg_edstadium.getText()
                                            .toString().trim(),
                                    mtrainer_lg_edphone.getText().toString()
                                            .trim(),
                                    trainer_lg_eddate.getText().toString()
                                            .trim());
                    // Sent whether or not the request produced an order; the handler checks for
                    // null.
                    handler.sendEmptyMessage(TRAINER_LEVELGRADE);
                }
            }).start();
        } else if (!is_name) {
            ScreenUtils.createAlertDialog(this, "请输入真实姓名");
        } else if (!is_address) {
            ScreenUtils.createAlertDialog(this, "请选择场馆");
        } else if (!is_time) {
            ScreenUtils.createAlertDialog(this, "请选择日期");
        } else if (!is_phone) {
            ScreenUtils.createAlertDialog(this, "请输入手机号");
        } else if (is_phone && !ScreenUtils.isMobileNum(mtrainer_lg_edphone.getText()
                .toString().trim())) {
            ScreenUtils.createAlertDialog(this, "请输入正确的手机号");
        }
    }

    /**
     * Runs on the UI thread. When the device is offline it ignores the result and calls
     * ConfigureNetwork instead.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (ScreenUtils.isNetworkConnected(Trainer_LevelGrade.this)) {
                switch (msg.what) {
                    case TRAINER_LEVELGRADE:
                        if (order != null) {
                            Log.i("order", order.toString());
                            Intent intent = new Intent(Trainer_LevelGrade.this,Pay_Order.class);
                            // The created order is passed on under the same "Ability_Type" key
                            // that this screen reads its incoming Order from.
                            intent.putExtra("Ability_Type", order);
                            startActivity(intent);
                        } else {
                            ScreenUtils.createAlertDialog(
                                    Trainer_LevelGrade.this, "网络异常");
                        }
                        break;
                }
            } else {
                ScreenUtils.ConfigureNetwork(Trainer_LevelGrade.this);
            }
        }
    };
}
