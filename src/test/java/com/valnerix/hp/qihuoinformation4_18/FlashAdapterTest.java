/*
 * Builds a bare Robolectric activity hosting a RecyclerView with a FlashAdapter. It feeds the
 * adapter three live items parsed from JSON through ApiResponse, then lays the list out large
 * enough for every row to bind. The three rows are a titled item with more ups than downs, a
 * titled item longer than 160 characters with equal counts, and an untitled item. The assertions
 * read each row's time, title, body, counts, dot, title colour and vote icons. The default time
 * zone is pinned for the HH:mm text and restored after the test.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.adapter.FlashAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.FlashBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import static com.valnerix.hp.qihuoinformation4_18.AppTestBase.icon;
import static com.valnerix.hp.qihuoinformation4_18.AppTestBase.layOut;
import static com.valnerix.hp.qihuoinformation4_18.AppTestBase.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** FlashAdapter's rows: HH:mm, the 【】 title (empty without one), the body cut at 160, counts, icons and alternating colours. */
@RunWith(RobolectricTestRunner.class)
public class FlashAdapterTest {
    /**
     * Captured at construction, before the test method switches the default to Asia/Shanghai.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void rowsSplitCutAndColour() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        StringBuilder body = new StringBuilder();
        // Each appended digit is the current length mod 10, so index i holds i % 10; the 200
        // characters end at index 199, and a cut at 160 keeps text ending with the 9 at index 159.
        while (body.length() < 200)
            body.append(body.length() % 10);
        // The second and third items share a created_at 1800 seconds earlier than the first, so
        // they show 14:00 against 14:30. The counts 12/3 and 7/7 let the up and down icons be told
        // apart.
        String json = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"list\":[{\"lives\":["
                + "{\"content\":\"【外盘快讯】隔夜外盘多数收涨\",\"created_at\":1717223400,\"up_counts\":12,\"down_counts\":3},"
                + "{\"content\":\"【库存】" + body + "\",\"created_at\":1717221600,\"up_counts\":7,\"down_counts\":7},"
                + "{\"content\":\"夜盘开盘\",\"created_at\":1717221600,\"up_counts\":0,\"down_counts\":0}]}]}}";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FlashAdapter adapter = new FlashAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.addData(new AppUtils.ApiResponse(json).parse(FlashBean.class).getData().getList().get(0).getLives());
        // A 1000 by 8000 layout is tall enough for all three rows to bind, so
        // findViewHolderForAdapterPosition finds a holder at every position.
        layOut(list, 1000, 8000);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("14:30", text(first, R.id.flash_time_hm));
        assertEquals("外盘快讯", text(first, R.id.flash_item_title));
        assertEquals("隔夜外盘多数收涨", text(first, R.id.flash_item_content));
        assertEquals("12", text(first, R.id.flash_u_data));
        assertEquals("3", text(first, R.id.flash_d_data));
        // Rows 0 and 1 differ in the home dot's visibility, the circle drawable and the title
        // colour; these are the alternating colours named in the class comment.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.flash_home_dot).getVisibility());
        assertEquals(R.drawable.flash_circle_y, shadowOf(first.findViewById(R.id.flash_item_dot).getBackground()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.textColor1), ((TextView) first.findViewById(R.id.flash_item_title)).getCurrentTextColor());
        // With 12 ups against 3 downs, this row gets ic_u_s and ic_d_u; row 1, with 7 of each,
        // gets ic_u_u and ic_d_s.
        assertEquals(R.drawable.ic_u_s, icon(first, R.id.flash_u));
        assertEquals(R.drawable.ic_d_u, icon(first, R.id.flash_d));

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("14:00", text(second, R.id.flash_time_hm));
        assertEquals("库存", text(second, R.id.flash_item_title));
        // Only the first 160 characters after the 【库存】 title are shown as the body.
        assertEquals(body.substring(0, 160), text(second, R.id.flash_item_content));
        assertEquals(View.VISIBLE, second.findViewById(R.id.flash_home_dot).getVisibility());
        assertEquals(R.drawable.flash_circle_r, shadowOf(second.findViewById(R.id.flash_item_dot).getBackground()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.textColor2), ((TextView) second.findViewById(R.id.flash_item_title)).getCurrentTextColor());
        assertEquals(R.drawable.ic_u_u, icon(second, R.id.flash_u));
        assertEquals(R.drawable.ic_d_s, icon(second, R.id.flash_d));

        // no 【】 title: the whole content is the body
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("", text(third, R.id.flash_item_title));
        assertEquals("夜盘开盘", text(third, R.id.flash_item_content));
    }
}
