package com.brasazo.mobileearnings.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over its own list of items. Subclasses create and bind the rows, reading
 * each row's item with getItem.
 */
public abstract class RecyclerArrayAdapter<T, VH extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<VH> {

	private final List<T> items = new ArrayList<>();

	public T getItem(int position) {
		return items.get(position);
	}

	/**
	 * The adapter's own list, not a copy: callers that keep it must copy it first.
	 */
	public List<T> getAllItems() {
		return items;
	}

	/**
	 * Appends the items to the adapter's own list. The caller's collection is not kept, so a later
	 * clear() leaves it untouched.
	 */
	public void addAll(Collection<? extends T> collection) {
		items.addAll(collection);
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
