/*
 * Opens several detail and list screens straight from intents under Robolectric and checks what
 * each shows. The news details screen must show the bean it is handed, the web screen must load
 * its url and show its title, and the list screens must show fixed titles. open fills in each
 * intent's target class, so callers pass intents that carry only extras.
 */
package com.raltevo.app;

import static com.raltevo.app.HomeFragmentTest.beans;
import static com.raltevo.app.HomeFragmentTest.glideModel;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.raltevo.app.app.Constants;
import com.raltevo.app.ui.main.activity.MyCunChupsListActivity;
import com.raltevo.app.ui.main.activity.MyHangyeDtListActivity;
import com.raltevo.app.ui.main.activity.MyHuocheListActivity;
import com.raltevo.app.ui.main.activity.MyHuoyuanListActivity;
import com.raltevo.app.ui.main.activity.MyRuleActivity;
import com.raltevo.app.ui.main.activity.NewsDetailsActivity;
import com.raltevo.app.web.MyWebviewDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setClass points the intent at the screen, using the application as context. setup() then
        // runs the lifecycle through resume and visible, so the views are ready to read.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String title(Activity screen) {
        // Every screen checked by title keeps it in a TextView with id tv_title; any other view
        // type there fails the cast.
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void screensShowWhatTheyAreGiven() throws Exception {
        // The bean from HomeFragmentTest.beans travels under the extra key "data_details". The
        // text and path expected below belong to the bean at index 1.
        Activity news = open(NewsDetailsActivity.class, new Intent().putExtra("data_details", beans(2).get(1)));
        assertEquals("新闻1", ((TextView) news.findViewById(R.id.tv_intro)).getText().toString());
        // The expected image model is a full address, Constants.HOST followed by the path, so the
        // screen must prefix the host itself.
        assertEquals(Constants.HOST + "/p1.png", glideModel(news.findViewById(R.id.iv_photo)));

        Activity web = open(MyWebviewDetailsActivity.class, new Intent().putExtra("url", "http://localhost:8080/h.html").putExtra("weburl_title", "详情"));
        assertEquals("详情", title(web));
        // Robolectric's WebView shadow records the last url loaded, which must equal the "url"
        // extra unchanged.
        assertEquals("http://localhost:8080/h.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // These list screens get empty intents, so their titles can only come from the screens
        // themselves.
        assertEquals("配送大厅", title(open(MyHuoyuanListActivity.class, new Intent())));
        assertEquals("供应链", title(open(MyCunChupsListActivity.class, new Intent())));
        assertEquals("热门工具", title(open(MyHuocheListActivity.class, new Intent())));
        assertEquals("行业信息", title(open(MyHangyeDtListActivity.class, new Intent())));
        assertEquals("规则", title(open(MyRuleActivity.class, new Intent())));
    }
}
