/*
 * Binds MbModel entries to the item_mb layout. Glide loads each entry's image into the iv view
 * using the adapter's context, and the entry's name is written into the tv text view.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import cellphone.skdo.excel.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.mengzhu.circle.entity.MbModel;

public class MbAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MbModel, BaseViewHolder> {
    public MbAdapter(List<MbModel> mbModels) {
        super(R.layout.item_mb,mbModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, MbModel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv ,item.getName());
    }
}
