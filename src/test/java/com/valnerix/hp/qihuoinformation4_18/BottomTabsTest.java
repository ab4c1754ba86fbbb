/*
 * Launches MainActivity and taps each bottom navigation item in turn. After each tap it uses the
 * fragment manager, looking up fragments by their Chinese title tags, to check that only the
 * chosen tab's fragment is visible, and that main_cl is gone for 我的 only.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 3: the bottom navigation switches the four tab fragments; main_cl hides on 我的 only. */
public class BottomTabsTest extends AppTestBase {

    @Test
    public void eachTabShowsOnlyItsFragment() {
        MainActivity main = launchMain(true);
        FragmentManager fragments = main.getSupportFragmentManager();
        String[] tabs = {"首页", "资讯", "发现", "我的"};
        int[] items = {R.id.navigation_home, R.id.navigation_information, R.id.navigation_discover, R.id.navigation_my};
        // The other tabs are visited first and index 0 comes last, so the home tab is checked when
        // it is entered again and not only in its launch state.
        for (int chosen : new int[]{1, 2, 3, 0}) {
            click(main.findViewById(items[chosen]));
            for (int i = 0; i < tabs.length; i++)
                assertEquals(tabs[i] + " shown after tapping " + tabs[chosen], i == chosen,
                        fragments.findFragmentByTag(tabs[i]).isVisible());
            // Index 3 is 我的, the only tab that must hide main_cl.
            assertEquals(chosen == 3 ? View.GONE : View.VISIBLE, main.findViewById(R.id.main_cl).getVisibility());
        }
    }
}
