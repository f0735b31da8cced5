/*
 * Drives a shopping-cart list built on AppCarAdapter: the constructor maps each cart item class to
 * the view class that renders it, and public request fields carry out quantity changes, attribute
 * edits and deletions, each in a logged-in and a logged-out variant. Callers set a request's
 * parameters and execute it with a CarGoodItem as the response object; each onSuccess callback
 * casts that object back, changes the item in place, redraws the list and posts a CarRefresh(1)
 * event on the default EventBus. An attribute edit chains steps: the attribute response opens a
 * GoodAttributeDialog, its edit callback scans the same shop's other items for an identical
 * attribute string, and a match sends a delete request instead of copying the edited fields onto
 * the item.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.conn.AddGoodNumberNoLoginPost;
import com.lc.hotbuy.conn.AddGoodNumberPost;
import com.lc.hotbuy.conn.BaseAsyPostForm;
import com.lc.hotbuy.conn.CarGoodAttrNoLoginPost;
import com.lc.hotbuy.conn.CarGoodAttrPost;
import com.lc.hotbuy.conn.DeleteGoodNoLoginPost;
import com.lc.hotbuy.conn.DeleteGoodPost;
import com.lc.hotbuy.conn.EditCarNoLoginPost;
import com.lc.hotbuy.conn.EditCarPost;
import com.lc.hotbuy.conn.ReduceGoodNumberNoLoginPost;
import com.lc.hotbuy.conn.ReduceGoodNumberPost;
import com.lc.hotbuy.dialog.GoodAttributeDialog;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.recycler.item.CarEmptyItem;
import com.lc.hotbuy.recycler.item.CarShopItem;
import com.lc.hotbuy.recycler.item.GoodsItem;
import com.lc.hotbuy.recycler.item.InvalidGoodItem;
import com.lc.hotbuy.recycler.item.InvalidTitleItem;
import com.lc.hotbuy.recycler.item.NologinItem;
import com.lc.hotbuy.recycler.item.OverflowItem;
import com.lc.hotbuy.recycler.view.CarEmptyView;
import com.lc.hotbuy.recycler.view.CarGoodListView;
import com.lc.hotbuy.recycler.view.CarGoodView;
import com.lc.hotbuy.recycler.view.CarShopView;
import com.lc.hotbuy.recycler.view.InvalidGoodView;
import com.lc.hotbuy.recycler.view.InvalidTitleView;
import com.lc.hotbuy.recycler.view.NologinView;
import com.lc.hotbuy.recycler.view.OverflowView;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarAdapter extends AppCarAdapter {

    //添加数量，未登录
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        // Handles the logged-out add response; responseObj must be the CarGoodItem the request was
        // executed with, or the cast throws ClassCastException.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //更改gooditem的数量
                CarGoodItem carGoodItem = (CarGoodItem) responseObj;
                // The what argument serves as the quantity delta, so an item at 3 sent with what =
                // 1 ends at 4; the count only changes when info.code is 0.
                carGoodItem.number += what;
            }
            // The list is redrawn and the refresh event posted even when the server returns a
            // non-zero code, so listeners always hear about the attempt.
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }


    });
    //添加数量，已经登录
    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {
        // Same handling as the logged-out add callback, but for the logged-in request; the item's
        // number grows by what only on code 0.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //更改gooditem的数量
                CarGoodItem carGoodItem = (CarGoodItem) responseObj;
                carGoodItem.number += what;
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }


    });

    //减少数量，未登录
    public ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        // Handles the logged-out reduce response; what is subtracted from the item's number only
        // when info.code is 0.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //更改gooditem的数量
                CarGoodItem carGoodItem = (CarGoodItem) responseObj;
                carGoodItem.number -= what;
                // A count that falls to zero or below, for example 1 reduced by what = 1, hands
                // the item to deleteGood locally instead of leaving a zero-quantity line.
                if (carGoodItem.number <= 0) {
                    deleteGood(carGoodItem);
                }
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    //减少数量，已经登录
    public ReduceGoodNumberPost reduceNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        // Logged-in counterpart of the reduce callback, with the same subtraction and the same
        // hand-off to deleteGood when the count reaches zero or below.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //更改gooditem的数量
                CarGoodItem carGoodItem = (CarGoodItem) responseObj;
                carGoodItem.number -= what;
                if (carGoodItem.number <= 0) {
                    deleteGood(carGoodItem);
                }
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    //编辑商品
    //获得商品属性,未登录
    public CarGoodAttrNoLoginPost attrNoLoginPost = new CarGoodAttrNoLoginPost(new AsyCallBack<CarGoodAttrNoLoginPost.Info>() {
        // Receives the attribute choices for the item being edited and opens a new
        // GoodAttributeDialog filled with the item, its image and info.attrs; the dialog is stored
        // in goodAttributeDialog, replacing any earlier one.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, CarGoodAttrNoLoginPost.Info info) throws Exception {
            CarGoodItem goodItem = (CarGoodItem) responseObj;
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(goodItem, goodItem.file, info.attrs);
            goodAttributeDialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(BaseAsyPostForm asyPostForm) {
                    //修改操作,修改之后，需要判断是否有相同属性的商品
                    Log.e("doHandler: ", asyPostForm.getClass().getName());
                    // doHandler returns whether another item in the same shop already has the new
                    // attribute string, and doComplete receives that Boolean and either deletes or
                    // updates the edited item.
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {
                            if (asyPostForm instanceof EditCarNoLoginPost) {
                                //判断是否有相同属性的商品
                                goodItem.goods_attr = ((EditCarNoLoginPost) asyPostForm).goods_attr;
                                List<GoodItem> goods = goodItem.shopItem.goods;
                                for (int i = 0; i < goods.size(); i++) {
                                    CarGoodItem item = (CarGoodItem) goods.get(i);
                                    if (goodItem.equals(item))
                                        continue;
                                    Log.e("doHandler: ", "item.goods_attr:" + item.goods_attr + "goodItem.goods_attr:" + goodItem.goods_attr);
                                    if (item.goods_attr.equals(goodItem.goods_attr)) {
                                        Log.e("doHandler: ", "已经有这个属性的了");
                                        return true;
                                    }
                                }
                            }
                            // Also reached for an empty shop list or for any form that is not an
                            // EditCarNoLoginPost, both of which count as no duplicate.
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean check) {
                            // On a duplicate, the edited line is removed through the logged-out
                            // delete request with this item as the response object, so that
                            // request's callback drops it from the list on success.
                            if (check) {
                                //有相同属性的商品,将这个商品删除
                                //这个删除的是没有登录的购物车的id
                                deleteGoodNoLoginPost.login_cart_id = goodItem.cart_id;
                                deleteGoodNoLoginPost.execute(goodItem);

                            } else {

                                //没有相同属性的商品
                                goodItem.goods_id = ((EditCarNoLoginPost) asyPostForm).goods_id;

                                //这个是服务器返回的id
                                goodItem.cart_id = ((EditCarNoLoginPost) asyPostForm).login_cart_id;
                                // Together with goods_id and cart_id set just above, the item
                                // takes the edited form's name, image, price, number, attribute
                                // and inventory; price and number are parsed from strings, so a
                                // non-numeric value throws NumberFormatException before the list
                                // is redrawn.
                                goodItem.title = ((EditCarNoLoginPost) asyPostForm).goods_name;
                                goodItem.file = ((EditCarNoLoginPost) asyPostForm).file;
                                goodItem.price = Float.valueOf(((EditCarNoLoginPost) asyPostForm).price);
                                goodItem.number = Integer.parseInt(((EditCarNoLoginPost) asyPostForm).number);
                                goodItem.attr = ((EditCarNoLoginPost) asyPostForm).attr;
                                goodItem.inventory = ((EditCarNoLoginPost) asyPostForm).inventory;
                                notifyDataSetChanged();
                            }
                            // The refresh event is posted on both paths, whether the item was sent
                            // for deletion or updated in place.
                            EventBus.getDefault().post(new CarRefresh(1));
                        }
                    };
                }
            });
        }
    });

    //获得商品属性，登录
    public CarGoodAttrPost carGoodAttrPost = new CarGoodAttrPost(new AsyCallBack<CarGoodAttrPost.Info>() {
        // Logged-in counterpart of the attribute callback: it opens the same dialog and runs the
        // same duplicate scan, but it only accepts EditCarPost forms and deletes duplicates
        // through deleteGoodPost keyed by cart_id.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, CarGoodAttrPost.Info info) throws Exception {

            CarGoodItem goodItem = (CarGoodItem) responseObj;
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(goodItem, goodItem.file, info.attrs);
            goodAttributeDialog.show(new GoodAttributeDialog.OnEditCallBack() {
                @Override
                public void onEdit(BaseAsyPostForm asyPostForm) {
                    //修改操作,修改之后，需要判断是否有相同属性的商品
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {
                            if (asyPostForm instanceof EditCarPost) {
                                //判断是否有相同属性的商品
                                goodItem.goods_attr = ((EditCarPost) asyPostForm).goods_attr;
                                List<GoodItem> goods = goodItem.shopItem.goods;
                                for (int i = 0; i < goods.size(); i++) {
                                    CarGoodItem item = (CarGoodItem) goods.get(i);
                                    if (goodItem.equals(item))
                                        continue;
                                    Log.e("doHandler: ", "item.goods_attr:" + item.goods_attr + "goodItem.goods_attr:" + goodItem.goods_attr);
                                    if (item.goods_attr.equals(goodItem.goods_attr)) {
                                        Log.e("doHandler: ", "已经有这个属性的了");
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean check) {
                            // A true result means another line in the shop now has the same
                            // attribute, so the edited line is deleted with this item as the
                            // response object rather than updated.
                            if (check) {
                                //有相同属性的商品,将这个商品删除
                                deleteGoodPost.cart_id = goodItem.cart_id;
                                deleteGoodPost.execute(goodItem);

                            } else {

                                //没有相同属性的商品
                                goodItem.goods_id = ((EditCarPost) asyPostForm).goods_id;

                                //这个是服务器返回的id
                                goodItem.cart_id = ((EditCarPost) asyPostForm).cart_id;
                                goodItem.title = ((EditCarPost) asyPostForm).goods_name;
                                goodItem.file = ((EditCarPost) asyPostForm).file;
                                // Float.valueOf and Integer.parseInt throw on a non-numeric string
                                // from the form, which would leave the item partly updated and
                                // skip both the redraw and the refresh event.
                                goodItem.price = Float.valueOf(((EditCarPost) asyPostForm).price);
                                goodItem.number = Integer.parseInt(((EditCarPost) asyPostForm).number);
                                goodItem.attr = ((EditCarPost) asyPostForm).attr;
                                goodItem.inventory = ((EditCarPost) asyPostForm).inventory;
                                notifyDataSetChanged();
                            }
                            EventBus.getDefault().post(new CarRefresh(1));
                        }
                    };
                }
            });
        }
    });
    //删除：未登录
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        // Handles the logged-out delete in two ways: with a CarGoodItem response object, a success
        // code removes that item through deleteGood; with any other response object, a success
        // code posts a UserInfo with an empty token and state 6.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (responseObj instanceof CarGoodItem) {
                CarGoodItem carGoodItem = (CarGoodItem) responseObj;
                if (info.code == 0) {
                    deleteGood(carGoodItem);
                }
            } else {
                if (info.code == 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.token = "";
                    userInfo.state = 6;
                    EventBus.getDefault().post(userInfo);
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    //删除：登录
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        // Same split as the logged-out delete, except that the non-item path posts a UserInfo with
        // state 5 and the token read from BaseApplication.BasePreferences.
        @Override
        public void onSuccess(String toast, int what, Object responseObj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (responseObj instanceof CarGoodItem) {
                CarGoodItem carGoodItem = (CarGoodItem) responseObj;
                if (info.code == 0) {
                    deleteGood(carGoodItem);
                }
            } else {
                if (info.code == 0) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.state = 5;
                    userInfo.token = BaseApplication.BasePreferences.getToken();

                    EventBus.getDefault().post(userInfo);

                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Holds the dialog most recently opened by either attribute callback; it stays null until the
     * first attribute response arrives.
     */
    public GoodAttributeDialog goodAttributeDialog;

    /**
     * Pairs each of the eight item classes with the view class the base adapter uses to render it,
     * so one cart list can mix any of these row kinds.
     */
    public CarAdapter(Context context) {
        super(context);
        addItemHolder(NologinItem.class, NologinView.class);
        addItemHolder(CarEmptyItem.class, CarEmptyView.class);
        addItemHolder(CarShopItem.class, CarShopView.class);
        addItemHolder(CarGoodItem.class, CarGoodView.class);
        addItemHolder(InvalidTitleItem.class, InvalidTitleView.class);
        addItemHolder(OverflowItem.class, OverflowView.class);
        addItemHolder(GoodsItem.class, CarGoodListView.class);
        addItemHolder(InvalidGoodItem.class, InvalidGoodView.class);
    }
}
