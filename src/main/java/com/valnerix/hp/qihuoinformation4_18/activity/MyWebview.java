/*
 * Shows a web page passed in through the launching Intent, inside the com.tencent.smtt WebView,
 * with either a title bar or a draggable floating menu button depending on the extras. onCreate
 * binds the views, then handleIntent reads the url, title, share text and kfqq address and starts
 * loading. After that, setupWebView applies settings and the client, and initMenu wires the
 * button. The floating button expands a menu of navigation, share, refresh and home actions, and
 * any menu action or a tap on the menu collapses it again.
 */
package com.valnerix.hp.qihuoinformation4_18.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebview extends AppCompatActivity {

    /**
     * Set from the url extra and reused by the home action to reload that first address.
     */
    private String url;
    private String pageTitle;
    private String shareText;
    /**
     * Taken from the kfqq extra and loaded as an address by the qq_menu action.
     */
    private String serviceQq;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.loading)
    TextView loading;
    @BindView(R.id.waebview)
    WebView webview;
    @BindView(R.id.menu_bt)
    Button menuBt;
    @BindView(R.id.clear_menu)
    Button clearMenuButton;
    @BindView(R.id.share_menu)
    Button shareMenuButton;
    @BindView(R.id.left_menu)
    Button leftMenuButton;
    @BindView(R.id.qq_menu)
    Button qqMenuButton;
    @BindView(R.id.right_menu)
    Button rightMenuButton;
    @BindView(R.id.home_menu)
    Button homeMenuButton;
    @BindView(R.id.refresh_menu)
    Button refreshMenuButton;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web_title)
    RelativeLayout webTitle;

    @Override
    @TargetApi(21)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        handleIntent();
        setupWebView();
        initMenu();
    }


    /**
     * Set by the touch listener while the button moves, so the click that follows a drag does not
     * open the menu; each ACTION_DOWN resets it.
     */
    private boolean dragging;
    /**
     * Screen size in pixels, read once in initMenu; it bounds both dragging and snapping.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Raw screen coordinates of the previous touch event, used to turn each move into a dx, dy
     * step.
     */
    private int lastTouchX;
    private int lastTouchY;

    @SuppressLint("ClickableViewAccessibility")
    private void initMenu() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        menu = findViewById(R.id.menu);
        menuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dragging) {
                    expandMenu();
                }
            }
        });
        // Tapping the expanded menu plays the scale-down animation and collapses it; fill-after
        // holds the animation's final frame.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("TAG", "------------menu click");
                Animation animation = AnimationUtils.loadAnimation(MyWebview.this.getApplication(), R.anim.menu_scale_down);
                animation.setFillAfter(true);
                menu.startAnimation(animation);
                setMenuCollapsed(true);
            }
        });
        menuBt.setOnTouchListener(new View.OnTouchListener() {
            // Captured on each ACTION_DOWN and used as both the height and the width of the
            // snapped position.
            private int menuBtHeight;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        dragging = false;
                        lastTouchX = (int) event.getRawX();
                        lastTouchY = (int) event.getRawY();
                        menuBtHeight = menuBt.getHeight();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int dx = (int) event.getRawX() - lastTouchX;
                        int dy = (int) event.getRawY() - lastTouchY;
                        // dragging reflects only the latest move event: a move that lands on the
                        // same raw point as the previous one sets it back to false.
                        if (lastTouchX == (int) event.getRawX() && lastTouchY == (int) event.getRawY()) {
                            dragging = false;
                        } else {
                            dragging = true;
                        }
                        // The shifted bounds are clamped to the screen. For example, with
                        // screenWidth 1080, a 150-pixel-wide button pushed to left 1000 would
                        // reach right 1150, so it becomes right 1080 and left 930.
                        int left = view.getLeft() + dx;
                        int top = view.getTop() + dy;
                        int right = view.getRight() + dx;
                        int bottom = view.getBottom() + dy;
                        if (left < 0) {
                            left = 0;
                            right = left + view.getWidth();
                        }
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - view.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + view.getHeight();
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - view.getHeight();
                        }
                        // Positions the view directly; its layout params are not changed.
                        view.layout(left, top, right, bottom);
                        lastTouchX = (int) event.getRawX();
                        lastTouchY = (int) event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // snap the button to the nearest edge
                        int dx = (int) event.getRawX() - lastTouchX;
                        int dy = (int) event.getRawY() - lastTouchY;
                        int left = view.getLeft() + dx;
                        int top = view.getTop() + dy;
                        int right = view.getRight() + dx;
                        int bottom = view.getBottom() + dy;
                        // The half is chosen by the left edge against screenWidth / 2. Within each
                        // half, a top under 100 snaps to the top edge, a bottom past screenHeight
                        // - 200 snaps to the bottom, and otherwise the button goes flush to the
                        // side. Example: with screenHeight 1920, left 100, top 900 and bottom
                        // 1050, it ends at left 0 and right menuBtHeight.
                        if (left < (screenWidth / 2)) {
                            if (top < 100) {
                                top = 0;
                                bottom = top + menuBtHeight;
                                view.layout(left, top, right, bottom);
                            } else if (bottom > screenHeight - 200) {
                                top = screenHeight - menuBtHeight;
                                bottom = screenHeight;
                                view.layout(left, top, right, bottom);
                            } else {
                                left = 0;
                                right = menuBtHeight;
                                view.layout(left, top, right, bottom);
                            }
                        } else {
                            if (top < 100) {
                                top = 0;
                                bottom = top + menuBtHeight;
                                view.layout(left, top, right, bottom);
                            } else if (bottom > screenHeight - 200) {
                                top = screenHeight - menuBtHeight;
                                bottom = screenHeight;
                                view.layout(left, top, right, bottom);
                            } else {
                                left = screenWidth - menuBtHeight;
                                right = screenWidth;
                                view.layout(left, top, right, bottom);
                            }
                        }
                        break;
                    }
                }

                // Returning false leaves the event to the button's own handling, so taps still
                // reach the click listener above.
                return false;
            }
        });
    }

    /**
     * Makes the menu visible and clickable before starting the expand animation on it.
     */
    private void expandMenu() {

        setMenuCollapsed(false);
        Animation animation = AnimationUtils.loadAnimation(this.getApplication(), R.anim.menu_anim);
        menu.startAnimation(animation);
    }

    /**
     * Switches between two exclusive states. Collapsed shows only the clickable menuBt and makes
     * the menu and its seven buttons gone and unclickable; expanded is the reverse.
     */
    private void setMenuCollapsed(boolean collapsed) {

        if (collapsed) {
            menu.setVisibility(View.GONE);
            menu.setClickable(false);
            clearMenuButton.setClickable(false);
            shareMenuButton.setClickable(false);
            leftMenuButton.setClickable(false);
            qqMenuButton.setClickable(false);
            rightMenuButton.setClickable(false);
            homeMenuButton.setClickable(false);
            refreshMenuButton.setClickable(false);
            menuBt.setVisibility(View.VISIBLE);
            menuBt.setClickable(true);
        } else {
            menu.setVisibility(View.VISIBLE);
            menu.setClickable(true);
            clearMenuButton.setClickable(true);
            shareMenuButton.setClickable(true);
            leftMenuButton.setClickable(true);
            qqMenuButton.setClickable(true);
            rightMenuButton.setClickable(true);
            homeMenuButton.setClickable(true);
            refreshMenuButton.setClickable(true);
            menuBt.setVisibility(View.GONE);
            menuBt.setClickable(false);
        }
    }

    /**
     * Without a url extra, or with a null or empty url, finish() is requested. finish() does not
     * leave this method, so the title and menu branches below still run in the null or empty case.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            shareText = getIntent().getStringExtra("share");
            serviceQq = getIntent().getStringExtra("kfqq");
            if (url == null || url.isEmpty()) {
                finish();
            } else {
                Log.e("TAG", "--------------------url: " + url);
                // Loading starts here, before setupWebView installs the settings and client in
                // onCreate.
                webview.loadUrl(url);
            }

            if (intent.hasExtra("title")) {
                pageTitle = getIntent().getStringExtra("title");
                if (pageTitle != null && !pageTitle.isEmpty()) {
                    title.setText(pageTitle);
                }
            }

            // With the from_bmob extra, the title bar is hidden and the floating button is shown
            // collapsed; otherwise both the button and the menu are hidden.
            if (intent.hasExtra("from_bmob")) {
                webTitle.setVisibility(View.GONE);
                setMenuCollapsed(true);
            } else {
                menuBt.setVisibility(View.GONE);
                menu.setVisibility(View.GONE);
            }
        } else {
            finish();
        }
    }

    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = 19)
    private void setupWebView() {
        WebSettings settings = webview.getSettings();
        settings.setUseWideViewPort(true);//自适应屏幕
        settings.setJavaScriptEnabled(true);//启用js
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        settings.setLoadsImagesAutomatically(true);//支持网页图片自动加载(针对webview上有图片未显示问题)
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式，防止字符乱码

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // After each page finishes, a script passes the body height to App.resize; then
                // the progress bar and loading text are hidden and the WebView is shown.
                webview.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
                webview.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
            }

            //解决跳转第三方应用的问题
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // URLs with one of the four listed schemes are handed to the system as an
                // ACTION_VIEW intent. If starting it throws, for example because no app can open
                // it, false is returned and the WebView handles the URL itself. Every other URL is
                // loaded in this same WebView and reported as handled.
                try {
                    if (s.startsWith("weixin://") //微信
                            || s.startsWith("alipays://") //支付宝
                            || s.startsWith("intent://")
                            || s.startsWith("mqqapi://")) { //QQ
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        MyWebview.this.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                webView.loadUrl(s);
                return true;
            }
        });

        Log.e("TAG", "------------webview的getX5WebViewExtension(): " + webview.getX5WebViewExtension());
    }

    /**
     * Every listed button, go_back included, ends with the collapse animation and
     * setMenuCollapsed(true); for go_back this still runs after finish() has been requested.
     */
    @OnClick({R.id.go_back, R.id.share_menu, R.id.left_menu, R.id.home_menu, R.id.qq_menu, R.id.refresh_menu, R.id.right_menu, R.id.clear_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.share_menu: {
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                // shareText is whatever the share extra held, so it may be null.
                textIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(textIntent, "分享"));
                break;
            }
            case R.id.left_menu: {
                if (webview.canGoBack()) {
                    webview.goBack();
                }
                break;
            }
            case R.id.home_menu: {
                // Returns to the url from the launching Intent, not to the page currently shown.
                webview.loadUrl(url);
                break;
            }
            case R.id.qq_menu: {
                webview.loadUrl(serviceQq);
                break;
            }
            case R.id.refresh_menu: {
                webview.reload();
                break;
            }
            case R.id.right_menu: {
                if (webview.canGoForward()) {
                    webview.goForward();
                }
                break;
            }
            case R.id.clear_menu: {
                Toast.makeText(getApplication(), "已清除", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        Animation animation = AnimationUtils.loadAnimation(this.getApplication(), R.anim.menu_scale_down);
        animation.setFillAfter(true);
        menu.startAnimation(animation);
        setMenuCollapsed(true);
    }

    /**
     * Back steps through the WebView history first and finishes only when none is left; both
     * branches return true, so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写系统的返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released after the activity is torn down and must not be used after this
        // call.
        webview.destroy();
    }
}
