/*
 * Supplies card pages for a ViewPager from CardColumnBean.DataBean items. Each page is inflated on
 * demand and filled with the person's picture, name, rating and introduction. Tapping a page opens
 * ContentActivity with the item's article address. The page count comes only from setCount, not
 * from the item list, so setCount must not exceed the number of items already added.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.CardColumnBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    private int count;
    private Activity activity;
    private List<CardColumnBean.DataBean> items;
    public MyPagerAdapter(Activity activity){
        this.activity=activity;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }
    public void addItems(List<CardColumnBean.DataBean> newItems){
        // The first batch is kept as the caller's own list; later batches are appended to it.
        if (items==null)items=newItems;
        else items.addAll(items.size(),newItems);
        notifyDataSetChanged();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.item_card, null);
        // Binding to the adapter itself points the four card fields at the views of this page;
        // they are rebound on every call, so after it they refer to the newest page.
        ButterKnife.bind(this,view);
        final CardColumnBean.DataBean item = items.get(position);
        String txlj = item.getTxlj();
        if (txlj!=null)Glide.with(activity).asBitmap().load(txlj).into(cardHead);
        AppUtils.log("姓名"+position+" : "+item.getXingming());
        cardName.setText(item.getXingming());
        // The rating text must parse as a float; null or non-numeric text throws here, while
        // "4.5", for example, sets a rating of 4.5.
        cardRatingBar.setRating(Float.parseFloat(item.getTjzs()));
        cardContent.setText(item.getJianjie());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity,ContentActivity.class)
                        .putExtra("service", "App.Mixed_Cnfol.Article")
                        .putExtra("url",item.getLastUrl()));
                // Card launches turn collecting off in ContentActivity, while InformationAdapter
                // rows turn it on.
                ContentActivity.collectEnabled = false;
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @BindView(R.id.card_head)
    RoundedImageView cardHead;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_ratingBar)
    RatingBar cardRatingBar;
    @BindView(R.id.card_content)
    TextView cardContent;


}
