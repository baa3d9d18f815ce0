/*
 * Generic RecyclerView adapter backed by a list of models. Subclasses create the view holders,
 * while binding hands each position's model to its holder and records it in the holder's item
 * field. A BaseView supplies the context, activity, fragment and dialog fragment that subclasses
 * reach through the protected accessors.
 */
package com.lanlera.shareapps.shared.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.shared.ui.view.BaseView;

import java.util.List;

public abstract class BaseRecyclerAdapter<M, VH extends BaseViewHolder<M>> extends RecyclerView.Adapter<VH>
{
	/**
	 * Stored as passed in; getItemCount, item and binding all read this reference directly.
	 */
	protected List<M> list;
	protected BaseView baseView;

	public BaseRecyclerAdapter(List<M> list, BaseView baseView)
	{
		this.list = list;
		this.baseView = baseView;
	}

	public abstract VH getViewHolder(ViewGroup parent, int viewType);

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return getViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(VH holder, int position)
	{
		M model = list.get(position);
		// bindView runs before item is updated, so inside bindView the holder's item still holds
		// its previous model, or null on its first bind.
		holder.bindView(model);
		holder.item = model;
	}

	@Override
	public int getItemCount()
	{
		return list.size();
	}

	public M item(int position)
	{
		return list.get(position);
	}

	protected Context context()
	{
		return baseView.context();
	}

	protected AppCompatActivity activity()
	{
		return baseView.activity();
	}

	protected Fragment fragment()
	{
		return baseView.fragment();
	}

	protected BaseDialogFrag dialogFragment()
	{
		return baseView.dialogFragment();
	}

	public void update(List<M> list)
	{
		this.list = list;
		// Swaps the list reference and redraws every row.
		notifyDataSetChanged();
	}

	public void addAll(List<M> list)
	{
		// Appends into the current list, which must support addAll, and sends no change
		// notification, so the caller must notify the adapter for the new rows to appear.
		this.list.addAll(list);
	}

	public void setBaseView(BaseView baseView)
	{
		this.baseView = baseView;
	}
}
