/*
 * Lists the fonts from TypefaceModel.getTypefaceData and previews each name in its own font,
 * starting with the first entry selected. The selected row gets the shapbgys background and topBar
 * text colour. Every other row gets shap_bgys and default_bg, so a recycled view never keeps a
 * stale highlight.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import cellphone.skdo.excel.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.TypefaceModel;

/**
 * 字体
 */
public class TypefaceAdapter extends SelectableAdapter<TypefaceModel, BaseViewHolder> {
    public TypefaceAdapter() {
        super(R.layout.item_typeface, TypefaceModel.getTypefaceData());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypefaceModel item) {
        TextView textView = helper.getView(R.id.tv);
        textView.setText(item.getName());
        // createFromAsset loads the font file from the app's assets each time a row is bound.
        textView.setTypeface(Typeface.createFromAsset(App.getInstance().getAssets(), item.getTypefacePath()));
        int p = getItemPosition(item);
        if (p == selectedPosition) {
            helper.setBackgroundResource(R.id.tv, R.drawable.shapbgys);
            helper.setTextColorRes(R.id.tv, R.color.topBar);
        } else {
            helper.setBackgroundResource(R.id.tv, R.drawable.shap_bgys);
            helper.setTextColorRes(R.id.tv, R.color.default_bg);
        }
    }
}
