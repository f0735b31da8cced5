/*
 * Shows a store on an AMap MapView: the name and address come from the intent extras, a marker
 * titled with the name sits at the "lat"/"lng" extras, and the camera is put on it at zoom 16. The
 * map view has its own lifecycle, so each activity callback forwards to the matching MapView call
 * after the super call. onViewClicked starts NewMapActivity, passing lat under "start" and lng
 * under "end".
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.hotbuy.R;

/**
 * A store on the map: its name and address under a map centred on it ("title", "address",
 * "lat" and "lng" extras); the button opens the route there from the current location.
 */
public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    private double lat;
    private double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_amap);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.orders_store_location));
        // Missing extras default to 0, which puts the marker at latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        shopNameTv.setText(getIntent().getStringExtra("title"));
        addressTv.setText(getIntent().getStringExtra("address"));
        // mapView.onCreate must run before getMap() is used below; it gets the saved state so the
        // map can restore itself.
        mapView.onCreate(savedInstanceState);
        LatLng store = new LatLng(lat, lng);
        // The marker title is read back from the text view, so it is the "title" extra, or empty
        // if that extra was absent.
        mapView.getMap().addMarker(new MarkerOptions().position(store).title(shopNameTv.getText().toString()));
        // 16 is the zoom level given to newLatLngZoom; moveCamera jumps there without animation.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(store, 16));
    }

    public void onViewClicked(View view) {
        startActivity(new Intent(context, NewMapActivity.class).putExtra("start", lat).putExtra("end", lng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle that onCreate later gets back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources; the view must not be used after this.
        mapView.onDestroy();
    }
}
