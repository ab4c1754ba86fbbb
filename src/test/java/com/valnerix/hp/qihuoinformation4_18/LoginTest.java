/*
 * Starts the login screen after the main activity, checks that its register link opens the
 * register screen, then submits a wrong and a right password for one phone number. The refusal
 * must show the server's message as a toast, leave MyFragment.loggedIn false, keep the screen open
 * and store no "user". Success must finish the screen, set the flag, and store a user bean under
 * "user" whose token is not empty.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.widget.EditText;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.LoginActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.RegisterActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 14: a wrong password is refused with the server's message, the right one logs in; a link opens the register screen. */
public class LoginTest extends AppTestBase {

    @Test
    public void wrongPasswordRefusedRightOneLogsIn() throws Exception {
        // The main activity comes first; the checks below read static state on MainActivity and
        // MyFragment.
        launchMain(true);
        LoginActivity login = start(LoginActivity.class, new Intent());
        tapStarts(login, R.id.dl_register, RegisterActivity.class);

        ((EditText) login.findViewById(R.id.dl_user)).setText("13800000001");
        ((EditText) login.findViewById(R.id.dl_paw)).setText("654321");
        click(login.findViewById(R.id.dl_btn));
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A single assert over an OR: it fails if the flag is set or if the screen has begun to
        // finish.
        assertFalse(MyFragment.loggedIn || login.isFinishing());
        assertNull(MainActivity.userPrefs.get("user"));

        ((EditText) login.findViewById(R.id.dl_paw)).setText("123456");
        click(login.findViewById(R.id.dl_btn));
        // The screen finishing is taken as the sign that the login went through.
        waitFor("the login", login::isFinishing);
        assertTrue(MyFragment.loggedIn);
        UserBean.DataBean user = (UserBean.DataBean) MainActivity.userPrefs.get("user");
        assertEquals("期友小王", user.getUser_user());
        assertEquals("13800000001", user.getUser_phone());
        // The token's value comes from the server, so only its presence is checked.
        assertFalse(user.getToken().isEmpty());
    }
}
