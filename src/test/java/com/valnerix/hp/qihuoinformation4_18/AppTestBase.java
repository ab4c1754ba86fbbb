package com.valnerix.hp.qihuoinformation4_18;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.LoginActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.fragment.MyFragment;
import com.valnerix.stubserver.ApiServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in API server (one for the run, reached through the proxy
 * setting as the README's start does), the app's launch, and a bounded wait for network answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null)
            server = new ApiServer().start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // app statics outlive an activity; each test starts logged out
        MyFragment.loggedIn = false;
        ContentActivity.collectEnabled = false;
    }

    /** Launches MainActivity as the launcher does and, if agree, taps 同意 in the privacy dialog. */
    protected MainActivity launchMain(boolean agree) {
        return launchMainController(agree).get();
    }

    /** As launchMain, but returns the activity's controller (to pause, restart or recreate it). */
    protected static ActivityController<MainActivity> launchMainController(boolean agree) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        if (agree)
            click(ShadowDialog.getLatestDialog().findViewById(R.id.ty));
        return controller;
    }

    /** Logs phone in with password 123456 through a LoginActivity started with intent; waits until it closes. */
    protected static void logIn(Intent intent, String phone) throws Exception {
        LoginActivity login = start(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.dl_user)).setText(phone);
        ((EditText) login.findViewById(R.id.dl_paw)).setText("123456");
        click(login.findViewById(R.id.dl_btn));
        waitFor("the login", login::isFinishing);
    }

    /** Chooses a bottom navigation item of MainActivity (R.id.navigation_...). */
    protected static void selectTab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        idle();
    }

    /** Clicks view id of from and checks that it started screen; returns the started intent. */
    protected static Intent tapStarts(Activity from, int id, Class<?> screen) {
        click(from.findViewById(id));
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the activity started last, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until condition holds, 10 s at most; fails with what if it never does. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.call())
                return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    /** Idles the main looper for a second, so that answers still on their way arrive and are handled. */
    protected static void idleForAnswers() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Scrolls the list to row position and returns its shown view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shown", holder);
        return holder.itemView;
    }

    /** The text of TextView id under parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of TextView id in the list's row position (scrolled to first). */
    protected static String text(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** Pulls the list's refresh layout up at its end (load more) or down at its top (refresh). */
    protected static void pull(RecyclerView list, boolean more) {
        list.scrollToPosition(more ? list.getAdapter().getItemCount() - 1 : 0);
        idle();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            ((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, action == 0 ? 350 : more ? 50 : 650, 0));
        idle();
    }

    /** Shows page i of pager and returns the all_recycler list of its fragment. */
    protected static RecyclerView pageList(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.all_recycler);
    }

    /** The body an article screen last loaded into its WebView, or null. */
    protected static String loaded(ContentActivity article) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        return data == null ? null : data.data;
    }

    /** The drawable resource the ImageView id under row was created from. */
    protected static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Measures view exactly at width x height and lays it out at the origin. */
    protected static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
