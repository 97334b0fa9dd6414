/*
 * Serializable so it can travel as an intent extra, as PrivacyActivity's start does; filePath
 * names an asset.
 */
package valsarex.qiqi.com.children.entity;

import java.io.Serializable;

/**
 * An article kept as an HTML asset: ArticleDetailActivity reads filePath from the assets.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String filePath;

    public ArticleModel(String title, String filePath) {
        this.title = title;
        this.filePath = filePath;
    }
}
