/*
 * Builds combination-card rows from assemble-tag beans. The card and its inner image are sized
 * from one width, so their proportions hold on any screen. Each row then loads the resource image
 * and takes its label from the bean's classify labels.
 */
package app.adapter.home;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.ImageTextBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;
import lib.common.base.util.DensityUtil;

import stark.common.bean.StkAssembleTagResBean;

/**
 * 组合卡片
 */
public class AssembleTagAdapter extends BaseBindingAdapter<StkAssembleTagResBean, ImageTextBinding> implements LoadMoreModule {

    public AssembleTagAdapter() {
        super(R.layout.item_home, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageTextBinding> holder, StkAssembleTagResBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        ImageTextBinding binding = holder.getDataBinding();
        Context context = binding.ivImage.getContext();
        float density = DensityUtil.getDensity(context);
        // The width is a third of the screen less 32 dp. For example, a 1080 px screen at density
        // 3 gives (1080 - 96) / 3 = 328 px, and the card height is 328 * 171 / 124 = 452 after
        // integer division.
        int width = (int) ((DensityUtil.getScreenWidth(context) - 32 * density) / 3);
        int height = width * 171 / 124;
        RelativeLayout.LayoutParams layoutParamsCard = new RelativeLayout.LayoutParams(width, height);
        binding.rl.setLayoutParams(layoutParamsCard);
        // The image box and its margins are fractions of the card width over 124. At 328 px the
        // image is 224 by 248, with margins of 50 left and 134 top.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width * 85 / 124, width * 94 / 124);
        layoutParams.setMargins(width * 19 / 124, width * 51 / 124, 0, 0);
        binding.ivImage.setLayoutParams(layoutParams);
        Glide.with(binding.ivImage).load(item.getResource_url()).into(binding.ivImage);
        // The classify label list needs at least two entries, or get(1) throws. The second entry
        // is shown with a fixed suffix.
        binding.tvName.setText(item.getClassifyLabel().get(1) + "卡通");
    }

}
