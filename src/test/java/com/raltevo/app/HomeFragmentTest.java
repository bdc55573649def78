/*
 * Drives the real home fragment inside MainActivity under Robolectric and checks what it shows and
 * does. The tests cover the start-up tiles and loading dialog, header tinting on scroll, taps on
 * tiles, grid, search and message, refresh and load-more, and each view callback fed with
 * Gson-built entries. Time is controlled by running the paused main looper for fixed durations.
 * Taps are real performClick calls, and the Intent each one starts is read from the activity's
 * shadow. Private state is reached through reflection. Each test gets a fresh activity from setUp,
 * and tearDown clears the static loading dialog.
 */
package com.raltevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevo.app.app.Constants;
import com.raltevo.app.model.bean.response.LunboResponBean;
import com.raltevo.app.ui.main.activity.MainActivity;
import com.raltevo.app.ui.main.activity.MyCunChupsListActivity;
import com.raltevo.app.ui.main.activity.MyHangyeDtListActivity;
import com.raltevo.app.ui.main.activity.MyHuocheListActivity;
import com.raltevo.app.ui.main.activity.MyHuoyuanListActivity;
import com.raltevo.app.ui.main.activity.MyRuleActivity;
import com.raltevo.app.ui.main.activity.NewsDetailsActivity;
import com.raltevo.app.ui.main.fragment.HomeFragment;
import com.raltevo.app.utils.LoadingDialogUtils;
import com.raltevo.app.web.MyWebviewDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so both fragments are added and home is
        // shown before any test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tag is the one MainActivity uses for tab index 0.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
    }

    /** The loading dialog is static: close it with the activity it belongs to. */
    @After
    public void tearDown() {
        LoadingDialogUtils.dismissDialog_ios();
    }

    /**
     * Runs every main-looper task due within the given span of simulated time, advancing the clock
     * by that amount.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds count entries whose fields derive from their index. Entry 2, for example, has photo1
     * "/p2.png", htmlPathM "/h2.html" and intro "新闻2", so assertions can tell entries apart by
     * position.
     */
    static List<LunboResponBean> beans(int count) {
        List<String> json = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Gson's lenient parsing in fromJson accepts the unquoted names and single-quoted
            // strings.
            json.add("{photo1:'/p" + i + ".png',htmlPathM:'/h" + i + ".html',intro:'新闻" + i + "'}");
        }
        // The TypeToken subclass keeps the generic element type, so Gson builds LunboResponBean
        // objects rather than maps.
        return new Gson().fromJson("[" + String.join(",", json) + "]", new TypeToken<List<LunboResponBean>>() {
        }.getType());
    }

    /** The model Glide was asked to load into the view. */
    static Object glideModel(ImageView view) throws Exception {
        // Glide keeps its request on the target view under this tag, and the request's private
        // model field holds what was passed to load, here the photo URL string.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * Searches only the home fragment's view tree, not the whole activity.
     */
    private <T extends View> T view(int id) {
        return home.getView().findViewById(id);
    }

    private Intent tap(View view) {
        // Clicks, then drains the main looper so posted click work runs.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the next Intent the activity started, or null if the tap started none; each call
        // consumes the Intent it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names because the Intent holds only a ComponentName.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The banner page laid out at position. */
    private static ImageView pageAt(XBanner banner, int position) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Banner pages sit side by side, one banner width apart, so page p has its left edge
            // at p times the width. On a banner 1080 pixels wide, for example, page 2 starts at
            // 2160.
            if (banner.getChildAt(i).getLeft() == position * banner.getWidth()) {
                return (ImageView) banner.getChildAt(i);
            }
        }
        // Fails loudly when no page has been laid out at that offset.
        throw new AssertionError("no page at " + position);
    }

    /** A finger dragged dy pixels down the view, then lifted. */
    private static void pull(View view, float dy) {
        long now = SystemClock.uptimeMillis();
        // All three events share the down time. The move lands halfway, so a dy of 300 goes from y
        // 200 through 350 to 500, and a negative dy drags upward instead.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 200 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    private SmartRefreshLayout refreshLayout() {
        return view(R.id.refreshLayout);
    }

    private int recommendCount() {
        // Uses the adapter's item count rather than child views, so rows not laid out are counted
        // too.
        return ((RecyclerView) view(R.id.recyclerView_recommend)).getAdapter().getItemCount();
    }

    private void setCurrentPage(int page) throws Exception {
        // Sets the fragment's private page counter directly, to stand for a later page without
        // starting a load.
        Field field = HomeFragment.class.getDeclaredField("currentPage");
        field.setAccessible(true);
        field.setInt(home, page);
    }

    @Test
    public void startsOnHomeTabWithTilesAndClosesLoadingDialog() {
        // The dialog shown during start-up; idle(500) lets its dismissal run.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(500);
        assertFalse(loading.isShowing());
        assertTrue(home.isVisible());
        assertEquals("首页", ((TextView) view(R.id.tv_title)).getText().toString());
        // Expected name and subtitle of each tile, in display order.
        String[][] tiles = {{"配送大厅", "最新的配送动态"}, {"供应链", "全面的供应信息"}, {"热门工具", "方便的热门机型"}, {"行业信息", "最新的行业信息"}};
        ViewGroup list = view(R.id.recyclerView);
        ViewGroup grid = view(R.id.vp_grid_view);
        // The list and the grid each hold one child per tile, four in all.
        assertEquals(4, list.getChildCount());
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(tiles[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            assertEquals(tiles[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_description)).getText().toString());
            // In a grid cell the label is the second child.
            assertEquals(tiles[i][0], ((TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        // banner3.json and banner5.json ship as []: no banner, empty lists
        assertEquals(View.GONE, view(R.id.fcv_banner).getVisibility());
        assertEquals(0, ((RecyclerView) view(R.id.recyclerView_heng)).getAdapter().getItemCount());
        assertEquals(0, recommendCount());
    }

    @Test
    public void scrollingPastBannerTintsHeader() {
        ImageView message = view(R.id.iv_message);
        View search = view(R.id.go_search);
        View scroll = view(R.id.nsv_view);
        // The tint switches once the scroll passes the banner height plus 14dp converted to
        // pixels. For example, a 160-pixel banner at density 2.0 gives 160 + 28 = 188. The test
        // scrolls one pixel beyond that.
        int threshold = view(R.id.xbanner).getHeight() + Math.round(14 * activity.getResources().getDisplayMetrics().density);
        scroll.scrollTo(0, threshold + 1);
        assertEquals(threshold + 1, scroll.getScrollY());
        // Past the threshold the message icon turns dark grey and the search box light grey.
        assertEquals(new PorterDuffColorFilter(0xff333333, PorterDuff.Mode.SRC_ATOP), message.getColorFilter());
        assertEquals(0xfff4f4f4, ((GradientDrawable) search.getBackground()).getColor().getDefaultColor());
        // Back at the top, both return to white.
        scroll.scrollTo(0, 0);
        assertEquals(new PorterDuffColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP), message.getColorFilter());
        assertEquals(0xffffffff, ((GradientDrawable) search.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tileListTapsOpenScreensAndHotTab() {
        ViewGroup list = view(R.id.recyclerView);
        // Tiles 0, 1 and 3 each open their own list screen.
        assertOpens(MyHuoyuanListActivity.class, tap(list.getChildAt(0)));
        assertOpens(MyCunChupsListActivity.class, tap(list.getChildAt(1)));
        assertOpens(MyHangyeDtListActivity.class, tap(list.getChildAt(3)));
        // The third tile starts no screen; it switches MainActivity to the hot tab, which hides
        // home.
        assertNull(tap(list.getChildAt(2)));
        assertTrue(home.isHidden());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("hot").isVisible());
    }

    @Test
    public void pageGridTapsOpenScreens() {
        ViewGroup grid = view(R.id.vp_grid_view);
        assertOpens(MyHuoyuanListActivity.class, tap(grid.getChildAt(0)));
        assertOpens(MyCunChupsListActivity.class, tap(grid.getChildAt(1)));
        // In the grid the third tile opens a list screen, unlike the same tile in the list.
        assertOpens(MyHuocheListActivity.class, tap(grid.getChildAt(2)));
        assertOpens(MyHangyeDtListActivity.class, tap(grid.getChildAt(3)));
    }

    @Test
    public void searchAndMessageOpenScreensAndFastRepeatIsDropped() {
        assertOpens(MyHuoyuanListActivity.class, tap(view(R.id.go_search)));
        // A second tap on the same view right after the first is dropped.
        assertNull(tap(view(R.id.go_search)));
        // A different view is accepted at once, because only a repeat on the same target is
        // blocked.
        assertOpens(MyRuleActivity.class, tap(view(R.id.iv_message)));
        assertNull(tap(view(R.id.iv_message)));
        // Waiting one second ends the block, so the same view opens its screen again.
        idle(1000);
        assertOpens(MyRuleActivity.class, tap(view(R.id.iv_message)));
        // The two "more" links start no screen.
        assertNull(tap(view(R.id.tv_more)));
        assertNull(tap(view(R.id.tv_more2)));
    }

    @Test
    public void refreshAndLoadMoreShowDialogThenFinish() {
        // Lets the start-up dialog close first, so the dialog checked below belongs to the
        // refresh.
        idle(500);
        SmartRefreshLayout refresh = refreshLayout();
        // A 300-pixel pull down starts a refresh, which shows the loading dialog.
        pull(refresh, 300);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(600);
        assertFalse(loading.isShowing());
        // autoRefresh returns true only when the layout is idle again, which shows the earlier
        // refresh finished. It also starts a new refresh, which idle(600) lets end.
        assertTrue(refresh.autoRefresh());
        idle(600);
        // Scrolls to the bottom so that an upward drag reaches load-more.
        view(R.id.nsv_view).scrollTo(0, 10000);
        pull(refresh, -300);
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(600);
        assertFalse(loading.isShowing());
        // autoLoadMore now returns false, so a load-more cannot start from this state.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void showLunboShowsBannersOneToFourAndOpensDetails() throws Exception {
        List<LunboResponBean> beans = beans(5);
        // Of five entries the banner shows entries 1 to 4, so page i loads "/p" + (i + 1) +
        // ".png"; page 0, for example, shows "/p1.png".
        home.showLunbo(beans);
        idle(100);
        XBanner banner = view(R.id.xbanner);
        assertEquals(View.VISIBLE, view(R.id.fcv_banner).getVisibility());
        assertEquals(4, banner.getAdapter().getCount());
        ImageView headBg = view(R.id.iv_banner_head_bg);
        for (int i = 0; i < 4; i++) {
            // Jumps without animation, and the idle that follows lets the page's Glide request be
            // made.
            banner.setCurrentItem(i, false);
            idle(100);
            assertEquals(Constants.HOST + "/p" + (i + 1) + ".png", glideModel(pageAt(banner, i)));
        }
        // Moving from page 1 to page 2 changes the header background's color filter.
        banner.setCurrentItem(1, false);
        Object tint = headBg.getColorFilter();
        banner.setCurrentItem(2, false);
        assertNotEquals(tint, headBg.getColorFilter());
        // Page 2 holds entry 3, so the details screen receives the entry whose intro is "新闻3".
        Intent details = tap(pageAt(banner, 2));
        assertOpens(NewsDetailsActivity.class, details);
        assertEquals("新闻3", ((LunboResponBean) details.getSerializableExtra("data_details")).getIntro());

        // a list shorter than five shows what there is from entry 1 on
        home.showLunbo(beans(3));
        // Three entries give two pages, entries 1 and 2.
        assertEquals(2, banner.getAdapter().getCount());
        // An empty list hides the banner card.
        home.showLunbo(new ArrayList<>());
        assertEquals(View.GONE, view(R.id.fcv_banner).getVisibility());
    }

    @Test
    public void showToutiaoFillsHeadlinesAndNullKeepsThem() {
        home.showToutiao(beans(2));
        // A null list leaves the two headlines from the previous call in place.
        home.showToutiao(null);
        ViewGroup flipper = view(R.id.vf_news);
        assertEquals(2, flipper.getChildCount());
        // Child 1 of the flipper holds entry 1's intro.
        assertEquals("新闻1", ((TextView) flipper.getChildAt(1)).getText().toString());
        Intent details = tap(flipper.getChildAt(1));
        assertOpens(NewsDetailsActivity.class, details);
        assertEquals("新闻1", ((LunboResponBean) details.getSerializableExtra("data_details")).getIntro());
    }

    @Test
    public void showFindSearchShebeigFillsHorizontalListAndOpensPage() {
        // Lets start-up work finish before the list is filled.
        idle(500);
        home.showFindSearchShebeig(beans(3));
        idle(100);
        RecyclerView list = view(R.id.recyclerView_heng);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 opens a web page at HOST + "/h1.html", titled "详情".
        Intent page = tap(list.getChildAt(1));
        assertOpens(MyWebviewDetailsActivity.class, page);
        assertEquals(Constants.HOST + "/h1.html", page.getStringExtra("url"));
        assertEquals("详情", page.getStringExtra("weburl_title"));
    }

    @Test
    public void showFindSearchWareHousePagesRecommendList() {
        // Lets start-up work finish, so load-more is idle and allowed.
        idle(500);
        SmartRefreshLayout refresh = refreshLayout();
        // autoLoadMore returning true starts a load that the next callback completes.
        assertTrue(refresh.autoLoadMore());
        home.showFindSearchWareHouse(beans(10));
        // a full later page ends the load-more and leaves more to load
        assertTrue(refresh.autoLoadMore());
        // A page of three, shorter than the ten-entry page before it, is appended to make 13 rows
        // and marks the end, so autoLoadMore then returns false.
        home.showFindSearchWareHouse(beans(3));
        assertEquals(13, recommendCount());
        assertFalse(refresh.autoLoadMore());
        idle(100);
        // Row 12 is the third entry of the last page, so its intro is "新闻2".
        Intent details = tap(((ViewGroup) view(R.id.recyclerView_recommend)).getChildAt(12));
        assertOpens(NewsDetailsActivity.class, details);
        assertEquals("新闻2", ((LunboResponBean) details.getSerializableExtra("data_details")).getIntro());
    }

    @Test
    public void firstPageReplacesListAndFailedLaterPageStepsBack() throws Exception {
        idle(500);
        home.showFindSearchWareHouse(beans(4));
        // With the page counter forced to 1, the next result replaces the list, so four rows
        // become two.
        setCurrentPage(1);
        home.showFindSearchWareHouse(beans(2));
        assertEquals(2, recommendCount());
        // A failed first page keeps the rows already shown.
        home.showFindSearchWareHouseError();
        assertEquals(2, recommendCount());
        // A failure on page 2 steps the counter back to 1.
        setCurrentPage(2);
        home.showFindSearchWareHouseError();
        // After the counter stepped back, the next result counts as a first page and replaces the
        // list, leaving one row.
        home.showFindSearchWareHouse(beans(1));
        assertEquals(1, recommendCount());
    }
}
