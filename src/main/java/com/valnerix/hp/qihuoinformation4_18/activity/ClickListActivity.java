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
import com.valnerix.hp.qihuoinformation4_18.adapter.ClickListAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.ClickListBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

//点击排行
public class ClickListActivity extends AppCompatActivity {
    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_recycler)
    RecyclerView allRecycler;
    @BindView(R.id.all_ProgressBar)
    ProgressBar allProgressBar;
    Unbinder unbinder;

    ClickListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        unbinder = ButterKnife.bind(this, this);
        allTitle.setText(getIntent().getStringExtra("title"));
        loadData();
        allRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ClickListAdapter(this);
        allRecycler.setAdapter(adapter);
    }

    private void loadData() {
        OkGo.<String>post("http://api.example/index.php/Home/interface3/jrj_list")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            ClickListBean clickListBean = apiResponse.parse(ClickListBean.class);
                            if (allProgressBar != null)
                                allProgressBar.setVisibility(View.INVISIBLE);
                            adapter.addData(clickListBean.getData());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast("请求数据失败" + AppUtils.getLogSuffix());
                    }
                });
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
