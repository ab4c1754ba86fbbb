/*
 * Shows a tab strip over a swipeable pager with six column pages, each a
 * SpecialColumnPage2FragmentAll built with its own channel key. onCreateView inflates the layout
 * and binds the tab strip and pager through ButterKnife. onViewCreated then calls setupPages, so
 * the bound views exist before they are used. Titles and channels are paired by index, and
 * onDestroyView releases the bindings.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.adapter.MyViewpagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialColumnPage2Fragment extends Fragment {

    MyViewpagerAdapter pagerAdapter;
    private Activity activity;
    Unbinder unbinder;

    @BindView(R.id.scp_tabLayout)
    TabLayout scpTabLayout;
    @BindView(R.id.scp_viewPager)
    ViewPager scpViewPager;

    private String title = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_special_column_page2, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPages();
    }

    private void setupPages() {
        // Tab labels, paired by index with the channel keys on the next line.
        String[] titles = new String[]{"快新闻", "币行情", "观察者", "技术犯", "评级犯", "链百科"};
        // Must be at least as long as titles and in the same order; the loop runs over
        // titles.length, so a shorter array would throw ArrayIndexOutOfBoundsException.
        String[] channels = new String[]{"kuaixinwen", "bihangqing", "guanchazhe", "jishufan", "pingjikuang", "lianbaike"};
        int size = titles.length;
        List<Fragment> fragments = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            SpecialColumnPage2FragmentAll frag = new SpecialColumnPage2FragmentAll(channels[i]);
            fragments.add(frag);
        }
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        pagerAdapter = new MyViewpagerAdapter(getChildFragmentManager(), fragments, titles);
        scpViewPager.setAdapter(pagerAdapter);
        scpViewPager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current one alive; on tab 0 that means pages 0
        // to 2 of the six.
        scpViewPager.setOffscreenPageLimit(2);
        // Builds the tabs from the pager's adapter, so it must run after setAdapter.
        scpTabLayout.setupWithViewPager(scpViewPager);
        scpTabLayout.setSelectedTabIndicator(R.drawable.bg_circle_blue);//下划线
        scpTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_lucency)));//去掉点击阴影
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
