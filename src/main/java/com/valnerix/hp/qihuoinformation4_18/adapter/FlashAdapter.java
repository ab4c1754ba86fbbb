/*
 * Renders a timeline of short news items, each row showing the time of day, a bracketed headline,
 * a body cut to 160 characters, and up and down vote counts. addData appends pages and redraws the
 * list. bindHolder derives every shown value from the bound item and alternates dot and title
 * colours by row parity. It also hides the connecting dot on the first row and highlights
 * whichever vote icon leads.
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

import com.futures.hp.qihuoinformation.R;
import com.valnerix.hp.qihuoinformation4_18.bean.FlashBean;
import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

import java.util.List;

public class FlashAdapter extends RecyclerView.Adapter{
    private List<FlashBean.DataBean.ListBean.LivesBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public Context context;

    public FlashAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it show on the next
     * redraw.
     */
    public List<FlashBean.DataBean.ListBean.LivesBean> getItems() {
        return items;
    }

    public void addData(List<FlashBean.DataBean.ListBean.LivesBean> datas) {
        if (items == null) {
            items = datas;
        } else {
            items.addAll(items.size(), datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_flash, parent, false);
        return new BaseHolder(view, context);
    }


    public void bindHolder(@NonNull BaseHolder holder, int position) {

        FlashBean.DataBean.ListBean.LivesBean dataBean = items.get(position);
        // Created_at is turned into a string before formatting; the result must contain a space
        // followed by at least five characters, or the split and the substring below throw.
        String time = new AppUtils.TimeFormatter().format(dataBean.getCreated_at() + "");

        String timeOfDay = time.split(" ")[1];
        // title is the text between the 【】 brackets, the rest is the body
        int titleEnd = dataBean.getContent().indexOf("】");
        String title = titleEnd < 0 ? "" : dataBean.getContent().substring(dataBean.getContent().indexOf("【") + 1, titleEnd);
        String contentStringAll = dataBean.getContent();
        // For "【Gold up】Prices rose" the title is "Gold up" and the body is "Prices rose". With no
        // "】" the title is empty and the whole content is the body. With no "【", the title starts
        // at index 0.
        String subContent = contentStringAll.substring(contentStringAll.indexOf("】") + 1, contentStringAll.length());

        String contentString = subContent;
        // Bodies longer than 160 characters are cut, so a 200-character body shows its first 160
        // and shorter ones show whole.
        if (subContent.length() > 160) {
            contentString = subContent.substring(0, 160);
        }
        // Keeps the first five characters after the space, so a time part of 09:30:15 shows as
        // 09:30.
        holder.flashTimeHm.setText(timeOfDay.substring(0, 5));
        holder.flashItemTitle.setText(title);
        holder.flashItemContent.setText(contentString);


        holder.flashUData.setText(String.valueOf(dataBean.getUp_counts()));
        holder.flashDData.setText(String.valueOf(dataBean.getDown_counts()));

        // The first row's home dot is made INVISIBLE rather than GONE, so it keeps its space and
        // the row lines up with the others.
        if (position == 0) {
            holder.flashHomeDot.setVisibility(View.INVISIBLE);
        } else {
            holder.flashHomeDot.setVisibility(View.VISIBLE);
        }
        // Even positions use flash_circle_y with textColor1 and odd ones flash_circle_r with
        // textColor2, so neighbouring rows alternate.
        if (position % 2 == 0) {
            holder.flashItemDot.setBackgroundResource(R.drawable.flash_circle_y);

            holder.flashItemTitle.setTextColor(context.getResources().getColor(R.color.textColor1));
        } else {
            holder.flashItemDot.setBackgroundResource(R.drawable.flash_circle_r);
            holder.flashItemTitle.setTextColor(context.getResources().getColor(R.color.textColor2));
        }
        // Both icons are set on every bind because holders are reused; a tie such as 3 up and 3
        // down falls to the else branch and shows ic_u_u with ic_d_s.
        if (dataBean.getUp_counts() > dataBean.getDown_counts()) {
            holder.flashU.setImageResource(R.drawable.ic_u_s);
            holder.flashD.setImageResource(R.drawable.ic_d_u);
        } else {
            holder.flashU.setImageResource(R.drawable.ic_u_u);
            holder.flashD.setImageResource(R.drawable.ic_d_s);
        }

    }

    @Override
    public int getItemCount() {
        // No list yet means zero rows.
        return items == null ? 0 : items.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flash_home_dot)
        View flashHomeDot;
        @BindView(R.id.flash_time_hm)
        TextView flashTimeHm;
        @BindView(R.id.flash_item_title)
        TextView flashItemTitle;
        @BindView(R.id.flash_item_content)
        TextView flashItemContent;
        @BindView(R.id.flash_u_data)
        TextView flashUData;
        @BindView(R.id.flash_d_data)
        TextView flashDData;
        @BindView(R.id.flash_item_dot)
        View flashItemDot;
        @BindView(R.id.flash_u)
        ImageView flashU;
        @BindView(R.id.flash_d)
        ImageView flashD;


        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

}
