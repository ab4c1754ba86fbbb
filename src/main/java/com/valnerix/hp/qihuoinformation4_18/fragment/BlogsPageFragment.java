/*
 * Shows one channel's blog list in a pull-to-refresh RecyclerView. newInstance stores the channel
 * in the arguments under the TAG key, and onCreateView binds the views and reads the channel back.
 * onViewCreated hides a layout, sets up the list and the refresh listeners, creates the adapter
 * and asks for the first page. loadData posts the service, channel and page number. A 200 response
 * with non-null data hides the progress bar and appends to the adapter, and a failure shows a
 * toast. Refresh resets page to 1 and clears the list before reloading, while load-more raises
 * page. Each callback stops both refresh spinners.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.qihuoinformation4_18.adapter.BlogsAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.BlogsBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BlogsPageFragment extends Fragment {
    Unbinder unbinder;
    Activity activity;
    private String channel;
    /**
     * Serves both as the tag and as the argument key used by newInstance and onCreateView.
     */
    public static String TAG = "BlogsPageFragment";
    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_return)
    ImageView allReturn;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    @BindView(R.id.all_RelativeLayout)
    RelativeLayout allRelativeLayout;

    private BlogsAdapter adapter;
    /**
     * Page number sent with each request. It starts at 1, and only the refresh and load-more
     * listeners change it.
     */
    int page = 1;

    public static BlogsPageFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString(TAG, channel);

        BlogsPageFragment fragment = new BlogsPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        channel = getArguments().getString(TAG);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        allRelativeLayout.setVisibility(View.GONE);
        allRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The listeners read the adapter field only when they fire, so binding them before the
        // adapter exists is fine.
        bindRefreshListeners();
        adapter = new BlogsAdapter(activity);
        allRecycler.setAdapter(adapter);
        // The answer goes to this view's adapter, even if the view is re-created before it comes.
        loadData();
    }

    private void loadData() {
        final BlogsAdapter adapter = this.adapter;
        OkGo.<String>post("http://futures-api.example/api/public/")
                .params("service", "App.Mixed_Cnfol.Bk")
                .params("channel", channel)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Runs before the code check, so the spinners also stop on a non-200
                        // reply.
                        finishRefresh();
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            List<BlogsBean.DataBean> data = apiResponse.parse(BlogsBean.class).getData();
                            // If data is null, the progress bar stays visible and nothing is
                            // added.
                            if (data != null) {
                                // The view fields become null after onDestroyView unbinds, and a
                                // late reply must not touch them.
                                if (allProgressBar != null)
                                    allProgressBar.setVisibility(View.INVISIBLE);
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
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the adapter's list in place and redraws before the reload, so page 1
                // replaces the old rows instead of being added after them.
                page = 1;
                List<BlogsBean.DataBean> dataList = adapter.getDataList();
                if (dataList != null) dataList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });

        allSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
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
        // Callbacks can arrive after unbind, when this field is already null.
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            // Both spinners are stopped, because the callback cannot tell whether a refresh or a
            // load-more started the request.
            allSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is what the null checks in the callbacks depend on.
        unbinder.unbind();
    }
}
