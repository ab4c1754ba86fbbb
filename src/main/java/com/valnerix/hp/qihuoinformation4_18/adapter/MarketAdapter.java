/*
 * Feeds a RecyclerView with futures quote rows built from MarketBean.DataBean items and lets the
 * user mark rows as followed. addItems appends a batch and redraws everything. bindHolder copies
 * the item's text fields into the row and colours the price-change views from the item's style
 * value. It picks the attention icon by checking whether the item's name is in the list stored
 * under "market" in MainActivity.userPrefs. Each holder's icon listener toggles that name in the
 * same shared list, so stored list and icons stay in step only through that one key.
 */
package com.valnerix.hp.qihuoinformation4_18.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.activity.MainActivity;
import com.valnerix.hp.qihuoinformation4_18.bean.MarketBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until the first addItems call; getItemCount reports zero until then.
     */
    private List<MarketBean.DataBean> items;
    private String category;

    public MarketAdapter(Context context,String category){
        this.context=context;
        this.category=category;
    }
    public void addItems(List<MarketBean.DataBean> items){
        // The first batch is kept as the caller's own list, and later batches are appended into
        // that same list object.
        if (this.items==null)this.items=items;
        else this.items.addAll(this.items.size(),items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_market_page,parent,false);
        return new BaseHolder(view,context);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder,position);
    }
    public void bindHolder(@NonNull BaseHolder baseHolder, int position) {
        MarketBean.DataBean data=items.get(position);
        baseHolder.marketName.setText(data.getName());
        // The name is kept on the holder because the attention listener, created once in the
        // constructor, needs the name of whatever item the holder currently shows.
        baseHolder.itemName=data.getName();
        baseHolder.marketArrow1.setText(data.getArrow());
        baseHolder.marketArrow2.setText(data.getArrow());
        baseHolder.marketArrow3.setText(data.getArrow());
        baseHolder.marketZxj.setText(data.getZxj());
        baseHolder.marketZd.setText(data.getZd());
        baseHolder.marketZdf.setText(data.getZdf());
        baseHolder.marketZgj.setText(data.getZgj());
        baseHolder.marketZdj.setText(data.getZdj());
        baseHolder.marketJkj.setText(data.getJkj());
        baseHolder.marketZsj.setText(data.getZsj());
        // style must be non-null, since equals is called on it directly.
        String style=data.getClass1();
        // The mapping is crossed: "green" paints the arrows and the three change values with
        // colorRed, "red" paints them with colorGreen. Any other value sets no colour, so a
        // recycled row keeps the colours of the item it showed before.
        if (style.equals("green")){
            baseHolder.marketArrow1.setTextColor(context.getResources().getColor(R.color.colorRed));
            baseHolder.marketArrow2.setTextColor(context.getResources().getColor(R.color.colorRed));
            baseHolder.marketArrow3.setTextColor(context.getResources().getColor(R.color.colorRed));

            baseHolder.marketZxj.setTextColor(context.getResources().getColor(R.color.colorRed));
            baseHolder.marketZd.setTextColor(context.getResources().getColor(R.color.colorRed));
            baseHolder.marketZdf.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else if (style.equals("red")){
            baseHolder.marketArrow1.setTextColor(context.getResources().getColor(R.color.colorGreen));
            baseHolder.marketArrow2.setTextColor(context.getResources().getColor(R.color.colorGreen));
            baseHolder.marketArrow3.setTextColor(context.getResources().getColor(R.color.colorGreen));

            baseHolder.marketZxj.setTextColor(context.getResources().getColor(R.color.colorGreen));
            baseHolder.marketZd.setTextColor(context.getResources().getColor(R.color.colorGreen));
            baseHolder.marketZdf.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        // The followed list is found by the "market" key; anything that is not an ArrayList,
        // including a missing entry, counts as nothing followed and shows the unselected icon.
        Object marketCattentionObj= MainActivity.userPrefs.get("market");
        if (marketCattentionObj instanceof ArrayList){
            if (((ArrayList) marketCattentionObj).contains(data.getName())){
                baseHolder.marketCattention.setImageResource(R.drawable.ic_cattention_s);
            }else {
                baseHolder.marketCattention.setImageResource(R.drawable.ic_cattention_u);
            }
        }else {
            baseHolder.marketCattention.setImageResource(R.drawable.ic_cattention_u);
        }


    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * Static, so it holds no reference to the adapter; the context used for toasts comes in
     * through the constructor.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.market_name)
        TextView marketName;
        @BindView(R.id.market_arrow1)
        TextView marketArrow1;
        @BindView(R.id.market_zxj)
        TextView marketZxj;
        @BindView(R.id.market_arrow2)
        TextView marketArrow2;
        @BindView(R.id.market_zd)
        TextView marketZd;
        @BindView(R.id.market_arrow3)
        TextView marketArrow3;
        @BindView(R.id.market_zdf)
        TextView marketZdf;
        @BindView(R.id.market_maxPrice)
        TextView marketMaxPrice;
        @BindView(R.id.market_minPrice)
        TextView marketMinPrice;
        @BindView(R.id.market_todayMakePrice)
        TextView marketTodayMakePrice;
        @BindView(R.id.market_yesterdayClosingPrice)
        TextView marketYesterdayClosingPrice;
        @BindView(R.id.market_zgj)
        TextView marketZgj;
        @BindView(R.id.market_zdj)
        TextView marketZdj;
        @BindView(R.id.market_jkj)
        TextView marketJkj;
        @BindView(R.id.market_zsj)
        TextView marketZsj;
        @BindView(R.id.market_cattention)
        ImageView marketCattention;

        /**
         * Set by bindHolder on every bind; read by the attention listener when the icon is tapped.
         */
        String itemName;

        public BaseHolder(@NonNull View itemView, final Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            marketCattention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list afresh on each tap, so follows made from other rows are seen.
                    Object marketCattentionObj=MainActivity.userPrefs.get("market");
                    if (marketCattentionObj instanceof ArrayList){
                        ArrayList marketCattentions=(ArrayList) marketCattentionObj;
                        if (!marketCattentions.contains(itemName)){
                            // The stored list is changed in place, then put back under the same
                            // key.
                            marketCattentions.add(itemName);
                            MainActivity.userPrefs.put("market",marketCattentions);
                            AppUtils.showToast(context,"添加关注");
                            marketCattention.setImageResource(R.drawable.ic_cattention_s);
                            AppUtils.showToast(context,"添加关注");
                        }else {
                            // Tapping a followed item removes its name and switches the icon back
                            // to unselected.
                            marketCattentions.remove(itemName);
                            MainActivity.userPrefs.remove("market",marketCattentions);
                            marketCattention.setImageResource(R.drawable.ic_cattention_u);
                            AppUtils.showToast(context,"取消关注");
                        }
                    }else {
                        // With no list stored yet, a new one holding only this name is created and
                        // stored; for example, the first follow in a fresh state gives a
                        // one-element list.
                        ArrayList<String> marketCattentions=new ArrayList<>();
                        marketCattentions.add(itemName);
                        MainActivity.userPrefs.put("market",marketCattentions);
                        marketCattention.setImageResource(R.drawable.ic_cattention_s);
                        AppUtils.showToast(context,"添加关注");
                        AppUtils.showToast(context,"添加关注");
                    }

                }
            });
        }
    }

    /**
     * Called from MarketAdapter_ViewBinding's debounced listener on the view with id
     * market_cattention.
     */
    @OnClick(R.id.market_cattention)
    public void onViewClicked() {

    }

}
