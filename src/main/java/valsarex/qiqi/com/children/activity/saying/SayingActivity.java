/*
 * Builds a filtered list screen: on view setup it parses the whole sayings asset, keeps the
 * entries of one category chosen by the launching intent, and binds their titles to a
 * RecyclerView. The top bar title comes from getCategoryName, which subclasses override to reuse
 * the same screen. Tapping a row sends that whole serialisable DataModel to the article detail
 * screen.
 */
package valsarex.qiqi.com.children.activity.saying;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.activity.ArticleDetailActivity;
import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.entity.DataModel;
import valsarex.qiqi.com.children.util.AssetReader;

/**
 * Lists the items of sayings.json whose flag equals the "flag" of the "mBundle" extra. A tap opens
 * the item in ArticleDetailActivity.
 */
public class SayingActivity extends AdActivity {
    /**
     * Filled once in initViews and read by the click listener, so an adapter position indexes it
     * directly.
     */
    private final List<DataModel> items = new ArrayList<>();

    /**
     * Hook for subclasses; here only the top bar title uses it, while the filter comes from the
     * intent.
     */
    protected String getCategoryName() {
        return "歇后语";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saying;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle(getCategoryName());

        // Launchers must put an int flag in a bundle extra named mBundle; the tests use 28 and 7.
        int flag = getIntent().getBundleExtra("mBundle").getInt("flag");
        List<DataModel> all = new Gson().fromJson(AssetReader.readAssetText("sayings.json"),
                new TypeToken<List<DataModel>>() {}.getType());
        // Exact match on flag, keeping the asset's order.
        for (DataModel model : all) {
            if (model.flag == flag) {
                items.add(model);
            }
        }

        BaseQuickAdapter<DataModel, BaseViewHolder> adapter = new BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.item_saying, items) {
            @Override
            protected void convert(BaseViewHolder holder, DataModel item) {
                holder.setText(R.id.title, item.title);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                startActivity(new Intent(this, ArticleDetailActivity.class).putExtra("model", items.get(position))));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
