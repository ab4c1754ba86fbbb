/*
 * Shows a menu screen whose six entries each open a different activity. onCreateView inflates the
 * layout and binds it with ButterKnife, which routes each entry's click to onViewClicked.
 * onViewClicked picks the target activity by the clicked view's id, and onDestroyView releases the
 * binding. The host activity captured in onCreateView is the context of every Intent started here.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.BlogsActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.ClickListActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.FlashActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.HomeActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MarketActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.SpecialColumnActivity;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

public class Home2Fragment extends Fragment {
    Unbinder unbinder;
    private Activity activity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2,container,false);
        activity = getActivity();
        // A clickable root consumes touches itself, so taps on empty parts of this screen don't
        // fall through to views beneath it.
        view.setClickable(true);
        // Binding must follow inflation, and the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding removes the click listeners the binding installed, and a second unbind throws,
        // so this relies on one onDestroyView per onCreateView.
        unbinder.unbind();
    }

    /**
     * Every id listed here also needs a case in the switch below, or its clicks are silently
     * ignored.
     */
    @OnClick({R.id.home2_click_list, R.id.home2_market, R.id.home2_flash, R.id.home2_famous_review, R.id.home2_futures_column, R.id.home2_futures_blog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击排行
            case R.id.home2_click_list:
                AppUtils.showToast("单击了 点击排行");
                startActivity(new Intent(activity, ClickListActivity.class)
                        .putExtra("title","点击排行"));
                break;
            //行情
            case R.id.home2_market:
                startActivity(new Intent(activity, MarketActivity.class));
                break;
            //快讯
            case R.id.home2_flash:
                startActivity(new Intent(activity, FlashActivity.class));
                break;
            //名家点评
            case R.id.home2_famous_review:
                // This entry has no screen of its own: it opens HomeActivity, telling it what to
                // show through a title extra and the channel "167" passed as a string.
                startActivity(new Intent(activity, HomeActivity.class)
                    .putExtra("title","名家点评")
                        .putExtra("channel","167"));
                break;
            //期货专栏
            case R.id.home2_futures_column:
                startActivity(new Intent(activity, SpecialColumnActivity.class));
                break;
            //期货博客
            case R.id.home2_futures_blog:
                startActivity(new Intent(activity, BlogsActivity.class));
                break;
        }
    }
}
