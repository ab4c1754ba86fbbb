/*
 * Exercises the nested helpers of AppUtils under Robolectric: the time formatter's texts in a
 * fixed zone, the entity decoder on one mixed string, and ApiResponse reading code, message and a
 * typed bean from JSON. A test that changes the default time zone relies on the zone captured when
 * the instance is built and on the @After hook to restore it, so later tests see the original
 * zone.
 */
package com.valnerix.hp.qihuoinformation4_18;

import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AppUtils' one-name members: TimeFormatter's texts, ContentDecoder.decode and ApiResponse. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * JUnit builds a fresh instance before each test method, so this holds the zone that was in
     * force before any setDefault call here.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timeFormats() throws Exception {
        // format takes epoch seconds as a string, and the text it returns depends on the zone;
        // pinning Asia/Shanghai makes 1717223400 render as the fixed 14:30:00 text expected below.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        AppUtils.TimeFormatter formatter = new AppUtils.TimeFormatter();
        assertEquals("2024-06-01 14:30:00", formatter.format("1717223400"));
        long now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(formatter.now()).getTime();
        // now() keeps only whole seconds and runs a moment before this check, so a 5000 ms window
        // covers both the truncation and a slow run.
        assertTrue(Math.abs(now - System.currentTimeMillis()) < 5000);
        Calendar today = Calendar.getInstance();
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", formatter.month());
        assertEquals(String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), formatter.day());
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // the seven-character string; a Saturday gives 7 - 1 = 6, the last character.
        assertEquals("星期" + "日一二三四五六".charAt(today.get(Calendar.DAY_OF_WEEK) - 1), formatter.week());
    }

    @Test
    public void decodeReplacesEachEntityOnce() {
        // Each entity is replaced in a single pass: &amp;lt; ends as the literal text &lt; and is
        // not turned into a second <, the numeric forms &#39;, &#x4E2D;, &#36; and &#92; are
        // resolved, and &nbsp; is left as it is.
        assertEquals("<p class=\"a\">A & B's C' 中 $1 \\ &lt; &nbsp;</p>", AppUtils.ContentDecoder.decode(
                "&lt;p class=&quot;a&quot;&gt;A &amp; B&#39;s C&apos; &#x4E2D; &#36;1 &#92; &amp;lt; &nbsp;&lt;/p&gt;"));
    }

    @Test
    public void apiResponseReadsCodeMessageAndBean() {
        AppUtils.ApiResponse failed = new AppUtils.ApiResponse("{\"code\":400,\"msg\":\"验证码错误\"}");
        assertEquals(400, failed.getCode());
        assertEquals("验证码错误", failed.getMessage());
        AppUtils.ApiResponse login = new AppUtils.ApiResponse(
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"t1\",\"user_user\":\"期友小王\"}}");
        assertEquals(200, login.getCode());
        // parse binds the data object to UserBean, so the nested DataBean's user_user field comes
        // back through its getter.
        assertEquals("期友小王", login.parse(UserBean.class).getData().getUser_user());
    }
}
