/*
 * Shows a paged list of column articles loaded from the remote API, with pull-to-refresh and
 * load-more. The page field is the page number sent with each request: refresh sets it back to 1
 * and empties the adapter's list before reloading, while load-more raises it and loads the next
 * page. Every successful answer is appended to the adapter. The inflated layout's return button
 * and title are hidden on this page.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.qihuoinformation4_18.adapter.SpecialColumnAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.SpecialColumnBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SpecialColumnPage1Fragment extends Fragment {

    @BindView(R.id.all_return)
    ImageView allReturn;
    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;

    Activity activity;
    Unbinder binder;

    private SpecialColumnAdapter adapter;   //  适配器
    /**
     * Sent as the "page" parameter and starts at 1. It is changed only by the refresh and
     * load-more listeners.
     */
    int page = 1; // 页数

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all, container, false);
        binder = ButterKnife.bind(this, view);

        activity = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // GONE removes the return button and the title from the layout entirely.
        allReturn.setVisibility(View.GONE);
        allTitle.setVisibility(View.GONE);

        // 加载数据
        loadData();

        // 设置列表显示样式
        allRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // The request from loadData is already out. OkGo delivers its callback on the main thread
        // after this method returns, by which time the adapter below is set.
        initRefresh();

        // 初始化 adapter
        adapter = new SpecialColumnAdapter(activity);

        // 将 adapter 设置到 RecyclerView
        allRecycler.setAdapter(adapter);
    }

    /***
     * 加载网络数据
     */
    private void loadData() {
        // page is read when the request is built, so each call sends the value current at that
        // moment.
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Mixed_Jinse.Zl")
                .params("channel", "zhuanlantuijian")
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ends both the refresh and the load-more indicators, whatever the answer
                        // holds.
                        finishRefresh();
                        String json = response.body();
                        SpecialColumnBean specialColumnBean = new Gson().fromJson(json, SpecialColumnBean.class);
                        // A non-200 code or a null list is logged and shown as a failed request.
                        if (specialColumnBean.getCode() == 200) {
                            List<SpecialColumnBean.DataBean.ListBean> list = specialColumnBean.getData().getList();
                            if (list != null) {
                                // The view may be unbound by the time the answer arrives.
                                if (allProgressBar != null) {
                                    allProgressBar.setVisibility(View.INVISIBLE);
                                }
                                // Appends rather than replaces, so page 2 follows page 1. Refresh
                                // empties the list first, so a new page 1 is not shown twice.
                                adapter.appendData(list);
                            } else {
                                AppUtils.log("首页面 资讯 请求数据失败 Code:400");
                                AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                            }
                        } else {
                            AppUtils.log("首页面 资讯 请求数据失败 Code:400");
                            AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors end the indicators too, so neither spinner keeps running.
                        super.onError(response);
                        AppUtils.log("首页面 资讯 请求数据失败");
                        AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                        finishRefresh();
                    }
                });
    }

    /***
     * 初始化 刷新
     */
    private void initRefresh() {
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // For example, after two load-mores page is 3; refresh sets it to 1, empties the
                // list and loads page 1 again.
                page = 1;
                if (adapter != null) {
                    List<SpecialColumnBean.DataBean.ListBean> datalist = adapter.getDataList();
                    if (datalist != null)
                        datalist.clear();
                    // Shows the emptied list at once instead of waiting for the new page.
                    adapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });
        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; for example page 1 becomes 2 and loadData
                // sends page=2.
                page++;
                loadData();
            }
        });
    }

    /**
     * Called from both callbacks. The null check covers answers that arrive after the view was
     * unbound.
     */
    private void finishRefresh() {
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the callbacks' null checks rely on.
        binder.unbind();
    }
}
