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
import com.valnerix.hp.qihuoinformation4_18.adapter.ImportantNewsAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.ImportantNewsBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//名家点评
public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_SmartRefreshLayout)
    SmartRefreshLayout allSmartRefreshLayout;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    Unbinder unbinder;

    ImportantNewsAdapter adapter;
    private String channel;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        unbinder = ButterKnife.bind(this, this);
        allTitle.setText(getIntent().getStringExtra("title"));
        channel = getIntent().getStringExtra("channel");
        loadData();
        allRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        initRefresh();
        adapter = new ImportantNewsAdapter(this);
        allRecycler.setAdapter(adapter);
    }

    private void loadData() {
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Mixed_Oeeee.List")
                .params("channel", channel)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        finishRefresh();
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            ImportantNewsBean importantNewsBean = apiResponse.parse(ImportantNewsBean.class);
                            if (allProgressBar != null)
                                allProgressBar.setVisibility(View.INVISIBLE);
                            adapter.addData(importantNewsBean.getData());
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

    private void initRefresh() {
        allSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                List<ImportantNewsBean.DataBean> items = adapter.getItems();
                if (items != null) items.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
        allSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
    }

    private void finishRefresh() {
        if (allSmartRefreshLayout != null) {
            allSmartRefreshLayout.finishRefresh();
            allSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.all_return)
    public void onViewClicked() {
        finish();
    }
}
