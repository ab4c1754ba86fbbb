/*
 * Shows a paged feed of short news items under today's month, day and weekday. page is sent as
 * "id" with each request, and each successful reply appends its items to FlashAdapter.
 * Pull-to-refresh clears the list and goes back to page 1; load-more moves to the next page. Both
 * gestures end through finishRefresh whether the request succeeds or fails.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valnerix.hp.qihuoinformation4_18.adapter.FlashAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.FlashBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlashActivity extends AppCompatActivity {
    @BindView(R.id.time_month)
    TextView timeMonth;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_week)
    TextView timeWeek;
    @BindView(R.id.flash_recycler)
    RecyclerView flashRecycler;
    Unbinder unbinder;

    FlashAdapter adapter;
    @BindView(R.id.flash_martRefreshLayout)
    SmartRefreshLayout flashMartRefreshLayout;

    /**
     * Page to send with the next request, starting at 1; load-more increments it before
     * requesting.
     */
    int page = 1;
    @BindView(R.id.flash_progressBar)
    ProgressBar flashProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        // The returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, this);
        showDate();
        loadFlashNews();
        flashRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initRefresh();
        adapter = new FlashAdapter(this);
        flashRecycler.setAdapter(adapter);
    }


    private void loadFlashNews() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.Mixed_Jinse.Kx");
        // Sent as a string, so page 3 becomes "3".
        params.put("id", page + "");


        PostRequest<String> request = OkGo.<String>post("http://api.example/api/public/").params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Called first on every outcome so that neither the refresh nor the load-more
                // spinner stays open, whichever one started this request.
                finishRefresh();
                String json = response.body();
                AppUtils.ApiResponse result = new AppUtils.ApiResponse(json);

                if (result.getCode() == 200) {
                    FlashBean flashBean = result.parse(FlashBean.class);
                    // Only the first list's lives are appended; any further lists in the reply are
                    // ignored.
                    List<FlashBean.DataBean.ListBean.LivesBean> data = flashBean.getData().getList().get(0).getLives();
                    if (flashProgressBar != null)
                        flashProgressBar.setVisibility(View.INVISIBLE);
                    // Appends rather than replaces, so pages add up; onRefresh empties the list
                    // before asking for page 1.
                    adapter.addData(data);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                finishRefresh();
                AppUtils.showToast("快讯请求数据失败！再次进行请求数据.");
            }
        });
    }

    private void initRefresh() {
        flashMartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the adapter check, so the next load-more after a refresh asks for
                // page 2.
                page = 1;
                if (adapter != null) {
                    // Clearing the list the adapter returns and notifying first empties the
                    // screen, so page 1 does not land under the old items.
                    List<FlashBean.DataBean.ListBean.LivesBean> data = adapter.getItems();
                    if (data != null)
                        data.clear();
                    adapter.notifyDataSetChanged();
                    loadFlashNews();
                }
            }
        });
        flashMartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after two load-mores page is 3, and that page's items are appended
                // below the first two pages.
                page++;
                loadFlashNews();
            }
        });
    }

    private void finishRefresh() {
        if (flashMartRefreshLayout != null) {
            flashMartRefreshLayout.finishRefresh();
            flashMartRefreshLayout.finishLoadMore();
        }
    }

    private void showDate() {
        AppUtils.TimeFormatter timeFormatter = new AppUtils.TimeFormatter();
        timeMonth.setText(timeFormatter.month());
        timeDay.setText(timeFormatter.day());
        timeWeek.setText(timeFormatter.week());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound views. Replies that arrive after this find the progress bar and refresh
        // layout null, which is what the null checks in loadFlashNews and finishRefresh guard
        // against.
        unbinder.unbind();
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
