/*
 * Builds the home screen from three separate network loads: a banner carousel, up to twelve video
 * players with titles, and a paged news list with pull-to-refresh and load-more. onViewCreated
 * sets up the banner before requesting its data, starts the banner, video and news requests, and
 * creates the list adapter last. Work from the OkHttp-style callbacks is posted back with
 * HttpUtils.runOnUiThread. The banner and video paths check for a cleared binding before touching
 * views. The page field is shared by refresh, load-more and the news request.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.adapter.InformationAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.HomeBannerBean;
import com.valnerix.hp.qihuoinformation4_18.bean.InformationBean;
import com.valnerix.hp.qihuoinformation4_18.bean.VideoBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils.ApiRequest;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils.ApiResponse;
import com.valnerix.hp.qihuoinformation4_18.view.ObservableScrollView;
import com.valnerix.hp.qihuoinformation4_18.view.ScrollViewListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public class HomeFragment extends Fragment {
    Unbinder unbinder;
    private Activity activity;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.home_seekBar)
    SeekBar homeSeekBar;
    /**
     * One-based news page sent with each request; refresh sets it back to 1 and load-more raises
     * it before requesting.
     */
    private int page = 1;
    private InformationAdapter informationAdapter;
    private GlideImageLoader imageLoader;
    /**
     * Filled in step with bannerTitles, so index i of both lists describes the same slide.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> bannerTitles;
    @BindView(R.id.home_ProgressBar)
    ProgressBar homeProgressBar;
    @BindView(R.id.home_jz1)
    JzvdStd homeJz1;
    @BindView(R.id.home_jz3)
    JzvdStd homeJz3;
    @BindView(R.id.home_jz2)
    JzvdStd homeJz2;
    @BindView(R.id.home_jz4)
    JzvdStd homeJz4;
    @BindView(R.id.home_jz11)
    JzvdStd homeJz11;
    @BindView(R.id.home_jz10)
    JzvdStd homeJz10;
    @BindView(R.id.home_jz9)
    JzvdStd homeJz9;
    @BindView(R.id.home_jz8)
    JzvdStd homeJz8;
    @BindView(R.id.home_jz6)
    JzvdStd homeJz6;
    @BindView(R.id.home_jz7)
    JzvdStd homeJz7;
    @BindView(R.id.home_jz5)
    JzvdStd homeJz5;
    @BindView(R.id.home_jz12)
    JzvdStd homeJz12;
    @BindView(R.id.home_title2)
    TextView homeTitle2;
    @BindView(R.id.home_title1)
    TextView homeTitle1;
    @BindView(R.id.home_title11)
    TextView homeTitle11;
    @BindView(R.id.home_title10)
    TextView homeTitle10;
    @BindView(R.id.home_title9)
    TextView homeTitle9;
    @BindView(R.id.home_title3)
    TextView homeTitle3;
    @BindView(R.id.home_title8)
    TextView homeTitle8;
    @BindView(R.id.home_title4)
    TextView homeTitle4;
    @BindView(R.id.home_title7)
    TextView homeTitle7;
    @BindView(R.id.home_title6)
    TextView homeTitle6;
    @BindView(R.id.home_title5)
    TextView homeTitle5;
    @BindView(R.id.home_title12)
    TextView homeTitle12;
    @BindView(R.id.home_ObservableScrollView)
    ObservableScrollView homeObservableScrollView;
    @BindView(R.id.home_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.hom_SmartRefreshLayout)
    SmartRefreshLayout homSmartRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initBanner must run before loadBanners, because the banner callback appends to the lists
        // that initBanner creates.
        super.onViewCreated(view, savedInstanceState);
        //初始化轮播图
        initBanner();
        //加载轮播图数据
        loadBanners();
        //加载视频数据
        loadVideos();
        //给ScrollView添加一个监听，监听滚动状态的改变
        homeObservableScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
                int scrollX = view.getScrollX();
                int childWidth = view.getChildAt(0).getMeasuredWidth();
                // The bar's maximum is the content width less 1080, so 3000 px of content gives a
                // maximum of 1920, and a scrollX of 960 shows the bar halfway.
                homeSeekBar.setMax(childWidth - 1080);
                homeSeekBar.setProgress(scrollX);
            }
        });
        //加载新闻列表
        loadNewsList();
        //Recycler设置布局管理器
        homeRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        //设置刷新的监听
        setupRefresh();
        // The news request has already been sent, but its addItems call is posted to the UI
        // thread. It cannot run until this method returns, and by then the adapter is set.
        informationAdapter = new InformationAdapter(activity);
        homeRecycler.setAdapter(informationAdapter);
    }

    /**
     * 加载新闻列表
     */
    private void loadNewsList() {
        Map<String, String> params = new HashMap<>();
        params.put("by", "oeeee");
        params.put("channel", "yaowen");
        // The page travels as its decimal string: a fresh start followed by two load-mores sends
        // "3".
        params.put("page", "" + page);
        ApiRequest apiRequest = new ApiRequest("http://news-api.example/api/mixed/getList", params);
        apiRequest.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.showToast("请求数据失败:" + AppUtils.getLogSuffix());
                // A failed request still ends both spinners, so neither refresh nor load-more
                // stays stuck.
                HttpUtils.runOnUiThread(HomeFragment.this::finishRefresh);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The spinners stop as soon as any response arrives, before the code is checked,
                // so non-200 answers also end them.
                HttpUtils.runOnUiThread(HomeFragment.this::finishRefresh);
                String body = response.body().string();
                ApiResponse apiResponse = new ApiResponse(body);
                int code = apiResponse.getCode();
                // Only code 200 with a non-empty list changes the screen; anything else leaves the
                // current rows as they are.
                if (code == 200) {
                    InformationBean informationBean = apiResponse.parse(InformationBean.class);
                    final List<InformationBean.DataBean> list = informationBean.getData();
                    if (list != null && list.size() != 0) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // addItems appends, so pages build up in the list; refresh clears
                                // the items first so that page 1 is not added after old rows.
                                informationAdapter.addItems(list);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 设置刷新的监听
     */
    private void setupRefresh() {
        homSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 and empties the rows before the reload.
                page = 1;
                List<InformationBean.DataBean> items = informationAdapter.getItems();
                if (items != null) items.clear();
                // Notifying now removes the cleared rows from the RecyclerView before the new page
                // arrives.
                informationAdapter.notifyDataSetChanged();
                loadNewsList();
            }
        });
        homSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so after page 1 the first load-more
                // fetches page 2.
                page++;
                loadNewsList();
            }
        });
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // The null check guards against a response that arrives after onDestroyView has unbound
        // and cleared this field.
        if (homSmartRefreshLayout != null) {
            // Both calls are made because one callback ends whichever of refresh or load-more
            // started the request, without tracking which it was.
            homSmartRefreshLayout.finishRefresh();
            homSmartRefreshLayout.finishLoadMore();
        }

    }

    /**
     * 加载视频
     */
    private void loadVideos() {
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.Mixed_Fx678.Get_list");
        params.put("channel", "231");
        ApiRequest apiRequest = new ApiRequest("http://content-api.example/api/public/", params);
        apiRequest.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the video slots keep their layout state; only a toast appears.
                AppUtils.showToast("请求数据失败！");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body().string();
                ApiResponse apiResponse = new ApiResponse(body);
                int code = apiResponse.getCode();
                if (code == 200) {
                    VideoBean videoBean = apiResponse.parse(VideoBean.class);
                    List<VideoBean.DataBean> data = videoBean.getData();
                    if (data != null && !data.isEmpty()) {
                        // Only the first data entry's video list is used.
                        final List<VideoBean.DataBean.ListBean> videoList = data.get(0).getList();
                        // The two arrays pair player i with title i, so their orders must stay
                        // aligned.
                        final JzvdStd[] jzvds = {homeJz1, homeJz2, homeJz3, homeJz4, homeJz5, homeJz6, homeJz7, homeJz8, homeJz9, homeJz10, homeJz11, homeJz12};
                        final TextView[] titles = {homeTitle1, homeTitle2, homeTitle3, homeTitle4, homeTitle5, homeTitle6, homeTitle7, homeTitle8, homeTitle9, homeTitle10, homeTitle11, homeTitle12};
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The slots are null when the view was unbound before the answer came.
                                if (jzvds[0] == null) return;
                                // only as many videos as there are player slots
                                for (int i = 0; i < videoList.size() && i < jzvds.length; i++) {
                                    // Slots fill in order: 15 videos fill all 12, while 5 videos
                                    // fill slots 1 to 5 and leave the other seven as laid out.
                                    VideoBean.DataBean.ListBean listBean = videoList.get(i);
                                    String title = listBean.getTitle();
                                    String path = listBean.getMp4();
                                    String img = listBean.getImg();
                                    titles[i].setText(title);
                                    // The player gets the mp4 address with an empty title of its
                                    // own, since the matching TextView shows the title.
                                    jzvds[i].setUp(path, "", 0);
                                    // The thumbnail is loaded through Glide into the player's
                                    // preview image, using the activity captured in onCreateView
                                    // as context.
                                    Glide.with(activity).asBitmap().load(img).into(jzvds[i].thumbImageView);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        //创建图片加载器
        imageLoader = new GlideImageLoader();
        imageUrls = new ArrayList<String>();
        // Both lists are created afresh each time the view is built, so loadBanners appends to
        // empty lists.
        bannerTitles = new ArrayList<>();
        //1、设置显示格式
        homeBanner.setBannerStyle(4);
        //2、设置图片加载器
        homeBanner.setImageLoader(imageLoader);
        //3、设置动画效果
        homeBanner.setBannerAnimation(com.youth.banner.Transformer.Default);
        //4、设置轮播图组的标题
        homeBanner.setBannerTitles(bannerTitles);
        //5、设置轮播间隔时间
        homeBanner.setDelayTime(3000);
        //6、设置是否为自动轮播
        homeBanner.isAutoPlay(true);
        //7、设置指示器位置
        homeBanner.setIndicatorGravity(6);
    }

    /**
     * 加载轮播图数据
     */
    private void loadBanners() {
        AppUtils.log("进入轮播图请求");
        OkGo.<String>post("http://content-api.example/index.php/Home/interface11/cngold_img")
                .params("channel", 1462)
                .params("info", "hj")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The raw body string is wrapped in ApiResponse, which supplies both the
                        // code and the parsed bean.
                        String body = response.body();
                        ApiResponse apiResponse = new ApiResponse(body);
                        int code = apiResponse.getCode();
                        AppUtils.log("轮播图Code：" + code);
                        if (code == 200) {
                            AppUtils.log("轮播图加载成功");
                            HomeBannerBean bannerBean = apiResponse.parse(HomeBannerBean.class);
                            AppUtils.log("bean:" + bannerBean);
                            final List<HomeBannerBean.DataBean> list = bannerBean.getData();
                            AppUtils.log("data:" + list);
                            // A null data list leaves the progress bar visible. An empty list
                            // hides it and starts an empty banner. Once the view is unbound
                            // nothing is shown.
                            if (list != null && homeBanner != null) {
                                homeProgressBar.setVisibility(View.INVISIBLE);
                                // URLs and titles are appended in the same loop, keeping the two
                                // lists index-aligned with the data list.
                                for (int i = 0; i < list.size(); i++) {
                                    imageUrls.add(list.get(i).getImg());
                                    bannerTitles.add(list.get(i).getTitle());
                                }
                                // The images are set before start so that the carousel begins with
                                // the loaded slides.
                                homeBanner.setImages(imageUrls).start();
                                // The click handler gets the same data list, so slide index i maps
                                // back to list element i.
                                setBannerClickListener(homeBanner, list);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On error the banner request is only logged, and the progress bar stays
                        // visible.
                        AppUtils.log("轮播图请求数据失败");
                    }
                });
    }

    /**
     * 设置轮播图点击监听
     */
    public void setBannerClickListener(Banner homeBanner, List<HomeBannerBean.DataBean> list) {
        //设置点击监听事件
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The slide index reads title, url and image from the same list element the slide
                // was built from.
                String title = list.get(i).getTitle();
                String url = list.get(i).getUrl();
                String img = list.get(i).getImg();
                // The article url is appended, encoded, as the query value of the content endpoint
                // and is also passed unchanged as "wzUrl".
                activity.startActivity(new Intent(activity, ContentActivity.class)
                        .putExtra("url", "http://content-api.example/index.php/Home/interface4/cngold_acticle?url=" + Uri.encode(url))
                        .putExtra("title", title)
                        .putExtra("wzUrl", url)
                        .putExtra("wzType", "banner")
                        .putExtra("img", img)
                );
                // This static flag is set right after startActivity, and Android creates the new
                // activity later on the main thread, after this returns.
                ContentActivity.collectEnabled = true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what the callbacks' null checks detect.
        unbinder.unbind();
    }

    /**
     * The carousel calls displayImage once per slide, passing each entry of imageUrls as path.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Using the application context ties each image load to the application's lifetime
            // rather than to this screen.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }

    }

}
