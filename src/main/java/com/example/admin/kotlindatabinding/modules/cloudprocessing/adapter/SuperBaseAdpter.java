/*
 * Backs BaseAdapter's count, item and id methods with one list that starts empty, so getCount
 * returns 0 before setData is called; getItemId returns the position itself.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter over a list that setData replaces; a subclass inflates its rows with inflater.
 */
public abstract class SuperBaseAdpter<T> extends BaseAdapter {
    protected LayoutInflater inflater;
    private List<T> data = new ArrayList<>();

    public SuperBaseAdpter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list by reference and notifies no observers, so attached views refresh
     * only after notifyDataSetChanged; passing null makes getCount throw NullPointerException.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
