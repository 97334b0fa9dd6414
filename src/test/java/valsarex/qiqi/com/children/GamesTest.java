/*
 * Robolectric tests for the games tab, the game search screen and the repository rules behind
 * them. The screen tests compare what the lists render against the repository's own data, so their
 * expected values come from the bundled assets, while the repository test pins concrete counts and
 * titles of those assets. Screens starts each activity and destroys it after the test.
 */
package valsarex.qiqi.com.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.activity.gameinfo.GameInfoActivity;
import valsarex.qiqi.com.children.activity.gameinfo.GameSearchInfoActivity;
import valsarex.qiqi.com.children.entity.GameDataModel;
import valsarex.qiqi.com.children.entity.WallpaperModel;
import valsarex.qiqi.com.children.util.GameDataRepository;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Forces a measure and a tall layout so the RecyclerView creates a child per row, then reads
     * one text view from each child in order; only rows that fit in the 5000 px height are
     * returned.
     */
    public static List<String> texts(RecyclerView list, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theTabListsTheGamesAndATapOpensThatGame() {
        MainActivity main = screens.start(MainActivity.class);
        // Switches the main pager to page 2, the page whose list this test expects to show every
        // game.
        main.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (GameDataModel game : GameDataRepository.getGameList()) {
            titles.add(game.getTitle());
        }
        assertEquals(titles, texts(list, R.id.game_title));

        // Taps the third row; the screen it opens must show the game titled 赛车总动员 and the content
        // of game id 3.
        list.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is replayed to actually start the info screen.
        GameInfoActivity info = screens.start(GameInfoActivity.class, intent);
        assertEquals("赛车总动员", ((QMUITopBarLayout) info.findViewById(R.id.topImageView)).getTopBar().getTitle().toString());
        ShadowWebView web = shadowOf((android.webkit.WebView) info.findViewById(R.id.webView));
        // The page is loaded as HTML data, not from a URL, so the shadow's last
        // loadDataWithBaseURL call holds the game's content.
        assertEquals(GameDataRepository.getGameById(3).getContent(), web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void searchShowsMatchesThenNoData() throws InterruptedException {
        // An empty name in the mBundle extra makes the first search match every game, five in the
        // asset.
        Intent intent = new Intent().putExtra("mBundle", new android.os.Bundle());
        intent.getBundleExtra("mBundle").putString("name", "");
        GameSearchInfoActivity search = screens.start(GameSearchInfoActivity.class, intent);
        ShadowLooper.idleMainLooper();
        RecyclerView list = search.findViewById(R.id.recycleView);
        TextView noData = search.findViewById(R.id.noData);
        assertEquals(5, texts(list, R.id.game_title).size());

        EditText editText = search.findViewById(R.id.editText2);
        editText.setText("拼图");
        // Fires the IME search action as the keyboard's search key would, which triggers the
        // query.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("快乐拼图", "动物拼图"), texts(list, R.id.game_title));
        assertEquals(View.GONE, noData.getVisibility());

        Thread.sleep(600); // past ClickThrottle's 500 ms
        editText.setText("恐龙");
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // No game matches, so the list empties and the no-data view is shown.
        assertEquals(0, texts(list, R.id.game_title).size());
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void repositoryRules() {
        // An empty keyword matches all five games, and a partial title matches by substring.
        assertEquals(5, GameDataRepository.searchGames("").size());
        assertEquals(1, GameDataRepository.searchGames("赛车").size());
        assertNull(GameDataRepository.getGameById(99));
        for (WallpaperModel wallpaper : GameDataRepository.loadWallpapers("游戏")) {
            assertEquals("游戏", wallpaper.getType2());
        }
        assertEquals(5, GameDataRepository.loadWallpapers("游戏").size());
        // Categories match exactly, so a prefix finds none.
        assertEquals(0, GameDataRepository.loadWallpapers("游").size());
        List<String> cars = new ArrayList<>();
        for (WallpaperModel wallpaper : GameDataRepository.searchWallpapers("车")) {
            cars.add(wallpaper.getTitle());
        }
        // Results keep the asset's order.
        assertEquals(List.of("赛车世界", "卡通小车"), cars);
    }
}
