/*
 * Read-only game record that Gson fills from asset JSON through its private fields. With no
 * setters or value-taking constructor, an instance carries whatever the JSON held, and missing
 * keys stay null or 0. id is what GameDataRepository.getGameById matches on.
 */
package valsarex.qiqi.com.children.entity;

/**
 * One game of the games tab, read from the games.json asset. content is HTML.
 */
public class GameDataModel {
    private long id;
    private String title;
    private String type;
    private String des;
    private String img;
    private String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
