/*
 * Shows a three-column staggered grid of wallpapers under a banner ad, loaded in the background by
 * WallpaperLoadTask. Tapping a tile or the search image stores a marker in pendingPosition and
 * calls showStartAd. When the ad closes, onAdClosed posts either a full-screen preview of that
 * tile's big picture or the search screen. wallpapers is shared: the adapter shows it, the task
 * refills it, and onAdClosed indexes into it.
 */
package valsarex.qiqi.com.children.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.activity.wallpaper.WallpaperSearchInfoActivity;
import valsarex.qiqi.com.children.ad.AdFragment;
import valsarex.qiqi.com.children.adapter.WallpaperAdapter1;
import valsarex.qiqi.com.children.entity.WallpaperModel;
import valsarex.qiqi.com.children.util.CommonItemDecoration;
import valsarex.qiqi.com.children.util.GameDataRepository;

public class Tab2Fragment extends AdFragment {
    @BindView(R.id.RvList)
    RecyclerView RvList;
    @BindView(R.id.IMGFind)
    ImageView IMGFind;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private List<WallpaperModel> wallpapers = new ArrayList<>();
    private WallpaperAdapter1 adapter;
    /**
     * -1 means nothing is waiting, 0 or more is the tapped grid position, and -2 asks for the
     * search screen.
     */
    private int pendingPosition = -1;

    @Override
    protected int getLayoutResId() { return R.layout.fragment_wallpaper; }

    @Override
    protected void onViewInflated() {
        //加载Banner广告
        showBannerAd(flFeed);

        //设置显示在recyclerView中的方式，GridView
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        //设置recyclerView的间距
        RvList.addItemDecoration(new CommonItemDecoration(50, 50, 40, 0, 40, 40));

        RvList.setLayoutManager(manager);
        RvList.setHasFixedSize(true);
        RvList.setNestedScrollingEnabled(false);

        adapter = new WallpaperAdapter1();
        adapter.setNewInstance(wallpapers);
        // A tap only records the position; the preview opens after the ad closes.
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
            pendingPosition = position;
            showStartAd();
        });

        RvList.setAdapter(adapter);
        // Runs the repository lookup for the keyword 游戏 off the main thread; the grid stays empty
        // until onPostExecute fills it.
        new WallpaperLoadTask(adapter, "游戏").execute();

        //转跳至WallpaperSearchInfoActivity
        IMGFind.setOnClickListener(view -> {
            pendingPosition = -2;
            showStartAd();
        });
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(new Runnable() {
            @Override
            public void run() {
                // The position is read against wallpapers as it stands when the ad closes: for
                // example, a tap on tile 4 previews wallpapers.get(4).getBigPicture().
                if (pendingPosition > -1) {
                    //查看大图
                    ImagePreview galleryConfig = ImagePreview.getInstance();
                    galleryConfig.setContext(activity);// 传入当前的Avtivity或者FragmentActivity
                    galleryConfig.setImage(wallpapers.get(pendingPosition).getBigPicture());// 需要加载的图片
                    galleryConfig.setShowCloseButton(true);
                    galleryConfig.setShowDownButton(true);
                    galleryConfig.start();
                } else if(pendingPosition == -2){
                    Bundle bundle = new Bundle();
                    // The search screen receives its keyword under the key name.
                    bundle.putString("name", "益智");
                    startActivityWithBundle(WallpaperSearchInfoActivity.class, bundle);
                }
                // Cleared after each run so a later ad close with no new tap does nothing.
                pendingPosition = -1;
            }
        });
    }

    /**
     * Inner class, so onPostExecute writes into the fragment's wallpapers. doInBackground runs on
     * a worker thread and onPostExecute on the main thread, where touching the adapter is allowed.
     */
    public class WallpaperLoadTask extends AsyncTask<Void, Void, Collection<? extends WallpaperModel>> {
        private String keyword;
        private WallpaperAdapter1 adapter;
        public WallpaperLoadTask(WallpaperAdapter1 adapter, String keyword){
            this.keyword=keyword;
            this.adapter=adapter;
        }

        @Override
        protected Collection<? extends WallpaperModel> doInBackground(Void... arg0) {
            return GameDataRepository.loadWallpapers(keyword);
        }

        @Override
        protected void onPostExecute(Collection<? extends WallpaperModel> wallpaperModels) {
            super.onPostExecute(wallpaperModels);
            // Clearing first replaces earlier results instead of appending to them; setList then
            // gives the refilled list to the adapter.
            wallpapers.clear();
            wallpapers.addAll(wallpaperModels);
            adapter.setList(wallpapers);
            dismissLoading();
        }
    }
}
