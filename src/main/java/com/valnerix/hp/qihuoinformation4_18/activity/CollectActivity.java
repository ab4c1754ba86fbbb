package com.valnerix.hp.qihuoinformation4_18.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.qihuoinformation4_18.adapter.GrScContentAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.ScBean;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

//我的收藏
public class CollectActivity extends AppCompatActivity {
    /**
     * Read by GrScContentAdapter while binding: the rows show their delete checkboxes while true.
     */
    public static boolean deleteMode = false;

    @BindView(R.id.collect_recycler)
    RecyclerView collectRecycler;

    GrScContentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        deleteMode = false;
        loadCollects();
        collectRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GrScContentAdapter(this);
        collectRecycler.setAdapter(adapter);
    }

    private void loadCollects() {
        Object o = MainActivity.userPrefs.get("user");
        if (o instanceof UserBean.DataBean) {
            UserBean.DataBean userBean = (UserBean.DataBean) o;

            Map<String, String> params = new HashMap<>();
            params.put("service", "App.Comment_CollectCURD.Select");
            params.put("token", userBean.getToken());
            params.put("userid", userBean.getUser_id());
            params.put("type", "hp0019");

            OkGo.<String>post("http://api.example/api/public/")
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                            if (apiResponse.getCode() == 200) {
                                ScBean scBean = apiResponse.parse(ScBean.class);
                                adapter.addData(scBean.getData());
                            } else {
                                AppUtils.showToast(apiResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            AppUtils.showToast(CollectActivity.this, "网络异常");
                        }
                    });
        }
    }

    /**
     * The adapter keeps no record of the checked rows, so they are read from the delete checkboxes
     * of the rows shown.
     */
    private void deleteChecked() {
        Object o = MainActivity.userPrefs.get("user");
        if (o instanceof UserBean.DataBean) {
            UserBean.DataBean userBean = (UserBean.DataBean) o;
            for (int i = 0; i < collectRecycler.getChildCount(); i++) {
                View row = collectRecycler.getChildAt(i);
                CheckBox checkBox = row.findViewById(R.id.blogs_delete);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    deleteCollect(userBean, adapter.getItems().get(collectRecycler.getChildAdapterPosition(row)));
                }
            }
        }
    }

    private void deleteCollect(UserBean.DataBean userBean, final ScBean.DataBean collect) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.Comment_CollectCURD.Delete");
        params.put("token", userBean.getToken());
        params.put("userid", userBean.getUser_id());
        params.put("type", "hp0019");
        params.put("id", collect.getId());

        OkGo.<String>post("http://api.example/api/public/")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            adapter.getItems().remove(collect);
                            adapter.notifyDataSetChanged();
                        } else {
                            AppUtils.showToast(apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast(CollectActivity.this, "网络异常");
                    }
                });
    }

    @OnClick({R.id.collect_back, R.id.collect_edit, R.id.collect_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_back:
                finish();
                break;
            case R.id.collect_edit:
                deleteMode = !deleteMode;
                adapter.notifyDataSetChanged();
                break;
            case R.id.collect_delete:
                deleteChecked();
                break;
        }
    }
}
