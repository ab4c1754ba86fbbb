/*
 * Checks FeedbackActivity's length rule: a four-character message shows a refusal toast and keeps
 * the screen open, while a five-character one shows a success toast and finishes the activity.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.widget.EditText;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 17: feedback under 5 characters is refused, 5 or more is taken and the screen closes. */
public class FeedbackTest extends AppTestBase {

    @Test
    public void shortFeedbackRefusedLongerOneSubmitted() {
        FeedbackActivity activity = start(FeedbackActivity.class, new Intent());
        EditText text = activity.findViewById(R.id.message_et);
        // Four characters, one below the five-character minimum.
        text.setText("四个字的");
        click(activity.findViewById(R.id.sub_btn));
        assertEquals("意见不少于5个字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Exactly five characters, the shortest length that is accepted.
        text.setText("希望加夜盘");
        click(activity.findViewById(R.id.sub_btn));
        assertEquals("提交意见成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
