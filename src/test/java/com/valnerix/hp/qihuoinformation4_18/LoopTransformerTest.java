/*
 * Builds a bare ViewPager of four plain views, each tagged with its position, sets LoopTransformer
 * on it, and lays it out at 1000×1000. A fake drag then moves the pages by half a page and then by
 * two more pages. assertScales checks each attached child's X and Y scale against the value for
 * its tag, so the check does not depend on child order. With a 1000 px page, a drag of 500 px puts
 * two pages each half a page from the centre.
 */
package com.valnerix.hp.qihuoinformation4_18;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valnerix.hp.qihuoinformation4_18.view.LoopTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.valnerix.hp.qihuoinformation4_18.AppTestBase.layOut;
import static org.junit.Assert.assertEquals;

/** LoopTransformer on DiscoverFragment's card pager: 1.0 centred, 0.95 half a page off, 0.9 at a page or more. */
@RunWith(RobolectricTestRunner.class)
public class LoopTransformerTest {

    @Test
    public void scaleFollowsDistanceFromCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setPageTransformer(false, new LoopTransformer());
        // A limit of 3 keeps all four pages attached as children, so every page's scale is
        // checked.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new android.support.v4.view.PagerAdapter() {
            public int getCount() {
                return 4;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public Object instantiateItem(android.view.ViewGroup container, int position) {
                View page = new View(activity);
                page.setTag(position);
                container.addView(page);
                return page;
            }
        });
        activity.setContentView(pager);
        layOut(pager, 1000, 1000);
        // At rest, page 0 is centred at 1.0, and pages 1 to 3 are a page or more away at 0.9.
        assertScales(pager, 1f, 0.9f, 0.9f, 0.9f);

        pager.beginFakeDrag();
        // Dragging 500 px left moves by half of a 1000 px page: pages 0 and 1 are each half a page
        // off, so both are 0.95.
        pager.fakeDragBy(-500);
        assertScales(pager, 0.95f, 0.95f, 0.9f, 0.9f);
        // 2500 px in all is 2.5 pages: pages 2 and 3 sit half a page either side of the centre at
        // 0.95, and pages 0 and 1 are at least 1.5 pages off at 0.9.
        pager.fakeDragBy(-2000);
        assertScales(pager, 0.9f, 0.9f, 0.95f, 0.95f);
    }

    private static void assertScales(ViewPager pager, float... scales) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The tag is the adapter position set in instantiateItem, and it indexes the expected
            // scales.
            float expected = scales[(Integer) page.getTag()];
            assertEquals("page " + page.getTag(), expected, page.getScaleX(), 1e-4f);
            assertEquals("page " + page.getTag(), expected, page.getScaleY(), 1e-4f);
        }
    }
}
