/*
 * Shows one channel's news as a paged list with pull-to-refresh and load-more. newInstance stores
 * the channel in the arguments and onCreateView reads it back. onViewCreated then sets up the
 * list, creates a new adapter and requests page 1. Each request posts the channel and the current
 * page, and on a 200 answer with data it appends the items to the adapter. Refresh clears the list
 * and asks for page 1 again, load-more asks for the next page, and any answer ends the refresh
 * layout's spinner.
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
import com.valnerix.hp.qihuoinformation4_18.adapter.InformationAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.InformationBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InformationPageFragment extends Fragment {
    /**
     * Bundle key for the channel. newInstance writes it and onCreateView reads it, so both must
     * see the same value.
     */
    public static String channelKey = "InformationPageFragment";
    @BindView(R.id.all_return)
    ImageView allReturn;
    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    @BindView(R.id.all_RelativeLayout)
    RelativeLayout allRelativeLayout;
    private InformationAdapter adapter;
    Activity activity;
    private String channel;

    /**
     * This is the page number sent with each request. It starts at 1, is reset to 1 on
     * pull-to-refresh and when the view is created again, and grows by one on load-more.
     */
    int page = 1;
    Unbinder unbinder;

    //提供外部调用的方法
    //传递要加载的渠道参数
    public static InformationPageFragment newInstance(String channel) {
        // The channel travels in the arguments rather than a field, so it is still there when the
        // system re-creates the fragment.
        Bundle args = new Bundle();
        args.putString(channelKey, channel);
        InformationPageFragment fragment = new InformationPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = this.getActivity();
        // Requires the arguments set by newInstance; a fragment built another way has no Bundle to
        // read the channel from.
        channel = getArguments().getString(channelKey);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout has a back button and a title that this page does not use, so both are
        // hidden.
        allReturn.setVisibility(View.GONE);
        allTitle.setVisibility(View.GONE);
        //加载表格数据
        page = 1;
        //RecyclerView内部布局
        allRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //下拉刷新和上拉加载更多设置
        setupRefresh();
       // Each new view gets a new, empty adapter. It must exist before loadPage and before any
       // refresh listener fires, because both use it.
       adapter = new InformationAdapter(activity);
        //设置表格的适配器
        allRecycler.setAdapter(adapter);
        // The answer goes to this view's adapter, even if the view is re-created before it comes.
        loadPage();

        allRelativeLayout.setVisibility(View.GONE);

    }
    /**
     * 加载表格数据
     */
    private void loadPage() {
        // This local copy keeps the callback on the adapter of the view that sent the request,
        // since the field is replaced when the view is made again.
        final InformationAdapter adapter = this.adapter;
        String url = "http://ee0168.cn/api/mixed/getList";
        // The form fields take channel from the arguments and page from the field at call time,
        // for example 3 after two load-mores.
        OkGo.<String>post(url)
                .params("by", "oeeee")
                .params("channel", channel)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called before the code is checked, so the spinner stops even when the
                        // answer is not 200.
                        stopRefreshing();
                        //创建自定义的应答类
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        // Any code other than 200, or a null data list, leaves the items and the
                        // progress bar as they are.
                        if (apiResponse.getCode() == 200) {
                            //取得应答数据并规划成表格数据Bean类
                            InformationBean informationBean=apiResponse.parse(InformationBean.class);
                            //取得表格数据
                            List<InformationBean.DataBean>data=informationBean.getData();
                            // Items are appended to the adapter's list, so page 2 follows page 1.
                            // Refresh empties the list first so that page 1 is not shown twice.
                            if (data != null) {
                                //取消进度条
                                if (allProgressBar != null) {
                                    allProgressBar.setVisibility(View.INVISIBLE);
                                }
                                //加载表格数据
                                adapter.addItems(data);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Ends the spinner on failure too, and the toast text has
                        // AppUtils.getLogSuffix appended.
                        stopRefreshing();
                        //提示数据请求失败！
                        AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                    }
                });
    }
    /**
     * 下拉刷新和上拉加载更多设置
     */
    private void setupRefresh() {
        //下拉刷新
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据时把page页复原，下次才能重新从第一页加载
                page = 1;
                // Uses the current adapter field. Its items are cleared in place (a null list is
                // skipped) and the list is redrawn empty before page 1 is requested.
                List<InformationBean.DataBean> items = adapter.getItems();
                if (items != null) items.clear();
                adapter.notifyDataSetChanged();
                //加载页
                loadPage();
            }
        });
        //加载更多
        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page grows before the request, so with page 1 loaded, the first load-more asks
                // for page 2.
                page++;
                loadPage();
            }
        });
    }
    /**
     * 结束刷新和加载状态
     */
    private void stopRefreshing() {
        // The layout is null after unbind. Both finish calls are made because this one method ends
        // either a refresh or a load-more.
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }
    @Override
    public void onDestroyView() {
        // The unbind below nulls the bound views, and pending loadPage callbacks then meet those
        // nulls, which the null checks above handle.
        super.onDestroyView();
        // 解绑
        unbinder.unbind();
    }
}
