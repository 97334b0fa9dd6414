package valsarex.qiqi.com.children.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.view.ProgressWebView;

/**
 * Binds the three fields. bannerView is typed as ViewGroup to match the activity's field type.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity paramArticleDetailActivity, View paramView) {
    paramArticleDetailActivity.topBar = Utils.findRequiredViewAsType(paramView, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    paramArticleDetailActivity.webView = Utils.findRequiredViewAsType(paramView, R.id.webView, "field 'webView'", ProgressWebView.class);
    paramArticleDetailActivity.bannerView = Utils.findRequiredViewAsType(paramView, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }
  
  /**
   * Nothing is cleared here, so the fields stay set.
   */
  public void unbind() {}
}
