/*
 * Searches games and lists the matches. initViews sets up the top bar, list and search box, then
 * at once runs a SearchTask for the name passed in the "mBundle" extra. Pressing the keyboard's
 * search action starts another SearchTask for the typed text, subject to ClickThrottle, and hides
 * the keyboard. Each task queries GameDataRepository in the background and refills the shared
 * searchResults list on the main thread, switching the no-data label on or off. Tapping a row
 * opens GameInfoActivity with that game's id.
 */
package valsarex.qiqi.com.children.activity.gameinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.adapter.GameSearchAdapter;
import valsarex.qiqi.com.children.entity.GameDataModel;
import valsarex.qiqi.com.children.util.ClickThrottle;
import valsarex.qiqi.com.children.util.GameDataRepository;

public class GameSearchInfoActivity extends AdActivity implements TextWatcher,
    TextView.OnEditorActionListener {
    @BindView(R.id.editText2)
    EditText editText;
    @BindView(R.id.topImageView)
    QMUITopBarLayout topBar;
    private RecyclerView recyclerView;
    private GameSearchAdapter adapter;
    /**
     * The one list shared by the adapter and the row click handler. Tasks clear and refill it in
     * place rather than replacing it, so a position the adapter reports indexes the same game
     * here.
     */
    private List<GameDataModel> searchResults = new ArrayList<>();
    @BindView(R.id.noData)
    TextView noData;

    /**
     * The query runs in doInBackground off the main thread; onPostExecute then runs on the main
     * thread, where views may be changed.
     */
    public class SearchTask extends AsyncTask<Void, Void, List<GameDataModel>> {

        private GameSearchAdapter adapter;
        private String keyword;

        public SearchTask(RecyclerView recyclerView, GameSearchAdapter adapter, String keyword) {
            this.adapter = adapter;
            this.keyword = keyword;
        }

        @Override
        protected List<GameDataModel> doInBackground(Void... voids) {
            return GameDataRepository.searchGames(keyword);
        }

        @Override
        protected void onPostExecute(List<GameDataModel> result) {
            super.onPostExecute(result);
            //更新UI
            if(result != null && !result.isEmpty()){
                noData.setVisibility(View.GONE);
                searchResults.clear();
                searchResults.addAll(result);
                adapter.setList(searchResults);
            }else{
                //展示无数据提示,清空原数据
                searchResults.clear();
                adapter.setList(searchResults);
                noData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 关闭按钮点击事件
     *
     * @param view 按钮
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_game_search;
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.recycleView);
        // Precondition: the launching intent must carry an "mBundle" bundle; its "name" string is
        // both the title and the first search keyword.
        Bundle mBundle = getIntent().getBundleExtra("mBundle");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
        topBar.setTitle(mBundle.getString("name", ""));
        // 设置Rv的布局管理者
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // 绑定Rv的适配器
        adapter = new GameSearchAdapter();
        adapter.setNewInstance(searchResults);
        // Takes the game at the tapped position in searchResults and passes its id under "id"
        // inside a "GameInfo" bundle, the keys GameInfoActivity reads.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getApplicationContext(), GameInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("id",searchResults.get(position).getId());
            intent.putExtra("GameInfo",bundle);
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        editText.addTextChangedListener(this);
        // The registered editor listener is this lambda, so the activity's own onEditorAction
        // override does not handle the search key.
        editText.setOnEditorActionListener((v, actionId, event) -> handleSearchSubmit(v, actionId, event));
        new SearchTask(recyclerView, adapter, mBundle.getString("name", " ")).execute();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }


    private boolean handleSearchSubmit(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A rapid repeat press starts no task but is still reported as handled, so the
            // keyboard's default action does not run either.
            if (!ClickThrottle.isRapidClick()) {
                new SearchTask(recyclerView, adapter, editText.getText().toString()).execute();
                hideKeyboard(editText);
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Static, so one manager, fetched lazily from the first EditText's context, is reused by every
     * instance of this activity.
     */
    protected static InputMethodManager inputMethodManager;

    protected void hideKeyboard(EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) editText.getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * The activity is registered as the text watcher, but these callbacks are empty, so typing
     * alone starts no search; only the search action does.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
