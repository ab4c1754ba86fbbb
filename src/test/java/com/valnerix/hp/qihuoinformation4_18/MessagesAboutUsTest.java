/*
 * Starts the message and about-us screens, checks that each shows its text somewhere in its view
 * tree, then taps each one's back view and checks that both are finishing. shows searches the
 * window's decor view with FIND_VIEWS_WITH_TEXT, which matches views whose text contains the
 * string, ignoring case.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.AboutUsActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MyMessageActivity;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 18: my messages and about us open with their texts, and their back button closes them. */
public class MessagesAboutUsTest extends AppTestBase {

    @Test
    public void bothScreensOpenAndGoBack() {
        MyMessageActivity messages = start(MyMessageActivity.class, new Intent());
        AboutUsActivity about = start(AboutUsActivity.class, new Intent());
        assertTrue(shows(messages, "暂无消息") && shows(about, "期货新闻"));
        // Neither screen is finishing before the taps, so the later check shows the back views
        // caused it.
        assertFalse(messages.isFinishing() || about.isFinishing());
        click(messages.findViewById(R.id.id_break));
        click(about.findViewById(R.id.id_break));
        assertTrue(messages.isFinishing() && about.isFinishing());
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // True when at least one view in the tree contains the text.
        return !found.isEmpty();
    }
}
