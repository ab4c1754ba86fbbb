/*
 * Walks MainActivity's bottom navigation and checks, by fragment tag, which of the four tab
 * fragments is visible, both on a fresh activity and after it is re-created. After recreation the
 * test counts the fragments held by the restored FragmentManager whose tag is one of the tab
 * names. If tabs were added again on top of the restored ones, that count would go past four. The
 * shown helper treats a tab as visible only when its fragment exists and is not hidden.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.support.v4.app.Fragment;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** MainActivity's FragmentSwitcher: one tab shown at a time, and a re-created activity adds no tab twice. */
public class FragmentSwitcherTest extends AppTestBase {
    /**
     * Tag of each tab fragment; the order also sets the order in which shown lists the visible
     * tabs.
     */
    private static final List<String> TABS = Arrays.asList("首页", "资讯", "发现", "我的");

    @Test
    public void showsOnlyTheChosenTabAndSurvivesRecreation() {
        ActivityController<MainActivity> controller = launchMainController(false);
        // On a fresh launch, the home tab is the only unhidden fragment.
        assertEquals("[首页]", shown(controller.get()));
        selectTab(controller.get(), R.id.navigation_discover);
        assertEquals("[发现]", shown(controller.get()));

        controller.recreate();
        idle();
        MainActivity again = controller.get();
        List<String> tags = new ArrayList<>();
        for (Fragment fragment : again.getSupportFragmentManager().getFragments())
            if (TABS.contains(fragment.getTag()))
                tags.add(fragment.getTag());
        // Exactly four tagged fragments: the restored ones, with none added again by the new
        // activity.
        assertEquals(4, tags.size());
        // The tab chosen before recreation is still the only one shown.
        assertEquals("[发现]", shown(again));
        selectTab(again, R.id.navigation_my);
        assertEquals("[我的]", shown(again));
        selectTab(again, R.id.navigation_home);
        assertEquals("[首页]", shown(again));
    }

    /** The tabs whose fragment is not hidden. */
    private static String shown(MainActivity activity) {
        List<String> shown = new ArrayList<>();
        for (String tab : TABS) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab);
            // A tab whose fragment was never added returns null and is not counted.
            if (fragment != null && !fragment.isHidden())
                shown.add(tab);
        }
        return shown.toString();
    }
}
