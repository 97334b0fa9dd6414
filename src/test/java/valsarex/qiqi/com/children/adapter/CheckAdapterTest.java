package valsarex.qiqi.com.children.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
        FragmentActivity host = screens.start(FragmentActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        CheckAdapter adapter = new CheckAdapter();
        adapter.setList(List.of("拼图", "赛车"));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        TextView first = list.getChildAt(0).findViewById(R.id.title);
        TextView second = list.getChildAt(1).findViewById(R.id.title);
        assertEquals("拼图", first.getText().toString());
        assertEquals("赛车", second.getText().toString());
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
    }
}
