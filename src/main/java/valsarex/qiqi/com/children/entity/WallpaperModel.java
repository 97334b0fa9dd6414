/*
 * Holds one wallpaper entry: a small preview image URL with its pixel width and height, a title, a
 * big-picture reference, a type2 string and a numeric id. These are exposed through plain getters
 * and setters with no checks. Extending LitePalSupport lets LitePal store the object in its
 * database, and Serializable lets Java serialization write it.
 */
package valsarex.qiqi.com.children.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class WallpaperModel extends LitePalSupport implements Serializable {

    private String smallPictureUrl;
    private int smallPictureH;
    private String title;
    private int smallPictureW;
    /**
     * Tab2Fragment passes this value to ImagePreview when a grid item is opened full screen.
     */
    private String bigPicture;
    private String type2;
    private long id;

    public String getBigPicture() {
        return bigPicture;
    }

    public long getId() {
        return id;
    }

    public int getSmallPictureH() {
        return smallPictureH;
    }

    public String getSmallPictureUrl() {
        return smallPictureUrl;
    }

    public int getSmallPictureW() {
        return smallPictureW;
    }

    public String getTitle() {
        return title;
    }

    public String getType2() {
        return type2;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSmallPictureH(int smallPictureH) {
        this.smallPictureH = smallPictureH;
    }

    public void setSmallPictureUrl(String smallPictureUrl) {
        this.smallPictureUrl = smallPictureUrl;
    }

    public void setSmallPictureW(int smallPictureW) {
        this.smallPictureW = smallPictureW;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }
}
