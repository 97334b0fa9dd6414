/*
 * Immutable banner page data; only img is exposed, the title has no getter.
 */
package valsarex.qiqi.com.children.entity;

/**
 * One home banner page: its title and picture.
 */
public class CustomBean {
    private final String title;
    private final int img;

    public CustomBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
