package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Base of the app's screens: the content set through setContentViewAsy, then onAsyLayoutInit; the
 * title bar (back, title, right text or image) where the layout includes one.
 */
public class BaseActivity extends AppCompatActivity {

    public Context context;

    private Bundle savedInstanceState;

    private DelegateAdapter delegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
        initTitle();
    }

    /**
     * Sets the layout, then hands over to onAsyLayoutInit for the screen's own setup.
     */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    private void initTitle() {
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        View rightName = findViewById(R.id.title_right_name);
        if (rightName != null) {
            rightName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            });
        }
        View rightImage = findViewById(R.id.title_right_image);
        if (rightImage != null) {
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightItemClick(v);
                }
            });
        }
        View searchDelete = findViewById(R.id.title_right_delete);
        if (searchDelete != null) {
            searchDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearchDelete(v);
                }
            });
        }
    }

    public void setTitleName(String title) {
        TextView name = findViewById(R.id.title_name);
        if (name != null) {
            name.setText(title);
        }
    }

    public void setRightName(String text) {
        TextView name = findViewById(R.id.title_right_name);
        if (name != null) {
            name.setText(text);
            name.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImage(int resId) {
        ImageView image = findViewById(R.id.title_right_image);
        if (image != null) {
            image.setImageResource(resId);
            image.setVisibility(View.VISIBLE);
        }
    }

    public void onRightClick(View v) {
    }

    public void onRightItemClick(View v) {
    }

    public void onSearchDelete(View v) {
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Makes the list show the sections given to setList and addList, one after another.
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
    }

    /**
     * Shows this section in place of the list's sections before.
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * Adds this section below the list's others.
     */
    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
    }
}
