/*
 * Robolectric tests of home page styles 6, 7 and 8. Each fragment loads an ad slot ("616" for
 * style 7, "846" for style 8), and the checks compare its banner, indicator, grid, list and text
 * blocks with that slot's items by index. Tests that edit the data do so before starting the
 * fragment, so the load sees the change. Tests that expect a failure wait for the toast rather
 * than for an adapter.
 */
package com.lordenor.qwapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lordenor.qwapp.R;
import com.lordenor.qwapp.ServerTest;
import com.lordenor.qwapp.base._ContainerActivity;
import com.lordenor.qwapp.ui.categorys.fragment.SearchHomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomePageTest extends ServerTest {
    /**
     * Gson returns the array itself rather than a copy, so removing from it edits the test data.
     */
    private JsonArray slot(String id) {
        return data.getAsJsonObject("ads").getAsJsonArray(id);
    }

    private String title(String slot, int index) {
        return slot(slot).get(index).getAsJsonObject().get("main_title").getAsString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The circles that the indicator shows: each is half as high as the space it takes. */
    private static int circles(View view) {
        View circleBar = view.findViewById(R.id.cn_home_circle);
        // Measuring with UNSPECIFIED lets the bar size itself to its content. Width over height
        // then counts the circles: a bar 90 wide and 30 high gives 3.
        circleBar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return circleBar.getMeasuredWidth() / circleBar.getMeasuredHeight();
    }

    @Test
    public void style7FillsBannerGridAndList() throws Exception {
        View view = start(HomePageFragment7.class).getView();
        RecyclerView grid = view.findViewById(R.id.rv_f3);
        RecyclerView list = view.findViewById(R.id.recylerview);
        // The banner and grid are read after this wait alone, so they must be filled no later than
        // the list.
        await(() -> list.getAdapter() != null);

        assertEquals(3, ((ViewPager) view.findViewById(R.id.viewPager1)).getAdapter().getCount());
        assertEquals(3, circles(view));
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(8, list.getAdapter().getItemCount());
        // Grid rows show items 3 to 6 of slot 616, and list rows show items 7 to 14, in order.
        for (int i = 0; i < 4; i++) assertEquals(title("616", 3 + i), text(row(grid, i), R.id.iv_title));
        for (int i = 0; i < 8; i++) assertEquals(title("616", 7 + i), text(row(list, i), R.id.iv_title));
    }

    @Test
    public void style7ReleasesItsViewsWhenTheyAreDestroyed() throws Exception {
        HomePageFragment7 home = (HomePageFragment7) start(HomePageFragment7.class);
        await(() -> home.recyclerView != null);
        // commitNow runs the detach at once and destroys the view, so the fields can be checked on
        // the next line.
        home.getFragmentManager().beginTransaction().detach(home).commitNow();
        assertNull(home.mViewPager);
        assertNull(home.recyclerView);
        // Attaching again builds a new view, and the fields are bound again once it exists.
        home.getFragmentManager().beginTransaction().attach(home).commitNow();
        await(() -> home.recyclerView != null);
        assertNotNull(home.mViewPager);
    }

    @Test
    public void style7ClicksOpenTheLinkSearchAndCategories() throws Exception {
        View view = start(HomePageFragment7.class).getView();
        RecyclerView grid = view.findViewById(R.id.rv_f3);
        await(() -> grid.getAdapter() != null);

        row(grid, 0).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(slot("616").get(3).getAsJsonObject().get("link_url").getAsString(), link.getDataString());
        // The fourth grid item is titled 全部分类, and instead of a link it opens the search page.
        assertEquals("全部分类", title("616", 6));
        row(grid, 3).performClick();
        assertEquals(SearchHomeFragment.class.getName(), nextStarted().getStringExtra(_ContainerActivity.EXTRA_FRAGMENT));
        click(view.findViewById(R.id.tv_search));
        assertEquals(SearchHomeFragment.class.getName(), nextStarted().getStringExtra(_ContainerActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void style7NeedsSixteenItems() throws Exception {
        // Index 15 is the slot's sixteenth item; with it removed, the fragment refuses the slot.
        slot("616").remove(15);
        View view = start(HomePageFragment7.class).getView();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("广告位数不能小于16个", ShadowToast.getTextOfLatestToast());
        // When the slot is short, neither the banner nor the grid gets an adapter.
        assertNull(((ViewPager) view.findViewById(R.id.viewPager1)).getAdapter());
        assertNull(((RecyclerView) view.findViewById(R.id.rv_f3)).getAdapter());
    }

    @Test
    public void loadErrorShowsTheServersMessage() throws Exception {
        // With slot 616 gone the ad request fails, and the toast must carry the answer's message.
        data.getAsJsonObject("ads").remove("616");
        View view = start(HomePageFragment7.class).getView();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("广告位不存在", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) view.findViewById(R.id.recylerview)).getAdapter());
    }

    @Test
    public void style8FillsBannerAndBlocks() throws Exception {
        View view = start(HomePageFragment8.class).getView();
        ViewPager banner = view.findViewById(R.id.viewPager1);
        await(() -> banner.getAdapter() != null);

        // tv_titleN_1 shows item N+1 of slot 846, so tv_title1_1 shows item 2.
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(2, circles(view));
        assertEquals(title("846", 2), text(view, R.id.tv_title1_1));
        assertEquals(title("846", 3), text(view, R.id.tv_title2_1));
        assertEquals(title("846", 5), text(view, R.id.tv_title4_1));
        assertEquals(title("846", 6), text(view, R.id.tv_title5_1));
        view.findViewById(R.id.rl_ad2).performClick();
        // Block 2's layout opens the link_url of item 3, the same item that its title shows.
        assertEquals(slot("846").get(3).getAsJsonObject().get("link_url").getAsString(), nextStarted().getDataString());
    }

    @Test
    public void style8NeedsEightItems() throws Exception {
        // Removing index 7 leaves seven items, one short of the eight that style 8 needs.
        slot("846").remove(7);
        View view = start(HomePageFragment8.class).getView();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("广告位数不能小于8个", ShadowToast.getTextOfLatestToast());
        // The first block keeps its empty text, so no item of the slot is shown.
        assertEquals("", text(view, R.id.tv_title1_1));
    }

    @Test
    public void style6BindsItsViewsAndSearches() throws Exception {
        HomePageFragment6 home = (HomePageFragment6) start(HomePageFragment6.class);
        // These fields are asserted with no wait, so they must be bound while the view is created,
        // before any load.
        assertNotNull(home.topView);
        assertNotNull(home.mViewPager);
        assertNotNull(home.mCircleBarView);
        click(home.getView().findViewById(R.id.tv_search));
        Intent search = nextStarted();
        assertEquals(SearchHomeFragment.class.getName(), search.getStringExtra(_ContainerActivity.EXTRA_FRAGMENT));
        Fragment page = start(search);
        // Starting the intent's fragment shows that the search page itself opens, titled 搜索.
        assertEquals("搜索", text(page.getView(), R.id.tv_titleBar_title));
    }
}
