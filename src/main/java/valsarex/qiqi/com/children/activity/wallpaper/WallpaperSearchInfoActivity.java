/*
 * Shows a two-column grid of wallpapers found by keyword, fills it from a background search, and
 * opens a full-screen preview of the tapped item. initViews wires the top bar, grid, adapter and
 * search box, then starts a first search with a fixed keyword so the grid has content before the
 * user types. A new search starts when the keyboard's search action fires and ClickThrottle does
 * not report a rapid click. SearchTask fetches results off the main thread, then in onPostExecute
 * replaces the shared wallpapers list that backs the adapter and toggles the noData label.
 */
package valsarex.qiqi.com.children.activity.wallpaper;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.adapter.WallpaperAdapter;
import valsarex.qiqi.com.children.entity.WallpaperModel;
import valsarex.qiqi.com.children.util.ClickThrottle;
import valsarex.qiqi.com.children.util.CommonItemDecoration;
import valsarex.qiqi.com.children.util.GameDataRepository;

public class WallpaperSearchInfoActivity extends AdActivity implements TextWatcher, TextView.OnEditorActionListener {
    @BindView(R.id.qmuiTopBarLayout)
    QMUITopBarLayout qmuiTopBarLayout;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.editText)
    EditText editText;
    private RecyclerView recyclerView;
    private WallpaperAdapter adapter;
    /**
     * Backing list handed to the adapter through setNewInstance; SearchTask clears and refills
     * this same list, so the click handler's position i indexes exactly what the grid shows.
     */
    private List<WallpaperModel> wallpapers = new ArrayList<>();
    /**
     * Static and filled on the first hideKeyboard call, so the system service is looked up once
     * and reused by later instances of this activity.
     */
    protected static InputMethodManager inputMethodManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallpaper_search_info;
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        qmuiTopBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackClicked(v));
        qmuiTopBarLayout.setTitle("搜索").setTextColor(Color.WHITE);

        // A span count of 2 puts two wallpapers on each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        recyclerView.addItemDecoration(new CommonItemDecoration(32, 32, 0, 0, 0, 24));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WallpaperAdapter();
        adapter.setNewInstance(wallpapers);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(activity);
                // Position i comes from the adapter, which reads from wallpapers, so the preview
                // opens the big picture of the tapped tile.
                preview.setImage(wallpapers.get(i).getBigPicture());
                preview.setShowCloseButton(true);
                preview.setShowDownButton(true);
                preview.start();
            }
        });
        recyclerView.setAdapter(adapter);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Initial search with a fixed keyword, run before any user input.
        new SearchTask(recyclerView, adapter, "车").execute();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    private void onBackClicked(View view) {
        finish();
    }

    protected void hideKeyboard(EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // The keyboard is hidden only while the input method is active, using the window token of
        // the given field.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Only the search IME action does work. It returns true even when the throttle drops the
     * press, so the action counts as consumed either way; any other action returns false and gets
     * default handling.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A press that ClickThrottle reports as rapid starts no search and leaves the keyboard
            // open.
            if (!ClickThrottle.isRapidClick()) {
                new SearchTask(recyclerView, adapter, editText.getText().toString()).execute();
                hideKeyboard(editText);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    /**
     * Runs the repository search on a background thread and applies the result on the main thread.
     * It writes to the activity's wallpapers list and noData view, so it relies on those views
     * being bound, as they are once initViews has run.
     */
    public class SearchTask extends AsyncTask<Void, Void, Collection<? extends WallpaperModel>> {
        private WallpaperAdapter adapter;
        private String keyword;

        public SearchTask(RecyclerView recyclerView, WallpaperAdapter adapter, String keyword) {
            this.adapter = adapter;
            this.keyword = keyword;
        }

        @Override
        protected Collection<? extends WallpaperModel> doInBackground(Void... voids) {
            // The keyword is passed exactly as typed, with no trimming, so an empty field searches
            // with an empty string.
            return GameDataRepository.searchWallpapers(keyword);
        }

        @Override
        protected void onPostExecute(Collection<? extends WallpaperModel> wallpaperModels) {
            super.onPostExecute(wallpaperModels);
            // Null and empty results take the same path: the list is cleared, the grid emptied and
            // noData shown. A non-empty result replaces the old items instead of appending, so one
            // search's results never mix with another's.
            if (wallpaperModels != null && !wallpaperModels.isEmpty()) {
                noData.setVisibility(View.GONE);
                wallpapers.clear();
                wallpapers.addAll(wallpaperModels);
                adapter.setList(wallpapers);
            } else {
                wallpapers.clear();
                adapter.setList(wallpapers);
                noData.setVisibility(View.VISIBLE);
            }
        }
    }

}
