/*
 * Shows a trainer's course schedule one day at a time, with a seven-day date row above a swipeable
 * pager of course-list pages. The starting date comes from the "data" intent extra. Week turns
 * that date into a year, a month and a 1-based week row of that month, and getCurrent rolls the
 * week row over month borders. A left or right swipe moves the selection one day forward or back
 * and rebuilds the DateAdapter and the grid. Tapping a date moves the pager by the column
 * distance. Each change updates both date labels and the data field, then starts
 * ScreenUtils.PageTask to fill the shown page's list and the price label.
 */
package com.example.wangqiuhui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.DateAdapter;
import com.example.wangqiuhui.adapter.FragmentAdapter;
import com.example.wangqiuhui.enity.CalendarBean;
import com.example.wangqiuhui.ui.MyListView;
import com.example.wangqiuhui.ui.SlideViewpager;
import com.example.wangqiuhui.utils.DensityUtil;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

import java.util.ArrayList;

public class Trainer_Syllabus_Course extends FragmentActivity {
	private LinearLayout mtrainer_syllabus_linear = null;
    private ImageView trainer_syallabus_addke;
    private TextView tvDate ;
    /**
     * Pager of identical course pages; its current item index chooses which fragment receives
     * loaded data, and both swipes and date taps move it.
     */
    private SlideViewpager pager = null;
    /**
     * 初始化FragmentList
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Rebuilt on each swipe from currentYear, currentMonth, currentWeek, currentNum and
     * selectPostion; supplies dayNumbers and each column's year and month.
     */
    private DateAdapter dateAdapter;
    /**
     * The date row on screen; replaced by a new GridView on every swipe and on each initViewpager
     * call.
     */
    private GridView gridView = null;
    /**
     * Selected date text: first the intent extra, then the yyyy-MM-dd form of each new selection;
     * Week and initViewpager split it on '-' into year, month and day.
     */
    private String data=null;
    private TextView textView;
    /**
     * Pixel width of each weekday header cell: screen width less 20dp, divided by 7; e.g. a 1080
     * px screen at 3 px per dp gives (1080 - 60) / 7 = 145.
     */
    private int indicatorWidth = 0;
    private int year_c = 0;
    private int month_c = 0;
    private int day_c = 0;
    /**
     * 1-based week row that day_c falls in, computed in Week.
     */
    private int week_c = 0;
    private int week_num = 0;
    private int daysOfMonth = 0; // 某月的天数
    private int dayOfWeek = 0; // 某月第一天是星期几
    private int currentYear = 0;
    private int currentMonth = 0;
    /**
     * 1-based week row of the shown month; getCurrent moves to the next or previous month when it
     * leaves 1..currentNum.
     */
    private int currentWeek = 0;
    private int currentDay = 0;
    /**
     * Number of week rows in currentMonth, recomputed whenever getCurrent changes the month.
     */
    private int currentNum = 0;
    /**
     * Selected column 0..6 of the shown week; swipes step it by one and wrap into the neighbouring
     * week.
     */
    private int selectPostion = 0;
    private int weeksOfMonth = 0; // 某月的星期数

