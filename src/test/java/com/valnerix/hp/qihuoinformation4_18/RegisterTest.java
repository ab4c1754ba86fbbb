/*
 * Starts RegisterActivity against the test server, after launching MainActivity, and walks its
 * field checks in order. It then exercises 发送: the countdown starts at 60秒, drops one step per
 * second of main-looper time and keeps counting across a stop and restart. A code other than the
 * one the server sent is refused with the server's message; the right code registers and finishes
 * the screen, and that phone then logs in.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.RegisterActivity;
import com.valnerix.hp.qihuoinformation4_18.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15: each field check shows its error, 发送 gets a code from the server and counts down, a
 * wrong code shows the server's message, the right one registers and that phone then logs in.
 */
public class RegisterTest extends AppTestBase {
    private static final String PHONE = "15972330015";

    @Test
    public void checksCodeCountdownAndRegistration() throws Exception {
        launchMain(true);
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup();
        RegisterActivity register = controller.get();
        EditText user = register.findViewById(R.id.zc_user);
        EditText pwd = register.findViewById(R.id.zc_paw);
        EditText code = register.findViewById(R.id.zc_edit_yzm);
        // Each check runs with the earlier fields already valid, so the error moves from account
        // to password to code.
        assertError(register, user, "请填写账号");
        user.setText("1380000");
        assertError(register, user, "无效的手机格式");
        user.setText(PHONE);
        pwd.setText("12345");
        assertError(register, pwd, "密码最少6位");
        pwd.setText("123456");
        code.setText("12345");
        assertError(register, code, "验证码填写错误");

        TextView send = register.findViewById(R.id.zc_text_yzm);
        click(send);
        // Waited for, since 60秒 shows only once the code request has gone through.
        waitFor("the countdown", () -> "60秒".equals(send.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", send.getText().toString());
        assertFalse(send.isEnabled());
        controller.pause().stop().restart().resume();
        idle();
        // After the stop and restart the count has moved on to 58秒 instead of starting again at
        // 60秒.
        assertEquals("58秒", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("57秒", send.getText().toString());

        String sms = server.smsCode(PHONE);
        // Picks a six-digit code that cannot equal the sent one: 000000, unless the sent code
        // starts with 0, in which case 111111.
        code.setText(sms.startsWith("0") ? "111111" : "000000");
        click(register.findViewById(R.id.zc_btn));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        code.setText(sms);
        click(register.findViewById(R.id.zc_btn));
        waitFor("the registration", register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        logIn(new Intent(), PHONE);
        // Login success is read from MyFragment's static loggedIn flag.
        assertTrue(MyFragment.loggedIn);
    }

    private static void assertError(RegisterActivity register, EditText field, String error) {
        click(register.findViewById(R.id.zc_btn));
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of a null mismatch.
        assertEquals(error, String.valueOf(field.getError()));
    }
}
