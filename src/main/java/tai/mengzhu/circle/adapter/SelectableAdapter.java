/*
 * Adds a single selected index on top of BaseQuickAdapter, so subclasses can draw the selected row
 * differently in convert. Changing the selection redraws only the old row and the new row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 带单选状态的列表适配器
 */
public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, VH> {

    /**
     * -1 means nothing is selected. Subclasses may set a starting index in their constructors.
     */
    protected int selectedPosition = -1;

    public SelectableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void selectItem(T item) {
        final int position = getItemPosition(item);
        if (position < 0 || position >= getItemCount()) return;
        setSelectedPosition(position);
    }

    public boolean setSelectedPosition(int position) {
        // Returns false when the index is unchanged or past the last item, so callers can tell
        // whether anything was redrawn.
        if (selectedPosition == position) return false;
        if (position > getItemCount() - 1) return false;
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
