/*
 * Shows an article from the intent: either a DataModel under "model", whose content is HTML, or an
 * ArticleModel under "articleModel", whose HTML is read from an asset path. The HTML is reworked
 * on a background thread, with images set to full width and link targets removed. The result then
 * goes to the web view on the UI thread through topBar.post.
 */
package valsarex.qiqi.com.children.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.entity.ArticleModel;
import valsarex.qiqi.com.children.entity.DataModel;
import valsarex.qiqi.com.children.util.AssetReader;
import valsarex.qiqi.com.children.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private DataModel dataModel;
    private ArticleModel article;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {


        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);


        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {

            topBar.setTitle(dataModel.title);
            loadContent(dataModel.content);
        }


        // Both extras are checked independently. If both are present, both loads start, and the
        // article's title replaces the model's.
        article = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (article != null) {
            topBar.setTitle(article.title);
            loadContent(AssetReader.readAssetText(article.filePath));
        }
    }


    private void onBackClick(View view) {
        finish();
    }


    /**
     * The loading indicator appears before the thread starts and is dismissed on both the success
     * path and the failure path.
     */
    private void loadContent(String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(content);

                    Elements imgs = doc.getElementsByTag("img");
                    for (Element img : imgs) {
                        // Inline style is removed so it cannot override the width of 100% and
                        // height of auto set next.
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    Elements links = doc.getElementsByTag("a");
                    for (Element link : links) {
                        link.removeAttr("href");//取消原有超链接
                    }
                    String html = doc.toString();
                    // The loading view and the WebView are touched only on the UI thread, so the
                    // parsed HTML is handed back through a post on the top bar.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // With no base URL, relative links and images in the HTML have nothing
                            // to resolve against. The text is read as UTF-8 HTML.
                            webView.loadDataWithBaseURL(null, html, "text/html",
                                    "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // On any parsing failure the indicator is dismissed and the web view is left
                    // without content.
                    e.printStackTrace();
                    topBar.post(ArticleDetailActivity.this::dismissLoading);
                }
            }
        }.start();
    }
}
