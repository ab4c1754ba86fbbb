/*
 * Drives the 我的 tab of a launched MainActivity through each entry, first with no user and then
 * after logIn, checking either the screen each tap starts or the toast it shows. The private tap
 * helper takes both kinds of expectation, so one call checks one entry. The shown helper reads the
 * avatar's bitmap out of a RoundedDrawable, so the test can tell the default head from the loaded
 * one. Logging in happens while the activity is stopped. The name, hint and avatar are read only
 * after the activity is restarted and resumed.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.valnerix.hp.qihuoinformation4_18.activity.AboutUsActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.CollectActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.FeedbackActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.LoginActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MyMessageActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.PersonalInformationActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 13: each entry of the 我的 tab opens its screen or shows its toast, logged out and logged in;
 * once logged in the user's name and avatar show and the hint hides.
 */
public class MyTabTest extends AppTestBase {

    @Test
    public void entriesLoggedOutThenLoggedIn() throws Exception {
        // The controller, not just the activity, is kept so the test can later drive pause, stop,
        // restart and resume around the login.
        ActivityController<MainActivity> main = launchMainController(true);
        MainActivity activity = main.get();
        selectTab(activity, R.id.navigation_my);
        tap(activity, R.id.my_head, LoginActivity.class);
        tap(activity, R.id.my_set, LoginActivity.class);
        tap(activity, R.id.my_message, MyMessageActivity.class);
        tap(activity, R.id.my_feedback, FeedbackActivity.class);
        tap(activity, R.id.my_AboutUs, AboutUsActivity.class);
        // Logged out, collect, update and clear cache start no screen and only toast; tap returns
        // null for these.
        tap(activity, R.id.my_collect, "请先登录");
        tap(activity, R.id.my_update, "目前已是最新版本");
        tap(activity, R.id.my_ClearCache, "清理完成");

        // The intent from tapping my_login is kept and handed to logIn, so the login runs from the
        // intent this tap produced.
        Intent toLogin = tap(activity, R.id.my_login, LoginActivity.class);
        ImageView head = activity.findViewById(R.id.my_head);
        // Captured before logging in, as the reference that the loaded avatar must differ from.
        Bitmap defaultHead = shown(head);
        // MainActivity is paused and stopped before logIn and restarted and resumed after it, the
        // same order as leaving for the login screen and coming back.
        main.pause().stop();
        logIn(toLogin, "13800000001");
        main.restart().resume();
        assertEquals("期友小王", ((TextView) activity.findViewById(R.id.my_login)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.my_hint).getVisibility());
        // Polled rather than asserted once; requiring both a non-null bitmap and a different one
        // keeps a missing drawable from passing.
        waitFor("the avatar", () -> shown(head) != null && !shown(head).sameAs(defaultHead));
        // Logged in, head and set lead to PersonalInformationActivity and collect to
        // CollectActivity, instead of LoginActivity and the 请先登录 toast seen earlier.
        tap(activity, R.id.my_head, PersonalInformationActivity.class);
        tap(activity, R.id.my_set, PersonalInformationActivity.class);
        tap(activity, R.id.my_collect, CollectActivity.class);
    }

    /** Taps an entry: a class is the screen it must start, a text the toast it must show instead. */
    private static Intent tap(MainActivity activity, int entry, Object expected) {
        click(activity.findViewById(entry));
        Intent intent = started(activity);
        // For a toast case the tap must also start nothing, so a screen opened alongside the toast
        // fails the test.
        if (expected instanceof String) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
            assertNull(intent);
        } else
            assertEquals(((Class<?>) expected).getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns null when the drawable is not a RoundedDrawable, including when there is no
     * drawable, so callers must null-check before comparing.
     */
    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof RoundedDrawable ? ((RoundedDrawable) drawable).getSourceBitmap() : null;
    }
}
