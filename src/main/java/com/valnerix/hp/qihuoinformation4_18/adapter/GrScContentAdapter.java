/*
 * Lists entries of three kinds, banner, web and video, each with a title, a time and an optional
 * picture, and opens a tapped web or banner entry in ContentActivity. bindHolder uses the item's
 * other field to pick the kind and loads the picture with Glide. It copies title, url, id and
 * related values onto the holder, where the click handler set once in the constructor reads them
 * at tap time. The static CollectActivity.deleteMode flag is read on each bind, so rows show a
 * mode change only once they are bound again, for example after addData redraws the list.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.futures.hp.qihuoinformation.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.qihuoinformation4_18.activity.CollectActivity;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.ScBean;

import java.util.List;

public class GrScContentAdapter extends RecyclerView.Adapter {


    private List<ScBean.DataBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public GrScContentAdapter(Context context) {
        this.context = context;
    }

    public Context context;

    /**
     * Returns the backing list itself, so callers see and change the same items the adapter shows.
     */
    public List<ScBean.DataBean> getItems() {
        return items;
    }

    /**
     * The first call adopts the given list; later calls append to it, and either way every row is
     * redrawn.
     */
    public void addData(List<ScBean.DataBean> datas){
        if(items == null){
            items = datas;
        }else {
            items.addAll(items.size(),datas);
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    public  BaseHolder createHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect,parent,false);
        return new BaseHolder(view,context);
    }
    public void bindHolder(@NonNull GrScContentAdapter.BaseHolder holder, int position) {

        ScBean.DataBean dataBean = items.get(position);

        holder.blogsTitle.setText(dataBean.getTitle());
        holder.blogsTime.setText(dataBean.getTime());
        String other2 = dataBean.getOther2();
        String other = dataBean.getOther();
            // A tick belongs to the row it was made on, not to the holder that is bound anew.
            holder.blogsDelete.setChecked(false);

            // Read on every bind, so switching deleteMode affects rows as they are rebound;
            // INVISIBLE keeps the CheckBox's space so the row layout does not shift.
            if(CollectActivity.deleteMode){
                holder.blogsDelete.setVisibility(View.VISIBLE);
            }else {
                holder.blogsDelete.setVisibility(View.INVISIBLE);
            }

        // other must not be null, since equals is called on it; banner and web share this outer
        // branch.
        if (other.equals("banner") || other.equals("web")){
            if (other.equals("banner")){
                holder.type = "banner";
                // For banners the picture address is other2 followed by other3, and that same
                // joined string is both stored as img and loaded into the image.
                holder.img = dataBean.getOther2() + dataBean.getOther3();
                if (other2 != null) {
                    holder.blogsImg.setVisibility(View.VISIBLE);

                    if (holder.prefix != null) {
                        other2 = other2 + holder.prefix;
                    }
                    Glide.with(getContext())
                            .asBitmap()
                            .load(dataBean.getOther2() + dataBean.getOther3())
                            .into(holder.blogsImg);
                } else {
                    holder.blogsImg.setVisibility(View.GONE);
                }
                holder.title = dataBean.getTitle();
                holder.url = dataBean.getUrl();
                holder.id = dataBean.getId();
            }else if (other.equals("web")){
                holder.type = "web";
                // For web entries other2 alone is the picture, with the holder's prefix appended
                // when it is set, while other3 is kept as service for the tap.
                if (other2 != null) {
                    holder.blogsImg.setVisibility(View.VISIBLE);

                    if (holder.prefix != null) {
                        other2 = other2 + holder.prefix;
                    }
                    Glide.with(getContext())
                            .asBitmap()
                            .load(other2)
                            .into(holder.blogsImg);
                } else {
                    holder.blogsImg.setVisibility(View.GONE);
                }
                holder.title = dataBean.getTitle();
                holder.url = dataBean.getUrl();
                holder.service = dataBean.getOther3();
                holder.img = dataBean.getOther2();
                holder.id = dataBean.getId();
            }
        }else if (other.equals("video")){
            // Video rows always show the image and store only type and url; the tap handler has no
            // video branch, so tapping one starts nothing.
            holder.type = "video";
            holder.blogsImg.setVisibility(View.VISIBLE);
            holder.blogsTitle.setText(dataBean.getTitle());
            holder.blogsTime.setText(dataBean.getTime());
            Glide.with(getContext())
                    .asBitmap()
                    .load(dataBean.getOther2())
                    .into(holder.blogsImg);
            holder.url=  dataBean.getUrl();

        }
    }



    @Override
    public int getItemCount() {
        // Zero rows until addData supplies a list.
        return items == null ? 0 : items.size();
    }


    /**
     * Static, so the holder keeps its own Context instead of reaching the adapter's.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blogs_img)
        RoundedImageView blogsImg;
        @BindView(R.id.blogs_title)
        TextView blogsTitle;
        @BindView(R.id.blogs_time)
        TextView blogsTime;

        @BindView(R.id.blogs_delete)
        CheckBox blogsDelete;

        Context context;
        String type;
        String title;
        String url;
        String id;
        String service;
        String img;
        String prefix;

        @SuppressLint("ClickableViewAccessibility")
        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Set before the type check, so even a tap on a video row leaves
                    // collectEnabled true.
                    ContentActivity.collectEnabled = true;
                    // The extras depend on type: web sends service and id along with the url,
                    // while banner sends the url twice, as url and wzUrl.
                    if (type.equals("web")){
                        context.startActivity(new Intent(context,ContentActivity.class)
                                .putExtra("service",service)
                                .putExtra("url",url)
                                .putExtra("title",title)
                                .putExtra("img",img)
                                .putExtra("wzType","web")
                                .putExtra("id",id));
                    }else if (type.equals("banner")){
                        context.startActivity(new Intent(context,ContentActivity.class)
                                .putExtra("url",url)
                                .putExtra("title",title)
                                .putExtra("wzUrl",url)
                                .putExtra("wzType","banner")
                                .putExtra("img",img)
                                .putExtra("id",id));
                    }
                }
            });
        }
    }


}
