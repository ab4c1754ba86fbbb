/*
 * Shows a search screen whose results load in an embedded WebView. A query comes either from the
 * launching intent's "keyword" extra, handled once in onCreate, or from the text box when the
 * search icon is tapped. Both paths hide the hint image and build the same URL from the prefix,
 * the encoded query and the fixed suffix. loadUrl configures the WebView before every load. The
 * back icon closes the activity, and the instance is also published through
 * AppUtils.searchActivity.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

public class SearchActivity extends AppCompatActivity{

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.search_return)
    ImageView searchReturn;
    @BindView(R.id.search_web)
    WebView searchWeb;
    @BindView(R.id.search_hint)
    ImageView searchHint;

    /**
     * The query sits between prefix and suffix, URL-encoded. For example, "gold" loads
     * searchUrlPrefix + "gold" + searchUrlSuffix.
     */
    private String searchUrlPrefix = "https://www.baidu.com/from=844b/s?word=";
    /**
     * Fixed parameters appended after the encoded word; the word is the only part that varies
     * between searches.
     */
    private String searchUrlSuffix = "&ts=9809222&t_kt=0&ie=utf-8&fm_kl=021394be2f&rsv_iqid=3402898855&rsv_t=8ecdZjQco9Xak6Wc2f%252Fi0BJ1YstG9huHll9SLQ75f12ts41uxJ7z4ZzKzQ&sa=ib&ms=1&rsv_pq=3402898855&rsv_sug4=4526&ss=010000000001&inputT=280&tj=1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout, so the WebView keeps its size when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Stores this instance in a static field of AppUtils so code outside the activity can
        // reach the open search screen.
        AppUtils.searchActivity = SearchActivity.this;
        String s = getIntent().getStringExtra("keyword");
        // Without the extra the screen opens empty, with the hint showing, and waits for the
        // search icon.
        if(s!=null){
            searchHint.setVisibility(View.INVISIBLE);
            searchEdit.setText(s);
            // Uri.encode escapes spaces and reserved characters, so a keyword such as "crude oil"
            // becomes "crude%20oil" between prefix and suffix.
            loadUrl(searchUrlPrefix + Uri.encode(s) + searchUrlSuffix);
        }
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = searchEdit.getText().toString();
                // An empty box leaves the hint and the current page as they are.
                if (s != null && s.length() > 0) {
                    searchHint.setVisibility(View.INVISIBLE);
                    loadUrl(searchUrlPrefix + Uri.encode(s) + searchUrlSuffix);
                }
            }
        });
    }

    /**
     * The suppression covers the setJavaScriptEnabled call below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String s) {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        searchWeb.setWebViewClient(new WebViewClient());
        WebSettings settings = searchWeb.getSettings();
        settings.setSupportZoom(true);                          //支持缩放
        settings.setBuiltInZoomControls(true);                  //启用内置缩放装置
        settings.setDisplayZoomControls(true);               //显示原生的缩放控件
        settings.setBlockNetworkImage(false);                 //允许加载网络图片
        settings.setLoadsImagesAutomatically(true);               //自动加载图片
        // Used to decode pages that declare no encoding of their own.
        settings.setDefaultTextEncodingName("utf-8");
        //启用js
        settings.setJavaScriptEnabled(true);
        //允许通过js打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);
        //让WebView能够响应viewport的标签
        settings.setUseWideViewPort(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启localStorage
        settings.setDomStorageEnabled(true);

        // Settings are applied before the load so the first page already uses them; each new
        // search applies them again.
        searchWeb.loadUrl(s);
    }

    /**
     * search_image leads to no action in this method; search_return finishes the activity and
     * returns to the previous screen.
     */
    @OnClick({R.id.search_image, R.id.search_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_image:
                break;
            case R.id.search_return:
                finish();
                break;
        }
    }
}
