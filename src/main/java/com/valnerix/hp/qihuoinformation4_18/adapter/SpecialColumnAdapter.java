/*
 * Feeds a RecyclerView with special-column entries. appendData grows the list and redraws it. The
 * framework asks createBaseHolder for rows, and bindHolder fills each row with the title, short
 * title and read count, plus an image: the author avatar if there is one, else the thumbnail. Each
 * holder also keeps its item's topic URL, title and image URL, so its click listener can open
 * ContentActivity for that item. The Context given to the constructor is used to inflate rows,
 * load images and start the activity.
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
import com.valnerix.hp.qihuoinformation4_18.bean.SpecialColumnBean;

import java.util.List;

public class SpecialColumnAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until the first appendData, and getItemCount treats null as an empty list.
     */
    private List<SpecialColumnBean.DataBean.ListBean> dataList;
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BaseHolder.
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createBaseHolder(viewGroup, viewType);
    }

    public SpecialColumnAdapter(Context context) {
        this.context = context;
    }

    public List<SpecialColumnBean.DataBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * On the first call the list passed in becomes the backing list itself, so later appends also
     * go into the caller's list. Inserting at dataList.size() adds the new items at the end.
     */
    public void appendData(List<SpecialColumnBean.DataBean.ListBean> data) {
        if (dataList == null) {
            dataList = data;
        } else {
            dataList.addAll(dataList.size(), data);
        }
        // Redraws every row, not only the appended ones.
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    public BaseHolder createBaseHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_special_column, viewGroup, false);
        return new BaseHolder(v, context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        // The position comes from the framework and lies in 0..getItemCount()-1, which is the size
        // of dataList.
        SpecialColumnBean.DataBean.ListBean bean = dataList.get(position);
        SpecialColumnBean.DataBean.ListBean.ExtraBean extra = bean.getExtra();
        holder.homeTitle1.setText(bean.getTitle());
        holder.homeTitle2.setText(bean.getShort_title());
        holder.homeAttention.setText(bean.getExtra().getRead_number_yuan());

        // Holders are recycled, so each branch sets visibility and imageUrl again. With avatar
        // null and a thumbnail present, the thumbnail is shown. With both null, the image is
        // hidden and imageUrl becomes null, so a click sends no picture.
        String authorAvatar = extra.getAuthor_avatar();
        if (authorAvatar != null) {
            holder.imageUrl = authorAvatar;
            holder.homeImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).asBitmap().load(authorAvatar).into(holder.homeImage);
        } else {
            String thumbnailPic = extra.getThumbnail_pic();
            if (thumbnailPic != null) {
                holder.imageUrl = thumbnailPic;
                holder.homeImage.setVisibility(View.VISIBLE);
                Glide.with(getContext()).asBitmap().load(thumbnailPic).into(holder.homeImage);
            } else {
                holder.homeImage.setVisibility(View.GONE);
                holder.imageUrl = null;
            }
        }

        // Stored on the holder because the click listener reads these values when the row is
        // tapped, not when it is bound.
        holder.topicUrl = bean.getExtra().getTopic_url();
        holder.title = bean.getTitle();
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    /**
     * Holds the bound row views plus the data its click listener needs. bindHolder sets topicUrl,
     * imageUrl and title again on each bind.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_image)
        RoundedImageView homeImage;
        @BindView(R.id.home_title1)
        TextView homeTitle1;
        @BindView(R.id.home_title2)
        TextView homeTitle2;
        @BindView(R.id.home_time)
        TextView homeTime;
        @BindView(R.id.home_attention)
        TextView homeAttention;
        String topicUrl;
        String imageUrl;
        String title;
        Context context;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            // Must follow the super call. ButterKnife fills the @BindView fields from itemView
            // through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras are read at click time, so they describe whichever item was last
                    // bound to this holder.
                    context.startActivity(new Intent(context, ContentActivity.class)
                            .putExtra("service", "App.Mixed_Jinse.Article")
                            .putExtra("url", topicUrl)
                            .putExtra("title", title)
                            .putExtra("wzType", "web")
                            .putExtra("img", imageUrl));
                    // collectEnabled is a static field shared by every ContentActivity launch, so
                    // it stays false until other code changes it.
                    ContentActivity.collectEnabled = false;
                }
            });
        }
    }
}
