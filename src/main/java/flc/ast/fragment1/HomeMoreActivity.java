/*
 * Shows a paged three-column grid of album resources for the hashid and title passed in the
 * Intent, with pull-to-refresh and load-more. mPage and the shared mMap of request parameters
 * decide which page requestData asks for. Page 1 replaces the list and later pages are appended.
 * The load-more footer is ended, completed or failed according to each response. Tapping an item
 * opens AlbumActivity with the same extras the home screen uses.
 */
package flc.ast.fragment1;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.home.AssembleTagAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.fragment1.classify.AlbumActivity;

import app.databinding.ActivityHomeMoreBinding;

import ghots.wukng.imeng.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.core.lib.ad.AdManager;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.bean.StkAssembleTagResBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {
    public AssembleTagAdapter mAdapter;
    public Map<String, Object> mMap;
    /**
     * Pages are 1-based and hold 12 items.
     */
    public int mPage = 1;
    public int mPageSize = 12;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));

        mMap = new HashMap<>();
        mMap.put("hashid", getIntent().getStringExtra("hashid"));
        mMap.put("page", mPage);
        mMap.put("pageSize", mPageSize);
        // Called before the adapter exists; that works because the result is delivered later on
        // the main thread, after initData has returned.
        requestData();

        mAdapter = new AssembleTagAdapter();
        mDataBinding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        mDataBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response replace the list rather than add to it.
                mPage = 1;
                requestData();
            }
        });

        // Load-more does not fire when the first page doesn't fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(this, AlbumActivity.class);
        // The title takes the second classify label plus a fixed suffix, so each item needs at
        // least two labels.
        intent.putExtra("title", mAdapter.getData().get(position).getClassifyLabel().get(1) + "卡通");
        intent.putExtra("hashid", mAdapter.getData().get(position).getHashid());
        intent.putExtra("resource_id", mAdapter.getData().get(position).getId());
        startActivity(intent);
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Only ask for the next page when every loaded page was full.
            if (mAdapter.getData().size() >= mPageSize * mPage) {
                // For example, with 24 items after page 2 the check passes and page 3 is
                // requested; with 20 items nothing is requested.
                mPage++;
                requestData();
            }
        }
    };

    private void requestData() {
        // The page and size are written into the shared map on every call, so refresh and
        // load-more reuse one parameter map.
        mMap.put("page", mPage);
        mMap.put("pageSize", mPageSize);
        StkApi.getInstance().getAssembleTagResourceList(mMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StkApiRet<List<StkAssembleTagResBean>>>() {
            @Override
            public void accept(StkApiRet<List<StkAssembleTagResBean>> apiRet) throws Exception {
                // A nonzero code is thrown, so it takes the failure path below.
                if (apiRet.code == 0) {
                    if (mPage == 1) {
                        mAdapter.setList(apiRet.data);
                    } else {
                        mAdapter.addData(apiRet.data);
                    }
                    // A page shorter than 12 items, such as 7, means no more data, so the footer
                    // ends; a full page keeps load-more available.
                    if (apiRet.data.size() < mPageSize) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    mDataBinding.srlRefresh.setRefreshing(false);
                } else {
                    throw new Exception("code " + apiRet.code);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure stops the refresh spinner and shows a short toast.
                mDataBinding.srlRefresh.setRefreshing(false);
                ToastUtils.showShort("网络解析异常");
                // A failed later page steps back, so tapping the footer asks for it again.
                if (mPage > 1) {
                    mPage--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

}
