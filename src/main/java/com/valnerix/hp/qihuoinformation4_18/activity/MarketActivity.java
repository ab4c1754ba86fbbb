/*
 * Shows a two-page market screen. initPager builds one MarketPageFragment per title, passes the
 * pages and titles to MyViewpagerAdapter, and links the TabLayout to the ViewPager. The return
 * button finishes the activity.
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
import com.valnerix.hp.qihuoinformation4_18.fragment.MarketPageFragment;

import java.util.ArrayList;
import java.util.List;

public class MarketActivity extends AppCompatActivity {

    private MyViewpagerAdapter pagerAdapter;

    @BindView(R.id.market_ViewPager)
    ViewPager marketViewPager;
    @BindView(R.id.market_TabLayout)
    TabLayout marketTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ButterKnife.bind(this);

        initPager();
        marketTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_lucency)));
    }

    /**
     * Page 0 is built from titles[0] and page 1 from titles[1], and both the list and the array go
     * to the adapter together, so adding a page means extending both.
     */
    private void initPager(){
        String[] titles = {"行情","自选"};
        List<Fragment> list = new ArrayList<>(titles.length);
        list.add(new MarketPageFragment(titles[0]));
        list.add(new MarketPageFragment(titles[1]));
        pagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager(),list,titles);
        marketViewPager.setAdapter(pagerAdapter);
        marketViewPager.setCurrentItem(0);
        // This comes after setAdapter so the tabs are built from an adapter that is already
        // attached; page 0 is selected first.
        marketTabLayout.setupWithViewPager(marketViewPager);
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
