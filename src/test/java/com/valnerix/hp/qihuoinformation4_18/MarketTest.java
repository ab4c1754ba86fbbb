package com.valnerix.hp.qihuoinformation4_18;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MarketActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** Job 20: the 行情 tile, quotes of four exchanges, following them, and the 自选 list. (Colours and the
 * toggle itself are MarketAdapterTest's.) */
public class MarketTest extends AppTestBase {

    @Test
    public void quotesFollowAndOwnList() throws Exception {
        MainActivity main = launchMain(true);
        click(main.findViewById(R.id.main_column));
        Intent intent = tapStarts(main, R.id.home2_market, MarketActivity.class);
        ActivityController<MarketActivity> left;
        synchronized (server) { // the quotes come only after the screen is left and shown again
            left = Robolectric.buildActivity(MarketActivity.class, intent).setup().pause().stop().restart().resume();
        }
        idleForAnswers();
        MarketActivity market = left.get();

        String[] firsts = {"沪铜", "白糖", "豆粕", "美原油"};
        for (int i = 0; i < 4; i++) {
            RecyclerView list = exchange(market, 0, i);
            waitFor("quotes " + i, () -> list.getAdapter().getItemCount() == 2);
            assertEquals(firsts[i], text(list, 0, R.id.market_name));
        }
        follow(exchange(market, 0, 0), 0);
        follow(exchange(market, 0, 1), 1);

        RecyclerView own = exchange(market, 1, 0);
        waitFor("own list", () -> own.getAdapter().getItemCount() == 1);
        assertEquals("沪铜", text(own, 0, R.id.market_name));
        follow(own, 0);

        ActivityController<MarketActivity> controller = Robolectric.buildActivity(MarketActivity.class, intent).setup();
        MarketActivity third = controller.get();
        RecyclerView none = exchange(third, 1, 0);
        TextView hint = ((View) none.getParent()).findViewById(R.id.market_null);
        waitFor("hint", () -> hint.getText().toString().equals("前去行情进行关注吧。"));
        assertEquals(0, none.getAdapter().getItemCount());
        RecyclerView zz = exchange(third, 1, 1);
        waitFor("kept follow", () -> zz.getAdapter().getItemCount() == 1);
        assertEquals("棉花", text(zz, 0, R.id.market_name));

        // re-created (e.g. rotated), the restored pages keep their exchange and 自选
        controller.recreate();
        RecyclerView restored = exchange(controller.get(), 1, 1);
        waitFor("restored follow", () -> restored.getAdapter().getItemCount() == 1);
        assertEquals("棉花", text(restored, 0, R.id.market_name));
    }

    /** The quote list of exchange i under tab 0 (行情) or 1 (自选), both chosen first. */
    private static RecyclerView exchange(MarketActivity market, int tab, int i) {
        ViewPager outer = market.findViewById(R.id.market_ViewPager);
        outer.setCurrentItem(tab);
        idle();
        Fragment page = market.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.market_ViewPager + ":" + tab);
        ViewPager inner = page.getView().findViewById(R.id.market_page_ViewPager);
        inner.setCurrentItem(i);
        idle();
        // the page the pager shows, which a reload keeps (the adapter's own list is new)
        Fragment shown = page.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.market_page_ViewPager + ":" + i);
        return shown.getView().findViewById(R.id.market_page_recycler);
    }

    /** Taps the follow icon of a row (follows it, or unfollows it when followed). */
    private static void follow(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.market_cattention));
    }
}
