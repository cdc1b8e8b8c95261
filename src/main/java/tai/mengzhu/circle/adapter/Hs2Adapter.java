/*
 * Binds Spmodel entries to the item_hs2 layout in the same way. Glide loads each entry's image
 * into the bg view, and the title fills tv1. Only the layout differs from the other Spmodel list.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import cellphone.skdo.excel.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.mengzhu.circle.entity.Spmodel;

public class Hs2Adapter extends com.chad.library.adapter.base.BaseQuickAdapter<Spmodel, BaseViewHolder> {
    public Hs2Adapter(List<Spmodel> spmodels) {
        super(R.layout.item_hs2,spmodels);
    }

    @Override
    protected void convert(BaseViewHolder helper, Spmodel item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.getImgae()).into((ImageView) helper.getView(R.id.bg));
        helper.setText(R.id.tv1 ,item.getTitle());
    }

}
