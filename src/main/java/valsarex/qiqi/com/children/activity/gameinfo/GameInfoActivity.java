/*
 * Shows one game's details. initViews reads an id from the launching intent's "GameInfo" bundle,
 * looks the game up in GameDataRepository, puts its title in the top bar and loads its HTML into a
 * web view with JavaScript enabled. The views must already exist when initViews runs, since it
 * finds them by id. A private web view client runs a script after each page load that fits every
 * image to the view's width, and the top bar's back button closes the activity.
 */
package valsarex.qiqi.com.children.activity.gameinfo;

import android.view.View;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.entity.GameDataModel;
import valsarex.qiqi.com.children.util.GameDataRepository;

public class GameInfoActivity extends AdActivity {
    private QMUIWebView webView;
    private QMUITopBarLayout topBarLayout;


    /**
     * 缩放适应屏幕像素
     */
    private void scaleImagesToWidth(){
        webView.loadUrl("javascript:(function(){"
            + "var objs = document.getElementsByTagName('img'); "
            + "for(var i=0;i<objs.length;i++)  "
            + "{var img = objs[i];       "
            + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
            + "}"
            +
            "})()");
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
        return R.layout.activity_game_info;
    }

    @Override
    protected void initViews() {
        topBarLayout = findViewById(R.id.topImageView);
        webView = findViewById(R.id.webView);
        // Precondition: the intent must carry a "GameInfo" bundle, as the search screen builds it.
        // A missing "id" falls back to 0, and the game found is used at once, so the id must match
        // a stored game.
        GameDataModel gameDataModel = GameDataRepository.getGameById(getIntent().getBundleExtra("GameInfo").getLong("id",0));
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
        topBarLayout.setTitle(gameDataModel.getTitle());
        // Needed for the javascript: URL that scaleImagesToWidth loads; with scripts off, the
        // images keep their own size.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new GameInfoWebViewClient(true,true));
        // With a base URL the HTML is taken as it is, so a # or % in it is not read as URL encoding.
        webView.loadDataWithBaseURL(null, gameDataModel.getContent(), "text/html", "utf-8", null);
    }

    /**
     * webView客户端，页面加载完成后缩放图片
     */
    private class GameInfoWebViewClient extends QMUIWebViewClient{

        public GameInfoWebViewClient(boolean ignoreMultipleRequests, boolean autoClearHistory) {
            super(ignoreMultipleRequests, autoClearHistory);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished load, so images in the game content are capped at the view
            // width and their height follows to keep the aspect ratio.
            scaleImagesToWidth();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets this web view load a tapped link itself instead of handing it
            // to another app.
            return false;
        }
    }
}
