/*
 * Checks the wallpaper grid on the main screen's second page and the wallpaper search screen by
 * tapping tiles, pressing the search button and sending a keyboard search. It reads the intents
 * each screen starts. assertPreviewOf checks that a tile opens the picture viewer with that tile's
 * asset address in the "image" extra.
 */
package valsarex.qiqi.com.children;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valsarex.qiqi.com.children.GamesTest.texts;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import cc.shinichi.library.ImagePreviewActivity;
import valsarex.qiqi.com.children.activity.wallpaper.WallpaperSearchInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Rule
    public final Screens screens = new Screens();

    private static void assertPreviewOf(String picture, Intent intent) {
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(picture, intent.getStringExtra("image"));
    }

    @Test
    public void theGridShowsTheGameWallpapersAndATapPreviewsOne() {
        MainActivity main = screens.start(MainActivity.class);
        // Page index 1 holds the grid; idling lets the pager build that page before the grid is
        // looked up.
        main.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = main.findViewById(R.id.RvList);
        assertEquals(List.of("赛车世界", "森林冒险", "海底探险", "太空任务", "积木城堡"), texts(grid, R.id.itme_name));

        // The second tile must open wallpaper2.png, which shows that a tap previews that tile's
        // own picture and not the first one.
        grid.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so the next call sees only what
        // the search button started.
        assertPreviewOf("file:///android_asset/images/wallpaper2.png", shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.IMGFind).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(WallpaperSearchInfoActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchShowsTheCarsAtOnceThenNoDataAndPreviewsATappedOne() throws InterruptedException {
        WallpaperSearchInfoActivity search = screens.start(WallpaperSearchInfoActivity.class);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = search.findViewById(R.id.recyclerView);
        // The search screen lists the two car wallpapers before anything is typed.
        assertEquals(List.of("赛车世界", "卡通小车"), texts(grid, R.id.itme_name));

        grid.getChildAt(1).performClick();
        assertPreviewOf("file:///android_asset/images/wallpaper6.png", shadowOf(search).getNextStartedActivity());

        Thread.sleep(600); // past ClickThrottle's 500 ms
        EditText editText = search.findViewById(R.id.editText);
        editText.setText("恐龙");
        // IME_ACTION_SEARCH acts as the keyboard's search key; this term matches no wallpaper, so
        // the grid empties and the no-data view shows.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(0, texts(grid, R.id.itme_name).size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.noData).getVisibility());
    }
}
