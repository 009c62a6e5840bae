/*
 * Shows a stored list of image paths in a three-column grid, picking the list by the key passed in
 * the intent. An edit mode puts the items in a checkable state. A select-all box and its label
 * check or uncheck every item. Delete removes the checked items and writes the remaining paths
 * back under the same key. Tapping an item opens its path in the detail screen.
 */
package flc.ast.fragment4;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import app.image.databinding.ActivitySPImageBinding;
import app.image.saved.ImageItem;
import app.image.saved.SPImageAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import ghots.wukng.imeng.R;

import java.util.ArrayList;

import lib.shared.tools.common.util.AppUtil;

import sdk.core.lib.ad.AdManager;

public class SPImageActivity extends BaseAc<ActivitySPImageBinding> {

    public SPImageAdapter mAdapter;
    public boolean isEdit;
    public ArrayList<String> mDatas;
    /**
     * Storage key of the shown list, taken from the intent; deletion writes the remaining paths
     * back under it.
     */
    public String mType;

    @Override
    public int onCreate() {
        return R.layout.activity_s_p_image;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.adContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Copies the box state onto every item, so the redraw shows all of them checked or
                // all unchecked.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ImageItem item = mAdapter.getItem(i);
                    item.checked = mDataBinding.cbAll.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new SPImageAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mType = getIntent().getStringExtra("typePath");
        // Any value other than "imagesPath" loads the "makePath" list.
        if (mType.equals("imagesPath")) {
            mDatas = AppUtil.getStringList(mContext, "imagesPath");
            mDataBinding.tvTitle.setText("收藏的壁纸");
        } else {
            mDatas = AppUtil.getStringList(mContext, "makePath");
            mDataBinding.tvTitle.setText("制作的壁纸");
        }
        // A null result becomes an empty list, so the empty view shows and the loop below runs
        // zero times.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (mDatas.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < mDatas.size(); i++) {
            mAdapter.addData(new ImageItem(false, mDatas.get(i), false));
        }
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvEdit) {
            // Edit mode toggles only when there is something to edit; with an empty list it shows
            // a toast and leaves the views unchanged.
            if (mAdapter.getData().size() > 0) {
                isEdit = !isEdit;
                mDataBinding.tvEdit.setText(isEdit ? "取消" : "编辑");
                mDataBinding.llEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ImageItem item = mAdapter.getItem(i);
                    // Each item carries the mode too, so the redraw at the end of this method
                    // reflects it.
                    item.editing = isEdit;
                }
            } else {
                ToastUtils.showShort("您还没有添加数据哦！");
                return;
            }
        } else if (id == R.id.tvDelete) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ImageItem item = mAdapter.getItem(i);
                if (item.checked) {
                    // Remove the item and step back so the next one is not skipped
                    mAdapter.removeAt(i);
                    i--;
                }
            }
            mAdapter.notifyDataSetChanged();
            if (mAdapter.getData().size() == 0) {
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
            }

            ArrayList<String> paths = new ArrayList<>();
            for (ImageItem item : mAdapter.getData()) {
                paths.add(item.path);
            }
            // Saves the paths left in the adapter, in their current order, under the key they were
            // loaded from.
            AppUtil.putStringList(mContext, mType, paths);
            return;
        } else if (id == R.id.tvAll) {
            // setChecked also fires the cbAll listener when the state changes, and that listener
            // sets the same flags that the loop below sets again.
            mDataBinding.cbAll.setChecked(!mDataBinding.cbAll.isChecked());
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ImageItem item = mAdapter.getItem(i);
                item.checked = mDataBinding.cbAll.isChecked();
            }
        } else {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, SPImageDetailActivity.class);
        // Only the path is passed; the detail screen loads the image from it.
        intent.putExtra("path", mAdapter.getData().get(position).path);
        startActivity(intent);
    }
}
