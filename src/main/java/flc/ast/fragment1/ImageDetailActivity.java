package flc.ast.fragment1;

import android.view.View;

import c.f.a.a.e2.l_2;

import flc.ast.BaseAc;

import app.databinding.ActivityImageDetailBinding;

import ghots.wukng.imeng.R;

import java.util.ArrayList;

/**
 * Shows the image passed as "path" and toggles it in a favourites list stored under "imagesPath".
 */
public class ImageDetailActivity extends BaseAc<ActivityImageDetailBinding> implements View.OnClickListener {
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
        c.d.a.b.e(mContext).k(mPath).w(mDataBinding.ivImage);

        mPaths = l_2.c0(mContext, "imagesPath");
        // Nothing stored yet, so the list starts empty and the layout's default favourite icon is
        // kept.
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
                saveBitmap(c.c.a.d.b.x0(mDataBinding.ivImage), false);
                break;
            case R.id.ivFav:
                // The icon is set before the list changes, so contains() still reflects the old
                // state.
                mDataBinding.ivFav.setImageResource(mPaths.contains(mPath) ? R.drawable.aascccc : R.drawable.aashoucang);
                if (mPaths.contains(mPath)) {
                    mPaths.remove(mPath);
                } else {
                    mPaths.add(mPath);
                }
                // The whole list is saved after every toggle.
                l_2.z0(mContext, "imagesPath", mPaths);
                break;
            case R.id.ivPreview:
                // ivPreview hides itself, and ivPreview2 shows it again.
                mDataBinding.ivPreview.setVisibility(View.GONE);
                break;
            case R.id.ivPreview2:
                mDataBinding.ivPreview.setVisibility(View.VISIBLE);
                break;
        }
    }
}
