/*
 * Pages a fixed list of fragments in a FragmentPagerAdapter, with one title per position. titles
 * must hold at least as many entries as fragments, and a null fragment list yields zero pages.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewpagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    String []titles;

    public MyViewpagerAdapter(FragmentManager fm,List<Fragment> fragments,String []titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments==null?0:fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a shorter titles array throws for later pages.
        return titles[position];
    }
}
