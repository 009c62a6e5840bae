/*
 * Binds ImageItems to a grid, loading each path with Glide and showing a check mark only while the
 * item is in edit mode.
 */
package app.image.saved;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ghots.wukng.imeng.R;

/** Grid of saved images; in edit mode each shows a check mark that a tap toggles. */
public class SPImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public SPImageAdapter() {
        // A null list makes the adapter start empty; items are supplied later.
        super(R.layout.item_sp_image, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ImageItem item) {
        ImageView ivImage = holder.itemView.findViewById(R.id.ivImage);
        Glide.with(ivImage).load(item.path).into(ivImage);
        View ivCheck = holder.itemView.findViewById(R.id.ivCheck);
        ivCheck.setVisibility(item.editing ? View.VISIBLE : View.GONE);
        ivCheck.setSelected(item.checked);
        // Set again on each bind so a recycled view toggles its current item; the bean changes in
        // place without a notify, so later rebinds keep the state.
        ivCheck.setOnClickListener(v -> {
            item.checked = !item.checked;
            v.setSelected(item.checked);
        });
    }
}
