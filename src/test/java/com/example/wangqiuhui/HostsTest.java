/*
 * Checks the club portal and the alliance slide screens under Robolectric: each pager page must
 * appear under its tab, and rows and buttons must open the expected screens. Pages are looked up
 * by the tag the support library's FragmentPagerAdapter gives them. The text of a list's laid-out
 * rows is flattened by rows and texts. settle drains the main looper after every tab click or page
 * change, so pending fragment work has run before a page is looked up. Each test starts from
 * launch and walks the started screens with follow.
 */
package com.example.wangqiuhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnetix.koqeeC.R;

import org.junit.Test;

/** The hosts that the fragments of the club portal and the alliance slides need. */
public class HostsTest extends AppTest {

    /**
     * Builds the tag the support FragmentPagerAdapter gives each page it adds, such as
     * android:switcher:<pager id>:2 for the third page. The lookup returns null until the pager
     * has created that page.
     */
    private static Fragment page(FragmentActivity host, int pagerId, int position) {
        return host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
    }

    /** The texts of the list's rows that are laid out. */
    private static String rows(ListView list) {
        StringBuilder all = new StringBuilder();
        // Only children the list has laid out are visited, so rows scrolled out of view or never
        // bound are missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts(list.getChildAt(i), all);
        }
        return all.toString();
    }

    /**
     * Walks the tree depth first and appends each TextView's text followed by a pipe, so a row
     * holding the texts A and B under one layout gives A|B|. Buttons and radio buttons count as
     * TextViews, and views that are neither, such as images, add nothing.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void settle() {
        // Runs every task queued on the main looper, so page switches and fragment transactions
        // posted by a click have finished before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClubPortalShowsEachOfItsPagesUnderItsTab() {
        Trainer_Club portal = launch(Trainer_Club.class);
        RadioGroup tabs = (RadioGroup) portal.findViewById(R.id.rg_nav_content);
        ViewPager pager = (ViewPager) portal.findViewById(R.id.mViewPager);
        String[] titles = portal.getResources().getStringArray(R.array.train_club);
        // The five radio buttons must carry the train_club titles in the same order as the pager's
        // pages.
        assertEquals(5, tabs.getChildCount());
        // The first page's list has its own id, and the other four pages share one list id.
        int[] lists = { R.id.list, R.id.home_frament_list, R.id.home_frament_list, R.id.home_frament_list,
                R.id.home_frament_list };
        String[] shown = { "聚焦热点", "国内网球动态", "Acme杯网球对垒赛第一名", "Sampleco杯对坑赛火热惊醒中",
                "2014年中国网球公开赛完美落幕" };
        for (int i = 0; i < 5; i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            assertEquals(titles[i], tab.getText().toString());
            // A tab click must move the pager to the same index. Settling first lets the new page
            // be created before page() looks it up by its tag.
            tab.performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = page(portal, R.id.mViewPager, i);
            ListView list = (ListView) page.getView().findViewById(lists[i]);
            // rows is called twice so that a failing check names the page class and everything its
            // list showed.
            assertTrue(page.getClass().getSimpleName() + " shows " + rows(list), rows(list).contains(shown[i]));
        }
        // Swiping checks the tab of the page.
        pager.setCurrentItem(1);
        settle();
        assertTrue(((RadioButton) tabs.getChildAt(1)).isChecked());
    }

    @Test
    public void thePortalsRowsOpenTheirDetailsMessagesPicturesAndTheMessageForm() throws Exception {
        Trainer_Club portal = launch(Trainer_Club.class);
        ((RadioButton) ((RadioGroup) portal.findViewById(R.id.rg_nav_content)).getChildAt(1)).performClick();
        settle();
        ListView news = (ListView) page(portal, R.id.mViewPager, 1).getView().findViewById(R.id.home_frament_list);
        // Adding the header count reaches the second data row. Child index and list position only
        // agree while the list sits at its top.
        int row = news.getHeaderViewsCount() + 1;
        news.performItemClick(news.getChildAt(row), row, row);
        Activity detail = follow(portal);
        assertTrue(detail instanceof Trainer_Club_DNew);
        assertTrue(rows((ListView) detail.findViewById(R.id.club_dnew_list)).contains("新手该如何学习网球，多钱一节课."));

        ((RadioButton) ((RadioGroup) portal.findViewById(R.id.rg_nav_content)).getChildAt(2)).performClick();
        settle();
        ListView honours = (ListView) page(portal, R.id.mViewPager, 2).getView().findViewById(R.id.home_frament_list);
        // Position 1 is passed as both the child index and the ListView position, and that
        // position counts any header views.
        honours.performItemClick(honours.getChildAt(1), 1, 1);
        Activity honour = follow(portal);
        // The first child of the honour's picture strip opens the picture viewer, which must show
        // the club introduction text and have four pages.
        assertTrue(honour instanceof Trainer_Club_DHonour);
        ((ViewGroup) honour.findViewById(R.id.club_dhonour_img)).getChildAt(0).performClick();
        Activity pictures = follow(honour);
        assertTrue(pictures instanceof Detail_Newimg);
        assertEquals(pictures.getString(R.string.clubIntroduction), text(pictures, R.id.club_detailimg_text));
        assertEquals(4, ((ViewPager) pictures.findViewById(R.id.club_detailimg_viewpager)).getAdapter().getCount());

        ((RadioButton) ((RadioGroup) portal.findViewById(R.id.rg_nav_content)).getChildAt(4)).performClick();
        settle();
        ListView channel = (ListView) page(portal, R.id.mViewPager, 4).getView().findViewById(R.id.home_frament_list);
        channel.performItemClick(channel.getChildAt(1), 1, 1);
        Activity exclusive = follow(portal);
        assertTrue(exclusive instanceof Trainer_Club_DTrainerclusive);
        click(exclusive, R.id.club_detrain_excwrite);
        Activity message = follow(exclusive);
        assertTrue(message instanceof Leave_Message);
        click(message, R.id.club_leave_message_back);
        // The back button ends the message form, and isFinishing turns true as soon as finish has
        // been called.
        assertTrue(message.isFinishing());
    }

    @Test
    public void theAllianceShowsItsElevenSlidesAndTheirCloseButtonEndsIt() {
        Trainer_Alliance alliance = launch(Trainer_Alliance.class);
        ViewPager pager = (ViewPager) alliance.findViewById(R.id.viewpager);
        assertEquals(11, pager.getAdapter().getCount());
        for (int i = 0; i < 11; i++) {
            // Each slide is made current in turn because the pager creates pages only around the
            // current one. settle lets that creation finish before the tag lookup.
            pager.setCurrentItem(i);
            settle();
            Fragment slide = page(alliance, R.id.viewpager, i);
            assertNotNull("slide " + i, slide);
            ImageView picture = (ImageView) slide.getView().findViewById(R.id.image1);
            assertNotNull("slide " + i + " shows its picture", picture.getDrawable());
        }
        // After the loop, slide 10 is the last and current page, so its view exists. Its close
        // button must end the whole activity.
        slideClose(page(alliance, R.id.viewpager, 10)).performClick();
        assertTrue(alliance.isFinishing());
    }

    private static View slideClose(Fragment slide) {
        // The slide must already have its view, as the current page does; otherwise getView
        // returns null.
        return slide.getView().findViewById(R.id.iv_close);
    }
}
