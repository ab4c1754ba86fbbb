/*
 * Shows one article in a WebView and lets a logged-in user add it to or remove it from their
 * favorites. onCreate reads the article's fields from the launching Intent and calls loadContent,
 * which picks one of three POST requests. A reply with code 200 stores the article body in
 * content, checks the favorite status if the user is logged in, and posts message 1 so the handler
 * renders the body. refreshCollectState sets the label of the acSearch text view, and
 * onViewClicked reads that label to choose between addCollect and cancelCollect, so the label also
 * holds the favorite state. All three favorite calls need a UserBean.DataBean stored under "user"
 * in MainActivity.userPrefs.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.valnerix.hp.qihuoinformation4_18.bean.ContentBean;
import com.valnerix.hp.qihuoinformation4_18.bean.RequestSuccessBean;
import com.valnerix.hp.qihuoinformation4_18.bean.UserBean;
import com.valnerix.hp.qihuoinformation4_18.fragment.MyFragment;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class ContentActivity extends AppCompatActivity {

    @BindView(R.id.ac_return)
    ImageView acReturn;
    @BindView(R.id.ac_search)
    TextView acSearch;

    @BindView(R.id.webView)
    WebView webView;

    private Intent intent;

    /**
     * Extras copied from the launching Intent. addCollect may overwrite service and img for banner
     * articles, and title is the key used to ask whether the article is already a favorite.
     */
    private String service, url, title, type, img, articleId, other;
    /**
     * Raw article body from the last successful load; the handler renders only when it is
     * non-null.
     */
    private String content;

    /**
     * Set outside this class; onStart shows the favorite button only when this flag and
     * MyFragment.loggedIn are both true.
     */
    public static boolean collectEnabled;
    @BindView(R.id.content_ProgressBar)
    ProgressBar contentProgressBar;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is used; each successful load in loadContent sends it.
            if (msg.what == 1) {
                // Skips rendering if the view is missing or no body has been stored yet.
                if (webView != null && content != null) {
                    if (contentProgressBar != null)
                        contentProgressBar.setVisibility(View.INVISIBLE);

                    // The stored body goes through AppUtils.ContentDecoder before it is loaded,
                    // and the page is loaded with no base URL.
                    String resultHtml = AppUtils.ContentDecoder.decode(content);
                    webView.loadDataWithBaseURL(null, resultHtml, "text/html", "UTF-8", null);
                }
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        intent = getIntent();
        service = intent.getStringExtra("service");

        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // The extra named "wzType" is kept as type; addCollect compares it with "banner" and sends
        // it as "other".
        type = intent.getStringExtra("wzType");
        img = intent.getStringExtra("img");

        //取消收藏需要的参数
        articleId = intent.getStringExtra("id");
        // loadContent only checks this for null, to choose the endpoint that takes url as an id;
        // its value is never sent.
        other = intent.getStringExtra("other");

        // Loading starts once per creation, and its result reaches the page later through the
        // handler.
        loadContent(service, url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the activity, so a login or a change to collectEnabled made
        // elsewhere shows up when the user comes back. refreshCollectState can still hide the
        // button later.
        if (MyFragment.loggedIn && collectEnabled) {
            acSearch.setVisibility(View.VISIBLE);
        } else {
            acSearch.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Chooses the request from the extras. With no service, the request goes to url itself. With
     * both service and other, the mixed-article endpoint gets url as its "id". Otherwise the
     * public API gets service and url as form fields. Each branch parses the reply as a
     * ContentBean and treats only code 200 as success; any other code leaves the progress bar
     * visible and the page empty.
     */
    private void loadContent(String service, String url) {
        if (service == null) {
            OkGo.<String>post(url).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();
                    ContentBean contentBean = new Gson().fromJson(result, ContentBean.class);
                    if (contentBean.getCode() == 200) {
                        content = contentBean.getData();
                        //在加载页面的时候刷新收藏的状态
                        if (MyFragment.loggedIn)
                            refreshCollectState(title);
                        // The favorite check and the render request run independently, so the
                        // label may update before or after the page appears.
                        handler.sendEmptyMessage(1);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AppUtils.showToast("请求文文章失败");
                }
            });
        } else {
            // Here other only decides the branch; only url is posted as "id".
            if (other != null) {
                PostRequest<String> request = OkGo.<String>post("http://articles.example/api/mixed/art")
                        .params("id", url);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        ContentBean contentBean = new Gson().fromJson(result, ContentBean.class);
                        if (contentBean.getCode() == 200) {
                            content = contentBean.getData();
                            //在加载页面的时候刷新收藏的状态
                            if (MyFragment.loggedIn)
                                refreshCollectState(title);
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast("请求文文章失败");
                    }
                });

            } else {
                PostRequest<String> request = OkGo.<String>post("http://api.example/api/public/")
                        .params("service", service)
                        .params("url", url);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        ContentBean contentBean = new Gson().fromJson(result, ContentBean.class);
                        if (contentBean.getCode() == 200) {
                            content = contentBean.getData();
                            //在加载页面的时候刷新收藏的状态
                            if (MyFragment.loggedIn)
                                refreshCollectState(title);
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast("请求文文章失败");
                    }
                });
            }
        }
    }


    /**
     * Asks the server whether an article with this title is already a favorite for the current
     * user. A data value of 0 sets the add label and any other value sets the cancel label. It
     * does nothing when no user record is stored. Because onViewClicked switches on the label,
     * this call is what makes the favorite button do anything.
     */
    public void refreshCollectState(String title) {
        Object o = MainActivity.userPrefs.get("user");
        if (o instanceof UserBean.DataBean) {
            UserBean.DataBean userBean = (UserBean.DataBean) o;
            String token = userBean.getToken();
            String userId = userBean.getUser_id();

            Map<String, String> params = new HashMap<>();
            params.put("service", "App.Comment_CollectCURD.Is_collect");
            params.put("token", token);
            params.put("userid", userId);
            // The same type value is sent by all three favorite requests, so they all work on one
            // collection.
            params.put("type", "hp0019");
            params.put("title", title);

            //请求网络
            PostRequest<String> postRequest = OkGo.<String>post("http://api.example/api/public/")
                    .params(params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                    if (apiResponse.getCode() == 200) {
                        RequestSuccessBean requestSuccessBean = apiResponse.parse(RequestSuccessBean.class);
                        if (requestSuccessBean.getData() == 0) {
                            //未收藏
                            acSearch.setText("添加收藏");
                        } else {
                            //已收藏
                            acSearch.setText("取消收藏");
                            // Cancelling sends articleId. When the activity was opened without an
                            // "id" extra, there is nothing to delete, so the button is hidden
                            // instead of offering a cancel.
                            if (articleId == null || articleId.length() <= 0) {
                                acSearch.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else
                        AppUtils.showToast("文章数据请求失败code != 200");
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AppUtils.showToast("文章数据请求失败");
                }
            });
        }
    }

    /**
     * Saves the current article as a favorite, sending the user's token and id, a timestamp, and
     * the title, url, type, image and service fields. On a 200 reply the button is hidden rather
     * than relabelled, so a second add cannot be sent from this screen. Without a stored user it
     * only shows the re-login message.
     */
    public void addCollect() {
        Object o = MainActivity.userPrefs.get("user");
        if (o instanceof UserBean.DataBean) {
            UserBean.DataBean userBean = (UserBean.DataBean) o;
            String token = userBean.getToken();
            String userId = userBean.getUser_id();

            String time = new AppUtils.TimeFormatter().now();

            // For banners the img extra carries two values: the first 50 characters stay as the
            // image and the rest becomes service. For example, a 70-character img leaves 50
            // characters in img and 20 in service. img must hold at least 50 characters here or
            // substring throws, and the fields themselves are overwritten.
            if (type.equals("banner")) {
                service = img.substring(50);
                img = img.substring(0, 50);
            }

            Map<String, String> params = new HashMap<>();
            params.put("service", "App.Comment_CollectCURD.Add");
            params.put("token", token);
            params.put("userid", userId);
            params.put("type", "hp0019");
            params.put("title", title);
            params.put("url", url);
            params.put("time", time);
            // The record uses the generic extra fields: other holds the article type, other2 the
            // image and other3 the service.
            params.put("other", type);
            params.put("other2", img);
            params.put("other3", service);

            //请求网络
            PostRequest<String> postRequest = OkGo.<String>post("http://api.example/api/public/")
                    .params(params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                    if (apiResponse.getCode() == 200) {
                        acSearch.setVisibility(View.INVISIBLE);
                        AppUtils.showToast(ContentActivity.this, "添加收藏成功!");
                    } else
                        AppUtils.showToast(ContentActivity.this, "登录身份失效，请重新登录");
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AppUtils.showToast(ContentActivity.this, "网络异常");
                }
            });
        } else {
            AppUtils.showToast(this, "登录身份失效，请重新登录");
        }
    }

    /**
     * Deletes the favorite identified by articleId, which comes from the "id" extra;
     * refreshCollectState hides the button when that id is empty. On a 200 reply the label goes
     * back to the add text, so the next tap adds the article again. Without a stored user it does
     * nothing.
     */
    private void cancelCollect() {
        Object o = MainActivity.userPrefs.get("user");
        if (o instanceof UserBean.DataBean) {
            UserBean.DataBean userBean = (UserBean.DataBean) o;
            String token = userBean.getToken();
            String userId = userBean.getUser_id();

            // Shows the id being deleted as a toast before the request is sent.
            AppUtils.showToast("删除收藏的id:" + articleId);
            Map<String, String> params = new HashMap<>();
            params.put("service", "App.Comment_CollectCURD.Delete");
            params.put("token", token);
            params.put("userid", userId);
            params.put("type", "hp0019");
            params.put("id", articleId);

            //请求网络
            PostRequest<String> postRequest = OkGo.<String>post("http://api.example/api/public/")
                    .params(params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                    if (apiResponse.getCode() == 200) {
                        AppUtils.showToast(ContentActivity.this, "取消收藏成功!");
                        acSearch.setText("添加收藏");
                    } else
                        AppUtils.showToast(ContentActivity.this, "登录身份失效，请重新登录");
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AppUtils.showToast(ContentActivity.this, "网络异常");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both header views share this handler; the search view works as the favorite toggle.
     */
    @OnClick({R.id.ac_return, R.id.ac_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_return:
                finish();
                break;
            case R.id.ac_search:
                // The label text is the only record of whether the article is a favorite, so any
                // other text makes a tap do nothing.
                if (acSearch.getText().toString().equals("添加收藏")) //添加收藏
                {
                    addCollect();
                } else if (acSearch.getText().toString().equals("取消收藏")) //取消收藏
                {
                    cancelCollect();
                }
                break;
        }
    }
}
