/*
 * Profile page that shows the logged-in user's name and avatar and sends taps on its items to
 * other screens. The static loggedIn flag, which nothing in this class changes, decides whether
 * the head, settings and collect taps open account screens or point to login. onStart reads the
 * user stored in MainActivity.userPrefs under "user" and fills the header each time the page
 * becomes visible. Views and click handlers are bound in onCreateView and released in
 * onDestroyView.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.qihuoinformation4_18.activity.AboutUsActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.CollectActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.FeedbackActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.LoginActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.MyMessageActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.PersonalInformationActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

public class MyFragment extends Fragment {

    @BindView(R.id.my_head)
    RoundedImageView myHead;
    @BindView(R.id.my_login)
    TextView myLogin;
    @BindView(R.id.my_hint)
    TextView myHint;

    Unbinder binder;

    /**
     * Static and public, so all instances and other classes share one value. It is read on every
     * start and every click.
     */
    public static boolean loggedIn = false;

    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        activity = getActivity();
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 如果已经登录后，显示昵称和头像
        if (loggedIn) {
            // instanceof is false for null too, so a missing or differently typed entry leaves the
            // header as the layout has it.
            if (MainActivity.userPrefs.get("user") instanceof UserBean.DataBean) {
                UserBean.DataBean dataBean = (UserBean.DataBean) MainActivity.userPrefs.get("user");
                myLogin.setText(dataBean.getUser_user());
                String img = dataBean.getImg();
                // Glide loads the image asynchronously into myHead. A null img falls back to the
                // bundled head drawable.
                if (img != null) {
                    Glide.with(activity).asDrawable()
                            .load(img)
                            .into(myHead);
                } else {
                    myHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_head));
                }
                // INVISIBLE keeps the hint's space in the layout, so the header does not shift.
                myHint.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 监听 View 的点击事件
     * 1. 设置
     * 2. 消息
     * 3. 收藏
     * 4. 建议
     * 5. 更新
     * 6. 关于我们
     * 7. 清理缓存
     */
    @OnClick({R.id.my_head, R.id.my_login, R.id.my_set, R.id.my_message, R.id.my_collect, R.id.my_feedback, R.id.my_update, R.id.my_AboutUs, R.id.my_ClearCache})
    public void onViewClicked(View view) {
        // Only the nine ids listed in @OnClick reach this switch, and each has a case.
        switch (view.getId()) {
            // The head and my_set behave the same way: personal information when logged in,
            // otherwise login.
            case R.id.my_head:
                if (loggedIn) {
                    startActivity(new Intent(activity, PersonalInformationActivity.class));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            // Always opens login, whether or not a user is logged in.
            case R.id.my_login:
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.my_set:
                if (loggedIn) {
                    startActivity(new Intent(activity, PersonalInformationActivity.class));
                } else {
                    startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case R.id.my_message:
                startActivity(new Intent(activity, MyMessageActivity.class));
                break;
            // Without login, collect shows a toast and opens nothing.
            case R.id.my_collect:
                if (loggedIn) {
                    startActivity(new Intent(activity, CollectActivity.class));
                } else {
                    AppUtils.showToast(activity, "请先登录");
                }
                break;
            case R.id.my_feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            // Update and clear cache show a fixed toast and do no other work.
            case R.id.my_update:
                AppUtils.showToast(activity, "目前已是最新版本");
                break;
            case R.id.my_AboutUs:
                startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case R.id.my_ClearCache:
                AppUtils.showToast(activity, "清理完成");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three view fields and removes all nine click listeners.
        binder.unbind();
    }
}
