/*
 * Robolectric tests of the fans and follows lists. A list fragment is started with extra_String
 * "fans" and its rows are read once the asynchronous load fills the ListView. Clicks on a row, and
 * on the user centre's counters, are then followed through the intents they start.
 */
package com.lordenor.qwapp.ui.bbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.ServerTest;
import com.lordenor.qwapp.base._ContainerActivity;

import org.junit.Test;

public class FansTest extends ServerTest {
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's title and the names in its rows, once loaded. */
    private static String show(MyFanOrFollowFragment fragment) throws InterruptedException {
        ListView list = fragment.mListView;
        // The rows arrive only after the network answer, so the title and names are read once at
        // least one row is there.
        await(() -> list.getCount() > 0);
        StringBuilder shown = new StringBuilder(text(fragment.getView(), R.id.tv_titleBar_title)).append(':');
        for (int i = 0; i < list.getCount(); i++) shown.append(' ').append(text(row(list, i), R.id.tv_name));
        return shown.toString();
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build and bind a new row on each call, with no
        // layout pass of the ListView needed.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void myFansOpenTheUserCentreAndItsLists() throws Exception {
        MyFanOrFollowFragment fans = (MyFanOrFollowFragment) start(MyFanOrFollowFragment.class, "extra_String", "fans");
        assertEquals("我的粉丝: 小红 阿强 小美 路人甲 老王 阿花 阿杰", show(fans));
        View row = row(fans.mListView, 0);
        // The first row's user has 2 posts and 1 fan; the spaces and comma are part of the
        // expected text.
        assertEquals("发帖数:2   ,   粉丝:1", text(row, R.id.tv_message));
        assertEquals("LV3", text(row, R.id.tv_level));

        row.performClick();
        Intent centre = nextStarted();
        assertEquals(BBSUserCenterFragment.class.getName(), centre.getStringExtra(_ContainerActivity.EXTRA_FRAGMENT));
        // The centre receives the user's id as a string; the first row, 小红, has id 2.
        assertEquals("2", centre.getStringExtra("extra_id"));
        View centreView = start(centre).getView();
        // The centre's counters open the same list fragment for that user, titled with Ta rather
        // than 我的.
        centreView.findViewById(R.id.tv_fans).performClick();
        assertEquals("Ta的粉丝: 小明", show((MyFanOrFollowFragment) start(nextStarted())));
        centreView.findViewById(R.id.tv_follow).performClick();
        assertEquals("Ta的关注: 小明 阿强 小美", show((MyFanOrFollowFragment) start(nextStarted())));
    }

    @Test
    public void levelIconFollowsLabelAndSex() throws Exception {
        MyFanOrFollowFragment fans = (MyFanOrFollowFragment) start(MyFanOrFollowFragment.class, "extra_String", "fans");
        show(fans);
        // Labels of the rows: "3" with sex 2, "3" with sex 1, "2", "", "12", "3" with sex 0, "1".
        int[] icons = {R.drawable.iv_level_3, R.drawable.iv_level_4, R.drawable.iv_level_2, 0, R.drawable.iv_level_1, 0, R.drawable.iv_level_1};
        for (int i = 0; i < icons.length; i++) {
            ImageView level = row(fans.mListView, i).findViewById(R.id.iv_level);
            assertEquals(icons[i] == 0 ? View.GONE : View.VISIBLE, level.getVisibility());
            // A 0 in icons means the icon must be GONE. Otherwise the drawable must have been
            // created from that resource, which the Robolectric shadow records.
            if (icons[i] != 0) assertEquals(icons[i], shadowOf(level.getDrawable()).getCreatedFromResId());
        }
    }
}
