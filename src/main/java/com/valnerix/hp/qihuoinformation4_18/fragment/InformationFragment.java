/*
 * Shows a tabbed pager of news lists, with one page per channel. onCreateView inflates the layout
 * and binds the tab bar and pager, and onViewCreated then builds seven InformationPageFragment
 * pages from parallel title and code arrays. It hands the pages to MyViewpagerAdapter and links
 * the tabs to the pager. onDestroyView releases the binding, so the views are usable only between
 * onCreateView and onDestroyView.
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

public class InformationFragment extends Fragment{
    @BindView(R.id.information_tabLayout)
    TabLayout informationTabLayout;
    @BindView(R.id.sc_viewPager)
    ViewPager scViewPager;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls it once for each created view.
     */
    Unbinder unbinder;
    private MyViewpagerAdapter adapter;//ViewPager的适配器
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        activity = this.getActivity();
        // Binding must follow inflation and be done before onViewCreated, which uses both bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //加载Tabs
        loadTabs();
    }
    /**
     * 加载Tabs
     */
    private void loadTabs() {

        // Titles and codes are parallel: tab i shows titles[i] and loads channel codes[i]. Both
        // arrays must stay the same length, seven here, because the loop counts codes while the
        // adapter gets titles.
        String[] titles = new String[]{"期货滚动", "期货评论","机构报告","金属资讯",
                "能源化工资讯","农产品资讯","综合资讯"};
        String[]codes=new String[]{"yaowen","164","191","167","168","314","179"};
        List<Fragment> fragmentList = new ArrayList<>(titles.length);
        for (int i = 0; i < codes.length; i++) {
            InformationPageFragment fragment = InformationPageFragment.newInstance(codes[i]);
            fragmentList.add(fragment);
        }
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle rather than the activity's.
        adapter = new MyViewpagerAdapter(getChildFragmentManager(), fragmentList, titles);
        scViewPager.setAdapter(adapter);
        scViewPager.setCurrentItem(0);
        //保留当前页两侧各两个页面
        scViewPager.setOffscreenPageLimit(2);
        //方法为TabLayout和ViewPager联动
        informationTabLayout.setupWithViewPager(scViewPager);


        //设置选中Tab的指示器样式
        informationTabLayout.setSelectedTabIndicator(R.drawable.bg_circle_blue);
        //Tab点击波纹颜色
        informationTabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.color_lucency)));
    }


    @Override
    public void onDestroyView() {
        // The unbind below nulls both bound fields, and a second unbind of the same binding
        // throws.
        super.onDestroyView();
        // 解绑
        unbinder.unbind();
    }
}
