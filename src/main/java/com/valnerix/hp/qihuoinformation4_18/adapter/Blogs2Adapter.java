/*
 * Feeds a RecyclerView with blog entries. Each entry shows a logo, a site name, a title and a
 * formatted time, and opens its article in ContentActivity when tapped. Data arrives only through
 * addData, which adopts the first list or appends to it and then redraws everything. Each bind
 * copies the entry's url, title and logo onto the holder, where the click listener set at creation
 * reads them, so a recycled holder opens the entry it last showed.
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
import com.valnerix.hp.qihuoinformation4_18.bean.BlogsBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.List;

public class Blogs2Adapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null until the first addData; getItemCount treats that as zero rows.
     */
    private List<BlogsBean.DataBean> dataList;

    public Blogs2Adapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list itself, so a caller's changes show up on the next redraw.
     */
    public List<BlogsBean.DataBean> getDataList() {
        return dataList;
    }

    public void addData(List<BlogsBean.DataBean> list) {
        if (dataList == null) {
            // The first list is kept as given, so later appends write into the caller's list
            // object, which therefore has to support addAll.
            dataList = list;
        } else {
            // Inserting at size() appends, so two pages of 10 entries fill rows 0 to 19 in arrival
            // order.
            dataList.addAll(dataList.size(), list);
        }
        // Redraws every row, not only the appended range.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type is created, so every holder is a BaseHolder and the cast holds.
        bindBaseHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseHolder(parent, viewType);
    }

    @NonNull
    public BaseHolder createBaseHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_discover, parent, false);
        return new BaseHolder(view, context);
    }

    public void bindBaseHolder(@NonNull BaseHolder holder, int position) {
        BlogsBean.DataBean dataBean = dataList.get(position);
        String logo = dataBean.getLogo();
        // A null logo hides the image but keeps its space. imageUrl is reset so that a recycled
        // row does not pass an earlier entry's logo on click.
        if (logo != null) {
            holder.imageUrl = logo;
            holder.discoverHead.setVisibility(View.VISIBLE);
            Glide.with(context).asBitmap().load(logo).into(holder.discoverHead);
        } else {
            holder.discoverHead.setVisibility(View.INVISIBLE);
            holder.imageUrl = null;
        }
        holder.discoverName.setText(dataBean.getDomainname());
        holder.discoverTitle.setText(dataBean.getTitle());
        // The time value is turned into a string by appending an empty string, then formatted by
        // AppUtils.TimeFormatter.
        holder.discoverTime.setText(new AppUtils.TimeFormatter().format(dataBean.getArticle_time() + ""));
        // The click listener reads these fields at click time, so they must be refreshed on every
        // bind.
        holder.url = dataBean.getUrl();
        holder.title = dataBean.getTitle();
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    /**
     * Holds the row's views plus the shown entry's link data; the listener set in the constructor
     * reads url, title and imageUrl only when the row is tapped.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.discover_head)
        RoundedImageView discoverHead;
        @BindView(R.id.discover_name)
        TextView discoverName;
        @BindView(R.id.discover_time)
        TextView discoverTime;
        @BindView(R.id.discover_title)
        TextView discoverTitle;
        Context context;
        String url;
        String title;
        String imageUrl;

        public BaseHolder(@NonNull View view, Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Extras carry the fixed service name, the entry's url and title, the web
                    // content type, and the logo, which may be null.
                    context.startActivity(new Intent(context, ContentActivity.class)
                            .putExtra("service", "App.Mixed_Cnfol.Bk")
                            .putExtra("url", url)
                            .putExtra("title", title)
                            .putExtra("wzType", "web")
                            .putExtra("img", imageUrl)
                    );
                    // The static flag is set after startActivity returns, and the launch is
                    // processed after this handler finishes, so the new screen sees false.
                    ContentActivity.collectEnabled = false;
                }
            });
        }
    }
}
