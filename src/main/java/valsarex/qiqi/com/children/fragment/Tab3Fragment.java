/*
 * Shows a vertical list of games under a banner ad, loads the list in a background task, and opens
 * a game's detail screen only after an ad closes. The adapter and the load task share one list
 * instance, gameList, which the task refills on the main thread. A click stores the row in
 * selectedPosition and asks for an ad. onAdClosed later reads that index to build the detail
 * intent and then resets it to -1. The search icon opens the search screen with an empty name.
 */
package valsarex.qiqi.com.children.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.activity.gameinfo.GameInfoActivity;
import valsarex.qiqi.com.children.activity.gameinfo.GameSearchInfoActivity;
import valsarex.qiqi.com.children.ad.AdFragment;
import valsarex.qiqi.com.children.adapter.GameSearchAdapter;
import valsarex.qiqi.com.children.entity.GameDataModel;
import valsarex.qiqi.com.children.util.CommonItemDecoration;
import valsarex.qiqi.com.children.util.GameDataRepository;

/**
 * 游戏
 */
public class Tab3Fragment extends AdFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flFeed)
    FrameLayout flFeed;
    @BindView(R.id.editText)
    ImageView searchIcon;
    private GameSearchAdapter gameAdapter;
    /**
     * Handed to the adapter in onViewInflated and refilled in place by the load task, so both
     * refer to the same instance.
     */
    private List<GameDataModel> gameList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void onViewInflated() {
        showBannerAd(flFeed);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        // With a vertical LinearLayoutManager this puts 28 pixels above every row but the first,
        // which gets the outer top value of 0; all other edges are 0.
        recyclerView.addItemDecoration(new CommonItemDecoration(0, 28, 0, 0, 0, 0));
        recyclerView.setLayoutManager(linearLayoutManager);
        gameAdapter = new GameSearchAdapter();
        gameAdapter.setNewInstance(gameList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        gameAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The game is opened once the ad has been closed
                selectedPosition = position;
                showStartAd();
            }
        });
        recyclerView.setAdapter(gameAdapter);
        // The list is still empty at this point, and rows appear only when onPostExecute refills
        // gameList.
        new GameListLoadTask(gameAdapter, "").execute();
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "");
                startActivityWithBundle(GameSearchInfoActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onAdClosed() {
        // Posting defers the launch to flFeed's message queue instead of running it inside the ad
        // callback.
        flFeed.post(new Runnable() {
            @Override
            public void run() {
                if (selectedPosition != -1) {
                    Intent intent = new Intent(getContext(), GameInfoActivity.class);
                    Bundle bs = new Bundle();
                    // selectedPosition indexes gameList, the same list the adapter displays, so
                    // this reads the clicked row's id.
                    bs.putLong("id", gameList.get(selectedPosition).getId());
                    intent.putExtra("GameInfo", bs);
                    startActivity(intent);
                }
                // Reset on every path, so a later ad close without a new click opens nothing.
                selectedPosition = -1;
            }
        });
    }

    private int selectedPosition = -1;

    public class GameListLoadTask extends AsyncTask<Void, Void, Collection<? extends GameDataModel>> {
        private GameSearchAdapter adapter;

        public GameListLoadTask(GameSearchAdapter adapter, String name) {
            this.adapter = adapter;
        }

        @Override
        protected Collection<? extends GameDataModel> doInBackground(Void... voids) {
            return GameDataRepository.getGameList();
        }

        @Override
        protected void onPostExecute(Collection<? extends GameDataModel> list) {
            super.onPostExecute(list);
            // The list is cleared and refilled in place rather than replaced, which keeps the
            // instance that was given to setNewInstance.
            gameList.clear();
            gameList.addAll(list);
            this.adapter.setList(gameList);
            dismissLoading();
        }
    }
}
