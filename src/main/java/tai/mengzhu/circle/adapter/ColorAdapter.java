/*
 * Binds jxl Colour values to grid items, tinting each with the colour's default RGB and showing an
 * overlay on the single selected item. The selected index comes from SelectableAdapter and starts
 * at 0 here. colorMode chooses between plain swatches and a layout whose first slot shows a
 * no-background icon.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cellphone.skdo.excel.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jxl.format.Colour;
import jxl.format.RGB;

import java.util.List;

public class ColorAdapter extends SelectableAdapter<Colour, BaseViewHolder> {

    private final int colorMode;

    public ColorAdapter(List<Colour> data, int colorMode) {
        super(R.layout.item_color, data);
        selectedPosition = 0;
        this.colorMode = colorMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Colour colorItem) {
        RGB color = colorItem.getDefaultRGB();
        int bcColor = Color.rgb(color.getRed(), color.getGreen(), color.getBlue());
        ImageView selectCover = helper.getView(R.id.iv_item1);
        ImageView bcImag = helper.getView(R.id.iv_item2);
        int p = getItemPosition(colorItem);
        if (colorMode != 0) {
            // 非纯色模式下第一项表示“无背景”
            if (p == 0) {
                bcImag.setImageResource(R.mipmap.ic_tools_bg_none);
                // Setting the filter to TRANSPARENT replaces any tint a recycled view still
                // carries, so the no-background icon keeps its own colours.
                bcImag.setColorFilter(Color.TRANSPARENT);
            } else {
                bcImag.setImageResource(R.mipmap.ic_tools_color);
                bcImag.setColorFilter(bcColor);
            }
        } else {
            bcImag.setColorFilter(bcColor);
        }
        // getItemPosition gives the item's index in the data list, and that index is compared with
        // selectedPosition.
        selectCover.setVisibility(selectedPosition == p ? View.VISIBLE : View.INVISIBLE);
    }
}
