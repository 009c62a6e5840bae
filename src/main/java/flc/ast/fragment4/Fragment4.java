/*
 * Profile screen with a banner ad, five action rows and two buttons that open the saved-image
 * list. Rows share the app, open feedback, open the app market, show the privacy page or open
 * settings. The favourites and made buttons pass "imagesPath" or "makePath" so SPImageActivity
 * knows which stored list to show.
 */
package flc.ast.fragment4;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.image.databinding.Fragment4Binding;

import ghots.wukng.imeng.R;

import lib.shared.tools.common.util.AppUtil;

import sdk.core.lib.ad.AdManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_4;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(getActivity(), mDataBinding.adContainer);
        mDataBinding.ivFav.setOnClickListener(this);
        mDataBinding.ivMake.setOnClickListener(this);
        mDataBinding.rl1.setOnClickListener(this);
        mDataBinding.rl2.setOnClickListener(this);
        mDataBinding.rl3.setOnClickListener(this);
        mDataBinding.rl4.setOnClickListener(this);
        mDataBinding.rl5.setOnClickListener(this);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        String typePath;
        // Rows rl1 to rl5 do their action and return; only ivFav and ivMake fall through to open
        // the saved-image list with the key of the list to show.
        switch (v.getId()) {
            case R.id.rl1:
                AppUtil.shareText(mContext, "这么实用有趣的APP，赶快搜索" + AppUtil.getAppName(mContext) + "来下载体验下吧！");
                return;
            case R.id.rl2:
                BaseWebviewActivity.openFeedback(mContext);
                return;
            case R.id.rl3:
                try {
                    AppUtil.openAppMarket(mContext);
                } catch (Exception e) {
                    Toast.makeText(mContext, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                return;
            case R.id.rl4:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                return;
            case R.id.rl5:
                startActivity(SetActivity.class);
                return;
            case R.id.ivFav:
                typePath = "imagesPath";
                break;
            case R.id.ivMake:
                typePath = "makePath";
                break;
            default:
                return;
        }
        gotoSPImageAc(typePath);
    }

    private void gotoSPImageAc(String type) {
        Intent intent = new Intent(mContext, SPImageActivity.class);
        // SPImageActivity reads this extra to choose both the stored list and its title.
        intent.putExtra("typePath", type);
        startActivity(intent);
    }
}
