/*
 * Shows a paged two-column grid of tag resources from getTagResourceList, selected by the "hashid"
 * extra and headed by the "title" extra. initData builds the shared request map, fires the first
 * fetch, and connects pull-to-refresh and load-more to requestData. mPage is the common cursor:
 * refresh sets it to 1, load-more raises it, and a failed later page lowers it again. The reply
 * handler checks mPage to decide between replacing and appending, so mPage must match the page in
 * flight.
 */
package flc.ast.fragment1.classify;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.adapter.classify.ClassifyResourceAdapter;
import app.databinding.SwipeRecyclerTitleBaseBinding;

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
import stark.common.bean.StkResourceBean;

public class ClassifyActivity extends BaseAc<SwipeRecyclerTitleBaseBinding> {
    public ClassifyResourceAdapter mAdapter;
    public Map<String, Object> mMap;
    /**
     * 1-based number of the page most recently requested.
     */
    public int mPage = 1;
    /**
     * Six items per page give three rows in the two-column grid; any reply with fewer than six is
     * taken as the last page.
     */
    public int mPageSize = 6;

    @Override
    public int onCreate() {
        return R.layout.activity_home_detail;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(this, mDataBinding.rlContainer);
        mDataBinding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        mMap = new HashMap<>();
        mMap.put("hashid", getIntent().getStringExtra("hashid"));
        mMap.put("page", mPage);
        mMap.put("pageSize", mPageSize);
        // Sent before the adapter is created; the reply is observed on the main thread, so it is
        // handled only after this method finishes and mAdapter is assigned.
        requestData();
        mAdapter = new ClassifyResourceAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mDataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With the page back at 1, the reply replaces the list instead of appending.
                mPage = 1;
                requestData();
            }
        });

        // Prevents load-more from firing while the first page leaves the screen unfilled.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Only request the next page when every page so far came back full
            if (mAdapter.getData().size() >= mPageSize * mPage) {
                // Example: 6 rows after page 1 satisfy 6 >= 6 * 1, so page 2 is requested; if that
                // page returns only 3, the total of 9 is below 12 and no page 3 follows.
                mPage++;
                requestData();
            }
        }
    };

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data; the tapped item's read URL is given to
        // gotoAc.
        gotoAc(mAdapter.getData().get(position).getRead_url());
    }

    private void requestData() {
        // Written on each call because the map is reused and mPage may have moved since the last
        // request.
        mMap.put("page", mPage);
        mMap.put("pageSize", mPageSize);
        StkApi.getInstance().getTagResourceList(mMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
                @Override
                public void accept(StkApiRet<List<StkResourceBean>> data) throws Exception {
                    // A nonzero code is thrown, so it takes the failure path below.
                    if (data.code == 0) {
                        if (mPage == 1) {
                            // The first page, from the first load or a refresh, replaces the rows;
                            // each later page is appended.
                            mAdapter.setList(data.data);
                        } else {
                            mAdapter.addData(data.data);
                        }
                        // A short reply, such as 5 of 6, calls loadMoreEnd and ends paging; a full
                        // one calls loadMoreComplete so the next page can be fetched.
                        if (data.data.size() < mPageSize) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mDataBinding.swipeRefresh.setRefreshing(false);
                    } else {
                        throw new Exception("code " + data.code);
                    }
                }
            }, new Consumer<Throwable>() {
                // RxJava also routes here an exception thrown in the success consumer, such as
                // the one for a nonzero code.
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Clears the spinner on the failure path too, so a failed refresh does not
                    // hang.
                    mDataBinding.swipeRefresh.setRefreshing(false);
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
