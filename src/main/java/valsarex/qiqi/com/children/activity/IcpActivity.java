/*
 * Shows a web page whose address comes from the icp_url string resource. initViews reads the
 * settings object, configures it, attaches a plain chrome client and then loads the URL, so every
 * setting is in place for the first load. Both the back button and goBack step back through the
 * page history before closing the screen.
 */
package valsarex.qiqi.com.children.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.App;
import valsarex.qiqi.com.children.ad.AdActivity;
import valsarex.qiqi.com.children.view.ProgressWebView;

public class IcpActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    private WebSettings settings;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_icp;
    }

    @Override
    protected void initViews() {

        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topBarBack)
                .setOnClickListener(this::onBackClick);

        // enableSlowWholeDocumentDraw exists only from API 21, so the check keeps it from being
        // called on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }

        topBar.setTitle("ICP/IP地址/域名信息备案管理系统").setTextColor(Color.BLACK);


        settings = webView.getSettings();

        configureSettings();

        webView.setWebChromeClient(new WebChromeClient());

        webView.loadUrl(App.getContext().getString(R.string.icp_url));
    }

    private void configureSettings() {
        settings.setDefaultTextEncodingName("UTF-8");
        // The literal string replaces the whole default user agent.
        settings.setUserAgentString("User-Agent:Android");//设置用户代理
        settings.setJavaScriptEnabled(true);  //设置支持javascript脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  // 设置可以自动打开窗口
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);   // 设置缓存
        settings.setDomStorageEnabled(true);   //允许使用DomStorage
        settings.setDatabaseEnabled(true);    //启用数据库存储
        settings.setAppCacheEnabled(true);   //启用Application Caches
        settings.setAllowFileAccess(true);   //允许WebView使用File协议
        settings.setSavePassword(true);//  保存密码
        settings.setSupportZoom(true);     //支持自动缩放
        settings.setBuiltInZoomControls(true);   // 设置支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 铺满屏幕
        settings.setUseWideViewPort(true);   // 使用wideViewPort加载页面
    }

    private void onBackClick(View view) {
        goBack();
    }


    @Override
    protected void goBack() {
        super.goBack();
        // The null check covers a call that arrives before the web view is bound.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
