/*
 * Runs RegisterActivity on its own under Robolectric, without AppTestBase and its server, and
 * feeds the form inputs that each fail one local check. The register helper clears earlier errors,
 * taps 注册 and reports the single field that now shows an error. The end of the test covers the 发送
 * button's own phone checks, which report by toast and leave the button text unchanged.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.widget.EditText;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** RegisterActivity's checks before it asks the server: each failing branch puts its error on its field. */
@RunWith(RobolectricTestRunner.class)
public class RegisterChecksTest {
    /**
     * Set at the start of the test and read by register and text.
     */
    private RegisterActivity activity;

    @Test
    public void eachCheckShowsItsErrorOnItsField() {
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An account of only spaces counts as empty.
        assertEquals("zc_user:请填写账号", register("  ", "123456", "123456"));
        // A wrong first digit and a ten-digit number both fail the format check.
        assertEquals("zc_user:无效的手机格式", register("23800000000", "123456", "123456"));
        assertEquals("zc_user:无效的手机格式", register("1380000000", "123456", "123456"));
        // Spaces are removed before checking: the phone passes and is written back as 13800000002,
        // while the password, five digits once its spaces go, is too short.
        assertEquals("zc_paw:密码最少6位", register(" 138 0000 0002 ", "12 34 5", "123456"));
        assertEquals("13800000002", text(R.id.zc_user));
        // Codes of five and of seven digits are both rejected locally.
        assertEquals("zc_edit_yzm:验证码填写错误", register("13800000002", "123456", "12345"));
        assertEquals("zc_edit_yzm:验证码填写错误", register("15900000002", "123456", "1234567"));
        // None of these inputs registered, so the activity is still open.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.zc_user)).setText("");
        AppTestBase.click(activity.findViewById(R.id.zc_text_yzm));
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.zc_user)).setText("1380000");
        AppTestBase.click(activity.findViewById(R.id.zc_text_yzm));
        assertEquals("无效的手机号码", ShadowToast.getTextOfLatestToast());
        // Failed phone checks leave 发送 unchanged, so no countdown started.
        assertEquals("发送", text(R.id.zc_text_yzm));
    }

    /** Fills the form, taps 注册 and returns "field:error" of the one field that shows an error. */
    private String register(String phone, String pwd, String code) {
        int[] ids = {R.id.zc_user, R.id.zc_paw, R.id.zc_edit_yzm};
        String[] values = {phone, pwd, code};
        for (int i = 0; i < ids.length; i++) {
            EditText field = activity.findViewById(ids[i]);
            field.setText(values[i]);
            // Errors from the previous call are cleared, so an old error is not read as this
            // tap's.
            field.setError(null);
        }
        AppTestBase.click(activity.findViewById(R.id.zc_btn));
        String shown = null;
        for (int id : ids) {
            CharSequence error = ((EditText) activity.findViewById(id)).getError();
            if (error != null) {
                // A second field with an error fails the test.
                assertEquals("one field with an error", null, shown);
                shown = activity.getResources().getResourceEntryName(id) + ":" + error;
            }
        }
        // null when no field shows an error.
        return shown;
    }

    private String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
