/*
 * Shows a list of titled links in a RecyclerView and opens the tapped one in ContentActivity.
 * Pages of items come in through addData, which appends them and redraws the whole list.
 * onCreateViewHolder inflates a row and wires its click handlers once. bindHolder then copies each
 * item's title and url into the reused holder, so the click handler reads the values of whatever
 * row is bound at tap time.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.ContentActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.ClickListBean;

import java.util.List;

public class ClickListAdapter extends RecyclerView.Adapter {
    private List<ClickListBean.DataBean> items;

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

    public ClickListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The first call keeps the given list itself as the backing list; later calls append to it, so
     * with 10 items and a page of 5 the new ones take positions 10 to 14.
     */
    public void addData(List<ClickListBean.DataBean> datas){
        if(items == null){
            items = datas;
        }else {
            items.addAll(items.size(),datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public  BaseHolder  createHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_click_list,parent,false);
        return new BaseHolder(view,context);
    }


    public void bindHolder(@NonNull BaseHolder holder, int position) {
        ClickListBean.DataBean dataBean = items.get(position);
        holder.itemClickList.setText(dataBean.getTitle());
        // Stored on the holder because the click handler is set once in the constructor and must
        // see the url of whichever item is bound now.
        holder.url = dataBean.getUrl();
        holder.title = dataBean.getTitle();
    }

    @Override
    public int getItemCount() {
        // Before the first addData there is no list, which counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_click_list)
        TextView itemClickList;
        String image;
        String url;
        String title;


        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            itemClickList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uri.encode escapes the article url so it fits in one query value, e.g. a?b=1
                    // becomes a%3Fb%3D1, while wzUrl passes it unchanged.
                    context.startActivity(new Intent(context,ContentActivity.class)
                            .putExtra("url","http://api.example/index.php/Home/interface3/jrj_acticle?new=" + Uri.encode(url))
                            .putExtra("title",title)
                            .putExtra("wzUrl",url)
                            .putExtra("wzType","web")
                            .putExtra("img",image));
                    ContentActivity.collectEnabled = false;
                }
            });
        }

    }

}
