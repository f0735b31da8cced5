// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A list-view adapter of items of type T, each row shown by a holder of the class H that the
 * subclass names as its second type argument.
 */
public class AppHolderAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    /**
     * A row's view: made through the constructor that takes the adapter, its layout resourceId()
     * inflated and its ButterKnife fields bound, then load called for each item it shows.
     */
    public abstract static class ViewHolder<T> {

        protected final AppHolderAdapter adapter;

        protected ViewHolder(AppHolderAdapter adapter) {
            this.adapter = adapter;
        }

        protected abstract void load(Context context, int position, View view, T t);

        protected abstract int resourceId();
    }

    protected Context context;

    protected List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows these items in place of the ones before.
     */
    public void setList(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            H holder = createHolder();
            view = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            if (view instanceof ViewGroup) {
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
            }
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        }
        ((H) view.getTag()).load(context, position, view, getItem(position));
        return view;
    }

    @SuppressWarnings("unchecked")
    private H createHolder() {
        Class<?> c = getClass();
        while (c.getSuperclass() != AppHolderAdapter.class) {
            c = c.getSuperclass();
        }
        Type holderType = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        return (H) AppRecyclerAdapter.create((Class<?>) holderType, this);
    }
}
