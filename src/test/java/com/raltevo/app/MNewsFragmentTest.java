/*
 * Checks, under Robolectric, the hot tab of MainActivity: the fragment tagged "hot" becomes
 * visible with its title and status-bar padding, its refresh and load-more end on a timer, and a
 * tapped list item opens JixingDetailsActivity with the item's text and pictures. Before each
 * test, setUp opens the activity and clicks the tab. The tests reach the fragment's views through
 * view, which needs the fragment's view to exist. Queued work runs only when a test calls idle
 * from HomeFragmentTest with a millisecond count.
 */
package com.raltevo.app;

import static com.raltevo.app.HomeFragmentTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.raltevo.app.model.bean.local.CgBean;
import com.raltevo.app.ui.main.activity.MainActivity;
import com.raltevo.app.ui.my.activity.JixingDetailsActivity;
import com.raltevo.app.ui.my.adapter.JixingAdapter;
import com.raltevo.app.utils.LoadingDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MNewsFragmentTest {

    private MainActivity activity;
    /**
     * setUp looks this up by the tag "hot", so it is null if MainActivity adds the fragment under
     * any other tag.
     */
    private Fragment hot;

    @Before
    public void setUp() {
        // setup() runs create, start, resume and visible, so the fragment's views exist before the
        // tab is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        hot = activity.getSupportFragmentManager().findFragmentByTag("hot");
        // The click, followed by idle(0), lets the activity show the hot fragment before any test
        // checks that it is visible or selected.
        activity.findViewById(R.id.tab_hot).performClick();
        idle(0);
    }

    @After
    public void tearDown() {
        // Runs after every test, so a loading dialog shown through LoadingDialogUtils is dismissed
        // before the next test builds its activity.
        LoadingDialogUtils.dismissDialog_ios();
    }

    /**
     * T is taken from the caller's target, so asking for the wrong view type fails with
     * ClassCastException at the caller.
     */
    private <T extends View> T view(int id) {
        return hot.getView().findViewById(id);
    }

    private static int picture(View view) {
        // Robolectric's drawable shadow records the resource id the drawable was built from, so
        // the tests compare ids, not pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hotTabShowsTitleAndLeavesUndecodedListEmpty() {
        assertTrue(hot.isVisible());
        assertTrue(activity.findViewById(R.id.tab_hot).isSelected());
        assertEquals("热门", ((TextView) view(R.id.tv_title)).getText().toString());
        // The toolbar's top padding must equal the status-bar height that ImmersionBar reports for
        // this activity.
        assertEquals(ImmersionBar.getStatusBarHeight(activity), view(R.id.mtoolbar).getPaddingTop());
        // AESUtils decodes nothing, so the text does not parse and the list stays empty
        assertEquals(0, ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void refreshAndLoadMoreCloseAfter500ms() {
        SmartRefreshLayout refresh = view(R.id.refreshLayout);
        // true means the refresh stub started a refresh and called the fragment's onRefresh.
        assertTrue(refresh.autoRefresh());
        idle(499);
        // At 499 ms the first refresh is still open, and the stub's autoRefresh refuses while
        // refreshing. One more millisecond ends it, so the next call starts a second refresh.
        assertFalse(refresh.autoRefresh());
        idle(1);
        assertTrue(refresh.autoRefresh());
        // The second refresh has to be waited out, because autoLoadMore also refuses while a
        // refresh is running.
        idle(500);
        assertTrue(refresh.autoLoadMore());
        idle(500);
        // false here means either the load is still running or it ended through
        // finishLoadMoreWithNoMoreData; the stub refuses in both cases, so this line does not tell
        // them apart.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void itemTapOpensJixingDetails() {
        // The bean is built by hand because the loaded list stays empty. Its three picture ids are
        // what the details screen must show.
        CgBean bean = new CgBean();
        bean.setModelName("机型A");
        bean.setDescription("说明A");
        bean.setLocalPic(R.mipmap.xiaoshou1);
        bean.setPerformance(R.mipmap.chanpinxn1);
        bean.setParam(R.mipmap.shujucs1);
        RecyclerView list = view(R.id.recyclerView);
        ((JixingAdapter) list.getAdapter()).setNewData(Collections.singletonList(bean));
        // Lets RecyclerView lay out the new row, so that getChildAt(0) returns it.
        idle(100);
        View item = list.getChildAt(0);
        assertEquals("机型A", ((TextView) item.findViewById(R.id.tv_model_name)).getText().toString());
        assertEquals("说明A", ((TextView) item.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(R.mipmap.xiaoshou1, picture(item.findViewById(R.id.iv_pic)));
        item.performClick();
        // The intent is read from the main activity's shadow, so the tap must start the screen
        // through that activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JixingDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // Building the details screen from the captured intent checks that every field of the bean
        // survives the trip through its extras.
        JixingDetailsActivity details = Robolectric.buildActivity(JixingDetailsActivity.class, intent).setup().get();
        assertEquals("机型A", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("说明A", ((TextView) details.findViewById(R.id.tv_description)).getText().toString());
        assertEquals(R.mipmap.xiaoshou1, picture(details.findViewById(R.id.iv_local_pic)));
        assertEquals(R.mipmap.chanpinxn1, picture(details.findViewById(R.id.iv_performance)));
        assertEquals(R.mipmap.shujucs1, picture(details.findViewById(R.id.iv_param)));
    }
}
