package com.valnerix.hp.qihuoinformation4_18.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.fragment.MyFragment;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

//用户登录页面
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.dl_user)
    EditText dlUser;
    @BindView(R.id.dl_paw)
    EditText dlPaw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.dl_btn, R.id.dl_register, R.id.dl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dl_btn:
                login(dlUser.getText().toString(), dlPaw.getText().toString());
                break;
            case R.id.dl_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.dl_back:
                finish();
                break;
        }
    }

    private void login(String userName, String password) {
        OkGo.<String>post("http://futures-api.example/api/public/")
                .params("service", "App.User_User.Login")
                .params("phone", userName)
                .params("pwd", password)
                .params("type", "hp0019")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            UserBean userBean = apiResponse.parse(UserBean.class);
                            MainActivity.userPrefs.put("user", userBean.getData());
                            MyFragment.loggedIn = true;
                            finish();
                        } else {
                            AppUtils.showToast(apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast("网路异常,请检查您的网络.");
                    }
                });
    }
}
