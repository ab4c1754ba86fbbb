/*
 * Builds a discover screen: a ViewPager of column cards above a pull-to-refresh blog list for the
 * fixed channel "9". onViewCreated sets up the pager, starts the card request, starts the list
 * request, and then sets up the list, listeners and adapter. Cards are fetched once through
 * AppUtils.ApiRequest, and their OkHttp callback hands the parsed list to the UI thread before
 * touching the pager adapter. The list is fetched through OkGo. Refresh resets page to 1 and
 * clears the list, and load-more raises page, so both share the page field.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.valnerix.hp.qihuoinformation4_18.adapter.Blogs2Adapter;
import com.valnerix.hp.qihuoinformation4_18.adapter.MyPagerAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.BlogsBean;
import com.valnerix.hp.qihuoinformation4_18.bean.CardColumnBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.valnerix.hp.qihuoinformation4_18.view.LoopTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public class DiscoverFragment extends Fragment {
    @BindView(R.id.discover_viewpager)
    ViewPager discoverViewpager;
    @BindView(R.id.discove_recycler)
    RecyclerView discoveRecycler;
    @BindView(R.id.discover_SmartRefreshLayout)
    SmartRefreshLayout discoverSmartRefreshLayout;
    @BindView(R.id.discove_ProgressBar)
    ProgressBar discoveProgressBar;
    Unbinder unbinder;
    private Activity activity;
    private MyPagerAdapter pagerAdapter;
    private Blogs2Adapter adapter;
    /**
     * Page number sent with each list request. It starts at 1 and only the refresh listener and
     * the load-more listener change it.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pagerAdapter = new MyPagerAdapter(activity);
        // The false argument keeps the pages' normal drawing order while LoopTransformer animates
        // them.
        discoverViewpager.setPageTransformer(false, new LoopTransformer());
        // Keeps three pages on each side of the current one alive, so nearby cards are not rebuilt
        // while swiping.
        discoverViewpager.setOffscreenPageLimit(3);
        discoverViewpager.setAdapter(pagerAdapter);
        loadCardColumns();

        // Starts before the adapter is assigned. The callback reads the adapter field when it
        // runs, not when the request starts.
        loadData();
        discoveRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        bindRefreshListeners();
        adapter = new Blogs2Adapter(activity);
        discoveRecycler.setAdapter(adapter);
    }

    private void loadData() {
        OkGo.<String>post("http://futures-api.example/api/public/")
                .params("service", "App.Mixed_Cnfol.Bk")
                .params("channel", "9")
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        finishRefresh();
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            List<BlogsBean.DataBean> data = apiResponse.parse(BlogsBean.class).getData();
                            if (data != null) {
                                // The view fields become null after onDestroyView unbinds, and a
                                // late reply must not touch them.
                                if (discoveProgressBar != null)
                                    discoveProgressBar.setVisibility(View.INVISIBLE);
                                // Uses the adapter field as it is when the reply arrives, which
                                // after a view re-creation is the new view's adapter.
                                adapter.addData(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        finishRefresh();
                        AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                    }
                });
    }

    private void bindRefreshListeners() {
        discoverSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears the adapter's list in place and redraws before the reload, so page 1
                // replaces the old rows.
                List<BlogsBean.DataBean> dataList = adapter.getDataList();
                if (dataList != null) dataList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });

        discoverSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stays advanced whatever the request
                // returns.
                page += 1;
                loadData();
            }
        });
    }

    private void finishRefresh() {
        if (discoverSmartRefreshLayout != null) {
            discoverSmartRefreshLayout.finishRefresh();
            discoverSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Fetches the cards once with fixed page "1" and channel "2". On failure it only logs, and on
     * a non-200 code it does nothing, so the pager keeps whatever it already shows.
     */
    private void loadCardColumns() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.Mixed_Cnfol.Zl");
        params.put("page", "1");
        params.put("channel", "2");
        new AppUtils.ApiRequest("http://futures-api.example/api/public/", params).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.log("加载 Card 数据失败" + AppUtils.getLogSuffix());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // This runs on OkHttp's background thread, and string() reads the whole body
                // there.
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body().string());
                if (apiResponse.getCode() == 200) {
                    List data = apiResponse.parse(CardColumnBean.class).getData();
                    // The pager adapter is a view adapter, so the update is posted to the UI
                    // thread instead of running here.
                    HttpUtils.runOnUiThread(() -> {
                        updateColumns(data);
                    });
                }
            }

            private void updateColumns(List data) {
                // Sets the count from the list size before the items are added, so both come from
                // the same list.
                pagerAdapter.setCount(data.size());
                pagerAdapter.addItems(data);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView. The list callbacks check those fields for
        // null before using them.
        unbinder.unbind();
    }
}
