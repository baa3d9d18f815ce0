/*
 * Base view holder that inflates its item layout into the parent without attaching it, binds the
 * views with ButterKnife, and keeps the last bound model in item.
 */
package com.lanlera.shareapps.shared.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder
{
	public T item;

	public BaseViewHolder(ViewGroup parent, @LayoutRes int layout)
	{
		super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
		ButterKnife.bind(this, itemView);
	}

	public abstract void bindView(T model);
}
