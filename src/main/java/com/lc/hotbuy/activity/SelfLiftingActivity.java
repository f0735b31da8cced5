/*
 * Lists pickup points for the store passed in the intent and lets the user narrow them by keyword
 * or by area. SelfLiftingListPost fetches the list using the store's coordinates, the keyword and
 * the area. Each successful response refills the adapter and then asks ProvineCityPost for the
 * areas under the returned city_id. The area response refills list and, the first time, builds the
 * picker through setDia. Choosing an area or tapping search changes one filter and fetches the
 * list again, keeping the other filter.
 */
package com.lc.hotbuy.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ProvineCityPost;
import com.lc.hotbuy.conn.SelfLiftingListPost;
import com.lc.hotbuy.deleadapter.SelfLiftingAdapter;
import com.lc.hotbuy.entity.SelfLiftingItem;
import com.lc.hotbuy.recycler.item.DistributionInsInfo;
import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SelfLiftingActivity extends BaseActivity {


    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.self_rl_toptv)
    TextView mSelfRlToptv;
    @BindView(R.id.self_rl_topiv)
    ImageView mSelfRlTopiv;
    @BindView(R.id.self_rl_rec)
    RecyclerView mRecyclerview;
    @BindView(R.id.self_rl_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public SelfLiftingAdapter selfLiftingAdapter;
    /**
     * Received as the "info" extra; it supplies the store id, the coordinates and the initial
     * list.
     */
    public DistributionInsInfo info;

    /**
     * On code 0 the adapter shows the new list. An empty list also shows the placeholder with the
     * no-pickup-point text and icon, registered under SelfLiftingListPost. Every successful list
     * load ends by reloading the areas, so the area names follow the city of the latest response.
     */
    public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {

            if (info.code == 0) {

                selfLiftingAdapter.list = info.list;
                selfLiftingAdapter.notifyDataSetChanged();
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.coupon_no);
                    asyList.list.add(R.string.no_ztd);
                    AsyActivityView.nothing(context, SelfLiftingListPost.class, asyList);
                }

                provineCityPost.parent_id = info.city_id;
                provineCityPost.type = 5;
                provineCityPost.execute();
            }
        }
    });
    /**
     * Index in list of the area whose name equals the label above the list; it is used to
     * preselect the picker wheel.
     */
    public int position = 0;

    private ProvineCityPost.Info proInfo;

    /**
     * Clears list before filling it, so repeated responses do not duplicate names. If several
     * names match the label, the loop keeps the last index; if none match, position keeps its
     * earlier value.
     */
    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            proInfo = info;

            list.clear();
            for (int i = 0; i < info.list.size(); i++) {
                ExpressAddressItem item = info.list.get(i);
                if (item.name.equals(mSelfRlToptv.getText().toString().trim())) {
                    position = i;
                }
                list.add(item.name);
            }
            setDia();
        }
    });

    private OptionsPickerView pvCustomOptions;
    /**
     * Area names behind the picker; the select handler treats entry 0 as the whole city.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_self_lifting);
    }

    /**
     * The label starts as "全市", and area and keyword start empty, which matches the whole-city
     * state that the picker maps to index 0. Coordinates are sent as strings by concatenation, so
     * a lat of 30.5 becomes "30.5". The adapter starts with the intent's list and gets the
     * response's list when it arrives. Choosing an item only closes the screen.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint("请输入自提点名称/所在地");
        virtualLayoutManager = new VirtualLayoutManager(this);
        info = (DistributionInsInfo) getIntent().getSerializableExtra("info");
        mSelfRlToptv.setText("全市");

        selfLiftingListPost.store_id = info.store_id;
        selfLiftingListPost.lat = info.address.lat+"";
        selfLiftingListPost.lng = info.address.lng+"";
        selfLiftingListPost.area = "";
        selfLiftingListPost.keyword = "";
        selfLiftingListPost.execute();

        adapter = new DelegateAdapter(virtualLayoutManager);

        mRecyclerview.setLayoutManager(virtualLayoutManager);
        selfLiftingAdapter = new SelfLiftingAdapter(context, info.list, new SelfLiftingAdapter.OnZtdChoose() {
            @Override
            public void onZtd(SelfLiftingItem item) {
                finish();
            }
        });
        adapter.addAdapter(selfLiftingAdapter);
        mRecyclerview.setAdapter(adapter);
        ChangeUtils.setTextColor(mSelfRlToptv);
        ChangeUtils.setImageColor(mSelfRlTopiv);
        adapter.notifyDataSetChanged();
    }

    /**
     * Search keeps the current area and sends only the trimmed keyword. The area label and its
     * arrow both open the picker. If the picker is not built yet, they request the areas again,
     * and that callback builds the picker through setDia without showing it.
     */
    @OnClick({R.id.title_right_name, R.id.self_rl_toptv, R.id.self_rl_topiv})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.title_right_name:
                selfLiftingListPost.keyword = mTitleKeyword.getText().toString().trim();
                selfLiftingListPost.execute();
                break;
            case R.id.self_rl_toptv:
            case R.id.self_rl_topiv:
                if (pvCustomOptions == null) {
                    provineCityPost.type = 5;
                    provineCityPost.execute();
                } else {
                    pvCustomOptions.show();
                }
                break;
        }
    }

    /**
     * Builds the picker only once. Its only caller is the area callback, and later calls do
     * nothing because pvCustomOptions is already set.
     */
    private void setDia() {
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置


                    // Index 0 clears the area filter and restores the "全市" label. Any other index
                    // uses that name as both filter and label. Example: choosing index 3 sets area
                    // to list.get(3), shows that name and reloads the list for that area.
                    if (options1 == 0) {
                        selfLiftingListPost.area = "";
                        mSelfRlToptv.setText("全市");
                    } else {

                        selfLiftingListPost.area = list.get(options1);
                        mSelfRlToptv.setText(selfLiftingListPost.area = list.get(options1));
                    }
                    selfLiftingListPost.execute();

                }
            })
                    .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {

                            final TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                            final WheelView wheelView = v.findViewById(R.id.options1);
                            final WheelView pickerView = v.findViewById(R.id.options2);
                            TextView dialog_tv_cancle = v.findViewById(R.id.dialog_tv_cancle);
                            TextView dialog_tv_title = v.findViewById(R.id.dialog_tv_title);


                            // returnData hands the wheel's current position to the select listener
                            // above, which reruns the query. Cancel only closes the dialog.
                            tx_finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvCustomOptions.returnData();
                                    pvCustomOptions.dismiss();
                                }
                            });
                            dialog_tv_cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvCustomOptions.dismiss();
                                }
                            });
                        }
                    }).setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17).setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();

            // Stretches the dialog container to full width and pins it to the bottom with no side
            // margins; the window slides in from the bottom.
            Dialog dialog = pvCustomOptions.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = dialog.getWindow();


                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) dialogWindow.getDecorView());
            }
            // The options and preselection are set only at build time, using the list and position
            // filled just before setDia was called.
            pvCustomOptions.setPicker(list);
            pvCustomOptions.setSelectOptions(position);
        }
    }



}
