package com.andexert.expandablelayout.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for ExpandableLayoutListView (com.andexert.expandablelayout.library, not served),
 * written from the app's callers. Each row is a group whose first child is the header and whose
 * second child is the content; a tap on a row (or on its header) shows or hides that row's
 * content. The open rows are kept by position, so a recycled row view shows the state of the row
 * it is bound to.
 */
public class ExpandableLayoutListView extends ListView {
    private final SparseBooleanArray opened = new SparseBooleanArray();

    public ExpandableLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        opened.clear();
        super.setAdapter(adapter == null ? null : new RowAdapter(adapter));
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        opened.put(position, !opened.get(position));
        applyState(view, position);
        return super.performItemClick(view, position, id);
    }

    private void applyState(View row, int position) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ((ViewGroup) row).getChildAt(1).setVisibility(opened.get(position) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes everything to the app's adapter and sets each row's content to its position's state.
     * The header also takes taps itself: once the content is shown, a row holding a focusable
     * view (such as a text with links) gets no item clicks from the list.
     */
    private class RowAdapter implements ListAdapter {
        private final ListAdapter adapter;

        RowAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final View row = adapter.getView(position, convertView, parent);
            applyState(row, position);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                ((ViewGroup) row).getChildAt(0).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performItemClick(row, position, adapter.getItemId(position));
                    }
                });
            }
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
