package com.valnerix.hp.qihuoinformation4_18;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test (run alone: mvn -q test -Dtest=AppStart
 * -Dsurefire.failIfNoSpecifiedTests=false). It starts the stand-in API server, points the app at it
 * through the JVM's proxy setting, launches MainActivity as the launcher would, agrees to the privacy
 * dialog, lets the home screen load its data and prints the texts the screen shows, one per line.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.ty).performClick();

            // the home screen's three requests answer on other threads: wait for the news list, the
            // banner (its progress bar hides) and the videos (the first title is set), 10 s at most
            RecyclerView news = activity.findViewById(R.id.home_recycler);
            View bannerProgress = activity.findViewById(R.id.home_ProgressBar);
            TextView firstVideo = activity.findViewById(R.id.home_title1);
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (news.getAdapter() != null && news.getAdapter().getItemCount() > 0
                        && bannerProgress.getVisibility() != View.VISIBLE
                        && firstVideo.getText().length() > 0)
                    break;
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /** Prints the text of every shown TextView under view, in the tree's order. */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
