/*
 * Feeds a RecyclerView with news rows built from InformationBean.DataBean items. addItems appends
 * items and the whole list is redrawn. Each holder inflates its row once, and bindHolder refills
 * it with title, summary, formatted time and an optional picture. The holder keeps the item's id,
 * title and image address so its click listener can open ContentActivity for that article. The
 * listener also sets the static ContentActivity.collectEnabled flag, which MyPagerAdapter sets to
 * false for its own launches.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.InformationBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first addItems call; getItemCount treats null as an empty list.
     */
    private List<InformationBean.DataBean> items;
    public Context context;

    public InformationAdapter(Context context) {
        this.context = context;
    }

    public List<InformationBean.DataBean> getItems() {
        return items;
    }

    public void addItems(List<InformationBean.DataBean> newItems){
        // The first batch is kept as the caller's own list, so later batches are appended into
        // that same list object.
        if (items == null)items=newItems;
        else items.addAll(items.size(),newItems);
        // Redraws every row rather than only the appended range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(context).inflate(R.layout.item_information,parent,false);
        return new BaseHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    public void bindHolder(@NonNull BaseHolder baseHolder, int position) {
        // position must be below items.size(); getItemCount keeps RecyclerView within that range.
        InformationBean.DataBean data = items.get(position);
        String img_url=data.getImg();
        String title =data.getTitle();
        String content = data.getContent();
        String time =data.getTime();
        baseHolder.informationTitle.setText(title);
        baseHolder.informationContent.setText(content);
        baseHolder.informationTime.setText(new AppUtils.TimeFormatter().format(time));
        // A null image address hides the picture but keeps its space (INVISIBLE, not GONE). imgUrl
        // is reset too, so a recycled holder does not carry the previous article's picture into
        // the click extras.
        if (img_url!=null){
            baseHolder.informationImg.setVisibility(View.VISIBLE);
            baseHolder.imgUrl=img_url;
            Glide.with(context).asBitmap().load(img_url).into(baseHolder.informationImg);
        }else {
            baseHolder.informationImg.setVisibility(View.INVISIBLE);
            baseHolder.imgUrl=null;
        }
        // The item's id is what the click listener sends to ContentActivity under the "url" extra.
        baseHolder.url=data.getId();
        baseHolder.title=data.getTitle();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.information_img)
        ImageView informationImg;
        @BindView(R.id.information_title)
        TextView informationTitle;
        @BindView(R.id.information_content)
        TextView informationContent;
        @BindView(R.id.information_time)
        TextView informationTime;
        String title;
        String imgUrl;
        String url;
        public BaseHolder(@NonNull View itemView, final Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转页面
                    context.startActivity(new Intent(context,ContentActivity.class)
                            .putExtra("service","App.Mixed_Oeeee.Article")
                            .putExtra("url",url)
                            .putExtra("title",title)
                            .putExtra("wzType","web")
                            .putExtra("img",imgUrl)
                            .putExtra("other","a"));
                    ContentActivity.collectEnabled = true;
                }
            });
        }
    }

}
