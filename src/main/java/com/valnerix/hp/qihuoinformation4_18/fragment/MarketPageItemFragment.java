/*
 * Shows a list of market quotes for one channel, fetched from a remote API each time the page
 * starts. The channel comes in through the constructor and is kept, with category, in the saved
 * state so a re-created page gets both back in onCreate. onStart builds a fresh adapter and calls
 * loadMarkets, whose callback parses the answer on a network thread and then posts to the UI
 * thread to fill that adapter. The category decides what is shown: every item, or only the items
 * whose names are in the followed list stored in MainActivity.userPrefs. View fields are bound in
 * onCreateView and cleared in onDestroyView, so the posted code checks marketNull and
 * marketProgressBar for null first.
 */
package com.valnerix.hp.qihuoinformation4_18.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.futures.hp.qihuoinformation.R;
import com.lzy.okgo.utils.HttpUtils;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.adapter.MarketAdapter;
import com.valnerix.hp.qihuoinformation4_18.bean.MarketBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Suppresses the lint warning for fragments with a non-default constructor. The channel for this
 * page arrives through that constructor; when the system re-creates the page through the empty one,
 * channel and category come back from the saved state.
 */
@SuppressLint("ValidFragment")
public class MarketPageItemFragment extends Fragment {

    /**
     * Sent as the "channel" request parameter on every load.
     */
    private String channel = null;
    /**
     * Public and read when the result is shown: "行情" adds every item, "自选" adds only followed
     * items, and any other value adds nothing but still hides the progress bar.
     */
    public String category = null;

    /**
     * Set in onCreateView and released in onDestroyView; each view gets its own binding.
     */
    Unbinder binder;

    @BindView(R.id.market_page_recycler)
    RecyclerView marketPageRecycler;
    @BindView(R.id.market_progressBar)
    ProgressBar marketProgressBar;
    @BindView(R.id.market_null)
    TextView marketNull;
    private Activity activity;
    private MarketAdapter adapter;

    public MarketPageItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public MarketPageItemFragment(String channel) {
        super();
        this.channel = channel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the channel given to the constructor is kept as it is.
        if (savedInstanceState != null) {
            channel = savedInstanceState.getString("channel");
            category = savedInstanceState.getString("category");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read back in onCreate.
        outState.putString("channel", channel);
        outState.putString("category", category);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_item_page, container, false);
        activity = getActivity();
        // From here until onDestroyView the three @BindView fields hold views; outside that window
        // they are null.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to this page sends a new request and replaces the
        // adapter. Each result goes to the adapter made with its request, so a late answer to an
        // earlier start does not add to the list shown now.
        //初始化
        marketPageRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new MarketAdapter(activity, category);
        // 设置adapter
        marketPageRecycler.setAdapter(adapter);
        loadMarkets();
    }

    private void loadMarkets() {
        final MarketAdapter adapter = this.adapter;
        Map<String, String> map = new HashMap<>();
        map.put("service", "App.Mixed_Cnfol.Hq");
        map.put("channel", channel);
        // The request runs asynchronously. A failure is only logged, so the list stays empty and
        // the progress bar stays visible.
        new AppUtils.ApiRequest("http://api.example/api/public/", map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.log("Market 页面内容请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body consumes it, so it is read once and the string is parsed from
                // then on.
                String json = response.body().string();
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(json);
                // Only code 200 with a non-empty list reaches the UI. Any other answer leaves the
                // progress bar showing.
                if (apiResponse.getCode() == 200) {
                    final List<MarketBean.DataBean> markets = apiResponse.parse(MarketBean.class).getData();
                    if (markets != null && !markets.isEmpty()) {
                        // The adapter and views are touched only on the UI thread, so this work is
                        // posted there from the network thread.
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (category.equals("行情")) {
                                    adapter.addItems(markets);
                                } else if (category.equals("自选")) {
                                    // Expected to be an ArrayList of followed names. Anything
                                    // else, including a missing entry, counts as nothing followed.
                                    Object object = MainActivity.userPrefs.get("market");
                                    if (object instanceof ArrayList) {
                                        ArrayList<String> followedNames = (ArrayList<String>) object;
                                        List<MarketBean.DataBean> results = new ArrayList<>();
                                        // Keeps the server's order. For example, with markets [A,
                                        // B, C] and followed [B, D], results is [B]; D is dropped
                                        // because the answer does not contain it.
                                        for (int i = 0; i < markets.size(); i++) {
                                            if (followedNames.contains(markets.get(i).getName())) {
                                                results.add(markets.get(i));
                                            }
                                        }
                                        adapter.addItems(results);
                                        // The view may already be unbound when this runnable runs.
                                        if (marketNull != null) {
                                            if (results.size() <= 0) {
                                                marketNull.setText("前去行情进行关注吧。");
                                            } else {
                                                marketNull.setText("");
                                            }
                                        }
                                    } else {
                                        adapter.addItems(null);
                                        if (marketNull != null)
                                            marketNull.setText("前去行情进行关注吧。");
                                    }
                                }
                                // Hidden after either branch, even when the followed list gave no
                                // results.
                                if (marketProgressBar != null) {
                                    marketProgressBar.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is what the null checks in the posted code rely on.
        binder.unbind();
    }
}
