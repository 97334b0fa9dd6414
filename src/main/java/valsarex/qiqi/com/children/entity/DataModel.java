/*
 * Gson fills the public fields by name from the asset; Serializable lets SayingActivity pass a row
 * to the detail screen.
 */
package valsarex.qiqi.com.children.entity;

import java.io.Serializable;

/**
 * One saying or brain teaser of the sayings.json asset. content is HTML; flag is the category
 * that HomeFragment passes (28 sayings, 7 brain teasers).
 */
public class DataModel implements Serializable {
    public String title;
    public String content;
    public int flag;
}
