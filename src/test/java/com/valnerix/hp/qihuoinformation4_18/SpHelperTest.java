/*
 * Stores a parsed UserBean.DataBean, an ArrayList of market names and a string through
 * MainActivity.userPrefs. It then relaunches MainActivity and reads them back through the new
 * SpHelper instance the relaunch sets. The checks cover each user field, that the list returns as
 * an ArrayList in the same order, and that an unset key gives null.
 */
package com.valnerix.hp.qihuoinformation4_18;

import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtil;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

/** MainActivity.userPrefs keeps the user, the followed markets and gr_data for the next launch's instance. */
public class SpHelperTest extends AppTestBase {

    @Test
    public void valuesOutlastANewInstance() {
        launchMain(true);
        AppUtil.SpHelper first = MainActivity.userPrefs;
        // The user comes from parsing a JSON login response with ApiResponse, not from setters, so
        // the stored object has the shape a parse produces.
        String login = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"user_id\":\"7\","
                + "\"user_user\":\"期友小王\",\"user_phone\":\"13800000001\",\"sex\":\"男\",\"birthday\":\"19900101\"}}";
        first.put("user", new AppUtils.ApiResponse(login).parse(UserBean.class).getData());
        first.put("market", new ArrayList<>(Arrays.asList("沪铜", "白糖")));
        first.put("gr_data", "交易十年");

        launchMain(true);
        // A different instance shows the values were read back from storage, not kept in the first
        // object.
        assertNotSame(first, MainActivity.userPrefs);
        UserBean.DataBean user = (UserBean.DataBean) MainActivity.userPrefs.get("user");
        assertEquals("t1 7 期友小王 13800000001 男 19900101", user.getToken() + " " + user.getUser_id() + " "
                + user.getUser_user() + " " + user.getUser_phone() + " " + user.getSex() + " " + user.getBirthday());
        // The concrete class is checked as well as the contents.
        assertEquals(ArrayList.class, MainActivity.userPrefs.get("market").getClass());
        assertEquals(Arrays.asList("沪铜", "白糖"), MainActivity.userPrefs.get("market"));
        assertEquals("交易十年", MainActivity.userPrefs.get("gr_data"));
        assertNull(MainActivity.userPrefs.get("unknown"));
    }
}
