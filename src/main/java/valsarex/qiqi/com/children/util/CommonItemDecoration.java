package valsarex.qiqi.com.children.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Item offsets in pixels. They are chosen by layout manager type, orientation and span count.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int innerTop;
    private final int leftEdge;
    private final int outerTop;
    private final int rightEdge;
    private final int bottomEdge;

    /**
     * Constructs an item decoration with specified spacing and edge values.
     *
     * @param spacing    Horizontal space between items.
     * @param innerTop   Vertical space between items.
     * @param leftEdge   Left edge spacing.
     * @param outerTop   Top edge spacing.
     * @param rightEdge  Right edge spacing.
     * @param bottomEdge Bottom edge spacing.
     */
    public CommonItemDecoration(
            int spacing,
            int innerTop,
            int leftEdge,
            int outerTop,
            int rightEdge,
            int bottomEdge
    ) {
        this.spacing = spacing;
        this.innerTop = innerTop;
        this.leftEdge = leftEdge;
        this.outerTop = outerTop;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
    }

    /**
     * Sets the offsets for grid items in a horizontal grid layout.
     *
     * @param outRect       The rect to set the offsets on.
     * @param childPosition The position of the child.
     * @param itemCount     The total number of items.
     * @param spanCount     The span count of the grid.
     */
    private void setGridRowOffsets(Rect outRect, int childPosition, int itemCount, int spanCount) {
        // Number of span groups, rounded up. For example, 10 items with spanCount 3 give 4.
        // placeInGroup is 1 for the first item in a group, 0 for the last and 2 or more for the
        // others.
        int rowCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        int row = childPosition / spanCount;
        int placeInGroup = (childPosition + 1) % spanCount;
        // With spanCount 2, placeInGroup is only 1 or 0, so the middle branch is never reached.
        if (placeInGroup == 1) {
            int left = row == 0 ? leftEdge : spacing / 2;
            int top = outerTop;
            int right = row != rowCount - 1 ? spacing / 2 : rightEdge;
            int bottom = 0;
            outRect.set(left, top, right, bottom);
        } else if (placeInGroup == 0) {
            int left = row == 0 ? leftEdge : spacing / 2;
            int top = innerTop;
            int right = row == rowCount - 1 ? rightEdge : spacing / 2;
            int bottom = bottomEdge;
            outRect.set(left, top, right, bottom);
        } else {
            int left = row == 0 ? leftEdge : spacing / 2;
            int top = innerTop;
            int right = row != rowCount - 1 ? spacing / 2 : rightEdge;
            int bottom = 0;
            outRect.set(left, top, right, bottom);
        }
    }

    /**
     * Sets the offsets for items in a horizontal linear layout.
     *
     * @param outRect       The rect to set the offsets on.
     * @param childPosition The position of the child.
     * @param itemCount     The total number of items.
     */
    private void setHorizontalLinearOffsets(Rect outRect, int childPosition, int itemCount) {
        int left;
        int top;
        int right;
        // Every item gets outerTop and bottomEdge. When itemCount is 1 the first-item branch wins,
        // so its right offset is spacing / 2, not rightEdge.
        int bottom = bottomEdge;

        if (childPosition == 0) {
            // First item
            left = leftEdge;
            top = outerTop;
            right = spacing / 2;
        } else if (childPosition == itemCount - 1) {
            // Last item
            left = spacing / 2;
            top = outerTop;
            right = rightEdge;
        } else {
            // Middle items
            left = spacing / 2;
            top = outerTop;
            right = spacing / 2;
            bottom = bottomEdge;
        }

        outRect.set(left, top, right, bottom);
    }

    /**
     * Sets the offsets for grid items in a column layout.
     *
     * @param outRect       The rect to set the offsets on.
     * @param childPosition The position of the child.
     * @param itemCount     The total number of items.
     * @param spanCount     The number of columns in the grid.
     */
    private void setGridColumnOffsets(Rect outRect, int childPosition, int itemCount, int spanCount) {
        // Horizontal offset each item gets in total, so all columns end up equally wide
        int totalOffset = (leftEdge + rightEdge + spacing * (spanCount - 1)) / spanCount;
        // 1-based row count and row index. Callers pass spanCount > 1 only, otherwise the
        // division at step would divide by zero.
        int rowCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
        int row = childPosition / spanCount + 1;
        // Per-column step for the left offset. Example: edges 20 and 20, spacing 10, 3 spans give
        // totalOffset 20 and step -10. Columns then get (20,0), (10,10) and (0,20), so neighbouring
        // gaps are 0+10 = 10 = spacing. Integer division can drop a pixel.
        int step = (totalOffset - rightEdge - leftEdge) / (spanCount - 1);

        int left = leftEdge + step * (childPosition % spanCount);
        int right = totalOffset - left;

        // When there is only one row, this branch wins, so that row's bottom is innerTop, not
        // bottomEdge.
        if (row == 1) {
            outRect.set(left, outerTop, right, innerTop);
        } else {
            outRect.set(left, 0, right, row == rowCount ? bottomEdge : innerTop);
        }
    }

    /**
     * Sets the offsets for items in a vertical linear layout.
     *
     * @param outRect       The rect to set the offsets on.
     * @param childPosition The position of the child.
     * @param itemCount     The total number of items.
     */
    private void setVerticalLinearOffsets(Rect outRect, int childPosition, int itemCount) {
        // Left and right edges are the same for every item. With a single item the first-item
        // branch wins, so its bottom is 0.
        int left;
        int top;
        int right = rightEdge;
        int bottom;

        if (childPosition == 0) {
            // First item
            left = leftEdge;
            top = outerTop;
        } else if (childPosition == itemCount - 1) {
            // Last item
            left = leftEdge;
            top = innerTop;
            outRect.set(left, top, right, bottomEdge);
            return;  // No need to continue as outRect is set for the last item
        } else {
            // Middle items
            left = leftEdge;
            top = innerTop;
        }

        outRect.set(left, top, right, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Can be -1 (RecyclerView.NO_POSITION) for a view being removed. The helpers treat it as
        // an ordinary index.
        int childPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Otherwise
        // grids would get linear offsets.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();

            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                if (spanCount == 1) {
                    setVerticalLinearOffsets(outRect, childPosition, itemCount);
                } else {
                    setGridColumnOffsets(outRect, childPosition, itemCount, spanCount);
                }
            } else if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                if (spanCount == 1) {
                    setHorizontalLinearOffsets(outRect, childPosition, itemCount);
                } else {
                    setGridRowOffsets(outRect, childPosition, itemCount, spanCount);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                setVerticalLinearOffsets(outRect, childPosition, itemCount);
            } else if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                setHorizontalLinearOffsets(outRect, childPosition, itemCount);
            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();

            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                if (spanCount == 1) {
                    setVerticalLinearOffsets(outRect, childPosition, itemCount);
                } else {
                    setGridColumnOffsets(outRect, childPosition, itemCount, spanCount);
                }
            } else if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
                if (spanCount == 1) {
                    setHorizontalLinearOffsets(outRect, childPosition, itemCount);
                } else {
                    setGridRowOffsets(outRect, childPosition, itemCount, spanCount);
                }
            }
        }
    }
}
