/*
 * Serves the bundled game and wallpaper catalogues by parsing their JSON assets on every call,
 * with lookups done as linear scans over the fresh list. getGameById and searchGames both go
 * through getGameList, and the wallpaper methods through getWallpapers, so each query costs one
 * full asset read and parse.
 */
package valsarex.qiqi.com.children.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.entity.GameDataModel;
import valsarex.qiqi.com.children.entity.WallpaperModel;

/**
 * The games and wallpapers that ship with the app, read from the games.json and wallpapers.json
 * assets. Searches match on the title; an empty keyword matches everything.
 */
public class GameDataRepository {

    /**
     * Returns a new list on each call, so callers may change it without affecting later reads.
     */
    public static List<GameDataModel> getGameList() {
        return new Gson().fromJson(AssetReader.readAssetText("games.json"),
                new TypeToken<List<GameDataModel>>() {}.getType());
    }

    /**
     * Null when no game has this id.
     */
    public static GameDataModel getGameById(long id) {
        // The first match wins if ids repeat; getGameById(99) finds none in the bundled games and
        // returns null.
        for (GameDataModel game : getGameList()) {
            if (game.getId() == id) {
                return game;
            }
        }
        return null;
    }

    public static List<GameDataModel> searchGames(String keyword) {
        List<GameDataModel> result = new ArrayList<>();
        for (GameDataModel game : getGameList()) {
            // Case-sensitive substring match; contains("") is always true, so an empty keyword
            // returns every game, and a null keyword throws.
            if (game.getTitle().contains(keyword)) {
                result.add(game);
            }
        }
        return result;
    }

    private static List<WallpaperModel> getWallpapers() {
        return new Gson().fromJson(AssetReader.readAssetText("wallpapers.json"),
                new TypeToken<List<WallpaperModel>>() {}.getType());
    }

    /**
     * The wallpapers whose type2 equals the category.
     */
    public static List<WallpaperModel> loadWallpapers(String category) {
        List<WallpaperModel> result = new ArrayList<>();
        for (WallpaperModel wallpaper : getWallpapers()) {
            // Exact match, not substring: category 游 returns none even where type2 is 游戏, and a
            // null category throws.
            if (category.equals(wallpaper.getType2())) {
                result.add(wallpaper);
            }
        }
        return result;
    }

    public static List<WallpaperModel> searchWallpapers(String keyword) {
        List<WallpaperModel> result = new ArrayList<>();
        for (WallpaperModel wallpaper : getWallpapers()) {
            if (wallpaper.getTitle().contains(keyword)) {
                result.add(wallpaper);
            }
        }
        return result;
    }
}
