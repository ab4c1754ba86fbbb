/*
 * Registers a new phone through RegisterActivity, logs it in, and edits the four personal fields
 * reached from the 设置 entry. It then checks that the values survive a stop and restart of
 * MainActivity and a second login. Finally it rewrites the token stored in the sp_user preferences
 * and expects the server's refusal message on the next save. The helpers open the screen from the
 * tab, read its EditTexts and fill the registration form, with register waiting for the server's
 * SMS code.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.PersonalInformationActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * Job 16: logged in, 我的 > 设置 shows the stored user; 保存 sends name, sex and birthday to the
 * server and stores them with gr_data, so 我的 shows the new name and a new login brings them back.
 */
public class PersonalInformationTest extends AppTestBase {
    /**
     * Differs from the phones the other tests use, so this registration creates its own account.
     */
    private static final String PHONE = "15972330016";

    @Test
    public void showsSavesAndMyTabFollows() throws Exception {
        ActivityController<MainActivity> main = launchMainController(true);
        register();
        logIn(new Intent(), PHONE);
        selectTab(main.get(), R.id.navigation_my);
        PersonalInformationActivity info = open(main.get());
        // Before any save the name field shows the phone, and sex, birthday and gr_data are empty.
        assertShows(info, PHONE, "", "", "");
        text(info, R.id.gr_name).setText("小李");
        text(info, R.id.gr_sex).setText("女");
        text(info, R.id.gr_birthday).setText("2000-02-03");
        text(info, R.id.gr_data).setText("做多铜");
        click(info.findViewById(R.id.gr_btn));
        waitFor("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The stored name is read from my_login only after a full stop and restart of
        // MainActivity.
        main.pause().stop().restart().resume();
        assertEquals("小李", ((TextView) main.get().findViewById(R.id.my_login)).getText().toString());
        // Logging in again must bring the saved fields back; the screen opened afterwards is a new
        // instance, so the values cannot come from the one edited above.
        logIn(new Intent(), PHONE);
        assertShows(open(main.get()), "小李", "女", "2000-02-03", "做多铜");

        // a token the server does not know: its message shows, and the save is not sent again
        SharedPreferences prefs = main.get().getSharedPreferences("sp_user", 0);
        // The regex swaps whatever word-character token the stored user JSON holds for "old" and
        // keeps the rest; commit writes synchronously, so the change is in place before the next
        // save reads it.
        prefs.edit().putString("user", prefs.getString("user", "").replaceAll("\"token\":\"\\w+\"", "\"token\":\"old\"")).commit();
        click(open(main.get()).findViewById(R.id.gr_btn));
        waitFor("the refusal", () -> "登录身份失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static PersonalInformationActivity open(MainActivity main) {
        click(main.findViewById(R.id.my_set));
        // The screen is started from the intent that tapping my_set produced, so any extras the
        // tab adds are included.
        return start(PersonalInformationActivity.class, started(main));
    }

    /**
     * The phone is always compared with PHONE, because the test never edits that field.
     */
    private static void assertShows(PersonalInformationActivity info, String name, String sex, String birthday, String data) {
        assertEquals(name, text(info, R.id.gr_name).getText().toString());
        assertEquals(PHONE, text(info, R.id.gr_phone).getText().toString());
        assertEquals(sex, text(info, R.id.gr_sex).getText().toString());
        assertEquals(birthday, text(info, R.id.gr_birthday).getText().toString());
        assertEquals(data, text(info, R.id.gr_data).getText().toString());
    }

    private static EditText text(PersonalInformationActivity info, int id) {
        return info.findViewById(id);
    }

    /**
     * Waits until the server has issued a code for PHONE before typing it, then until
     * RegisterActivity finishes, which marks a successful registration.
     */
    private static void register() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        ((EditText) register.findViewById(R.id.zc_user)).setText(PHONE);
        ((EditText) register.findViewById(R.id.zc_paw)).setText("123456");
        click(register.findViewById(R.id.zc_text_yzm));
        waitFor("an SMS code", () -> server.smsCode(PHONE) != null);
        ((EditText) register.findViewById(R.id.zc_edit_yzm)).setText(server.smsCode(PHONE));
        click(register.findViewById(R.id.zc_btn));
        waitFor("the registration", register::isFinishing);
    }
}
