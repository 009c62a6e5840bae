/*
 * Shows one image from the "path" extra and lets the user save it, mark it as a favourite or
 * toggle a preview overlay. Favourites are a string list of paths stored under "imagesPath"
 * through AppUtil. The list is loaded once in initData, changed in memory on each tap and written
 * back in full each time.
 */
package flc.ast.fragment1;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import app.databinding.ActivityImageDetailBinding;

import ghots.wukng.imeng.R;

import java.util.ArrayList;

import lib.shared.tools.common.util.AppUtil;

public class ImageDetailActivity extends BaseAc<ActivityImageDetailBinding> {
    public String mPath;
    public ArrayList<String> mPaths;

    @Override
    public int onCreate() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivPreview.setOnClickListener(this);
        mDataBinding.ivFav.setOnClickListener(this);
        mDataBinding.ivPreview2.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.ivImage);

        mPaths = AppUtil.getStringList(mContext, "imagesPath");
        // With no stored list, an empty one is created and the favourite icon keeps its layout
        // default.
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        } else {
            mDataBinding.ivFav.setImageResource(mPaths.contains(mPath) ? R.drawable.aashoucang : R.drawable.aascccc);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDownload:
                // The bitmap is taken from the ImageView as it is drawn, not read from the
                // original file.
                saveBitmap(ImageUtils.view2Bitmap(mDataBinding.ivImage), false);
                break;
            case R.id.ivFav:
                // The icon is chosen from the state before the toggle, so it shows the state after
                // it; the whole list is then saved again.
                mDataBinding.ivFav.setImageResource(mPaths.contains(mPath) ? R.drawable.aascccc : R.drawable.aashoucang);
                if (mPaths.contains(mPath)) {
                    mPaths.remove(mPath);
                } else {
                    mPaths.add(mPath);
                }
                AppUtil.putStringList(mContext, "imagesPath", mPaths);
                break;
            case R.id.ivPreview:
                // ivPreview hides itself when tapped, and ivPreview2 brings it back.
                mDataBinding.ivPreview.setVisibility(View.GONE);
                break;
            case R.id.ivPreview2:
                mDataBinding.ivPreview.setVisibility(View.VISIBLE);
                break;
        }
    }
}
