/*
 * Shows one image, loaded with Glide from the path in the "path" extra, with a back button that
 * closes the screen.
 */
package flc.ast.fragment4;

import android.view.View;

import com.bumptech.glide.Glide;

import app.image.databinding.ActivityImageDetailSpBinding;

import flc.ast.BaseAc;

import ghots.wukng.imeng.R;

import java.util.ArrayList;

public class SPImageDetailActivity extends BaseAc<ActivityImageDetailSpBinding> {

    public ArrayList<String> mPaths;
    public String mPath;

    @Override
    public int onCreate() {
        return R.layout.activity_image_detail_sp;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        // The path comes from the tapped item on the list screen; Glide loads it into the view
        // asynchronously.
        Glide.with(mContext).load(mPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
