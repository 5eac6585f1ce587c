/*
 * Launches _ContainerActivity with no fragment extra, as the launcher would, and checks that the
 * template's home page appears with the server's data. It waits for the list adapter as the sign
 * that the load has answered, prints the banner page count and the titles of the grid and list
 * rows, then asserts the counts.
 */
package com.lordenor.qwapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lordenor.qwapp.base._ContainerActivity;
import com.lordenor.qwapp.ui.home.HomePageFragment7;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher activity as Android starts it, printing what the home page shows. */
public class StartTest extends ServerTest {
    @Test
    public void launcherOpensTheTemplatesHomePage() throws Exception {
        Fragment home = start(new Intent(RuntimeEnvironment.getApplication(), _ContainerActivity.class));
        // This is the default branch of getHomeFragmentClass, so the test resources set
        // home_template to neither 6 nor 8.
        assertEquals(HomePageFragment7.class, home.getClass());
        RecyclerView list = home.getView().findViewById(R.id.recylerview);
        await(() -> list.getAdapter() != null);

        ViewPager banner = home.getView().findViewById(R.id.viewPager1);
        System.out.println("Home page " + home.getClass().getSimpleName() + ", banner pages: " + banner.getAdapter().getCount());
        RecyclerView grid = home.getView().findViewById(R.id.rv_f3);
        for (RecyclerView recyclerView : new RecyclerView[]{grid, list}) {
            StringBuilder titles = new StringBuilder(recyclerView == grid ? "grid:" : "list:");
            for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                titles.append(' ').append(((TextView) row(recyclerView, i).findViewById(R.id.iv_title)).getText());
            }
            System.out.println(titles);
        }
        // Both counts come from the data file read before the test.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(8, list.getAdapter().getItemCount());
    }
}