    /**
     * Created in Week, so Week must run before any method that calls into it.
     */
    private CalendarBean sc = null;
    private String[] weeks;
    private boolean isLeapyear = false; // 是否为闰年
    /**
     * Day-of-month strings for the seven columns, taken from each new DateAdapter and indexed by
     * column to build the selected date.
     */
    private String[] dayNumbers = new String[7];
    private Trainer_Syllabus_Coursefragment newfragment;
    private FragmentAdapter mAdapetr;
    private TextView price;
    private ImageView imageView;
    /**
     * 25dp in pixels, set in initFragment; every PageTask gets twice this value.
     */
    private int topmargin;
    private LinearLayout mtrainer_syllabus_grid;
    /**
     * Precondition: Date has at least three '-'-separated integer parts, year first; a null, short
     * or non-numeric value throws. It fills the month fields through getCalendar and
     * getWeeksOfMonth, then places day_c in a week row.
     */
    public  void Week(String Date){
    	  String []string1=Date.split("-");
       	  year_c = Integer.parseInt(string1[0]);
          month_c = Integer.parseInt(string1[1]);
          day_c = Integer.parseInt(string1[2]);
    
      	   currentYear = year_c;
    		currentMonth = month_c;
    		currentDay = day_c;
    		sc = new CalendarBean();
    		getCalendar(year_c, month_c);
    		week_num = getWeeksOfMonth();
    		currentNum = week_num;
    		// A month starting on day 7 has no leading partial row, so week = (day-1)/7 + 1; e.g.
    		// day 14 gives week 2.
    		if (dayOfWeek == 7)
    		{
    			week_c = (day_c - 1) / 7 + 1;
    		}
    		else
    		{
    			// Unless dayOfWeek is 7, the first row holds 7 - dayOfWeek days; e.g. dayOfWeek 3
    			// puts days 1 to 4 in week 1.
    			if (day_c <= (7 - dayOfWeek))
    			{
    				week_c = 1;
    			} 
    			else
    			{
    				// The remaining days fill whole rows after the first; with dayOfWeek 3, day 11
    				// leaves 7, an exact multiple, giving 7/7 + 1 = 2, while day 5 leaves 1,
    				// giving 1/7 + 2 = 2.
    				if (((day_c - (7 - dayOfWeek)) % 7) == 0)
    				{
    					week_c = (day_c - (7 - dayOfWeek)) / 7 + 1;
    				}
    				else
    				{
    					week_c = (day_c - (7 - dayOfWeek)) / 7 + 2;
    				}
    			}

    		}
    	currentWeek = week_c;
    	// May move into the next month, so currentYear and currentMonth can differ from year_c and
    	// month_c afterwards.
    	getCurrent();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_syllabus_course);
        SysApplication.getInstance().addActivity(this);
        //接受别的页面传递时间信息
        data=getIntent().getStringExtra("data");
       //初始化年月日信息
        initWeek();
        // The pager and date grid are built only when a connection exists; otherwise
        // ScreenUtils.ConfigureNetwork is called and the pager gets no adapter here.
        if(ScreenUtils.isNetworkConnected(this)){
        	initFragment();
        	initViewpager();
   	 }else{
   	    	ScreenUtils.ConfigureNetwork(this);
   	    }
       
    }
    @Override
	protected void onRestart() {
		super.onRestart();
		 //初始化年月日信息
        initWeek();
        if(ScreenUtils.isNetworkConnected(this)){
        	initFragment();
        	initViewpager();
   	 }else{
   	    	ScreenUtils.ConfigureNetwork(this);
   	    }
	}
    /**
     * Parses data through Week, then looks up the views and rebuilds the weekday header and both
     * click listeners on every call.
     */
    private void initWeek() {
    	  Week(data);
        this.pager = (SlideViewpager) findViewById(R.id.viewpager);
        this.price = (TextView) findViewById(R.id.price);
        this.mtrainer_syllabus_linear=(LinearLayout) findViewById(R.id.trainer_syllabus_linear);
        this.mtrainer_syllabus_grid = (LinearLayout) findViewById(R.id.trainer_syllabus_gird);
        this.tvDate = (TextView) findViewById(R.id.trainer_syallabus_year);
        this.textView = (TextView) findViewById(R.id.trainer_syallabus_add);
        this.imageView = (ImageView) findViewById(R.id.trainer_syallabus_back);
        this.trainer_syallabus_addke = (ImageView) findViewById(R.id.trainer_syallabus_addke);
        this.tvDate.setText(data);
        this.textView.setText(data);
        this.weeks=getResources().getStringArray(R.array.week);
        indicatorWidth = (ScreenUtils.getScreenWidth(this) - DensityUtil
				.dip2px(this, 20)) / 7;
        this.mtrainer_syllabus_linear=(LinearLayout) findViewById(R.id.trainer_syllabus_linear);
        // Cleared so that a call from onRestart doesn't add a second set of seven headers.
        mtrainer_syllabus_linear.removeAllViews();
        // Reads seven entries of R.array.week, one per column.
        for(int i=0;i<7;i++){
        	TextView textView=new TextView(this);
        	LinearLayout.LayoutParams layoutparams=new LinearLayout.LayoutParams(indicatorWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
        	textView.setLayoutParams(layoutparams);
        	textView.setGravity(Gravity.CENTER);
        	textView.setTextColor(getResources().getColor(R.color.train_bg));
        	textView.setTextSize(DensityUtil.sp2px(this, 7));
        	textView.setText(this.weeks[i]);
        	mtrainer_syllabus_linear.addView(textView);
        }
       //返回
        imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
      //加课
        trainer_syallabus_addke.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens the add-course screen for the shown date with a fixed time slot and type
				// "1".
				Intent intent=new Intent(Trainer_Syllabus_Course.this,Trainer_Syllabus_Add_2.class);
				intent.putExtra("time","08:00-09:00");
				intent.putExtra("date",textView.getText().toString());
				intent.putExtra("type","1");
				startActivity(intent);
			}
		});
    }
    /**	 
     * ViewPage显示内容
     *  加入gridview
     *    每次滑动后加入新的gridview并移除旧的gridview
     */
    private void initViewpager() {
    	// The selected date as year, month and day, used to find its column in the new week row.
    	String[] da = data.split("-");
		dateAdapter = new DateAdapter(this, this.getResources(),
				currentYear, currentMonth,
			    currentWeek, currentNum, selectPostion,
				currentWeek == 1);
		// Removes the grid left by an earlier call so that only one date row sits in the
		// container.
		if (gridView != null) {
			mtrainer_syllabus_grid.removeView(gridView);
		}
	    addGridView();
		dayNumbers = dateAdapter.getDayNumbers();
		gridView.setAdapter(dateAdapter);
		// The adapter's column for the selected date becomes both the selection and current, the
		// reference column for taps.
		selectPostion=dateAdapter.getTodayPosition(Integer.parseInt(da[0]), Integer.parseInt(da[1]),Integer.parseInt(da[2]));
		current=selectPostion;
		gridView.setSelection(selectPostion);
		// Index 0 makes the date row the container's first child; the swipe handlers remove index
		// 0 as the old grid.
		mtrainer_syllabus_grid.addView(gridView,0);
        pager.setChangeViewCallback(new SlideViewpager.ChangeViewCallback() {
			@Override
			public void getCurrentPageIndex(int position) {
			
			}

			@Override
			public void changeView(boolean isLaftView, boolean isRightView) {
				// A left swipe advances one day: column 6 wraps to column 0 of the next week, and
				// getCurrent then moves into the next month if needed.
				if (isLaftView) {
					addGridView();
					selectPostion++;
					if (selectPostion == 7) {
						selectPostion = 0;
						currentWeek++;
					}
					Log.i("left", selectPostion + "");
					getCurrent();
					dateAdapter = new DateAdapter(Trainer_Syllabus_Course.this ,
							Trainer_Syllabus_Course.this.getResources(), currentYear, 
							currentMonth, currentWeek,currentNum, selectPostion, currentWeek==1);
					dayNumbers = dateAdapter.getDayNumbers();
					gridView.setAdapter(dateAdapter);
				    // Joins the column's year, month and day, which may belong to a neighbouring
				    // month, and formats them as yyyy-MM-dd; the local name hides the field, hence
				    // the explicit assignment below.
				    String data = ScreenUtils.toDate(dateAdapter.getCurrentYear(selectPostion)+"-"+dateAdapter.getCurrentMonth(selectPostion)+"-"+dayNumbers[selectPostion], "yyyy-MM-dd");
				    tvDate.setText(data);
				    textView.setText(data);
					
				    Trainer_Syllabus_Course.this.data=data;
				    // The new grid goes in at index 1 before the old one at index 0 is removed,
				    // leaving the new grid first.
				    mtrainer_syllabus_grid.addView(gridView, 1);
					 dateAdapter.setSeclection(selectPostion);
					 mtrainer_syllabus_grid.removeViewAt(0);
	                  //添加数据
	                 new ScreenUtils.PageTask(Trainer_Syllabus_Course.this,shownList(),SPFUtil.getUser_id(Trainer_Syllabus_Course.this),textView.getText().toString(),topmargin*2,price).execute();
				} else if (isRightView) {
					// A right swipe steps back one day: column 0 wraps to column 6 of the previous
					// week, and getCurrent handles week 0 by moving to the previous month.
					addGridView();
					selectPostion--;
					if (selectPostion == -1) {
						selectPostion = 6;
						currentWeek--;
					}
					Log.i("right", selectPostion + "");
					getCurrent();
					dateAdapter = new DateAdapter(Trainer_Syllabus_Course.this,
							Trainer_Syllabus_Course.this.getResources(), currentYear, 
							currentMonth, currentWeek,currentNum, selectPostion, currentWeek==1);
					dayNumbers = dateAdapter.getDayNumbers();
					gridView.setAdapter(dateAdapter);
				    String data = ScreenUtils.toDate(dateAdapter.getCurrentYear(selectPostion)+"-"+dateAdapter.getCurrentMonth(selectPostion)+"-"+dayNumbers[selectPostion], "yyyy-MM-dd");
				    tvDate.setText(data);
				    textView.setText(data);
				    Trainer_Syllabus_Course.this.data=data;
				    mtrainer_syllabus_grid.addView(gridView, 1);
					 dateAdapter.setSeclection(selectPostion);
					  mtrainer_syllabus_grid.removeViewAt(0);
	                  //添加数据
	                new ScreenUtils.PageTask(Trainer_Syllabus_Course.this,shownList(),SPFUtil.getUser_id(Trainer_Syllabus_Course.this),textView.getText().toString(),topmargin*2,price).execute();
				}
			}
		});   
    }
    /**
     * Column that a tap's pager offset is measured from; set by initViewpager and by each tap.
     */
    private int current = 0;
    /**
     * Pager index that a tap moves to.
     */
    private int currentItem=0;
    /**
     * 初始化Fragment
     */
    private void initFragment() { 
		// 1000 pages starting at 500 leave room for about 500 page moves each way; the pages are
		// identical and receive data only through shownList.
		for (int i = 0; i < 1000; i++) {
			newfragment = new Trainer_Syllabus_Coursefragment();
			fragments.add(newfragment);
		}
		// 放入适配器
		mAdapetr = new FragmentAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(mAdapetr);
		pager.setCurrentItem(500);
		pager.setOffscreenPageLimit(0);
		topmargin=DensityUtil.dip2px(this, 25);
    }

    
    /** The course list of the page that the pager shows. */
    private MyListView shownList() {
    	// Works because the fragments list is in adapter order, so the pager's current index picks
    	// the page on screen.
    	return ((Trainer_Syllabus_Coursefragment) fragments.get(pager.getCurrentItem())).mtrainer_syllabus_list;
    }

    // 添加GridView
    private void addGridView() {
    	// Builds a fresh seven-column grid and stores it in gridView without attaching it; callers
    	// insert it into the container.
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		gridView=new GridView(this);
		gridView.setNumColumns(7);
		gridView.setGravity(Gravity.CENTER_VERTICAL);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setVerticalSpacing(1);
		gridView.setHorizontalSpacing(1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                    Log.i("current=" + current,"position="+position);
                    // Moves the pager by the column distance from the last selection; e.g. with
                    // current 2, a tap on column 5 moves page 500 to 503, and a later tap on
                    // column 1 moves it to 499.
                    if (current < position)
                    {
                    	currentItem = pager.getCurrentItem()
    							+ (position - current);
    				  }
    				else
    				{
    					  currentItem = pager.getCurrentItem()
    								- (current - position);
    				}
                   current = position;
                   selectPostion=position;
                   dateAdapter.setSeclection(selectPostion);
                   dateAdapter.notifyDataSetChanged();
                   //获取点击的值
                   String data = ScreenUtils.toDate(dateAdapter.getCurrentYear(selectPostion)+"-"+dateAdapter.getCurrentMonth(selectPostion)+"-"+dayNumbers[position], "yyyy-MM-dd");
    			   Trainer_Syllabus_Course.this.data=data;
    			   tvDate.setText(data);
    			   textView.setText(data);
    			   Log.i("currentItem", currentItem+"");
    				// The pager moves before the load starts, and shownList reads the pager's
    				// current item.
    				pager.setCurrentItem(currentItem);
    				//数据显示
                 new ScreenUtils.PageTask(Trainer_Syllabus_Course.this,shownList(),SPFUtil.getUser_id(Trainer_Syllabus_Course.this),textView.getText().toString(),topmargin*2,price).execute();
            }
        });	
        gridView.setLayoutParams(params);
    }
    /**
	 * 当前周越过月份边界时调整年月和周
	 *  */

	public void getCurrent() {
		if (currentWeek > currentNum) {
			if (currentMonth + 1 <= 12) {
				currentMonth = currentMonth + 1;
			} 
			else {
				currentMonth = 1;
				currentYear = currentYear + 1;
			}
			currentWeek = 1;
			currentNum = getWeeksOfMonth(currentYear,
					currentMonth);
		}
		else if (currentWeek == currentNum) {
			if (getLastDayOfWeek(currentYear, currentMonth) != 6) {
				if (currentMonth + 1 <= 12) {
					currentMonth = currentMonth + 1;
				}
				else {
					currentMonth = 1;
					currentYear = currentYear + 1;
				}
				currentWeek = 1;
				currentNum = getWeeksOfMonth(currentYear,
						currentMonth);
			}
		} 
		else if (currentWeek < 1) {
			if (currentMonth - 1 >= 1) {
				currentMonth = currentMonth - 1;
			}
			else {
				currentMonth = 12;
				currentYear = currentYear - 1;
			}
			currentNum = getWeeksOfMonth(currentYear,
					currentMonth);
			// Lands on the previous month's next-to-last row; e.g. a five-row month gives week 4.
			currentWeek = currentNum - 1;
		}
	}
    /**
     * 根据年月计算某月共有多少周
     */
    public int getWeeksOfMonth(int year, int month) {
        int dayFirst = getWhichDayOfWeek(year, month);
        int days = sc.getDaysOfMonth(CalendarBean.isLeapYear(year), month);
        if (dayFirst == 7) {
            dayFirst = 0;
        }
        if ((days + dayFirst) % 7 == 0) {
            weeksOfMonth = (days + dayFirst) / 7;
        } else {
            weeksOfMonth = (days + dayFirst) / 7 + 1;
        }
        return weeksOfMonth;
    }
    /**
     * 根据年月计算某月第一天是周几
     */
    public int getWhichDayOfWeek(int year, int month) {
        return sc.getWeekdayOfMonth(year, month);
    }
    /**
     * 根据年月计算某月最后一天是周几
     */
    public int getLastDayOfWeek(int year, int month) {
        return sc.getWeekDayOfLastMonth(year, month, sc.getDaysOfMonth(
                isLeapyear, month));
    }
    /**
     * 计算某年某月的天数，并计算第一天是星期几
     */
    public void getCalendar(int year, int month) {
        isLeapyear = CalendarBean.isLeapYear(year); // 更新闰年标识
        daysOfMonth = sc.getDaysOfMonth(isLeapyear, month); // 得到某月的天数
        dayOfWeek = sc.getWeekdayOfMonth(year, month); // 获取该月第一天是星期几
    }
    /**
     * 计算某月的周数
     */
    public int getWeeksOfMonth() {
        int dayFirst = dayOfWeek;
        if (dayFirst == 7) {
            dayFirst = 0;
        }
        if ((daysOfMonth + dayFirst) % 7 == 0) {
            weeksOfMonth = (daysOfMonth + dayFirst) / 7;
        } else {
            weeksOfMonth = (daysOfMonth + dayFirst) / 7 + 1;
        }
        return weeksOfMonth;
    }

    /**
     * Steps currentWeek only at the row edges, back for column 0 and forward for column 6; it
     * doesn't call getCurrent, so month borders aren't handled here.
     */
    public void week(int selectPostion) {
        if (selectPostion == 0) {
            currentWeek--;
        } else if (selectPostion == 6) {
            currentWeek++;
        }
    }
}
