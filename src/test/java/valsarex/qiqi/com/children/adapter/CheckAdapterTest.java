/*
 * Binds a two-row CheckAdapter in a bare RecyclerView and checks each row's title text, and that
 * only the checked row, which is the first by default, is selected.
 */
package valsarex.qiqi.com.children.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valsarex.qiqi.com.children.GamesTest.texts;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import valsarex.qiqi.com.children.R;
import valsarex.qiqi.com.children.Screens;

@RunWith(RobolectricTestRunner.class)
public class CheckAdapterTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void rowsShowTheirTextAndOnlyTheCheckedRowIsSelected() {
        // The started host supplies only the context for the list and its rows.
        FragmentActivity host = screens.start(FragmentActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The test never checks a row, so the selection on row 0 is the adapter's starting choice.
        CheckAdapter adapter = new CheckAdapter();
        adapter.setList(List.of("拼图", "赛车"));
        list.setAdapter(adapter);

        assertEquals(List.of("拼图", "赛车"), texts(list, R.id.title));
        assertTrue(list.getChildAt(0).findViewById(R.id.title).isSelected());
        assertFalse(list.getChildAt(1).findViewById(R.id.title).isSelected());
    }
}
