/*
 * Loads the image named by the "path" extra into both ivImage and ivImageBlur with Glide, under a
 * banner ad and a back button.
 */
package flc.ast.fragment1.classify;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import app.ui.databinding.PreviewBinding;

import ghots.wukng.imeng.R;

import sdk.core.lib.ad.AdManager;

public class PreviewActivity extends BaseAc<PreviewBinding> {
    public String mPath;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlTitle);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath)
            .into(mDataBinding.ivImage);
        Glide.with(mContext).load(mPath)
            .into(mDataBinding.ivImageBlur);
    }

    @Override
    public void onClick(View v) {
        // ivBack is the only view given this listener in initView, so it is the only case handled.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
