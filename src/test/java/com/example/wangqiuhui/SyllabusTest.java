/*
 * Tests the coach timetable against the stub server: the week view with its swipeable pages, the
 * month calendar, the add and edit screen with its student, pay-type and skill pickers, course
 * evaluation, student statistics and the older day screens. The week's content grid has 7 columns
 * and 16 hour rows, so a slot is row × 7 + column, and row r starts at r + 7 o'clock: row 2 is
 * 09:00, row 14 is 21:00, row 15 is 22:00. The controller in week lets tests cycle the week's
 * lifecycle to reload it. forResult overwrites requestCode, so a helper that opens a second screen
 * for a result copies the code first, and every built screen gets its intent through parcelled.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StubServer.str;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garnetix.koqeeC.R;
import com.example.wangqiuhui.adapter.CalendarAda;
import com.example.wangqiuhui.adapter.FragmentAdapter;
import com.example.wangqiuhui.adapter.FragmentAdapter2;
import com.example.wangqiuhui.enity.Course;
import com.example.wangqiuhui.enity.Train;
import com.example.wangqiuhui.ui.PcapproveView;
import com.example.wangqiuhui.utils.SPFUtil;
import com.example.wangqiuhui.utils.ScreenUtils;
import com.example.wangqiuhui.wheel.WheelView;
import com.example.wangqiuhui.wheel.WheelView2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

/** The syllabus: the week timetable, the calendar, adding, editing and evaluating courses. */
public class SyllabusTest extends AppTest {
    /** The last hour row but one (21:00-22:00): a one-hour course fits below it. */
    private static final int ROW = 14;

    /**
     * Kept so tests can pause and resume the week, which makes it reload, and so helpers can reach
     * its activity.
     */
    private ActivityController<Trainer_Syllabus_Course2> week;
    /** The request code of the screen that forResult started last. */
    private int requestCode;

    @Before
    public void signIn() {
        // The session sign-in leaves for coach 1, president of club 1.
        SPFUtil.setUser_id(context(), "1");
        SPFUtil.setClub_Id(context(), "1");
        SPFUtil.SetIs_president(context(), "0");
        SPFUtil.setIs_Establish(context(), true);
    }

    // ---- the jobs ----

    @Test
    public void theSyllabusTileShowsThisWeekAndSwipingMovesAWeek() throws Exception {
        Trainer_Syllabus_Coursefragment2 page = openWeek();
        // The date grid's item 1 is this week's Monday with the label for Monday; item 0 is the
        // cell that opens the calendar.
        String monday = ScreenUtils.getCurrentMonday(ScreenUtils.GetDate());
        ListAdapter dates = grid(page, R.id.syll_course_itemW_date).getAdapter();
        assertEquals(monday, dates.getItem(1));
        assertEquals("一", text(dates.getView(1, null, null), R.id.syllabus_gridtextTop));
        // 16 hour rows × 7 days = 112 slots.
        assertEquals(112, grid(page, R.id.syll_course_itemW_content).getCount());

        Trainer_Syllabus_Coursefragment2 next = swipe(1);
        // Swiping one page shows the following week, starting on ScreenUtils' next Monday.
        assertEquals(ScreenUtils.getNextMonday(monday), grid(next, R.id.syll_course_itemW_date).getAdapter().getItem(1));
    }

    @Test
    public void aDayOfTheCalendarJumpsTheWeekToIt() throws Exception {
        Trainer_Syllabus_Coursefragment2 page = openWeek();
        clickItem(grid(page, R.id.syll_course_itemW_date), 0);
        Trainer_Syllabus_Calendar calendar = (Trainer_Syllabus_Calendar) next(week.get());
        // The calendar is used only once it has asked the server for the month's courses and its
        // grid has an adapter.
        waitUntil(() -> server.calls.contains("queryCourseInfoList") && grid(calendar).getAdapter() != null);

        // A fling from y 500 up to y 100 shows the next month, whose year and month the title then
        // carries.
        calendar.onFling(touch(500), touch(100), 0, -2000);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月",
                text(calendar, R.id.trainer_syallabus_date));
        CalendarAda month = (CalendarAda) grid(calendar).getAdapter();
        // Day d of the month sits at getStartPositon() - 7 + d - 1, so day 15 is at
        // getStartPositon() - 7 + 14; picking it closes the calendar.
        clickItem(grid(calendar), month.getStartPositon() - 7 + 14);
        assertTrue(calendar.isFinishing());

