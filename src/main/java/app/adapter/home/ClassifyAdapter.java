/*
 * Shows tag beans as round icon cards with a name label. Each card is sized from the screen width,
 * and the tag's URL is loaded into the icon.
 */
package app.adapter.home;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.CardItemBaseBinding;

import ghots.wukng.imeng.R;

import lib.common.base.adapter.BaseBindingAdapter;
import lib.common.base.util.DensityUtil;

import stark.common.bean.StkTagBean;

public class ClassifyAdapter extends BaseBindingAdapter<StkTagBean, CardItemBaseBinding> {

    public ClassifyAdapter() {
        super(R.layout.item_home_classify, 1);
    }

    @Override
    public void convert(BaseDataBindingHolder<CardItemBaseBinding> holder, StkTagBean item) {
        ViewDataBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(variableId, item);
            dataBinding.executePendingBindings();
        }
        CardItemBaseBinding binding = holder.getDataBinding();
        Context context = binding.cardView.getContext();
        // The side is (screen width - 160 dp) / 5. On a 1080 px screen at density 3 that is (1080
        // - 480) / 5 = 120 px, giving a square card.
        int width = (int) ((DensityUtil.getScreenWidth(context) - 16 * DensityUtil.getDensity(context) * 10) / 5);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        binding.cardView.setLayoutParams(layoutParams);
        // The corner radius is set to the whole side length, which is more than half of it, so the
        // square card is drawn round.
        binding.cardView.setRadius(width);
        Glide.with(binding.icon).load(item.getUrl()).into(binding.icon);
        binding.label.setText(item.getName());
    }

}
