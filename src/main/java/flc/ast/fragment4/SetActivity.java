/*
 * Settings screen with a banner ad and one switch for personal recommendations, whose image shows
 * the stored on or off state.
 */
package flc.ast.fragment4;

import android.view.View;

import app.image.databinding.ActivitySetBinding;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;

import ghots.wukng.imeng.R;

import sdk.core.lib.ad.AdManager;

public class SetActivity extends BaseAc<ActivitySetBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mDataBinding.ivPersonalSwitch.setOnClickListener(this);
        // The image is set from the stored state on open: aakai when on, aaguan when off.
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.ivPersonalSwitch.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivPersonalSwitch.setBackgroundResource(R.drawable.aaguan);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Reads the state before flipping it, so !persOpened is the new value and picks the image.
        // ivPersonalSwitch is the only view sent here, since ivBack uses its own lambda.
        boolean persOpened = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!persOpened);
        if (!persOpened) {
            mDataBinding.ivPersonalSwitch.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivPersonalSwitch.setBackgroundResource(R.drawable.aaguan);
        }
    }
}