        // Pausing and resuming the week reloads it on the picked day, so its Monday becomes the
        // Monday of the 15th of next month.
        week.pause().resume();
        String day = String.format("%tY-%<tm-15", next);
        String monday = ScreenUtils.getCurrentMonday(day);
        waitUntil(() -> monday.equals(grid(page, R.id.syll_course_itemW_date).getAdapter().getItem(1)));
    }

    @Test
    public void aCourseAddedOnAFreeSlotShowsOnItsPageInTheWeekAndInTheMonth() throws Exception {
        Trainer_Syllabus_Coursefragment2 page = openWeek();
        // Today's column; with row 14 this is the 21:00-22:00 slot of today.
        int column = ScreenUtils.getWeekNum(ScreenUtils.GetDate());
        Trainer_Syllabus_Add_2 add = addOn(page, ROW * 7 + column);
        assertEquals("创建课程", text(add, R.id.syllabus_add_title));
        assertEquals("21:00-22:00", text(add, R.id.syllabus_add_time1));
        type(add, R.id.syllabus_add_curriculum, "发球训练");
        type(add, R.id.syllabus_add_curPrice, "300");
        type(add, R.id.syllabus_add_address, "东城体育馆网球场");
        // Students 0 and 1 are picked, so the created course has two students.
        chooseStudents(add, 0, 1);
        // Pay-type entry 1 is the split payment, stored on the server as pay_type "1".
        choose(add, R.id.syllabus_add_paytype_relative, 1);
        assertEquals("AA制付款", text(add, R.id.syllabus_paytype_type));
        // Position 0 of the technology category is the skill shown on the created screen.
        chooseSkill(add, R.id.technology, 0);

        click(add, R.id.syllabus_add_ok);
        waitUntil(add::isFinishing);
        assertEquals("创建课程表成功！", ShadowToast.getTextOfLatestToast());
        Trainer_Syllabus_SuccessCreated created = (Trainer_Syllabus_SuccessCreated) next(add);
        waitUntil(() -> "发球训练".equals(text(created, R.id.syllabus_successCre_curriculum)));
        assertEquals("创建成功", text(created, R.id.syllabus_successCre_title));
        assertEquals("场馆：东城体育馆网球场", text(created, R.id.syllabus_successCre_address));
        // The pay field shows the entered price with a currency sign.
        assertEquals("￥300", text(created, R.id.syllabus_successCre_paytype));
        assertEquals(2, grid(created, R.id.syllabus_successCre_studentGrid).getCount());
        assertEquals("正手", text(grid(created, R.id.syllabus_successCre_curGrid).getAdapter().getView(0, null, null),
                R.id.syll_curadd_item));

        // onlyCourseOf leaves out the seeded courses, so this is the course just made.
        JsonObject course = onlyCourseOf("1");
        assertEquals(ScreenUtils.GetDate(), str(course, "course_date"));
        assertEquals("1", str(course, "pay_type"));
        assertEquals(2, course.getAsJsonArray("student_list").size());

        // Back on the week, the slot holds the course; the month marks the day and counts its fee.
        week.pause().resume();
        GridView content = grid(page, R.id.syll_course_itemW_content);
        waitUntil(() -> courseAt(content, ROW * 7 + column) != null);
        assertEquals(str(course, "course_id"), courseAt(content, ROW * 7 + column).course_id);
        assertFalse("".equals(text(content.getAdapter().getView(ROW * 7 + column, null, content), R.id.syllabus_gridtextTop)));
        assertNull(courseAt(content, (ROW + 1) * 7 + column));

        clickItem(grid(page, R.id.syll_course_itemW_date), 0);
        Trainer_Syllabus_Calendar calendar = (Trainer_Syllabus_Calendar) next(week.get());
        // The month shows the course's fee of 300 and marks today's cell, whose index follows the
        // same day-to-cell rule as in the calendar test.
        waitUntil(() -> "300".equals(text(calendar, R.id.trainer_syallabus_price)));
        CalendarAda month = (CalendarAda) grid(calendar).getAdapter();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        View cell = month.getView(month.getStartPositon() - 7 + today - 1, null, grid(calendar));
        assertEquals(View.VISIBLE, cell.findViewById(R.id.punctuation).getVisibility());
    }

    @Test
    public void theLastRowsFreeSlotOpensAddingFrom22To23BesideItsSixteenTimes() throws Exception {
        Trainer_Syllabus_Coursefragment2 page = openWeek();
        // Row 15 is the last hour row, so its slot opens adding for 22:00-23:00, and the time
        // column's 16th entry shows 22:00.
        Trainer_Syllabus_Add_2 add = addOn(page, 15 * 7 + ScreenUtils.getWeekNum(ScreenUtils.GetDate()));
        assertEquals("22:00-23:00", text(add, R.id.syllabus_add_time1));
        ListAdapter times = grid(page, R.id.syll_course_itemW_time).getAdapter();
        assertEquals(16, times.getCount());
        assertEquals("22:00", text(times.getView(15, null, null), R.id.syllabus_gridtextbottom));
    }

    @Test
    public void editingACourseChangesItAndDeletingRemovesIt() throws Exception {
        openWeek();
        Trainer_Syllabus_Coursefragment2 next = swipe(1);
        // Next week, row 2 and column 3: a 09:00-10:00 course.
        Trainer_Syllabus_Add_2 add = addOn(next, 2 * 7 + 3);
        type(add, R.id.syllabus_add_curriculum, "截击练习");
        type(add, R.id.syllabus_add_address, "朝阳公园网球中心");
        click(add, R.id.syllabus_add_ok);
        waitUntil(add::isFinishing);
        // The detail's controller is kept so its lifecycle can be driven after the edit below.
        ActivityController<? extends Activity> detail = open(add);
        Trainer_Syllabus_SuccessCreated created = (Trainer_Syllabus_SuccessCreated) detail.get();
        waitUntil(() -> "截击练习".equals(text(created, R.id.syllabus_successCre_curriculum)));

        click(created, R.id.syllabus_successCre_Update);
        Trainer_Syllabus_Add_2 edit = (Trainer_Syllabus_Add_2) next(created);
        assertEquals("修改课程", text(edit, R.id.syllabus_add_title));
        assertEquals("09:00-10:00", text(edit, R.id.syllabus_add_time1));
        assertEquals("截击练习", text(edit, R.id.syllabus_add_curriculum));
        type(edit, R.id.syllabus_add_curriculum, "双打截击");
        click(edit, R.id.syllabus_add_time1);
        PopupWindow times = latestPopup();
        ((WheelView2) times.getContentView().findViewById(R.id.wheel_starttime)).setSelection(4);
        ((WheelView2) times.getContentView().findViewById(R.id.wheel_endtime)).setSelection(6);
        times.getContentView().findViewById(R.id.date_yes2).performClick();
        // Start wheel 4 and end wheel 6 give 10:00-12:00, two hours.
        assertEquals("10:00-12:00", text(edit, R.id.syllabus_add_time1));
        assertEquals("2小时", text(edit, R.id.syllabus_add_time2));
        Calendar friday = Calendar.getInstance();
        // From today, 7 - column reaches next Monday and 4 more days reach next Friday.
        friday.add(Calendar.DAY_OF_MONTH, 7 - ScreenUtils.getWeekNum(ScreenUtils.GetDate()) + 4);
        click(edit, R.id.syllabus_add_date1);
        PopupWindow dates = latestPopup();
        ((WheelView2) dates.getContentView().findViewById(R.id.wheel_year)).setSelection(friday.get(Calendar.YEAR) - 2015);
        ((WheelView2) dates.getContentView().findViewById(R.id.wheel_month)).setSelection(friday.get(Calendar.MONTH));
        ((WheelView2) dates.getContentView().findViewById(R.id.wheel_day)).setSelection(friday.get(Calendar.DAY_OF_MONTH) - 1);
        dates.getContentView().findViewById(R.id.date_yes2).performClick();
        assertEquals(String.format("%td日", friday), text(edit, R.id.syllabus_add_date1));
        assertTrue(text(edit, R.id.syllabus_add_date2).endsWith("星期五"));
        click(edit, R.id.syllabus_add_ok);
        waitUntil(edit::isFinishing);
        assertEquals("修改课程成功！", ShadowToast.getTextOfLatestToast());

        // Restarting the detail makes it load the course again, now showing the edited title and
        // times.
        detail.pause().stop().restart().start().resume();
        waitUntil(() -> "双打截击".equals(text(created, R.id.syllabus_successCre_curriculum)));
        assertTrue(text(created, R.id.syllabus_successCre_date).endsWith("10:00-12:00"));
        JsonObject course = onlyCourseOf("1");
        assertEquals("10:00", str(course, "start_time"));
        // %tF gives the yyyy-MM-dd form the server stores.
        assertEquals(String.format("%tF", friday), str(course, "course_date"));

        click(created, R.id.syllabus_successCre_Update);
        Trainer_Syllabus_Add_2 delete = (Trainer_Syllabus_Add_2) next(created);
        // Reopening the edit from the detail shows the delete button; deleting finishes both the
        // edit and the detail screen and removes the course on the server.
        assertEquals(View.VISIBLE, delete.findViewById(R.id.syllabus_add_delete).getVisibility());
        click(delete, R.id.syllabus_add_delete);
        waitUntil(delete::isFinishing);
        assertEquals("删除课程成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(created.isFinishing());
        assertNull(onlyCourseOf("1"));

        // A fresh look at that week finds both slots free again.
        week = null;
        openWeek();
        GridView content = grid(swipe(1), R.id.syll_course_itemW_content);
        // Both the original slot (09:00, column 3) and the edited one (10:00, Friday's column 4)
        // are free again.
        assertNull(courseAt(content, 2 * 7 + 3));
        assertNull(courseAt(content, 3 * 7 + 4));
    }

    @Test
    public void feedbackAddedToAStudentShowsOnTheCourseAndItsBoxIsThenReadOnly() throws Exception {
        openWeek();
        click(week.get(), R.id.syllabus_course_bottom_Evaluate);
        ActivityController<? extends Activity> list = open(week.get());
        Activity evaluate = list.get();
        View row = evaluationRow(evaluate);
        assertEquals("正手提高课", text(row, R.id.tv_class_name));
        // The seeded course has two students, no comment yet and one evaluation, whose first
        // ratings are 5 and 4.
        assertEquals("学员(2)", text(row, R.id.tv_student_num));
        assertEquals("评语(0)", text(row, R.id.tv_comment_num));
        assertEquals("评价(1)", text(row, R.id.tv_evaluate_num));
        ListView ratings = (ListView) row.findViewById(R.id.lv_evaluate);
        View rating = ratings.getAdapter().getView(0, null, ratings);
        assertEquals(5f, ((RatingBar) rating.findViewById(R.id.rb_communicate)).getRating(), 0f);
        assertEquals(4f, ((RatingBar) rating.findViewById(R.id.tb_linearsolve)).getRating(), 0f);

        // Tapping the second student opens a pager with one comment page per student.
        Activity item = openStudent(evaluate, row, 1);
        EditText box = commentBox(item, "林琳");
        box.setText("反手需要多练");
        // The done action sends the comment; once saved the box is turned into TYPE_NULL, so it
        // can no longer be typed into.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "评语添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(InputType.TYPE_NULL, box.getInputType());
        assertEquals("反手需要多练", str(server.find("course_comments", "student_id", "102"), "comment_content"));

        // Resuming the evaluation list reloads it, so the comment count rises to 1.
        list.pause().resume();
        ListView courses = (ListView) evaluate.findViewById(R.id.lv_evaluate);
        waitUntil(() -> "评语(1)".equals(text(firstRow(courses), R.id.tv_comment_num)));
        // On a reopened item screen the saved comment is shown and still read-only, while a
        // student without a comment keeps an editable box.
        EditText again = commentBox(openStudent(evaluate, evaluationRow(evaluate), 1), "林琳");
        assertEquals("反手需要多练", again.getText().toString());
        assertEquals(InputType.TYPE_NULL, again.getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT, commentBox(item, "陈晨").getInputType());
    }

    @Test
    public void theStudentsAbilityButtonShowsAStudentsStatistics() throws Exception {
        openWeek();
        click(week.get(), R.id.syllabus_course_bottom_stuAbility);
        Trainer_Syllabus_Student2 students = (Trainer_Syllabus_Student2) next(week.get());
        GridView grid = (GridView) students.findViewById(R.id.syllabus_stu_grid);
        waitUntil(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getCount());
        // Opened from the week's button, the student screen hides the confirm button used when
        // picking students.
        assertEquals(View.GONE, students.findViewById(R.id.syllabus_stu_ok).getVisibility());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("陈晨", text(first, R.id.syllabus_itemStu_name));
        assertEquals("球龄：3年", text(first, R.id.syllabus_itemStu_veteran));

        clickItem(grid, 0);
        Activity statistics = next(students);
        assertEquals("陈晨", text(statistics, R.id.statistic_name));
        assertEquals("2级", text(statistics, R.id.statistic_tvgrade));
        assertEquals("以目前训练节奏，达到下一等级还需6课时，加油", text(statistics, R.id.statistic_individuality));
        // The radar values are read from the view's private field, and the wait lasts until they
        // match the student's abilities.
        waitUntil(() -> Arrays.equals(new double[] { 0.7, 0.5, 0.6 }, radar(statistics)));

        // Another student's radar shows that student's abilities.
        clickItem(grid, 1);
        Activity other = next(students);
        assertEquals("林琳", text(other, R.id.statistic_name));
        waitUntil(() -> Arrays.equals(new double[] { 0.8, 0.75, 0.65 }, radar(other)));
    }

    @Test
    public void theOldDayScreensAddEditAndDeleteACourse() throws Exception {
        Intent intent = new Intent(context(), Trainer_Syllabus_Add.class);
        intent.putExtra("time", "08:00-09:00");
        intent.putExtra("date", "2030-03-08");
        // type "1" opens the old screen for adding; type "0" with an Ability_Id opens it to edit
        // that course.
        intent.putExtra("type", "1");
        Trainer_Syllabus_Add add = launch(Trainer_Syllabus_Add.class, intent);
        type(add, R.id.train_addsyllabus_title, "早课");
        type(add, R.id.train_addsyllabus_edprice, "200");
        click(add, R.id.train_addsyllabus_tvprice);
        PopupWindow paid = latestPopup();
        ((WheelView) paid.getContentView().findViewById(R.id.wheel_date)).setSelection(0);
        paid.getContentView().findViewById(R.id.date_yes).performClick();
        assertEquals("已付", text(add, R.id.train_addsyllabus_tvprice));
        type(add, R.id.train_addsyllabus_address, "东城体育馆网球场");
        // The picked student shows in the avatar row and goes with the course.
        Trainer_Syllabus_Student picker = studentPicker(add);
        ListView students = (ListView) picker.findViewById(R.id.list);
        students.getAdapter().getView(0, null, students).performClick();
        // The picker's confirm method is called directly; returnResult then requires the picker to
        // have finished.
        picker.showSelectAuthors(null);
        returnResult(picker, add, requestCode);
        // One picked student gives one avatar in the row.
        assertEquals(1, ((ViewGroup) add.findViewById(R.id.train_syllabus_add)).getChildCount());
        click(add, R.id.train_addsyllabus_btok);
        waitUntil(add::isFinishing);
        JsonObject course = onlyCourseOf("1");
        assertEquals(1, course.getAsJsonArray("student_list").size());
        assertEquals("2030-03-08", str(course, "course_date"));
        assertEquals("08:00", str(course, "start_time"));
        String id = str(course, "course_id");

        intent = new Intent(context(), Trainer_Syllabus_Add.class);
        intent.putExtra("time", "08:00-09:00");
        intent.putExtra("date", "2030-03-08");
        intent.putExtra("type", "0");
        intent.putExtra("Ability_Id", id);
        Trainer_Syllabus_Add edit = launch(Trainer_Syllabus_Add.class, intent);
        waitUntil(() -> "早课".equals(text(edit, R.id.train_addsyllabus_title)));
        // The course's student is the picker's selection and stays with the course.
        ListView again = (ListView) studentPicker(edit).findViewById(R.id.list);
        // The course's student comes back checked in the picker when editing.
        assertTrue(((Train) again.getAdapter().getItem(0)).isChecked());
        type(edit, R.id.train_addsyllabus_title, "晨练");
        click(edit, R.id.train_addsyllabus_btok);
        waitUntil(edit::isFinishing);
        assertEquals("晨练", str(onlyCourseOf("1"), "course_title"));
        assertEquals(1, onlyCourseOf("1").getAsJsonArray("student_list").size());

        // The day view lists the day's courses and their fees.
        Trainer_Syllabus_Course day = launch(Trainer_Syllabus_Course.class,
                new Intent(context(), Trainer_Syllabus_Course.class).putExtra("data", "2030-03-08"));
        // The day grid is the first child of its container; item 5 holds day 8 of the shown week.
        GridView days = (GridView) ((ViewGroup) day.findViewById(R.id.trainer_syllabus_gird)).getChildAt(0);
        assertEquals("8", days.getAdapter().getItem(5));
        clickItem(days, 5);
        // Picking the day shows its fee and its course's title; item 4, a day without courses,
        // shows an empty list.
        waitUntil(() -> "200".equals(text(day, R.id.price)));
        ViewPager pages = (ViewPager) day.findViewById(R.id.viewpager);
        waitUntil(() -> "晨练".equals(shownCourses(pages)));
        clickItem(days, 4);
        waitUntil(() -> "".equals(shownCourses(pages)));

        Trainer_Syllabus_Detail detail = launch(Trainer_Syllabus_Detail.class,
                new Intent(context(), Trainer_Syllabus_Detail.class).putExtra("Ability_Id", id));
        waitUntil(() -> "晨练".equals(text(detail, R.id.train_addsyllabus_title)));
        assertEquals("08:00-09:00", text(detail, R.id.train_addsyllabus_time));
        // The detail screen shows the stored title, time and paid state, and its delete button
        // removes the course.
        assertEquals("已付", text(detail, R.id.train_addsyllabus_tvpricetype));
        click(detail, R.id.train_addsyllabus_btdelect);
        waitUntil(detail::isFinishing);
        assertNull(onlyCourseOf("1"));
    }

    @Test
    public void twoLoadsOfAWeekWhoseRepliesArriveTogetherEachBuildTheirOwnDates() throws Exception {
        Trainer_Syllabus_Coursefragment2 page = openWeek();
        int asked = server.calls.size();
        // Two loads are started, and their replies are then handled together.
        page.getContent();
        page.getContent();
        handleRepliesTogether(asked + 2);
        GridView dates = grid(page, R.id.syll_course_itemW_date);
        // Building a view checks the adapter is still usable after both replies were handled.
        dates.getAdapter().getView(0, null, dates);
        // 8 entries, the leading cell and seven days, show the two replies did not add their dates
        // to one list.
        assertEquals(8, dates.getAdapter().getCount());
    }

    @Test
    public void aSkillCategoryLeftEmptyKeepsItsPlaceInTheSkillList() throws Exception {
        Trainer_Syllabus_Add_2 add = addOn(openWeek(), ROW * 7 + ScreenUtils.getWeekNum(ScreenUtils.GetDate()));
        Trainer_Syllabus_Skill skill = skillScreen(add);
        // The technology category is confirmed with nothing picked and the game category with its
        // first skill; the list still has one entry for each of the two.
        pickSkills(skill, R.id.technology);
        pickSkills(skill, R.id.game, 0);
        ListView groups = (ListView) skill.findViewById(R.id.listview);
        groups.getAdapter().getView(0, null, groups);
        assertEquals(2, groups.getAdapter().getCount());
    }

    // ---- the rules ----

    @Test
    public void anEmptyTitleNoPayTypeWithStudentsAndNoPlaceAreEachRefused() throws Exception {
        Trainer_Syllabus_Add_2 add = addOn(openWeek(), ROW * 7 + ScreenUtils.getWeekNum(ScreenUtils.GetDate()));
        // With nothing filled in, the title is refused first.
        click(add, R.id.syllabus_add_ok);
        assertEquals("课程名称不能为空！", ShadowToast.getTextOfLatestToast());

        type(add, R.id.syllabus_add_curriculum, "发球训练");
        // Students without a pay type are refused next.
        chooseStudents(add, 0);
        click(add, R.id.syllabus_add_ok);
        assertEquals("请选择支付形式", ShadowToast.getTextOfLatestToast());

        choose(add, R.id.syllabus_add_paytype_relative, 0);
        click(add, R.id.syllabus_add_ok);
        // With a pay type but no place the place is refused; after a short sleep the screen is
        // still open and no course was sent.
        assertEquals("请选择地点", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertFalse(add.isFinishing());
        assertFalse(server.calls.contains("insertCourseInfoNew"));
    }

    // ---- helpers ----

    /** The values the statistics screen's ability radar draws. */
    private static double[] radar(Activity statistics) {
        try {
            // mNum is a private field of PcapproveView, read by reflection; a failure becomes an
            // AssertionError.
            Field values = PcapproveView.class.getDeclaredField("mNum");
            values.setAccessible(true);
            return (double[]) values.get(statistics.findViewById(R.id.mygrade));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the week from the main screen's tile and returns its shown page, loaded. */
    private Trainer_Syllabus_Coursefragment2 openWeek() throws Exception {
        Main_Trainer main = launch(Main_Trainer.class);
        click(main, R.id.train_syllabus);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The tile must start the week screen with the SIGN extra "MAIN_TRAINER"; the week is then
        // built from that same intent.
        assertEquals(Trainer_Syllabus_Course2.class.getName(), next.getComponent().getClassName());
        assertEquals("MAIN_TRAINER", next.getStringExtra("SIGN"));
        week = Robolectric.buildActivity(Trainer_Syllabus_Course2.class, next).setup();
        return shownPage();
    }

    private Trainer_Syllabus_Coursefragment2 shownPage() throws Exception {
        ViewPager pager = (ViewPager) week.get().findViewById(R.id.syllabus_course_viewpager);
        Trainer_Syllabus_Coursefragment2 page = (Trainer_Syllabus_Coursefragment2)
                ((FragmentAdapter2) pager.getAdapter()).getItem(pager.getCurrentItem());
        // A page counts as loaded once its view exists and its content grid has an adapter.
        waitUntil(() -> page.getView() != null && grid(page, R.id.syll_course_itemW_content).getAdapter() != null);
        return page;
    }

    private Trainer_Syllabus_Coursefragment2 swipe(int pages) throws Exception {
        ViewPager pager = (ViewPager) week.get().findViewById(R.id.syllabus_course_viewpager);
        // Moves by a number of pages from the current one, positive for later weeks.
        pager.setCurrentItem(pager.getCurrentItem() + pages);
        return shownPage();
    }

    /** Taps a free slot twice, which opens the add screen for it. */
    private Trainer_Syllabus_Add_2 addOn(Trainer_Syllabus_Coursefragment2 page, int position) throws Exception {
        GridView content = grid(page, R.id.syll_course_itemW_content);
        // The child index is the position less the first visible position.
        View cell = content.getChildAt(position - content.getFirstVisiblePosition());
        content.performItemClick(cell, position, position);
        // The first tap on a free slot shows its add marker; the second tap opens the add screen.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.syllabus_nulladd).getVisibility());
        content.performItemClick(cell, position, position);
        return (Trainer_Syllabus_Add_2) next(week.get());
    }

    private void chooseStudents(Trainer_Syllabus_Add_2 add, int... positions) throws Exception {
        GridView students = grid(add, R.id.syllabus_add_studentGrid);
        // The student grid's last cell is its add button.
        students.getAdapter().getView(students.getCount() - 1, null, students).findViewById(R.id.syll_stuadd_item)
                .performClick();
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        Trainer_Syllabus_Student2 picker = Robolectric.buildActivity(Trainer_Syllabus_Student2.class, parcelled(request.intent))
                .setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.syllabus_stu_grid);
        waitUntil(() -> grid.getAdapter() != null);
        for (int p : positions) {
            clickItem(grid, p);
        }
        click(picker, R.id.syllabus_stu_ok);
        returnResult(picker, add, request.requestCode);
        // The grid holds the picked students plus the add cell: picking positions 0 and 1 gives 3.
        assertEquals(positions.length + 1, students.getCount());
    }

    private void chooseSkill(Trainer_Syllabus_Add_2 add, int category, int position) throws Exception {
        Trainer_Syllabus_Skill skill = skillScreen(add);
        // The add screen's request code is copied before pickSkills overwrites requestCode with
        // the category screen's.
        int toAdd = requestCode;
        pickSkills(skill, category, position);
        click(skill, R.id.confirm);
        returnResult(skill, add, toAdd);
    }

    /** Opens the add screen's skill screen, once its categories have arrived. */
    private Trainer_Syllabus_Skill skillScreen(Trainer_Syllabus_Add_2 add) throws Exception {
        GridView skills = grid(add, R.id.syllabus_add_curGrid);
        skills.getAdapter().getView(skills.getCount() - 1, null, skills).findViewById(R.id.syll_curadd_item)
                .performClick();
        Trainer_Syllabus_Skill skill = forResult(add, Trainer_Syllabus_Skill.class);
        // The technology label is filled once the skill categories have arrived.
        waitUntil(() -> !"".equals(text(skill, R.id.technology)));
        return skill;
    }

    /** Opens a category of the skill screen and confirms the skills at the positions. */
    private void pickSkills(Trainer_Syllabus_Skill skill, int category, int... positions) throws Exception {
        click(skill, category);
        Trainer_Syllabus_Skill_Choose choose = forResult(skill, Trainer_Syllabus_Skill_Choose.class);
        // Copied before anything else can overwrite requestCode.
        int toSkill = requestCode;
        GridView grid = (GridView) choose.findViewById(R.id.trainer_syllabus_skill_gird);
        waitUntil(() -> grid.getAdapter() != null);
        for (int p : positions) {
            // Each skill is picked by clicking its view as built by the adapter.
            grid.getAdapter().getView(p, null, grid).performClick();
        }
        click(choose, R.id.confirm);
        returnResult(choose, skill, toSkill);
    }

    /** Opens the old add screen's student picker, once its students have arrived. */
    private Trainer_Syllabus_Student studentPicker(Trainer_Syllabus_Add add) throws Exception {
        click(add, R.id.train_syllabus_add);
        Trainer_Syllabus_Student picker = forResult(add, Trainer_Syllabus_Student.class);
        ListView students = (ListView) picker.findViewById(R.id.list);
        waitUntil(() -> students.getAdapter() != null);
        return picker;
    }

    /** Starts the screen that the activity asked a result of last, keeping its request code. */
    private <T extends Activity> T forResult(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        // Stored in the shared field for the caller to pass to returnResult.
        requestCode = asked.requestCode;
        return Robolectric.buildActivity(screen, parcelled(asked.intent)).setup().get();
    }

    /** The course titles in the list of the page that the day view shows. */
    private static String shownCourses(ViewPager pages) {
        Trainer_Syllabus_Coursefragment page = (Trainer_Syllabus_Coursefragment)
                ((FragmentAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        // Until the page has built its list the field is null and no titles are returned.
        ListAdapter rows = page.mtrainer_syllabus_list == null ? null : page.mtrainer_syllabus_list.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            View row = rows.getView(i, null, page.mtrainer_syllabus_list);
            View course = row.findViewById(R.id.trainer_syllabus_itemrelatve);
            // Only rows whose course block is visible count, so a day without courses gives "".
            if (course != null && course.getVisibility() == View.VISIBLE) {
                titles.append(text(row, R.id.trainer_syllabus_itemtext));
            }
        }
        return titles.toString();
    }

    /** Opens an option wheel of the add screen and confirms its entry at the position. */
    private void choose(Activity screen, int row, int position) {
        click(screen, row);
        PopupWindow popup = latestPopup();
        ((WheelView2) popup.getContentView().findViewById(R.id.wheel_date2)).setSelection(position);
        popup.getContentView().findViewById(R.id.date_yes2).performClick();
    }

    private PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void returnResult(Activity from, Activity to, int requestCode) {
        // The answering screen must already be finishing; its result code and intent then go to
        // onActivityResult.
        assertTrue(from.isFinishing());
        shadowOf(to).callOnActivityResult(requestCode, shadowOf(from).getResultCode(),
                parcelled(shadowOf(from).getResultIntent()));
    }

    /** Starts the screen the activity started last, as follow does, and keeps its controller. */
    private ActivityController<? extends Activity> open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A clear failure instead of a NullPointerException when nothing was started.
        if (next == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, parcelled(next)).setup();
    }

    private Activity next(Activity from) throws Exception {
        return open(from).get();
    }

    /** The first course of the evaluation list, as the list shows it. */
    private View evaluationRow(Activity evaluate) throws Exception {
        ListView list = (ListView) evaluate.findViewById(R.id.lv_evaluate);
        waitUntil(() -> list.getAdapter() != null);
        return firstRow(list);
    }

    private static View firstRow(ListView list) {
        // The list has a header, so the wrapped adapter is used and its position 0 is the first
        // course.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return adapter.getView(0, null, list);
    }

    private Activity openStudent(Activity evaluate, View row, int position) throws Exception {
        GridView students = (GridView) row.findViewById(R.id.syllabus_studentGrid);
        students.getAdapter().getView(position, null, students).findViewById(R.id.syll_stuadd_item).performClick();
        return next(evaluate);
    }

    private EditText commentBox(Activity item, String student) {
        ViewPager pager = (ViewPager) item.findViewById(R.id.gallery_evaluate);
        // Only the pages the pager has already created are searched.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (student.equals(text(page, R.id.tv_comment_name))) {
                return (EditText) page.findViewById(R.id.et_comment_content);
            }
        }
        throw new AssertionError("no page of " + student);
    }

    private JsonObject onlyCourseOf(String coach) {
        JsonObject found = null;
        for (JsonElement e : server.table("courses")) {
            JsonObject c = e.getAsJsonObject();
            // Courses dated 2015-05-16 are the seeded ones; more than one other course of the
            // coach fails, and none returns null.
            if (coach.equals(str(c, "coach_id")) && !"2015-05-16".equals(str(c, "course_date"))) {
                assertNull("more than one new course", found);
                found = c;
            }
        }
        return found;
    }

    private static Course courseAt(GridView content, int position) {
        Course course = (Course) content.getAdapter().getItem(position);
        // A free slot's item has a null or empty course_id and counts as no course.
        return course.course_id == null || "".equals(course.course_id) ? null : course;
    }

    private static GridView grid(Trainer_Syllabus_Coursefragment2 page, int id) {
        return (GridView) page.getView().findViewById(id);
    }

    private static GridView grid(Activity screen, int id) {
        return (GridView) screen.findViewById(id);
    }

    private static GridView grid(Trainer_Syllabus_Calendar calendar) {
        return grid(calendar, R.id.trainer_syallabus_grid);
    }

    private static void clickItem(AdapterView<?> view, int position) {
        // The child index is relative to the first visible position; idling afterwards lets posted
        // work run.
        View child = view.getChildAt(position - view.getFirstVisiblePosition());
        view.performItemClick(child, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(float y) {
        // A move event at x 100 and the given y.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
