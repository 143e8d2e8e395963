/*
 * Screen for creating, editing or deleting a coach's course entry. onCreate reads the SIGN extra
 * and either pre-fills the form from a passed Course or starts from an intent-supplied or current
 * date. It also builds two grids, one of chosen abilities and one of student avatars, and each
 * grid ends in a sentinel "add" cell that opens a picker activity. Picker results come back
 * through onActivityResult and replace the grid data. onClick validates the form and starts the
 * run or deleteRun Runnable on a new thread; these call Class_Json and report back through
 * numbered handler messages that show toasts, set the Trainer_Syllabus_Course2 refresh flag and
 * close screens.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CustomAdapter;
import com.example.wangqiuhui.enity.Ability;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.enity.Syllabus_Kill;
import com.example.wangqiuhui.enity.Venues;
import com.example.wangqiuhui.ui.CircleImageView;
import com.example.wangqiuhui.ui.MyGridView;
import com.example.wangqiuhui.ui.Pop_Syllabus_Date2;
import com.example.wangqiuhui.ui.Pop_Syllabus_Remind2;
import com.example.wangqiuhui.ui.Pop_Syllabus_Sex;
import com.example.wangqiuhui.ui.Pop_Syllabus_Time2;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Trainer_Syllabus_Add_2 extends Activity implements View.OnClickListener {
    private TextView syllabus_add_date1;
    private TextView syllabus_add_date2;
    private TextView syllabus_add_time1;
    private TextView syllabus_add_time2;
    private TextView syllabus_add_coachtime;
    private TextView syllabus_add_studenttime;
    private TextView syllabus_add_pay;
    private EditText syllabus_add_curriculum;
    private EditText syllabus_add_curPrice;
    private EditText syllabus_add_address;
    private ImageView syllabus_add_ok;
    private ImageView syllabus_add_back;
    private RelativeLayout syllabus_add_view;

    private RelativeLayout syllabus_add_paytype_relative;
    private TextView syllabus_paytype_type;

    private MyGridView syllabus_add_studentGrid;
    private MyGridView syllabus_add_curGrid;
    private ScrollView syllabus_add_scroll;
    private RelativeLayout syllabus_add_head;
    private TextView syllabus_add_title;
    /**
     * Order matters here: initView must bind the views before the mode branch writes text into
     * them, and the edit branch fills listCur and list_student before the sentinel cells are
     * appended and the adapters are built.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer__syllabus__add_2);
        // Relaxes the main thread's StrictMode policy so that no thread-policy violations are
        // flagged for this process's UI thread.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        SysApplication.getInstance().addActivity(this);
        trainer_syllabus_course2 = new Trainer_Syllabus_Course2();
        int screenWhit = ScreenUtils.getScreenWidth(this);
        initView();
        Intent intent = this.getIntent();
        sign = intent.getStringExtra("SIGN");
        queue = Volley.newRequestQueue(this);
        imgLoader = new ImageLoader(queue, new BitmapCache());
        // The two item layouts are inflated only to borrow their LayoutParams objects; these are
        // resized below and then shared by every cell that the grid adapters' convert methods lay
        // out.
        paramsStu = getLayoutInflater().inflate(R.layout.syllabus_addstudent, null).findViewById(R.id.syll_stuadd_item).getLayoutParams();
        paramsCur = getLayoutInflater().inflate(R.layout.syllabus_addcur, null).findViewById(R.id.syll_curadd_item).getLayoutParams();
        // Four ability cells per row after 20 px of margin: on a 1080 px wide screen each cell is
        // (1080 - 20) / 4 = 265 px square.
        paramsCur.width = (screenWhit - 20) / 4;
        paramsCur.height = ((screenWhit - 20) / 4);
        // Student avatars are a fifth of the screen width (1080 / 5 = 216 px), and the same value
        // caps the decoded bitmap size in the image request.
        int stuHeadWhit = screenWhit / 5;
        paramsStu.width = stuHeadWhit;
        paramsStu.height = stuHeadWhit;
        // 提醒时间、是否已付
        repeat = getResources().getStringArray(R.array.repeat);
        pay = getResources().getStringArray(R.array.pay);
        payType = getResources().getStringArray(R.array.paytype);
        // Three modes: a new course at a slot picked on the course screen (date and times come
        // from extras, with the duration fixed at 1 hour), edit of an existing Course, or a new
        // course on today's date.
        if ("TRAINER_SYLLABUS_COURSEFRAGMENT2".equals(sign)) {
            date = intent.getStringExtra("DATE");
            syllabus_add_title.setText("创建课程");
            // 时间栏初始化
            syllabus_add_time1.setText(intent.getStringExtra("STARTIME") + "-"
                    + intent.getStringExtra("ENDTIME"));
            syllabus_add_time2.setText(1 + "小时");
        } else if ("TRAINER_SYLLABUS_SUCCESSCREATED".equals(sign)) {
            // The delete button is made visible only in edit mode, so deleteRun can only be
            // reached when course is set.
            syllabus_add_delete.setVisibility(View.VISIBLE);
            syllabus_add_title.setText("修改课程");
            course = (Course) intent.getSerializableExtra("COURSE");
            Log.i("------跳转修改课程", "---" + course.toString());
            date = course.course_date;
            // 时间
            syllabus_add_time1.setText(course.start_time + "-" + course.end_time);
            // Duration counts whole hours from the first two characters of each time: start
            // "09:30" and end "11:00" give 11 - 9 = 2 hours, and the minutes are ignored.
            syllabus_add_time2
                    .setText((Integer.valueOf(course.end_time.substring(0, 2)
                            .toString())
                            - Integer.valueOf(course.start_time.substring(0, 2)
                            .toString()))
                            + "小时");
            // 课程标题
            syllabus_add_curriculum.setText(course.course_title);
            // 教练提醒时间
            if ("0".equals(course.warn_time_coach)) {
                syllabus_add_coachtime.setText("不提醒");
            } else {
                syllabus_add_coachtime
                        .setText("提前" + course.warn_time_coach + "小时");
            }
            // 学员提前时间
            if ("0".equals(course.warn_time_stu) || "".equals(course.warn_time_stu)) {
                syllabus_add_studenttime.setText("不提醒");
            } else {
                syllabus_add_studenttime.setText("提前" + course.warn_time_stu
                        + "小时");
            }
            // 课程价格
            syllabus_add_curPrice.setText(course.course_price);
            // 是否已付
            if ("0".equals(course.is_paid)) {
                syllabus_add_pay.setText("已付");
            } else {
                syllabus_add_pay.setText("未付");
            }
            // 地点
            syllabus_add_address.setText(course.site_name);
            // 组织课程的学员，在GridView上
            list_student = course.listStudent;
            // 技能值初始化
            listCur = course.listAbility;
            // Splits the course's abilities into up to five groups by matching parent_id against
            // the five literal ids; an ability whose parent_id matches none of them is dropped
            // from syllabus_kills but stays in listCur.
            int curLen = listCur.size();
            // 将获取的所有能力分类
            Syllabus_Kill syllabus_Kill1 = null;
            Syllabus_Kill syllabus_Kill2 = null;
            Syllabus_Kill syllabus_Kill3 = null;
            Syllabus_Kill syllabus_Kill4 = null;
            Syllabus_Kill syllabus_Kill5 = null;
            for (int j = 0; j < curLen; j++) {
                Ability ability = listCur.get(j);
                String parent_id = ability.parent_id;
                if (parent_id.equals("10001")) {
                    if (syllabus_Kill1 == null) {
                        syllabus_Kill1 = new Syllabus_Kill();
                    }
                    syllabus_Kill1.parent_id = parent_id;
                    syllabus_Kill1.items.add(ability);
                } else if (parent_id.equals("10002")) {
                    if (syllabus_Kill2 == null) {
                        syllabus_Kill2 = new Syllabus_Kill();
                    }
                    syllabus_Kill2.parent_id = parent_id;
                    syllabus_Kill2.items.add(ability);
                } else if (parent_id.equals("10003")) {
                    if (syllabus_Kill3 == null) {
                        syllabus_Kill3 = new Syllabus_Kill();
                    }
                    syllabus_Kill3.parent_id = parent_id;
                    syllabus_Kill3.items.add(ability);
                } else if (parent_id.equals("10004")) {
                    if (syllabus_Kill4 == null) {
                        syllabus_Kill4 = new Syllabus_Kill();
                    }
                    syllabus_Kill4.parent_id = parent_id;
                    syllabus_Kill4.items.add(ability);
                } else if (parent_id.equals("10005")) {
                    if (syllabus_Kill5 == null) {
                        syllabus_Kill5 = new Syllabus_Kill();
                    }
                    syllabus_Kill5.parent_id = parent_id;
                    syllabus_Kill5.items.add(ability);
                }
            }
            // Groups are appended in id order, not in the order the abilities came in, and empty
            // groups are skipped.
            if (syllabus_Kill1 != null)
                syllabus_kills.add(syllabus_Kill1);
            if (syllabus_Kill2 != null)
                syllabus_kills.add(syllabus_Kill2);
            if (syllabus_Kill3 != null)
                syllabus_kills.add(syllabus_Kill3);
            if (syllabus_Kill4 != null)
                syllabus_kills.add(syllabus_Kill4);
            if (syllabus_Kill5 != null)
                syllabus_kills.add(syllabus_Kill5);
            // 判断是否有支付方式
            syllabus_paytype_type.getText().toString();
            // Any pay_type other than "0" or "1" leaves the label as the layout set it, and the OK
            // check may then ask the user to choose one.
            if ("0".equals(course.pay_type)) {
                syllabus_paytype_type.setText("全额制付款");
            } else if ("1".equals(course.pay_type)) {
                syllabus_paytype_type.setText("AA制付款");
            }
        } else {
            // In the default mode the time fields keep their layout text; only the date is set,
            // from ScreenUtils.GetDate.
            syllabus_add_title.setText("创建课程");
            date = ScreenUtils.GetDate().toString();
        }
        // date must be "YYYY-MM-DD": substring(8, 10) gives the day for date1, and substring(0, 7)
        // becomes "YYYY年MM" plus "月" for date2, followed by non-breaking spaces and the weekday;
        // run later parses these two labels back into a date.
        syllabus_add_date1.setText(date.substring(8, 10) + "日");
        syllabus_add_date2.setText(Html.fromHtml(date.substring(0, 7)
                .toString().replace("-", "年")
                + "月&nbsp;&nbsp;&nbsp;"
                + "星期"
                + ScreenUtils.getWeek(date)));
        // 技能值栏
        listCur.add(new Ability(true));
        syllabus_add_curGrid = (MyGridView) findViewById(R.id.syllabus_add_curGrid);
        curGridadater = new CustomAdapter<Ability>(this, listCur,
                R.layout.syllabus_addcur) {
            @SuppressLint("NewApi")
            @Override
            public void convert(CustomHoldView helper, Ability item,
                                int position) {
                TextView curtv = helper.getView(R.id.syll_curadd_item);
                curtv.setLayoutParams(paramsCur);
                // The sentinel cell shows the add icon and opens the skill picker; other cells
                // show the ability name and are not clickable.
                if (item.lastOne) {
                    curtv.setBackground((getResources()
                            .getDrawable(R.drawable.addcur)));
                    curtv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            Intent s = new Intent(Trainer_Syllabus_Add_2.this,
                                    Trainer_Syllabus_Skill.class);
                            // Sends the current grouped selection so the picker starts from what
                            // is already chosen; the reply arrives in onActivityResult under
                            // SKILL_CHOOSE.
                            s.putExtra("Syllabus_Skill",
                                    (Serializable) syllabus_kills);
                            startActivityForResult(s, SKILL_CHOOSE);
                        }
                    });
                    curtv.setText("");
                } else {
                    curtv.setBackground((getResources()
                            .getDrawable(R.drawable.addcur_itembg)));
                    curtv.setClickable(false);
                    curtv.setText((item.ability_name));
                }
            }
        };
        syllabus_add_curGrid.setAdapter(curGridadater);

        // 学员添加项
        list_student.add(new Club_Student(true));
        syllabus_add_studentGrid = (MyGridView) findViewById(R.id.syllabus_add_studentGrid);
        stuGridadater = new CustomAdapter<Club_Student>(this, list_student,
                R.layout.syllabus_addstudent) {
            @SuppressLint("NewApi")
            @Override
            public void convert(CustomHoldView helper, Club_Student item,
                                int position) {
                CircleImageView headimg = helper
                        .getView(R.id.syll_stuadd_item);
                headimg.setLayoutParams(paramsStu);
                if (item.is_lastone) {
                    headimg.setImageResource(R.drawable.addstu);
                    headimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Drops the sentinel, which must be the last element, before sending
                            // the list, so the picker receives only real students;
                            // onActivityResult adds it back on both the OK and the cancel path.
                            list_student.remove(list_student.size() - 1);
                            Intent intent = new Intent(
                                    Trainer_Syllabus_Add_2.this,
                                    Trainer_Syllabus_Student2.class);
                            intent.putExtra("SIGN", "TRAINER_SYLLABUS_ADD_2");
                            intent.putExtra("type", true);
                            intent.putExtra("/sdcard/myImage/",
                                    (Serializable) list_student);
                            startActivityForResult(intent, STUDENT_ADD);
                        }
                    });
                } else {
                    // Loads the avatar by appending head_portrait to a fixed upload URL, shows the
                    // placeholder drawable while it loads and on error, and limits decoding to
                    // stuHeadWhit square.
                    imgLoader
                            .get("http://203.0.113.10:18180/ImagesUpload/upload"
                                            + item.head_portrait,
                                    ImageLoader
                                            .getImageListener(headimg,
                                                    R.drawable.mrtp100px,
                                                    R.drawable.mrtp100px),
                                    stuHeadWhit, stuHeadWhit);
                    headimg.setClickable(false);
                }
                stuGridadater.notifyDataSetChanged();
            }
        };
        syllabus_add_studentGrid.setAdapter(stuGridadater);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.syllabus_add_back:
                finish();
                break;
            case R.id.syllabus_add_ok:
                // Checks run in order and only the first failure is shown: empty title, then
                // missing pay type when list_student holds a real student (size 2 means one
                // student plus the sentinel), then empty address.
                if ("".equals(syllabus_add_curriculum.getText().toString()
                        .trim())) {
                    Toast.makeText(this, "课程名称不能为空！", 300).show();
                } else if (list_student != null
                        && list_student.size() > 1
                        && "".equals(syllabus_paytype_type.getText().toString()
                        .trim())) {
                    Toast.makeText(this, "请选择支付形式", 400).show();
                } else if ("".equals(syllabus_add_address.getText().toString()
                        .trim())) {
                    Toast.makeText(this, "请选择地点", 400).show();
                } else {
                    // The create or update call runs off the UI thread, and its outcome comes back
                    // as a handler message.
                    new Thread(run).start();
                }
                break;
            case R.id.syllabus_add_date1:
                Showpopup_date();
                break;
            case R.id.syllabus_add_time1:
                Showpopup_time();
                break;
            case R.id.syllabus_add_coachtime:
                Showpopup(syllabus_add_coachtime, repeat, 0, null, false);
                break;
            case R.id.syllabus_add_studenttime:
                Showpopup(syllabus_add_studenttime, repeat, 0, null, false);
                break;
            case R.id.syllabus_add_pay:
                Showpopup(syllabus_add_pay, pay, 0, null, false);
                break;
            case R.id.syllabus_add_paytype_relative:
                Showpopup(syllabus_paytype_type, payType, 0, null, false);
                break;
            case R.id.syllabus_add_delete:
                // Deletion runs on a worker thread and reports back as message 7 or 8.
                new Thread(deleteRun).start();
                break;
            default:
                break;
        }
    }

    /**
     * Message codes sent by the Runnables: 0 and 1 are create failure and success, 3 and 4 are
     * venues found or none, 5 and 6 are update success and failure, and 7 and 8 are delete success
     * and failure.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Toast.makeText(Trainer_Syllabus_Add_2.this, "创建课程表失败！",
                        300).show();
            } else if (msg.what == 1) {// 创建课程表成功
                Trainer_Syllabus_Course2.isMainIn = true;// 将"刷新标识"改为true
                Toast.makeText(Trainer_Syllabus_Add_2.this, "创建课程表成功！",
                        300).show();
                Intent intent = new Intent(Trainer_Syllabus_Add_2.this,
                        Trainer_Syllabus_SuccessCreated.class);
                intent.putExtra("SIGN", "TRAINER_SYLLABUS_ADD_2");
                // course here is the one run assigned from InsertCourseInfo, whose course_id was
                // checked before message 1 was sent.
                intent.putExtra("COURSEID", course.course_id);
                startActivity(intent);
                finish();
            } else if (msg.what == 3) {
                // Copies the venue names into strAdress, keeping the same order as listVenues.
                int lenVenues = listVenues.size();
                strAdress = new String[lenVenues];
                for (int i = 0; i < lenVenues; i++) {
                    strAdress[i] = listVenues.get(i).venues_name;
                }
            } else if (msg.what == 4) {

            } else if (msg.what == 5) {
                Trainer_Syllabus_Course2.isMainIn = true;// 将"刷新标识"改为true
                Toast.makeText(Trainer_Syllabus_Add_2.this, "修改课程成功！",
                        300).show();
                // Clears the static reference to the success screen after an edit has been saved.
                SysApplication.trainer_syllabus_successcreated = null;
                finish();
            } else if (msg.what == 6) {
                Toast.makeText(Trainer_Syllabus_Add_2.this, "修改课程失败！",
                        300).show();
            } else if (msg.what == 7) {// 修改课程删除成功
                Trainer_Syllabus_Course2.isMainIn = true;// 将"刷新标识"改为true
                Toast.makeText(Trainer_Syllabus_Add_2.this, "删除课程成功！",
                        300).show();
                // Closes the success screen held in SysApplication as well as this one, so the
                // user does not return to the deleted course.
                SysApplication.trainer_syllabus_successcreated.finish();
                finish();
            } else if (msg.what == 8) {
                Toast.makeText(Trainer_Syllabus_Add_2.this, "删除课程失败！",
                        300).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(run);
    }

    /**
     * Request codes for the two picker activities, matched in onActivityResult.
     */
    private static final int STUDENT_ADD = 1;
    private static final int SKILL_CHOOSE = 2;
    CustomAdapter<Club_Student> stuGridadater;
    CustomAdapter<Ability> curGridadater;
    ImageLoader imgLoader;
    RequestQueue queue;
    String[] repeat;
    String[] pay;
    String[] payType;
    ViewGroup.LayoutParams paramsStu;
    ViewGroup.LayoutParams paramsCur;
    Trainer_Syllabus_Course2 trainer_syllabus_course2;

    /**
     * On RESULT_OK each grid's data is replaced with the picker's reply plus a new sentinel; a
     * cancelled student pick only restores the sentinel that the click removed, and a cancelled
     * skill pick changes nothing because its sentinel was never removed.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SKILL_CHOOSE) {
                syllabus_kills = (List<Syllabus_Kill>) data
                        .getSerializableExtra("KEY_SKILL");
                List<Ability> itemlist = new ArrayList<Ability>();
                if (syllabus_kills != null) {
                    int lenSkill = syllabus_kills.size();
                    for (int i = 0; i < lenSkill; i++) {
                        // Each group's items are inserted at the front, so the groups end up in
                        // reverse order: groups A = [a1, a2] and B = [b1] give [b1, a1, a2],
                        // followed by the sentinel.
                        itemlist.addAll(0, syllabus_kills.get(i).items);
                    }
                    itemlist.add(new Ability(true));
                    // Only the adapter's data is replaced; listCur itself is not updated, while
                    // syllabus_kills now holds the picker's groups for the next pick.
                    curGridadater.resetData(itemlist);
                }
            } else if (requestCode == STUDENT_ADD) {
                // The returned list replaces list_student, so later validation and saving use the
                // picker's selection.
                list_student = (List<Club_Student>) data
                        .getSerializableExtra("STUDENT");
                Log.i("-------选择的学员", list_student.toString());
                list_student.add(new Club_Student(true));
                stuGridadater.resetData(list_student);
            }
        } else if (requestCode == STUDENT_ADD) {
            // Re-adds the sentinel removed when the add cell was tapped, so the grid keeps its add
            // cell.
            list_student.add(new Club_Student(true));
            stuGridadater.resetData(list_student);
        }

    }

    private Pop_Syllabus_Date2 pop_syllabus_date;

    private Pop_Syllabus_Time2 pop_syllabus_time = null;
    private Pop_Syllabus_Remind2 popupWindows = null;
    private Pop_Syllabus_Sex pop_address = null;

    /**
     * Abilities grouped by parent_id; filled in edit mode or from the skill picker and sent to the
     * picker on each add tap.
     */
    private List<Syllabus_Kill> syllabus_kills = new ArrayList<Syllabus_Kill>();
    /**
     * Ability grid data in edit mode, ending with the sentinel cell.
     */
    List<Ability> listCur = new ArrayList<Ability>();
    /**
     * Selected students plus a trailing sentinel cell; it is also sent to the server, through run,
     * from a worker thread.
     */
    private List<Club_Student> list_student = new ArrayList<Club_Student>();
    // 从服务器获取数据存入Venues[]
    List<Venues> listVenues = null;
    /**
     * Venue names built by message 3 from listVenues, which runAddress fills.
     */
    String[] strAdress = new String[] {};
    /**
     * Date the form opens with, as "YYYY-MM-DD".
     */
    String date = "";
    /**
     * Holds the edited course in edit mode, or the course returned by InsertCourseInfo after a
     * create.
     */
    Course course = null;
    /**
     * Mode flag from the SIGN extra; run checks it again to choose between update and insert.
     */
    String sign = "";
    /**
     * Server reply string shared by deleteRun and run; only "succeed" counts as success.
     */
    String result = "";
    Runnable deleteRun = new Runnable() {

        @Override
        public void run() {
            // Deletes by the edited course's id and the stored user id, then reports message 7 or
            // 8.
            result = Class_Json.DeleteCourseInfo(course.course_id,
                    SPFUtil.getUser_id(Trainer_Syllabus_Add_2.this));
            if ("succeed".equals(result)) {
                handler.sendEmptyMessage(7);
            } else {
                handler.sendEmptyMessage(8);
            }

        }
    };
    // 创建或修改课程表
    Runnable run = new Runnable() {

        @Override
        public void run() {
            // Runs on a worker thread but reads the form's current view text, so the values sent
            // are those on screen when OK was tapped.
            String address = syllabus_add_address.getText().toString().trim();
            // Rebuilds the date from the two labels: date2 "YYYY年MM月..." has its first 8
            // characters kept ("YYYY年MM月"), date1 "DD日" gives "DD", and the replaces below turn
            // "YYYY年MM月DD" into "YYYY-MM-DD"; this local shadows the date field.
            String date = syllabus_add_date2.getText().toString()
                    .substring(0, 8)
                    + syllabus_add_date1.getText().toString().substring(0, 2);

            String time = syllabus_add_time1.getText().toString();
            String payed = syllabus_add_pay.getText().toString();
            // Any label other than paid, including an empty one, is sent as "1".
            if ("已付".equals(payed)) {
                payed = "0";
            } else {
                payed = "1";
            }
            // The two known labels become "0" and "1"; any other text, such as an empty label when
            // there are no students, is sent unchanged.
            String pay_type = syllabus_paytype_type.getText().toString();
            if ("全额制付款".equals(pay_type)) {
                pay_type = "0";
            } else if ("AA制付款".equals(pay_type)) {
                pay_type = "1";
            }

            // Edit mode updates the existing course by id; the other two modes insert a new one.
            if ("TRAINER_SYLLABUS_SUCCESSCREATED".equals(sign)) {
                // time is "HH:MM-HH:MM", so substring(0, 5) is the start and substring(6, 11) the
                // end, for example "09:00-10:00" gives "09:00" and "10:00".
                result = Class_Json
                        .UpdateCourseInfoNew(
                                course.course_id,
                                SPFUtil.getUser_id(Trainer_Syllabus_Add_2.this),
                                syllabus_add_curriculum.getText().toString(),
                                time.substring(0, 5), time.substring(6, 11),
                                syllabus_add_curPrice.getText().toString(),
                                address,
                                ScreenUtils
                                        .getRemindTime(syllabus_add_coachtime
                                                .getText().toString()),
                                ScreenUtils
                                        .getRemindTime(syllabus_add_studenttime
                                                .getText().toString()), date
                                        .replace("年", "-").replace("月", "-"),
                                list_student, curGridadater.getListContent(),
                                payed, pay_type);
                if ("succeed".equals(result)) {
                    handler.sendEmptyMessage(5);
                } else {
                    handler.sendEmptyMessage(6);
                }
            } else {
                date = date.replace("年", "-").replace("月", "-");
                // Assigns the course field, which handler message 1 reads; a null course, an empty
                // id or the text "null" as the id counts as failure.
                course = Class_Json.InsertCourseInfo(
                        SPFUtil.getUser_id(Trainer_Syllabus_Add_2.this),
                        syllabus_add_curriculum.getText().toString(),
                        time.substring(0, 5), time.substring(6, 11),
                        syllabus_add_curPrice.getText().toString(), address,
                        ScreenUtils.getRemindTime(syllabus_add_coachtime
                                .getText().toString()),
                        ScreenUtils.getRemindTime(syllabus_add_studenttime
                                .getText().toString()), date, list_student,
                        curGridadater.getListContent(), payed, pay_type);
                if (course != null && !"".equals(course.course_id)
                        && !"null".equals(course.course_id)) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }
    };
    /**
     * Fetches the venue list and reports message 3 when it is non-empty, or 4 otherwise.
     */
    Runnable runAddress = new Runnable() {

        @Override
        public void run() {
            listVenues = Class_Json.QueryVenuesList();
            if (listVenues != null && listVenues.size() > 0) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(4);
            }

        }
    };

    /**
     * Each call builds a new popup and hands it the date labels and the "年--月--日" format string.
     */
    public void Showpopup_date() {
        pop_syllabus_date = new Pop_Syllabus_Date2(Trainer_Syllabus_Add_2.this,
                syllabus_add_head, syllabus_add_view, "年--月--日",
                syllabus_add_date2, syllabus_add_date1, true);
    }

    /**
     * Each call builds a new time popup and hands it the time and duration labels.
     */
    public void Showpopup_time() {
        pop_syllabus_time = new Pop_Syllabus_Time2(Trainer_Syllabus_Add_2.this,
                syllabus_add_head, syllabus_add_view, syllabus_add_time1,
                syllabus_add_time2);
    }

    /**
     * Shared chooser for reminder, paid and pay-type labels, which hands the target label and its
     * option array to Pop_Syllabus_Remind2; every call in this screen passes 0, null and false for
     * the last three arguments.
     */
    public void Showpopup(TextView textView, String[] re, int a,
                          Ability has, boolean s) {
        popupWindows = new Pop_Syllabus_Remind2(
                Trainer_Syllabus_Add_2.this, syllabus_add_head, syllabus_add_view,
                textView, re, a, has, s);
    }

    /**
     * Binds the views and registers this activity as the click handler for every control that
     * onClick switches on, so a new clickable control needs both a listener here and a case there.
     */
    public void initView() {

        syllabus_add_ok = (ImageView) findViewById(R.id.syllabus_add_ok);
        syllabus_add_ok.setOnClickListener(this);

        syllabus_add_back = (ImageView) findViewById(R.id.syllabus_add_back);
        syllabus_add_back.setOnClickListener(this);
        syllabus_add_view = (RelativeLayout) findViewById(R.id.syllabus_add_view);
        syllabus_add_head = (RelativeLayout) findViewById(R.id.syllabus_add_head);
        syllabus_add_title = (TextView) findViewById(R.id.syllabus_add_title);

        syllabus_add_date1 = (TextView) findViewById(R.id.syllabus_add_date1);
        syllabus_add_date1.setOnClickListener(this);

        syllabus_add_date2 = (TextView) findViewById(R.id.syllabus_add_date2);

        syllabus_add_time1 = (TextView) findViewById(R.id.syllabus_add_time1);
        syllabus_add_time1.setOnClickListener(this);
        syllabus_add_time2 = (TextView) findViewById(R.id.syllabus_add_time2);
        syllabus_add_coachtime = (TextView) findViewById(R.id.syllabus_add_coachtime);
        syllabus_add_coachtime.setOnClickListener(this);
        syllabus_add_studenttime = (TextView) findViewById(R.id.syllabus_add_studenttime);
        syllabus_add_studenttime.setOnClickListener(this);
        syllabus_add_pay = (TextView) findViewById(R.id.syllabus_add_pay);
        syllabus_add_pay.setOnClickListener(this);
        syllabus_add_pay.setTextColor(Color.RED);

        syllabus_add_curriculum = (EditText) findViewById(R.id.syllabus_add_curriculum);
        syllabus_add_curPrice = (EditText) findViewById(R.id.syllabus_add_curPrice);
        syllabus_add_address = (EditText) findViewById(R.id.syllabus_add_address);
        syllabus_add_scroll = (ScrollView) findViewById(R.id.syllabus_add_scroll);
        syllabus_add_paytype_relative = (RelativeLayout) findViewById(R.id.syllabus_add_paytype_relative);
        syllabus_add_paytype_relative.setOnClickListener(this);
        syllabus_paytype_type = (TextView) findViewById(R.id.syllabus_paytype_type);
        // 修改时，删除按钮
        syllabus_add_delete = (TextView) findViewById(R.id.syllabus_add_delete);
        syllabus_add_delete.setOnClickListener(this);
    }


    private TextView syllabus_add_delete;

}
