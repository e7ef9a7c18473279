/*
 * Shows a server's comments in a RecyclerView, one review_item row each, with nickname, formatted
 * date and text. setComments provides the list; binding reads it by position.
 */
package com.lorvenia.lbs.controller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.model.bean.server.Info.ServerCommentsBean;
import com.lorvenia.lbs.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Starts empty, so the list shows no rows until setComments is called.
     */
    List<ServerCommentsBean.Comment> comments=new ArrayList<>();

    public ReviewAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * The new ArrayList is replaced right away by the caller's list, and nothing is notified here,
     * so the caller must refresh.
     */
    public void setComments(List<ServerCommentsBean.Comment> comments) {
        this.comments = new ArrayList<>();
        this.comments = comments;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder= (ItemViewHolder) holder;
        itemHolder.username.setText(comments.get(position).getNickname());
        // add_time is shown after DateUtils.DateFormating formats it.
        itemHolder.date.setText(DateUtils.DateFormating(comments.get(position).getAdd_time()));
        itemHolder.content.setText(comments.get(position).getContent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context and no parent, so the row's own root layout params are
        // not applied.
        View view= LayoutInflater.from(context).inflate(R.layout.review_item,null);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.username)
        TextView username;
        @Bind(R.id.ratingbar)
        RatingBar ratingbar;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.content)
        TextView content;

        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
