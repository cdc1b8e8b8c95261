/*
 * Shows a list of Main1Model entries with the item_excel layout, writing only each entry's name
 * into the tv text view.
 */
package tai.mengzhu.circle.adapter;

import cellphone.skdo.excel.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.mengzhu.circle.entity.Main1Model;

public class ExcelAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Main1Model, BaseViewHolder> {
    public ExcelAdapter(List<Main1Model> main1Models) {
        super(R.layout.item_excel,main1Models);
    }

    @Override
    protected void convert(BaseViewHolder helper, Main1Model item) {
        helper.setText(R.id.tv,item.getName());
    }
}
