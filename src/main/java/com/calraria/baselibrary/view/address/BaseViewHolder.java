/*
 * Wraps a RecyclerView item view with typed lookups and chainable setters that find a child by id
 * and change its text, color, image or visibility.
 */
package com.calraria.baselibrary.view.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {


    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Searches itemView on every call. The unchecked cast means a wrong target type fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T getView(final int id) {
        return (T) itemView.findViewById(id);
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public BaseViewHolder setText(final int id, final String text) {
        final TextView tv = getView(id);
        tv.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(final int id, final int color) {
        final TextView tv = getView(id);
        tv.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(final int id, final int res) {
        final ImageView img = getView(id);
        img.setImageResource(res);
        return this;
    }

    public BaseViewHolder setVisibility(final int id, final int visibility) {
        final View view = getView(id);
        view.setVisibility(visibility);
        return this;
    }
}
