/*
 * Shows one tab per exchange for a given market category, each page being a
 * MarketPageItemFragment. The category comes in through the constructor and is saved and restored
 * through the instance state. onCreateView binds the tab bar and pager, and each onStart rebuilds
 * all four pages with a new adapter. For the 自选 category, becoming the visible tab rebuilds them
 * too.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.annotation.SuppressLint;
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

/**
 * The lint check is suppressed because the constructor takes an argument. The system re-creates the
 * fragment through the empty one, and exchangeCode comes back from the saved state.
 */
@SuppressLint("ValidFragment")
public class MarketPageFragment extends Fragment {
    private Activity activity;
    private String exchangeCode;
    Unbinder unbinder;
    @BindView(R.id.market_page_TabLayout)
    TabLayout marketPageTabLayout;
    @BindView(R.id.market_page_ViewPager)
    ViewPager marketPageViewPager;

    private MyViewpagerAdapter adapter;//ViewPager的适配器
    /**
     * Used when the system re-creates the fragment; exchangeCode then stays null until onCreate
     * restores it.
     */
    public MarketPageFragment() {
    }
    //构造方法
    public MarketPageFragment(String exchangeCode) {
        this.exchangeCode=exchangeCode;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when saved state exists, so a new fragment keeps the value from its
        // constructor.
        if (savedInstanceState != null) exchangeCode = savedInstanceState.getString("exchangeCode");
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads.
        outState.putString("exchangeCode", exchangeCode);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_page, container, false);
        activity = this.getActivity();
        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Override
    public void onStart() {
        // Each start rebuilds the pages, so coming back to this fragment reloads them and shows
        // the first tab again.
        super.onStart();
        //加载交易所分类
        loadExchanges();

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 自选 is started together with 行情, so it reloads its pages each time it is chosen. Before
        // its pager is first laid out (e.g. when re-created) onStart has just made them.
        if (isVisibleToUser && marketPageViewPager != null && marketPageViewPager.isLaidOut() && "自选".equals(exchangeCode)) loadExchanges();
    }
    private void loadExchanges() {

        // Parallel arrays: tab i shows titles[i] and its page gets codes[i]. There are four tabs,
        // and the loop counts titles, so codes must be at least as long.
        String[] titles = new String[]{"上海期货交易所", "郑州期货交易所", "大连期货交易所", "纽约期货交易所"};
        String[] codes = new String[]{"shqh", "zzqh", "dlqh", "nyqh"};

        List<Fragment> fragmentList = new ArrayList<>(titles.length);

        for (int i = 0; i < titles.length; i++) {
            MarketPageItemFragment fragment = new MarketPageItemFragment(codes[i]);
            // Every page gets the same category, assigned after construction and before the page
            // is added to the list.
            fragment.category = exchangeCode;
            fragmentList.add(fragment);
        }

        // Each call replaces the previous adapter and pages with new ones.
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), fragmentList, titles);

        marketPageViewPager.setAdapter(adapter);
        marketPageViewPager.setCurrentItem(0);
        marketPageTabLayout.setupWithViewPager(marketPageViewPager);
        // Uses getContext, so this must run while the fragment is attached.
        marketPageTabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_lucency)));
    }

    @Override
    public void onDestroyView() {
        // The unbind below nulls the tab bar and pager, and a second unbind of the same binding
        // throws.
        super.onDestroyView();
        // 解绑
        unbinder.unbind();
    }
}
