// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: shows the layout of layoutId(), scaled, with the fragment's
 * ButterKnife fields and click handlers bound to it before onActivityCreated.
 */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        if (view instanceof ViewGroup) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        }
        ButterKnife.bind(this, view);
        return view;
    }
}
