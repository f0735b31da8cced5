/*
 * Binds NewSearchResultActivity's annotated view fields to their views and clears them again. The
 * constructor looks up each field's view by id, using the window's decor view unless a source is
 * given, and assigns it with a type check; a missing or mistyped view fails with that field's
 * name. unbind nulls every field it set and the stored target, so a second call throws.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.view.ClassilyTwoTabView;
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as already cleared.
     */
    private NewSearchResultActivity target;
    @UiThread
    public NewSearchResultActivity_ViewBinding(NewSearchResultActivity target) {
        // With no source given, ids are searched in the whole window through its decor view.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public NewSearchResultActivity_ViewBinding(NewSearchResultActivity target, View source) {
        this.target=target;
        // The fields have package access in the activity, which lets this class in the same
        // package assign them directly.
        target.mTitleKeyword=Utils.findRequiredViewAsType(source,R.id.title_keyword,"field 'mTitleKeyword'",EditText.class);
        target.recyclerView= Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
        target.rightRecyclerView=Utils.findRequiredViewAsType(source,R.id.search_resault_right_rl,"field 'rightRecyclerView'", RecyclerView.class);
        target.priceImage= Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
        target.screen= Utils.findRequiredViewAsType(source, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
        target.addcar= Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
        target.addcarImage= Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.gotop= Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
        target.smartRefreshLayout= Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        //购物车数量文本
        target.carNumber= Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
        //抽屉菜单
        target.drawerLayout=Utils.findRequiredViewAsType(source,R.id.main_drawer_layout,"field 'drawerLayout'", DrawerLayout.class);
        //加入购物车动画
        target.vg= Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);

        target.classilyTwoTabView= Utils.findRequiredViewAsType(source, R.id.ranking_list_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be nulled after the member is cleared.
        NewSearchResultActivity target=this.target;
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.mTitleKeyword=null;
        target.recyclerView=null;

        target.rightRecyclerView=null;
        target.priceImage=null;
        target.screen=null;
        target.addcar=null;
        target.addcarImage=null;
        target.gotop=null;
        target.smartRefreshLayout=null;
        target.carNumber=null;
        target.drawerLayout=null;
        target.vg=null;
        target.classilyTwoTabView=null;
    }
}
