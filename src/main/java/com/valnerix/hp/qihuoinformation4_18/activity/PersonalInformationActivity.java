/*
 * Personal-details screen: it shows the cached user's name, phone, sex, birthday and a free-text
 * field, and it saves edits to the server. onStart fills the form from MainActivity.userPrefs, and
 * the back and save clicks arrive through onViewClicked. saveUserInfo posts the edited name, sex
 * and birthday with the cached token, id and type. On success it writes the same values back into
 * the cached user object. The extra text field is never sent; it is stored in userPrefs only after
 * a successful save.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.github.pinball83.maskededittext.MaskedEditText;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

//个人信息部分页面
public class PersonalInformationActivity extends AppCompatActivity {


    /**
     * This is set only in onStart, when the cache holds a user object. saveUserInfo reads the
     * token, id and type from it, so it depends on that lookup having found an entry.
     */
    private UserBean.DataBean user;

    /**
     * Both ids are wired to this method by the generated binding, through the same debounced click
     * listener.
     */
    @OnClick({R.id.gr_btn, R.id.id_break})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.id_break:
                //返回
                finish();
                break;
            case R.id.gr_btn:
                //保存

                saveUserInfo();
                break;
        }
    }

    /**
     * ButterKnife fills these in bind() from onCreate. They stay null until then and after the
     * binding is released.
     */
    @BindView(R.id.gr_name)
    EditText grName;
    @BindView(R.id.gr_data)
    EditText grData;

    @BindView(R.id.gr_phone)
    EditText grPhone;
    @BindView(R.id.gr_sex)
    EditText grSex;
    @BindView(R.id.gr_btn)
    Button grBtn;

    @BindView(R.id.id_break)
    ImageView idBreak;
    @BindView(R.id.gr_birthday)
    MaskedEditText grBirthday;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        // Binding must follow setContentView, because it looks the ids up in the layout that call
        // inflates.
        ButterKnife.bind(this);
    }

    /**
     * The form is refilled each time the screen becomes visible, so values changed elsewhere in
     * userPrefs appear when the user returns.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //赋值
        Object userObj = MainActivity.userPrefs.get("user");
        // instanceof is false for a missing (null) entry, so the fields keep whatever they held
        // before.
        if (userObj instanceof UserBean.DataBean) {
            user = (UserBean.DataBean) userObj;

            String user_name = user.getUser_user();
            String user_phone = user.getUser_phone();
            String sex = user.getSex();
            String birthday = user.getBirthday();

            grName.setText(user_name);
            grPhone.setText(user_phone);
            // A null sex or birthday is shown as an empty field instead of being passed to the
            // views as null.
            grSex.setText(sex==null?"":sex);
            grBirthday.setMaskedText(birthday==null?"":birthday);

        }
        // The extra text is cached under its own key as a plain String and is never part of the
        // server request.
        Object odObj = MainActivity.userPrefs.get("gr_data");
        if (odObj instanceof String) {
            String od = (String) odObj;
            grData.setText(od);
        }
    }

    public void saveUserInfo() {
        String token = user.getToken();
        String user_id = user.getUser_id();
        String type = user.getType();
        // The values are captured into final locals before the request. The success callback
        // applies these captured values, not whatever the fields hold when the response arrives.
        final String userName = grName.getText().toString();
        final String sex = grSex.getText().toString();
        // The unmasked form is sent, so the server receives the birthday without the mask's
        // separator characters.
        final String birthday = grBirthday.getUnmaskedText();
        OkGo.<String>post("http://futures-api.example/api/public/")
                .params("service", "App.User_User.Alter_data")
                .params("token", token)
                .params("userId", user_id)
                .params("type", type)
                .params("userName", userName)
                .params("sex", sex)
                .params("birthday", birthday)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        if (json != null) {
                            UserBean userBean = new Gson().fromJson(json, UserBean.class);

                            // The save is rejected on any non-200 code or on missing data. The
                            // toast text comes from reparsing the raw JSON through
                            // AppUtils.ApiResponse.
                            if (userBean.getCode() != 200 || userBean.getData() == null) {
                                AppUtils.log("个人信息请求数据失败Code != " + 200);
                                AppUtils.showToast(PersonalInformationActivity.this, new AppUtils.ApiResponse(json).getMessage());
                                return;
                            }
                            // The extra text is persisted only after the server has accepted the
                            // save.
                            MainActivity.userPrefs.put("gr_data", grData.getText().toString());
                            //用户user
                            Object userObj = MainActivity.userPrefs.get("user");
                            if (userObj instanceof UserBean.DataBean) {
                                user = (UserBean.DataBean) userObj;

                                user.setUser_user(userName);//设置userName
                                user.setSex(sex);//设置sex
                                user.setBirthday(birthday);//设置birthday

                                // The updated object is put back under "user", so the next onStart
                                // shows the saved values.
                                MainActivity.userPrefs.put("user", user);
                                AppUtils.showToast(PersonalInformationActivity.this, "保存成功");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.log("个人信息请求数据失败");
                        AppUtils.showToast(PersonalInformationActivity.this, "网络异常");
                    }
                });
    }
}
