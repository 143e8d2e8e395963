/*
 * Shows a club's students in a grid, loaded on a background thread, in one of two modes chosen by
 * the "SIGN" extra. In "TRAINER_SYLLABUS_ADD_2" mode each cell carries a tick that a tap toggles,
 * and both the ok button and the back button return the ticked students under "STUDENT". In
 * "TRAINER_SYLLABUS_COURSE2" mode the ok button is hidden and a tap opens Student_Data_Statistics
 * for that student. The worker runnable fills listStu through Class_Json.newQuery_Student, passing
 * the incoming selection along. It then sends handler 0 to build the grid or 1 to show the empty
 * view. listStu is written by the worker and then read and edited on the main thread once the
 * message arrives.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garnetix.koqeeC.R;
import com.garnetix.koqeeC.annotation.ContentView;
import com.garnetix.koqeeC.annotation.OnClick;
import com.example.wangqiuhui.adapter.CustomAdapter;
import com.example.wangqiuhui.enity.Club_Student;
import com.example.wangqiuhui.utils.BitmapCache;
import com.example.wangqiuhui.utils.Class_Json;
import com.example.wangqiuhui.utils.CustomHoldView;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_carnival_addstudent)
public class CarnivalAddStudent extends BaseActivity {

    private ImageView syllabus_stu_back;
    private TextView syllabus_stu_ok;
    private GridView syllabus_stu_grid;
    private LinearLayout syllabus_stu_null;
    
    /**
     * Built in handleMessage only after the worker delivers a non-empty list.
     */
    CustomAdapter<Club_Student> adapter;
    /**
     * A single layout params object, sized to headRadius, that is shared by every head image.
     */
    ViewGroup.LayoutParams params;
    RequestQueue queue;
    ImageLoader imgLoader;
    /**
     * Side length in pixels of each square head image.
     */
    int headRadius = 0;
    
    //从上一个页面点击过来的
    String sign = "";
    /** 上个界面传过来的选中的学员列表*/
    private List<Club_Student> list_student = new ArrayList<Club_Student>();
    /** 所有学员列表*/
    private List<Club_Student> listStu = new ArrayList<Club_Student>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        sign = intent.getStringExtra("SIGN");
        
        // For example, a 1080 px wide screen gives (1080 - 30) / 2.5 = 420; the cast truncates any
        // fraction.
        headRadius = (int)((ScreenUtils.getScreenWidth(this)-30)/2.5);
        // An item layout is inflated only to borrow its head view's layout params. That object is
        // resized here and then set on every cell's head image in convert.
        View convertView = getLayoutInflater().inflate(R.layout.syllabus_student2_item, null);
        View headimg = convertView.findViewById(R.id.syllabus_itemStu_head);
        params = headimg.getLayoutParams();
        params.width = headRadius;
        params.height = headRadius;
        // One Volley queue and image loader per activity, with BitmapCache holding decoded
        // bitmaps.
        queue = Volley.newRequestQueue(this);
        imgLoader = new ImageLoader(queue, new BitmapCache());
        
        syllabus_stu_null = (LinearLayout)findViewById(R.id.syllabus_stu_null);
        syllabus_stu_back = (ImageView)findViewById(R.id.syllabus_stu_back);
        syllabus_stu_ok = (TextView)findViewById(R.id.syllabus_stu_ok);
        syllabus_stu_grid = (GridView)findViewById(R.id.syllabus_stu_grid);
        
        if ("TRAINER_SYLLABUS_ADD_2".equals(sign)) {
            // In add mode the earlier selection arrives under the extra key "/sdcard/myImage/" and
            // is later passed to the student query.
            list_student = (List<Club_Student>) intent.getSerializableExtra("/sdcard/myImage/");
            syllabus_stu_ok.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Rebuilds list_student from the ticks in listStu. For example, with five
                    // students where the 2nd and 4th are ticked, it returns those two in grid
                    // order. If listStu is null or empty, the incoming list is returned unchanged.
                    if (listStu != null && listStu.size()>0) {
                        int lengthStu =  listStu.size();
                        list_student.clear();
                        for (int i = 0; i < lengthStu; i++) {
                            Club_Student stu = listStu.get(i);
                            if (stu.is_check) {
                                list_student.add(stu);
                            }
                        }
                    }
                    
                    intent.putExtra("STUDENT", (Serializable)list_student);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }else if ("TRAINER_SYLLABUS_COURSE2".equals(sign)) {
            // In course mode there is nothing to confirm, so the ok button is removed from the
            // layout.
            syllabus_stu_ok.setVisibility(View.GONE);
        }
        
        // The network query runs off the main thread, and its outcome comes back through handler.
        new Thread(run).start();
    }
    
    /**
     * Bound to the back image through the OnClick annotation.
     */
    @OnClick({R.id.syllabus_stu_back})
    public void onclick(View v) {
        switch (v.getId()) {
        case R.id.syllabus_stu_back:
            Intent intent = new Intent();
            // Uses the same rebuild as the ok button, so leaving by back also returns the current
            // ticks, in either mode.
            if (listStu != null && listStu.size()>0) {
                int lengthStu =  listStu.size();
                list_student.clear();
                for (int i = 0; i < lengthStu; i++) {
                    Club_Student stu = listStu.get(i);
                    if (stu.is_check) {
                        list_student.add(stu);
                    }
                }
            }
            
            intent.putExtra("STUDENT", (Serializable)list_student);
            setResult(RESULT_OK, intent);
            finish();
            break;
        }
    }
    
    /**
     * Created on the main thread, so handleMessage runs there and may touch views.
     */
    private Handler handler = new Handler(){
        
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 0:
                //后台获取到学员列表
                adapter = new CustomAdapter<Club_Student>(CarnivalAddStudent.this, listStu,
                        R.layout.carnival_student_item){

                    @Override
                    public void convert(CustomHoldView helper, Club_Student item, int position) {
                        // Rank is shown with a suffix; for example, rank 3 becomes "3级".
                        helper.setText(R.id.syllabus_itemStu_leave, item.rank+"级");
                        // Both branches set the background and the marker visibility, because cell
                        // views are reused for other students.
                        if (item.is_official) {
                            helper.setBackground(R.id.syllabus_itemStu_leave, R.drawable.leave_bg1);
                            helper.getView(R.id.syllabus_itemStu_official).setVisibility(View.VISIBLE);
                        }else {
                            helper.setBackground(R.id.syllabus_itemStu_leave, R.drawable.leave_bg2);
                            helper.getView(R.id.syllabus_itemStu_official).setVisibility(View.GONE);
                        }
                        // The tick icon appears only in add mode, and it shows the current
                        // is_check value.
                        if ("TRAINER_SYLLABUS_ADD_2".equals(sign)) {
                            helper.getView(R.id.syllabus_itemStu_select).setVisibility(View.VISIBLE);
                            if (item.is_check) {
                                helper.setImageResource(R.id.syllabus_itemStu_select, R.drawable.syllabus_addstu_selected);
                            }else {
                                helper.setImageResource(R.id.syllabus_itemStu_select, R.drawable.syllabus_addstu_select);
                            }
                        }else {
                          helper.getView(R.id.syllabus_itemStu_select).setVisibility(View.GONE);
                        }
                        
                        TextView tvName = (TextView)helper.getView(R.id.syllabus_itemStu_name);
                        tvName.setText(item.real_name);
                        // Sex "0" shows the nan icon and "1" shows the nv icon. Any other value
                        // clears the icon so a reused cell does not keep the previous one.
                        // setBounds is needed because setCompoundDrawables uses the drawable's
                        // bounds as given.
                        if ("0".equals(item.sex)) {
                        	 Drawable sex = getResources().getDrawable(R.drawable.nan);  
                        	 sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight()); 
                             tvName.setCompoundDrawables(null,null, sex, null);  
                       
                        }else if ("1".equals(item.sex)) {
                        	Drawable sex = getResources().getDrawable(R.drawable.nv);  
                       	 	sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
                       	 	tvName.setCompoundDrawables(null,null, sex, null);
                        }else {
                        	tvName.setCompoundDrawables(null,null, null, null);
                        }
                        
                        // A null, empty or literal "null" value is shown as zero years, "球龄：0年".
                        if (item.play_years == null || "".equals(item.play_years) || "null".equals(item.play_years)) {
                            helper.setText(R.id.syllabus_itemStu_veteran, "球龄："+"0"+"年");
                        }else {
                            helper.setText(R.id.syllabus_itemStu_veteran, "球龄："+item.play_years+"年");
                        }
                        
                        ImageView headimg = (ImageView)helper.getView(R.id.syllabus_itemStu_head);
                        // Applying the shared params makes every head image headRadius wide and
                        // high.
                        headimg.setLayoutParams(params);
                        // The image URL is a fixed prefix followed by head_portrait. The default
                        // picture shows while loading and on error, and headRadius caps the
                        // decoded bitmap's width and height.
                        imgLoader.get("http://203.0.113.10:18180/ImagesUpload/upload"+item.head_portrait, ImageLoader.getImageListener(headimg, R.drawable.mrtp100px, R.drawable.mrtp100px),headRadius,headRadius);
                    }
                };
                syllabus_stu_grid.setAdapter(adapter);
                syllabus_stu_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
                                // position indexes listStu directly, because the adapter is built
                                // over that same list.
                                if ("TRAINER_SYLLABUS_ADD_2".equals(sign)) {
                                    if (listStu.get(position).is_check) {
                                        listStu.get(position).is_check = false;
                                    }else {
                                        listStu.get(position).is_check = true;
                                    }
                                    adapter.notifyDataSetChanged();
                                }else if ("TRAINER_SYLLABUS_COURSE2".equals(sign)){
                                	// In course mode the tapped student is passed to the
                                	// statistics screen under "STUDENT".
                                	Club_Student student = (Club_Student)parent.getAdapter().getItem(position);
                                	Intent intent = new Intent(CarnivalAddStudent.this,Student_Data_Statistics.class);
                                    intent.putExtra("STUDENT", student);
                                    startActivity(intent);
                                }
                    }
                });
                break;

            case 1:
                // Message 1 means the query gave null or an empty list. The empty view is shown
                // and no adapter is set.
                syllabus_stu_null.setVisibility(View.VISIBLE);
                break;
            }
        }
    };
    
    Runnable run = new Runnable() {
        
        @Override
        public void run() {
            Log.i("Club_Id", SPFUtil.getClub_Id(CarnivalAddStudent.this));
            // Runs on the worker thread. It reads the club id and user id from SPFUtil and
            // replaces listStu with the returned list, so the main thread must not read listStu
            // until a message arrives.
            listStu = Class_Json.newQuery_Student(SPFUtil.getClub_Id(CarnivalAddStudent.this), SPFUtil.getUser_id(CarnivalAddStudent.this),list_student);
               
                   if (listStu != null && listStu.size()>0) {
                       handler.sendEmptyMessage(0);
                   }else {
                       handler.sendEmptyMessage(1);
                   }
        }
    };
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(run);
    }
}
