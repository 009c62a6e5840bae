/*
 * Home screen with three lists: a five-column category grid, a horizontal album strip and a
 * three-column recommendation grid. Each list is filled by its own StkApi request that runs on the
 * io scheduler and delivers on the main thread. Item clicks open a category, album or reading
 * page, and the two "more" buttons open full lists seeded from the first loaded item. The adapter
 * fields are shared between the request callbacks, which fill them, and the click handlers, which
 * read their data.
 */
package flc.ast.fragment1;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.home.AssembleTagAdapter;
import app.adapter.home.ClassifyAdapter;
import app.adapter.home.RecommandHomeAdapter;

import flc.ast.BaseFrg;
import flc.ast.fragment1.classify.AlbumActivity;
import flc.ast.fragment1.classify.ClassifyActivity;
import flc.ast.fragment1.classify.ClassifyHeadActivity;

import app.databinding.Fragment1Binding;

import ghots.wukng.imeng.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.base.util.LogUtil;
import sdk.core.lib.ad.AdManager;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkTagBean;
import stark.common.bean.StkResourceBean;

public class Fragment1 extends BaseFrg<Fragment1Binding> {
    public ClassifyAdapter mAdapter;
    public AssembleTagAdapter mAdapter1;
    public RecommandHomeAdapter mAdapter2;

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public void initView() {
        // Two banners are shown, one in each container.
        AdManager.Holder.INSTANCE.delegate.showBanner(getActivity(), mDataBinding.rlContainer);
        AdManager.Holder.INSTANCE.delegate.showBanner(getActivity(), mDataBinding.rlContainer2);
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvClassify.setAdapter(mAdapter);
        // All three adapters exist before any result can arrive, because results are delivered
        // later on the main thread.
        requestClassifyData();

        mAdapter1 = new AssembleTagAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvAlbum.setAdapter(mAdapter1);

        mAdapter2 = new RecommandHomeAdapter();
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvRecommend.setAdapter(mAdapter2);

        requestRecommendData();
        requestAlbumData();

        mAdapter.setOnItemClickListener(this);
        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent;
        if (adapter == mAdapter) {
            // The fifth category, at position 4, opens ClassifyHeadActivity; every other category
            // opens ClassifyActivity with the same two extras.
            if (position == 4) {
                intent = new Intent(getActivity(), ClassifyHeadActivity.class);
            } else {
                intent = new Intent(getActivity(), ClassifyActivity.class);
            }
            intent.putExtra("title", mAdapter.getData().get(position).getName());
            intent.putExtra("hashid", mAdapter.getData().get(position).getHashid());
        } else if (adapter == mAdapter1) {
            intent = new Intent(getActivity(), AlbumActivity.class);
            intent.putExtra("hashid", mAdapter1.getData().get(position).getHashid());
            intent.putExtra("resource_id", mAdapter1.getData().get(position).getId());
            // The title is built from the item's second classify label, at index 1, plus a fixed
            // suffix, so each album item needs at least two labels.
            intent.putExtra("title", mAdapter1.getData().get(position).getClassifyLabel().get(1) + "卡通");
        } else {
            if (adapter == mAdapter2) {
                // A recommendation opens its read_url through gotoAc instead of an Intent, so the
                // method returns before startActivity.
                gotoAc(mAdapter2.getData().get(position).getRead_url());
            }
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tvMore:
                // Each "more" button takes its title and hashid from the first loaded item and
                // does nothing while its list is still empty.
                if (mAdapter1.getData().size() > 0) {
                    intent = new Intent(getActivity(), HomeMoreActivity.class);
                    intent.putExtra("title", mAdapter1.getItem(0).getTag_name());
                    intent.putExtra("hashid", mAdapter1.getItem(0).getHashid());
                } else {
                    return;
                }
                break;
            case R.id.tvMore2:
                if (mAdapter2.getData().size() > 0) {
                    intent = new Intent(getActivity(), More2Activity.class);
                    intent.putExtra("title", mAdapter2.getItem(0).getTag_name());
                    intent.putExtra("hashid", mAdapter2.getItem(0).getHashid());
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    private void requestAlbumData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", "tgbxXGprZnJ");
        // Only the first 3 items of the fixed album tag are requested for this preview strip.
        params.put("pageSize", 3);
        StkApi.getInstance().getAssembleTagResourceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StkApiRet<List<StkAssembleTagResBean>>>() {
            @Override
            public void accept(StkApiRet<List<StkAssembleTagResBean>> apiRet) throws Exception {
                // Only a successful, non-empty response changes the view. The section title comes
                // from the first item's tag name, and failures are ignored.
                if (apiRet.code == 0 && apiRet.data.size() > 0) {
                    mDataBinding.tvAlbumTitle.setText(apiRet.data.get(0).getTag_name());
                    mAdapter1.setList(apiRet.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    private void requestClassifyData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", "yu4EveO318e");
        StkApi.getInstance().getChildTagList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StkApiRet<List<StkTagBean>>>() {
            @Override
            public void accept(StkApiRet<List<StkTagBean>> apiRet) throws Exception {
                // The category grid is filled only when at least 4 categories come back; shorter
                // lists leave it empty.
                if (apiRet.code == 0 && apiRet.data.size() >= 4) {
                    mAdapter.setList(apiRet.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Category request failures are only logged.
                LogUtil.log("updateOrderDeliveryStatus Error" + throwable.toString() + "\n");
            }
        });
    }

    private void requestRecommendData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hashid", "P7t5ROImwR7");
        params.put("pageSize", 3);
        StkApi.getInstance().getTagResourceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
            @Override
            public void accept(StkApiRet<List<StkResourceBean>> apiRet) throws Exception {
                // Same handling as the album strip: a successful, non-empty result sets the title
                // from the first item and replaces the list, and errors are dropped.
                if (apiRet.code == 0 && apiRet.data.size() > 0) {
                    mDataBinding.tvRecommendTitle.setText(apiRet.data.get(0).getTag_name());
                    mAdapter2.setList(apiRet.data);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public int getPageType() {
        // Reports this page as type 1 to the base fragment.
        return 1;
    }

}
