/*
 * Lets the member pick a city. The top label shows the saved near city, or the located city when
 * none is saved. The list is filled by CityListPost from each entry's area_name. Tapping a city
 * saves it as the near city, passes it to the callback given to StartActivity and closes the
 * screen.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.BaseAsyPost;
import com.lc.hotbuy.conn.Conn;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: the city the member is in now, above the cities the shop serves; the one chosen
 * becomes the near city and goes back to the caller.
 */
public class CityChooseActivity extends BaseActivity {

    /**
     * One callback is held, shared by all instances; each StartActivity call replaces it.
     */
    private static AddressCallBack addressCallBack;

    /**
     * Backs the adapter directly, so it is changed in place with the adapter notified, never
     * replaced.
     */
    private final List<String> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final CityListPost cityListPost = new CityListPost(new AsyCallBack<List<String>>() {
        @Override
        public void onSuccess(String toast, int type, List<String> list) throws Exception {
            // Each response replaces the cities instead of appending to them.
            cities.clear();
            cities.addAll(list);
            adapter.notifyDataSetChanged();
        }
    });

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        setTitleName(getString(R.string.city_choose_title));
        // An empty near city means none has been chosen, so the city read from preferences is
        // shown instead.
        String near = BaseApplication.BasePreferences.getNearCity();
        ((TextView) findViewById(R.id.city_choose_current)).setText(getString(R.string.city_choose_current,
                near.isEmpty() ? BaseApplication.BasePreferences.readCity() : near));
        ListView list = findViewById(R.id.city_choose_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = cities.get(position);
                BaseApplication.BasePreferences.saveNearCity(name);
                // With no callback set, the choice is still saved as the near city before the
                // screen closes.
                if (addressCallBack != null) {
                    addressCallBack.onAddress(name);
                }
                finish();
            }
        });
        cityListPost.execute(false);
    }

    /**
     * Receives the chosen city's name.
     */
    public interface AddressCallBack {
        void onAddress(String name);
    }

    /**
     * 城市列表
     */
    @HttpInlet(Conn.CITY_LIST)
    public static class CityListPost extends BaseAsyPost<List<String>> {

        public CityListPost(AsyCallBack<List<String>> callBack) {
            super(callBack);
        }

        @Override
        protected List<String> parser(JSONObject jsonObject) throws Exception {
            super.parser(jsonObject);
            // A non-zero code makes the parser return null instead of a list.
            if (jsonObject.optInt("code") != 0) {
                return null;
            }
            List<String> names = new ArrayList<>();
            JSONArray data = jsonObject.optJSONArray("data");
            // A missing data array gives an empty list. Each entry's area_name becomes a name, or
            // empty text when the key is absent.
            for (int i = 0; data != null && i < data.length(); i++) {
                names.add(data.optJSONObject(i).optString("area_name"));
            }
            return names;
        }
    }
}
