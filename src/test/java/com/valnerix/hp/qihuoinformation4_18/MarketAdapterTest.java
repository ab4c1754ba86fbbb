/*
 * Puts two parsed quote rows into a MarketAdapter inside a RecyclerView laid out by hand, then
 * checks the row colours and the follow icon. A row whose class1 is "green" must show all six
 * price views in colorRed, and one whose class1 is "red" in colorGreen. Tapping each row's follow
 * icon adds its name to the "market" list in MainActivity.userPrefs in tap order. A second tap
 * removes only that name and shows a toast. After notifyDataSetChanged, each rebound row's icon is
 * read from the stored list.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.adapter.MarketAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.MarketBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** MarketAdapter's colours (green is shown red, red green) and its follow toggle stored under "market". */
public class MarketAdapterTest extends AppTestBase {

    @Test
    public void coloursAndFollowToggleKeepOthers() {
        MainActivity activity = launchMain(true);
        // Row 0 is 沪铜 with class1 green, and row 1 is 沪铝 with class1 red.
        String json = "{\"code\":200,\"msg\":\"ok\",\"data\":["
                + "{\"name\":\"沪铜\",\"arrow\":\"↑\",\"zxj\":\"78520\",\"zd\":\"+340\",\"zdf\":\"+0.43%\",\"class1\":\"green\"},"
                + "{\"name\":\"沪铝\",\"arrow\":\"↓\",\"zxj\":\"20415\",\"zd\":\"-85\",\"zdf\":\"-0.41%\",\"class1\":\"red\"}]}";
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MarketAdapter adapter = new MarketAdapter(activity, "shqh");
        list.setAdapter(adapter);
        adapter.addItems(new AppUtils.ApiResponse(json).parse(MarketBean.class).getData());
        // Lays out the list with room for both rows, so both positions have view holders to read.
        layOut(list, 1000, 4000);
        View a = list.findViewHolderForAdapterPosition(0).itemView;
        View b = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("沪铜", text(a, R.id.market_name));
        int red = activity.getResources().getColor(R.color.colorRed);
        int green = activity.getResources().getColor(R.color.colorGreen);
        // The three arrow views, the last price, the change and the change percent must all take
        // the same swapped colour.
        for (int id : new int[]{R.id.market_arrow1, R.id.market_arrow2, R.id.market_arrow3, R.id.market_zxj, R.id.market_zd, R.id.market_zdf}) {
            assertEquals(red, ((TextView) a.findViewById(id)).getCurrentTextColor());
            assertEquals(green, ((TextView) b.findViewById(id)).getCurrentTextColor());
        }
        // Before any tap, the row shows the unfollowed icon.
        assertEquals(R.drawable.ic_cattention_u, icon(a, R.id.market_cattention));

        click(a.findViewById(R.id.market_cattention));
        click(b.findViewById(R.id.market_cattention));
        // The stored list keeps tap order: 沪铜 first, then 沪铝.
        assertEquals(Arrays.asList("沪铜", "沪铝"), MainActivity.userPrefs.get("market"));
        assertEquals(R.drawable.ic_cattention_s, icon(b, R.id.market_cattention));
        click(b.findViewById(R.id.market_cattention));
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast());
        // Unfollowing 沪铝 leaves 沪铜 in place.
        assertEquals(Arrays.asList("沪铜"), MainActivity.userPrefs.get("market"));

        adapter.notifyDataSetChanged();
        layOut(list, 1000, 4000);
        // The rebind reads the stored list: 沪铜 is still followed and 沪铝 no longer is.
        assertEquals(R.drawable.ic_cattention_s, icon(list.findViewHolderForAdapterPosition(0).itemView, R.id.market_cattention));
        assertEquals(R.drawable.ic_cattention_u, icon(list.findViewHolderForAdapterPosition(1).itemView, R.id.market_cattention));
    }
}
