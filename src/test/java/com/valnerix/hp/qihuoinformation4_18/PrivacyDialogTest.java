/*
 * Launches MainActivity with its privacy dialog and walks both answers. Disagreeing once swaps in
 * a warning with a 再次查看 button that restores the original text, and agreeing then dismisses the
 * dialog without finishing the activity. A second launch disagrees twice, which must finish the
 * activity.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.app.Dialog;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the privacy dialog at launch. */
public class PrivacyDialogTest extends AppTestBase {

    @Test
    public void agreeDismissesDisagreeAsksAgainAndCanFinish() {
        MainActivity activity = launchMain(false);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("个人信息保护指引", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Kept to compare against the message that 再次查看 restores.
        String text = ((TextView) dialog.findViewById(R.id.msg)).getText().toString();
        assertTrue(text.contains("《个人协议》") && text.contains("《隐私权政策》"));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.ty)).getText().toString());

        click(dialog.findViewById(R.id.dontty));
        assertEquals("再次查看", ((TextView) dialog.findViewById(R.id.ty)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.msg)).getText().toString().contains("软件将会退出"));
        click(dialog.findViewById(R.id.ty));
        assertEquals("个人信息保护指引", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(text, ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        click(dialog.findViewById(R.id.ty));
        assertFalse(dialog.isShowing());
        // Agreeing dismisses the dialog but leaves the activity running.
        assertFalse(activity.isFinishing());

        MainActivity second = launchMain(false);
        Dialog again = latestDialog();
        click(again.findViewById(R.id.dontty));
        // The second dontty tap lands on the warning state, so exiting takes two refusals in a
        // row.
        click(again.findViewById(R.id.dontty));
        assertTrue(second.isFinishing());
    }
}
