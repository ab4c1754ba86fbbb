/*
 * Shows two swipeable pages of column content under a tab bar. onCreate inflates the layout and
 * binds the views, then setupTabs builds the fragments and titles, hands them to the pager
 * adapter, and links the tab bar to the pager so that taps and swipes stay in step. The back view
 * closes the screen.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.adapter.MyViewpagerAdapter;
import com.valnerix.hp.qihuoinformation4_18.fragment.SpecialColumnPage1Fragment;
import com.valnerix.hp.qihuoinformation4_18.fragment.SpecialColumnPage2Fragment;

import java.util.ArrayList;
import java.util.List;

public class SpecialColumnActivity extends AppCompatActivity {

    @BindView(R.id.sc_tabLayout)
    TabLayout scTabLayout;
    @BindView(R.id.sc_viewPager)
    ViewPager scViewPager;
    MyViewpagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_all);
        ButterKnife.bind(this);

        setupTabs();
    }

    private void setupTabs() {
        // titles and the fragments in list are matched by index, so both must keep the same
        // length and order.
        String[] titles = new String[]{"推荐","全部"};
        List<Fragment> list = new ArrayList<>(titles.length);
        list.add(new SpecialColumnPage1Fragment());
        list.add(new SpecialColumnPage2Fragment());
        pagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), list, titles);
        scViewPager.setAdapter(pagerAdapter);
        scViewPager.setCurrentItem(0);
        // The limit equals the page count, 2, so the page next to the current one stays alive too
        // and switching tabs does not recreate either fragment.
        scViewPager.setOffscreenPageLimit(titles.length);
        // Runs after setAdapter because setupWithViewPager builds the tabs from the pager's
        // adapter.
        scTabLayout.setupWithViewPager(scViewPager);
        scTabLayout.setSelectedTabIndicator(R.drawable.bg_circle_blue);
        // The ripple color comes from a color resource and replaces the default touch ripple on
        // the tabs.
        scTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_lucency)));
    }

    /**
     * Finishing the activity also removes the pager's fragments with it.
     */
    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }

}
