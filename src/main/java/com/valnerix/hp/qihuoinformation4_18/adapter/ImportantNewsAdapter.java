/*
 * Shows a list of news articles with a title, a formatted time and an optional picture, and opens
 * a tapped article in ContentActivity. addData appends pages and redraws the list. bindHolder
 * fills the reused holder's views and copies the article url, title and image url onto it. The
 * click handler, set once in the constructor, reads those values at tap time.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.ImportantNewsBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.List;

public class ImportantNewsAdapter extends RecyclerView.Adapter {

    private List<ImportantNewsBean.DataBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public Context context;

    public ImportantNewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list the adapter draws from.
     */
    public List<ImportantNewsBean.DataBean> getItems() {
        return items;
    }

    public void addData(List<ImportantNewsBean.DataBean> datas){
        if(items == null){
            items = datas;
        }else {
            items.addAll(items.size(),datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public  BaseHolder  createHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_home,parent,false);
        return new BaseHolder(view,context);
    }


    public void bindHolder(@NonNull ImportantNewsAdapter.BaseHolder holder, int position) {
        ImportantNewsBean.DataBean dataBean = items.get(position);

        String title = dataBean.getTitle();
        String time = dataBean.getTime();
        String img_url = dataBean.getImg_url();

        holder.itemHomeTitle.setText(title);
        holder.itemHomeTime.setText(new AppUtils.TimeFormatter().format(time));
        // A null image url hides the picture but keeps its space, and holder.image is reset to
        // null so a reused holder does not send the previous article's image on tap.
        if(img_url != null){
            holder.itemHomeImg.setVisibility(View.VISIBLE);
            holder.image = img_url;
            Glide.with(context)
                    .asBitmap()
                    .load(img_url)
                    .into(holder.itemHomeImg);
        }else {
            holder.itemHomeImg.setVisibility(View.INVISIBLE);
            holder.image = null;
        }

        // The tap sends article_url, not the image url, as the url extra.
        holder.url = dataBean.getArticle_url();
        holder.title = dataBean.getTitle();
    }



    @Override
    public int getItemCount() {
        // No list before the first addData counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Inner, not static; the click handler uses the context passed to the constructor.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_title)
        TextView itemHomeTitle;
        @BindView(R.id.item_home_img)
        RoundedImageView itemHomeImg;
        @BindView(R.id.item_home_time)
        TextView itemHomeTime;
        String image;
        String url;
        String title;


        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // service is a fixed string here, unlike GrScContentAdapter, which takes it
                    // from the item; wzType is always web.
                    context.startActivity(new Intent(context,ContentActivity.class)
                            .putExtra("service","App.Mixed_Oeeee.Article")
                            .putExtra("url",url)
                            .putExtra("title",title)
                            .putExtra("wzType","web")
                            .putExtra("img",image));
                    // startActivity returns before the new activity is created, so the flag is
                    // already false when ContentActivity starts.
                    ContentActivity.collectEnabled = false;
                }
            });
        }

    }

}
