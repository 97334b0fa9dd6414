/*
 * Custom dislike dialog for the ad SDK that lists the reasons from a DislikeInfo and reports the
 * one tapped. The constructor flattens nested filter words into a single list. FilterAdapter shows
 * that list as one centred black text row per word inside the list view with id dislikelv. Tapping
 * a row dismisses the dialog, then hands the tapped word to the listener set through
 * setFilterListener, if there is one.
 */
package valsarex.qiqi.com.children.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import valsarex.qiqi.com.children.R;

public class DislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    /**
     * Holds leaf words only and is built once in the constructor; the adapter reads both its count
     * and its rows from it.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    // 拍平多层级
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> result = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                // A word with second options is replaced by its leaves and never appears itself;
                // for example, [A, B{B1, B2}, C] becomes [A, B1, B2, C]. A null list gives an
                // empty list.
                if (filterWord.hasSecondOptions()) {
                    result.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }
        return result;
    }

    /**
     * info must not be null, because its filter words and personalization prompt are read right
     * away.
     */
    public DislikeDialog(@NonNull Context context, DislikeInfo info) {
        super(context);
        this.dislikeInfo = info;
        this.filterWords = flattenFilterWords(info.getFilterWords());
        this.personalizationPrompt = info.getPersonalizationPrompt();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pangle_view_dislike_dialog;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Tells the base dialog which view holds the reasons; it must match the id looked up in
        // onCreate.
        return new int[]{R.id.dislikelv};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView listView = findViewById(R.id.dislikelv);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissal comes first, so the dialog closes whether or not a listener has been
                // set.
                dismiss();
                if (filterListener != null) {
                    FilterWord selectFilterWord = null;
                    // Any failed lookup or cast is swallowed, and the listener then receives null
                    // instead of a word.
                    try {
                        selectFilterWord = (FilterWord)adapterView.getAdapter().getItem(i);
                    } catch (Throwable ir) {}
                    filterListener.onFilterSelected(selectFilterWord);
                }
            }
        });
    }


    private FilterSelectListener filterListener;
    public void setFilterListener(FilterSelectListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
    }


    class FilterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Count and items both come from the flattened list, so row i in the view is index i
            // in filterWords.
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int i) {
            return filterWords == null ? null : filterWords.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            FilterWord filterWord = (FilterWord) getItem(i);
            // Each call builds a fresh TextView with 40-pixel padding on every side and centred
            // black text showing the word's name.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }


    public interface DismissListener {

    }

    /**
     * Implemented by callers of setFilterListener; fw may be null when the tapped row could not be
     * read.
     */
    public interface FilterSelectListener {
        void onFilterSelected(FilterWord fw);
    }



}
