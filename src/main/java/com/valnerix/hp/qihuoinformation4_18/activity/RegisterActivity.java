/*
 * Registration screen: the user enters a phone number, password and SMS code, can request the
 * code, and submits the form to the API. A successful code request starts a 60-second countdown,
 * driven by a Handler that reposts itself once a second. The countdown locks the send label until
 * it reaches zero. Registration validates the whitespace-stripped input, focusing and flagging the
 * first bad field, before it posts the request. onStart resumes a countdown in progress, and
 * onDestroy stops the tick chain.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

//用户注册页面
public class RegisterActivity extends AppCompatActivity {
    /**
     * The countdown is static, so its value outlives any single activity instance; onStart resumes
     * from whatever count remains.
     */
    private static int countdown = 60;
    @BindView(R.id.zc_user)
    EditText zcUser;
    @BindView(R.id.zc_edit_yzm)
    EditText zcEditYzm;
    @BindView(R.id.zc_paw)
    EditText zcPaw;

    @Override
    public void onStart() {
        // A label other than "发送" means a countdown was running. Pending ticks are removed before
        // a new one is sent, so only a single tick chain is ever active.
        if (zcTextYzm != null && zcTextYzm.getText().toString().equals("发送") == false) {
            this.countdownHandler.removeMessages(1);
            this.countdownHandler.sendEmptyMessage(1);
        } else {
            countdown = 60;
        }
        super.onStart();
    }

    @BindView(R.id.zc_text_yzm)
    TextView zcTextYzm;

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (zcTextYzm != null) {
                        zcTextYzm.setTextColor(getResources().getColor(R.color.color_s));

                        // The post-decrement shows the count and then lowers it. Starting from 60,
                        // the label reads "60秒" and the count becomes 59. After "1秒" the count is
                        // 0 and message 2 fires, so about sixty one-second ticks run in all.
                        zcTextYzm.setText((countdown--) + "秒");

                        zcTextYzm.setEnabled(false);
                        if (countdown <= 0) {
                            countdownHandler.sendEmptyMessage(2);
                        } else {
                            // Each tick schedules the next one, so the chain stops only through
                            // message 2 or removeMessages.
                            countdownHandler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                    break;
                case 2:
                    if (zcTextYzm != null) {
                        zcTextYzm.setTextColor(getResources().getColor(R.color.color_u));
                        zcTextYzm.setText("发送");
                        zcTextYzm.setEnabled(true);
                        // The count is reset to 60 and any pending tick is removed, so a
                        // straggling message 1 cannot restart the countdown.
                        countdown = 60;
                        countdownHandler.removeMessages(1);
                    }
            }
        }
    };

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        AppUtils.registerActivity = RegisterActivity.this;

    }

    @OnClick({R.id.zc_btn, R.id.zc_text_yzm, R.id.zc_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zc_btn:
                validateAndRegister();
                break;
            case R.id.zc_text_yzm:
                sendVerificationCode();
                break;
            case R.id.zc_back:
                finish();
                break;

        }
    }

    private void validateAndRegister() {
        // Whitespace is stripped from all three inputs, and the fields are rewritten so the user
        // sees exactly what will be validated and sent.
        String userName = zcUser.getText().toString().replaceAll("\\s", "");
        String password = zcPaw.getText().toString().replaceAll("\\s", "");
        String verificationCode = zcEditYzm.getText().toString().replaceAll("\\s", "");

        zcUser.setText(userName);
        zcPaw.setText(password);
        zcEditYzm.setText(verificationCode);


        // The checks run in order and stop at the first failure; that field takes focus and shows
        // the inline error.
        if (userName.length() == 0) {

            zcUser.setFocusable(true);
            zcUser.setFocusableInTouchMode(true);
            zcUser.requestFocus();

            // The error text is wrapped in HTML to render it in white.
            zcUser.setError(Html.fromHtml("<font color='white'>请填写账号</font>"));
            return;
        }
        if (isValidPhone(userName) == false) {
            zcUser.setFocusable(true);
            zcUser.setFocusableInTouchMode(true);
            zcUser.requestFocus();

            zcUser.setError(Html.fromHtml("<font color='white'>无效的手机格式</font>"));
            return;
        }
        // The length is counted after whitespace removal, so "12 34 5" counts as 5 characters and
        // is rejected.
        if (password.length() < 6) {
            zcPaw.setFocusable(true);
            zcPaw.setFocusableInTouchMode(true);
            zcPaw.requestFocus();

            zcPaw.setError(Html.fromHtml("<font color='white'>密码最少6位</font>"));
            return;
        }
        // The code must be exactly 6 characters; 5 or 7 both fail.
        if (verificationCode.length() != 6) {

            zcEditYzm.setFocusable(true);
            zcEditYzm.setFocusableInTouchMode(true);
            zcEditYzm.requestFocus();
            zcEditYzm.setError(Html.fromHtml("<font color='white'>验证码填写错误</font>"));
            return;
        }

        register(userName, password, verificationCode);
    }

    private void register(String userName, String password, String verificationCode) {
        OkGo.<String>post("http://futures-api.example/api/public/")
                .params("service", "App.User_User.Register")
                .params("phone", userName)
                .params("pwd", password)
                .params("type", "hp0019")
                .params("code", verificationCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(json);

                        // Only code 200 counts as success; the fields are cleared and the screen
                        // closes. Any other code shows the server's message.
                        if (apiResponse.getCode() == 200) {

                            AppUtils.showToast("注册成功");
                            zcUser.setText("");
                            zcPaw.setText("");
                            zcEditYzm.setText("");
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

    /**
     * The same phone checks as registration run here, but failures are reported as toasts instead
     * of inline field errors.
     */
    public void sendVerificationCode() {
        String userName = zcUser.getText().toString().replaceAll("\\s", "");
        zcUser.setText(userName);

        if (userName.length() == 0) {
            AppUtils.showToast("请填写账号");
            return;
        }
        if (!isValidPhone(userName)) {
            AppUtils.showToast("无效的手机号码");
            return;
        }

        requestVerificationSms(userName);
    }

    private void requestVerificationSms(String userName) {

        Map<String, String> params = new HashMap<>();
        params.put("service", "App.User_User.Sms");
        params.put("phone",userName);
        params.put("type","hp0019");
        // forgetPwd is sent as an empty string in this registration flow.
        params.put("forgetPwd","");
        OkGo.<String>post("http://futures-api.example/api/public/")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if(apiResponse.getCode() == 200){
                            // The countdown starts only after the server accepts the SMS request,
                            // so a rejected request leaves the send label enabled.
                            countdownHandler.sendEmptyMessage(1);
                        }else {
                            AppUtils.showToast(apiResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast("网路异常,请稍后再进行注册");
                    }
                });
    }

    public static boolean isValidPhone(String phone) {

        // Pattern.matches must match the entire string, so the pattern accepts exactly 11 digits
        // that begin with 1. "13812345678" passes; a 10- or 12-digit number fails.
        String str = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        return Pattern.matches(str, phone);

    }
    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the self-reposting chain once the activity is gone; the
        // static count keeps its last value.
        countdownHandler.removeMessages(1);
        super.onDestroy();
    }
}
