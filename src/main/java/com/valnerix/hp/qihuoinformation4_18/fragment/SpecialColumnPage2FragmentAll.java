/*
 * Shows one channel's article list, fetched page by page from a remote service and appended to a
 * SpecialColumnAdapter. The channel comes from the owning pager's constructor call and is kept in
 * the saved state so a re-created page still knows it. After binding, onViewCreated hides the
 * header views, sets up the list and the refresh layout, then sends the first request.
 * Pull-to-refresh empties the list and asks for page 1 again, while load-more asks for the next
 * page and appends it. Every reply, success or error, ends both refresh animations through
 * stopRefreshing.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.annotation.SuppressLint;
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

@SuppressLint("ValidFragment")
public class SpecialColumnPage2FragmentAll extends Fragment {

    private SpecialColumnAdapter adapter;
    Activity activity;
    /**
     * One-based page number shared by loadData and both refresh listeners; it is sent as the page
     * parameter unchanged.
     */
    int page = 1;
    /**
     * Null until set by the constructor or restored in onCreate; sent as the channel parameter of
     * each request.
     */
    private String channel = null;
    Unbinder unbinder;

    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;

    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;

    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;

    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_return)
    ImageView allReturn;

    /**
     * Used by the framework when it re-creates the page; channel stays null here until onCreate
     * reads it back.
     */
    public SpecialColumnPage2FragmentAll() {
    }

    @SuppressLint("ValidFragment")
    public SpecialColumnPage2FragmentAll(String channel) {
        this.channel = channel;
    }

    // The system re-creates the page through the empty constructor; its channel comes back here.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) channel = savedInstanceState.getString("channel");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putString("channel", channel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        allReturn.setVisibility(View.GONE);
        allTitle.setVisibility(View.GONE);
        // The fragment object can outlive its view, so a new view starts again at page 1 to match
        // its new, empty adapter.
        page = 1;
        allRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        setupRefresh();
        adapter = new SpecialColumnAdapter(activity);
        allRecycler.setAdapter(adapter);
        // The answer goes to this view's adapter, even if the view is re-created before it comes.
        loadData();
    }


    // Requests the current page; any failure is shown as a failed request.
    private void loadData() {
        final SpecialColumnAdapter adapter = this.adapter;
        OkGo.<String>post("http://news-api.example/api/public/")
                .params("service", "App.Mixed_Jinse.Zl")
                .params("channel", channel)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Runs first, so the refresh animation has already stopped even if parsing
                        // the body fails.
                        stopRefreshing();
                        String body = response.body();
                        SpecialColumnBean specialColumnBean = new Gson().fromJson(body, SpecialColumnBean.class);
                        // Success means code 200 and a non-null list. Anything else is logged and
                        // shown as a failed request.
                        if (specialColumnBean.getCode() == 200) {
                            List<SpecialColumnBean.DataBean.ListBean> dataList = specialColumnBean.getData().getList();
                            if (dataList != null) {
                                // The bound fields are set to null by unbind, so this guards
                                // against a reply that arrives after the view is destroyed.
                                if (allProgressBar != null) allProgressBar.setVisibility(View.INVISIBLE);
                                // Adds to the items already shown: after page 1, a load-more reply
                                // for page 2 goes below it, while a refresh has emptied the list
                                // first.
                                adapter.appendData(dataList);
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
                        super.onError(response);
                        AppUtils.log("首页面 资讯 请求数据失败");
                        AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                        stopRefreshing();
                    }
                });
    }

    private void setupRefresh() {
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // setupRefresh runs before onViewCreated assigns the adapter, hence the null
                // check.
                if (adapter != null){
                    List<SpecialColumnBean.DataBean.ListBean> dataList = adapter.getDataList();
                    // Clears the adapter's own list in place and redraws, so the old items vanish
                    // before the page 1 reply comes.
                    if (dataList != null)dataList.clear();
                    adapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });
        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before sending.
                page++;
                // After the first page, the first load-more sends page 2, the next page 3.
                loadData();
            }
        });
    }

    private void stopRefreshing() {
        // Null once the view is unbound, since replies can come after onDestroyView.
        if (allSmartRefreshLayout != null) {
            // Both are ended because the same callback serves a refresh and a load-more.
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null; the callbacks above check for that.
        unbinder.unbind();
    }
}
