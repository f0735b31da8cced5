// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A RecyclerView adapter of Items of several kinds, each kind shown by the ViewHolder class
 * registered for its class (or for the nearest superclass registered).
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;

    protected List<Item> list = new ArrayList<>();

    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();

    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    /**
     * provider is a Context, a support Fragment or a View, from which the context is taken.
     */
    public AppRecyclerAdapter(Object provider) {
        if (provider instanceof Context) {
            context = (Context) provider;
        } else if (provider instanceof Fragment) {
            context = ((Fragment) provider).getContext();
        } else if (provider instanceof View) {
            context = ((View) provider).getContext();
        } else {
            throw new IllegalArgumentException("no context in " + provider);
        }
    }

    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    /**
     * Shows these items in place of the ones before.
     */
    public void setList(List<? extends Item> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public LinearLayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (Class<?> c = list.get(position).getClass(); c != null; c = c.getSuperclass()) {
            int type = itemClasses.indexOf(c);
            if (type >= 0) {
                return type;
            }
        }
        throw new IllegalStateException("no holder for " + list.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<?> holder = (ViewHolder<?>) create(holderClasses.get(viewType), this);
        View view = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
        if (view instanceof ViewGroup) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        }
        ButterKnife.bind(holder, view);
        return new Row(view, holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder row, int position) {
        ((ViewHolder<Item>) ((Row) row).holder).load(context, position, row.itemView, list.get(position));
    }

    /**
     * Makes a holder through its constructor of one parameter that takes this adapter.
     */
    static Object create(Class<?> holderClass, Object adapter) {
        for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isInstance(adapter)) {
                try {
                    constructor.setAccessible(true);
                    return constructor.newInstance(adapter);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot make " + holderClass, e);
                }
            }
        }
        throw new IllegalStateException(holderClass + " has no constructor that takes " + adapter.getClass());
    }

    private static class Row extends RecyclerView.ViewHolder {

        final ViewHolder<?> holder;

        Row(View itemView, ViewHolder<?> holder) {
            super(itemView);
            this.holder = holder;
        }
    }
}
