/*
 * Shows one image from the "path" extra under a fixed title. It has a back button, an ivFav button
 * that opens PreviewActivity for the same path, and a download button. mPath keeps the path so the
 * ivFav handler can pass it on.
 */
package flc.ast.fragment1.classify;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import app.databinding.ImageDetailBinding;

import ghots.wukng.imeng.R;

import sdk.core.lib.ad.AdManager;

public class HeadImageDetailActivity extends BaseAc<ImageDetailBinding> {
    public String mPath;

    @Override
    public int onCreate() {
        return R.layout.activity_head_image_detail;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlTitle);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFav.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText("查看头像");
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath)
            .into(mDataBinding.ivImage);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFav:
                // Passes the same path on under the "path" key that PreviewActivity reads.
                Intent intent = new Intent(this, PreviewActivity.class);
                intent.putExtra("path", mPath);
                startActivity(intent);
                break;
            case R.id.ivDownload:
                // Saves a bitmap drawn from the image view itself, so the saved image has the
                // view's rendered size, not the source file's.
                saveBitmap(ImageUtils.view2Bitmap(mDataBinding.ivImage), false);
                break;
        }
    }
}
