/*
 * Shows one club as a header over a tab strip and a swipeable pager of four club pages. The "type"
 * intent extra picks the mode in both onCreate and onResume: "succeed" shows the apply button,
 * "DEFAULT" shows neither header button, and any other value stores the permission flag as true
 * and shows the add-gallery button. The radio tabs and the pager keep each other in step through
 * two listeners, and the tab strip is shifted as the outer scroll view moves so that it stays on
 * screen. onRestart rebuilds the tabs and the pager, and onResume then applies the mode again.
 */
package com.example.wangqiuhui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.ui.ObservableScrollView;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;

/**
 * 球员,教练模块——我的俱乐部 -->Trainer_Myclub
 */
public class Trainer_Myclub extends FragmentActivity implements View.OnClickListener,
        ObservableScrollView.Callbacks {

    private static final int TRAINER_MYCLUB = 1;
    private ObservableScrollView mObservableScrollView = null;
    private View mPlaceholderView = null;
    /* 头部布局 */
    private RelativeLayout mtrain_club_title = null;
    private Button mtrain_club_apply;
    private LinearLayout main_top = null;
    private ImageView mtrain_club_back = null;
    private TextView train_club_ti;
    private ImageView mtrain_club_img = null;
    private ImageView mtrain_club_addmien = null;

    /* 主体布局 */
    private HorizontalScrollView mtrain_club_hsrcoll = null;
    private RadioGroup mtrain_club_rg = null;
    private ViewPager mtrain_club_viewpager = null;
    private ImageView trainer_myclub_clubintroduce;
    /**
     * Tab titles from the mytrain_club array; their count sets both how many radio tabs are built
     * and the pager's page count.
     */
    private String[] TabTitlt = null;
    private TabFragmentPagerAdapter mAdapter = null;
    private int currentIndicatorLeft = 0;
    private LayoutInflater mInflater = null;
    /**
     * One quarter of the screen width in pixels, for example 270 on a 1080-pixel screen, so four
     * tabs fill the strip exactly.
     */
    private int indicatorWidth = 0;
    /**
     * Read from the intent in onCreate and reused by onResume; the mode branches call equals on it
     * directly.
     */
    private String type = null;

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the mode branch from onCreate, so the permission flag and header are set again
        // each time the screen comes back to the front; the detail screen reads that flag later to
        // decide whether to show its menu.
        if (type.equals("succeed")) {
            SPFUtil.setIs_Permission(this, false);
            mtrain_club_apply.setVisibility(View.VISIBLE);
            mtrain_club_addmien.setVisibility(View.GONE);
            train_club_ti.setText("俱乐部");
        } else if (type.equals("DEFAULT")) {
            SPFUtil.setIs_Permission(this, false);
            mtrain_club_apply.setVisibility(View.GONE);
            mtrain_club_addmien.setVisibility(View.GONE);
            train_club_ti.setText("俱乐部");
        } else {
            SPFUtil.setIs_Permission(this, true);
            mtrain_club_apply.setVisibility(View.GONE);
            mtrain_club_addmien.setVisibility(View.VISIBLE);
            train_club_ti.setText("我的俱乐部");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_myclub);
        SysApplication.getInstance().addActivity(this);
        TabTitlt = getResources().getStringArray(R.array.mytrain_club);
        train_club_ti = (TextView) findViewById(R.id.train_club_ti);
        InitView();
        OnPageChang();
        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mtrain_club_viewpager.setAdapter(mAdapter);
        // The extra is read only after the views are found, because the branch below changes their
        // visibility.
        type = getIntent().getStringExtra("type");
        if (type.equals("succeed")) {
            SPFUtil.setIs_Permission(this, false);
            mtrain_club_apply.setVisibility(View.VISIBLE);
            mtrain_club_addmien.setVisibility(View.GONE);
            train_club_ti.setText("俱乐部");
        } else if (type.equals("DEFAULT")) {
            SPFUtil.setIs_Permission(this, false);
            mtrain_club_apply.setVisibility(View.GONE);
            mtrain_club_addmien.setVisibility(View.GONE);
            train_club_ti.setText("俱乐部");
        } else {
            SPFUtil.setIs_Permission(this, true);
            mtrain_club_apply.setVisibility(View.GONE);
            mtrain_club_addmien.setVisibility(View.VISIBLE);
            train_club_ti.setText("我的俱乐部");
        }

    }

    // 初始化
    private void InitView() {
        // findViewById
        mtrain_club_apply = (Button) findViewById(R.id.train_club_apply);
        main_top = (LinearLayout) findViewById(R.id.main_top);
        mtrain_club_title = (RelativeLayout) findViewById(R.id.train_club_title);
        mPlaceholderView = findViewById(R.id.placeholder);
        mObservableScrollView = (ObservableScrollView) findViewById(R.id.scroll_view);
        mObservableScrollView.setCallbacks(this);
        // 每个标签宽度为屏幕宽度的四分之一
        indicatorWidth = ScreenUtils.getScreenWidth(this) / 4;
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mtrain_club_addmien = (ImageView) findViewById(R.id.train_club_addmien);
        mtrain_club_back = (ImageView) findViewById(R.id.train_club_back);
        mtrain_club_img = (ImageView) findViewById(R.id.train_club_img);
        mtrain_club_hsrcoll = (HorizontalScrollView) findViewById(R.id.train_club_hscroll);
        mtrain_club_rg = (RadioGroup) findViewById(R.id.train_club_rg);
        mtrain_club_viewpager = (ViewPager) findViewById(R.id.train_club_viewpager);
        // Keeps one page on each side of the current page alive; pages further away are dropped
        // and rebuilt by the adapter.
        mtrain_club_viewpager.setOffscreenPageLimit(1);
        // The tabs are built with ids equal to their index, so the findViewById(0) call that
        // follows finds the first tab; checking it fires the checked listener only if OnPageChang
        // has already registered it.
        initNavigationHSV();
        ((RadioButton) findViewById(0)).setChecked(true);
        // Runs on every layout pass, so the tab strip's offset is recomputed after sizes change
        // and not only when the user scrolls.
        mObservableScrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        onScrollChanged(mObservableScrollView.getScrollY());
                    }
                });

        // 设置点击事件
        mtrain_club_back.setOnClickListener(this);
        mtrain_club_addmien.setOnClickListener(this);
        mtrain_club_apply.setOnClickListener(this);
    }

    // 页面变化监听
    private void OnPageChang() {
        // Wires the pager and the tabs both ways: swiping clicks the matching tab, and checking a
        // tab moves the pager; when the pager is already on the page it was asked for,
        // setCurrentItem does not change the page.
        mtrain_club_viewpager
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int arg0) {
                        // The page index is used as a child index, which matches because tab i is
                        // added as child i.
                        if (mtrain_club_rg != null
                                && mtrain_club_rg.getChildCount() > arg0) {
                            ((RadioButton) mtrain_club_rg.getChildAt(arg0))
                                    .performClick();
                        }

                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });
        mtrain_club_rg
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {
                        // The checked id is used as a child index; this holds because
                        // initNavigationHSV sets each tab's id to its position.
                        if (mtrain_club_rg.getChildAt(arg1) != null) {
                            mtrain_club_viewpager.setCurrentItem(arg1);
                            currentIndicatorLeft = ((RadioButton) mtrain_club_rg
                                    .getChildAt(arg1)).getLeft();
                            // For tabs 0 and 1 the target is minus the left edge of tab 2, which
                            // HorizontalScrollView clamps to 0; for later tabs it is that tab's
                            // left minus tab 2's left. With 270-pixel tabs, choosing tab 3 gives
                            // 810 − 540 = 270, so one tab scrolls off. This step needs at least
                            // three tabs in the group.
                            mtrain_club_hsrcoll
                                    .smoothScrollTo(
                                            (arg1 > 1 ? ((RadioButton) mtrain_club_rg
                                                    .getChildAt(arg1)).getLeft()
                                                    : 0)
                                                    - ((RadioButton) mtrain_club_rg
                                                    .getChildAt(2))
                                                    .getLeft(), 0);
                        }
                    }
                });
    }

    /**
     * ViewPager适配器
     *
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Every page fragment this adapter returns is created new, and the fragment manager calls
         * getItem only when it has no fragment for a position.
         */
        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            // Positions 0 to 3 map to the home, coach, mien and student pages in the same order as
            // the titles.
            Fragment ft = null;
            switch (arg0) {
                case 0:
                    ft = new Trainer_Myclub_Homefragment();
                    break;
                case 1:
                    ft = new Trainer_Myclub_Trainerframent();
                    break;
                case 2:
                    ft = new Trainer_Myclub_Mienframent();
                    break;
                case 3:
                    ft = new Trainer_Myclub_Studentfragment();
                    break;
            }
            // The coach, mien and student pages read the club from their arguments, the way
            // Trainer_Myclub2_item hands them over; this screen shows the stored club, as its home
            // page does.
            if (ft != null && arg0 > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("Ability_Id", SPFUtil.getClub_Id(Trainer_Myclub.this));
                // President_id is added only when the stored president flag is "0"; otherwise the
                // pages receive just the club id.
                if ("0".equals(SPFUtil.getIs_president(Trainer_Myclub.this))) {
                    bundle.putString("president_id", SPFUtil.getUser_id(Trainer_Myclub.this));
                }
                ft.setArguments(bundle);
            }
            return ft;
        }

        @Override
        public int getCount() {
            // Page count follows the title array, so adding a title adds both a tab and a pager
            // position.
            return TabTitlt.length;
        }
    }

    // 初始化RadioGroup
    private void initNavigationHSV() {
        // Clears old tabs first, because onRestart calls InitView again and would otherwise add a
        // second set.
        mtrain_club_rg.removeAllViews();
        for (int i = 0; i < TabTitlt.length; i++) {
            RadioButton rb = (RadioButton) mInflater.inflate(R.layout.trainer_nav_mytrainerrd_item, null);
            // The id is the position, so checked ids, child indexes and page indexes all agree.
            rb.setId(i);
            rb.setText(TabTitlt[i]);
            rb.setTextColor(getResources().getColor(R.color.white));
            // Fixed quarter-screen width and full strip height; the horizontal scroll view scrolls
            // when the tabs are wider in total than the screen.
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(indicatorWidth, RadioGroup.LayoutParams.FILL_PARENT);
            rb.setLayoutParams(lp);
            Drawable nav_up = getResources().getDrawable(R.drawable.jgx2x);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            // Every tab except the first gets the divider drawable on its left side, so dividers
            // appear only between tabs.
            if ((i < TabTitlt.length && i != 0)) {
                rb.setCompoundDrawables(nav_up, null, null, null);
            }
            mtrain_club_rg.addView(rb);
        }

    }

    // 实现点击事件
    @Override
    public void onClick(View arg0) {
        // Back closes the screen, add-gallery opens the menu popup at the bottom, and apply opens
        // the application screen and closes this one.
        switch (arg0.getId()) {
            // 返回事件
            case R.id.train_club_back:
                finish();
                break;
            // 添加图集
            case R.id.train_club_addmien:
                new PopupWindows(Trainer_Myclub.this, findViewById(R.id.ff));
                break;
            // 申请加入
            case R.id.train_club_apply:
                startActivity(new Intent(Trainer_Myclub.this,
                        Trainer_Apply.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Rebuilds the titles, tabs, listeners and adapter before super.onRestart, and InitView
        // checks tab 0 again, so a returning user lands on the first tab; onResume then runs and
        // applies the mode.
        TabTitlt = getResources().getStringArray(R.array.mytrain_club);
        InitView();
        OnPageChang();
        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mtrain_club_viewpager.setAdapter(mAdapter);
        super.onRestart();
    }

    @SuppressLint("NewApi")
    @Override
    public void onScrollChanged(int scrollY) {
        // Keeps the tab strip at the placeholder's top until the scroll passes it, then moves it
        // along with the scroll. With the placeholder at 400, scrollY 100 gives 400 and scrollY
        // 600 gives 600, so the strip sticks to the top.
        int adjustedScrollY = Math.max(mPlaceholderView.getTop(), scrollY);
        mtrain_club_hsrcoll.setTranslationY(adjustedScrollY);
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent() {
    }

    // 添加图集PopupWindow

    public class PopupWindows extends PopupWindow {

        /**
         * Shows itself from the constructor, so a bare new expression is enough to open it; it
         * covers the whole window and plays the fade-in and pop-in animations.
         */
        public PopupWindows(Context mContext, View parent) {

            View view = View
                    .inflate(mContext, R.layout.popu_myclub_menu, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.fade_in));
            RelativeLayout ll_popup = (RelativeLayout) view
                    .findViewById(R.id.relative);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.pop_in));

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable is set along with focus and outside touch so that touches
            // outside the content and the back key can close the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // Anchored to the given view with bottom gravity; only the cancel button closes it
            // from the inside.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            Button bt2 = (Button) view.findViewById(R.id.btn_cancel);
            // 返回-取消
            bt2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
