/*
 * Paints each ColorBean into its vColor swatch and greys the row behind the selected one.
 */
package app.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ghots.wukng.imeng.R;

/** The pen colours; the chosen one is framed. */
public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ColorBean item) {
        holder.itemView.findViewById(R.id.vColor).setBackgroundColor(item.color);
        // Unselected rows are set transparent explicitly, so a recycled row drops the frame of an
        // earlier item.
        holder.itemView.setBackgroundColor(item.selected ? Color.GRAY : Color.TRANSPARENT);
    }
}
