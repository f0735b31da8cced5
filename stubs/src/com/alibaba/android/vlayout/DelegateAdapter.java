package com.alibaba.android.vlayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vlayout library (not served by any registry): one RecyclerView adapter showing
 * the items of its sub-adapters in order. Each sub-adapter's view types get their own global
 * types, so two sub-adapters may use the same type number for different layouts.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A sub-adapter: its items, view types and layout helper.
     */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager mLayoutManager;
    private final List<Entry> mEntries = new ArrayList<>();
    /** Local view types of each sub-adapter, mapped to global types. */
    private final Map<Adapter, SparseIntArray> mTypes = new IdentityHashMap<>();
    /** Global view type to its sub-adapter and local type. */
    private final SparseArray<Object[]> mTypeOwners = new SparseArray<>();
    private int mNextType = 1;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        layoutManager.setDelegateAdapter(this);
    }

    public void addAdapter(Adapter adapter) {
        Entry entry = new Entry(adapter);
        adapter.registerAdapterDataObserver(entry);
        mEntries.add(entry);
        changed();
    }

    public void removeAdapter(int index) {
        if (index >= 0 && index < mEntries.size()) {
            release(mEntries.remove(index));
            changed();
        }
    }

    public void removeAdapter(Adapter adapter) {
        for (int i = 0; i < mEntries.size(); i++) {
            if (mEntries.get(i).adapter == adapter) {
                removeAdapter(i);
                return;
            }
        }
    }

    public void clear() {
        for (Entry entry : mEntries) {
            release(entry);
        }
        mEntries.clear();
        changed();
    }

    /**
     * The sub-adapter at index in the order they were added, or null.
     */
    public Adapter findAdapterByIndex(int index) {
        return index >= 0 && index < mEntries.size() ? mEntries.get(index).adapter : null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Entry entry : mEntries) {
            count += entry.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Entry entry = entryAt(position);
        int local = entry.adapter.getItemViewType(position - startOf(entry));
        SparseIntArray types = mTypes.get(entry.adapter);
        if (types == null) {
            mTypes.put(entry.adapter, types = new SparseIntArray());
        }
        int global = types.get(local, -1);
        if (global == -1) {
            global = mNextType++;
            types.put(local, global);
            mTypeOwners.put(global, new Object[]{entry.adapter, local});
        }
        return global;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] owner = mTypeOwners.get(viewType);
        return ((Adapter) owner[0]).onCreateViewHolder(parent, (Integer) owner[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Entry entry = entryAt(position);
        entry.adapter.onBindViewHolder(holder, position - startOf(entry));
    }

    /**
     * The sub-adapter showing position, its layout helper and the item's index in it, for the
     * layout manager; null when position is outside every sub-adapter.
     */
    Object[] findSection(int position) {
        int start = 0;
        for (Entry entry : mEntries) {
            int count = entry.adapter.getItemCount();
            if (position < start + count) {
                return new Object[]{entry.helper, position - start, count};
            }
            start += count;
        }
        return null;
    }

    /**
     * The smallest span count that every sub-adapter's helper divides.
     */
    int getRequiredSpanCount() {
        int spans = 1;
        for (Entry entry : mEntries) {
            int unit = entry.helper.getRequiredSpanUnit();
            int a = spans, b = unit;
            while (b != 0) {
                int t = a % b;
                a = b;
                b = t;
            }
            spans = spans / a * unit;
        }
        return spans;
    }

    private void changed() {
        mLayoutManager.updateSpanCount();
        notifyDataSetChanged();
    }

    private void release(Entry entry) {
        entry.adapter.unregisterAdapterDataObserver(entry);
        SparseIntArray types = mTypes.remove(entry.adapter);
        for (int i = 0; types != null && i < types.size(); i++) {
            mTypeOwners.remove(types.valueAt(i));
        }
    }

    private Entry entryAt(int position) {
        int start = 0;
        for (Entry entry : mEntries) {
            start += entry.adapter.getItemCount();
            if (position < start) {
                return entry;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    private int startOf(Entry target) {
        int start = 0;
        for (Entry entry : mEntries) {
            if (entry == target) {
                break;
            }
            start += entry.adapter.getItemCount();
        }
        return start;
    }

    /**
     * One added sub-adapter with its helper. Its changes of item content are passed on at its
     * offset; any other change is passed on whole, since margins and grid cells depend on the
     * items' indexes and count.
     */
    private class Entry extends RecyclerView.AdapterDataObserver {
        final Adapter adapter;
        final LayoutHelper helper;

        Entry(Adapter adapter) {
            this.adapter = adapter;
            this.helper = adapter.onCreateLayoutHelper();
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(startOf(this) + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(startOf(this) + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    }
}
