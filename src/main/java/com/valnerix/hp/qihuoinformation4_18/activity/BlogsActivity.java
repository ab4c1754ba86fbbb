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
import com.valnerix.hp.qihuoinformation4_18.fragment.BlogsPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab screen whose pages are blog lists of two channels.
 */
public class BlogsActivity extends AppCompatActivity {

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
        String[] titles = new String[]{"期货博客","名家博客"};
        List<Fragment> list = new ArrayList<>(titles.length);
        list.add(BlogsPageFragment.newInstance("9"));
        list.add(BlogsPageFragment.newInstance("10"));
        pagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(), list, titles);
        scViewPager.setAdapter(pagerAdapter);
        scViewPager.setCurrentItem(0);
        scViewPager.setOffscreenPageLimit(titles.length);
        scTabLayout.setupWithViewPager(scViewPager);
        scTabLayout.setSelectedTabIndicator(R.drawable.bg_circle_blue);
        scTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_lucency)));
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }

}
