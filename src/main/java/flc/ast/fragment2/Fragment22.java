/*
 * Shows the resources of tag mHashId in a two-column staggered grid that loads further pages as
 * the user reaches the end. mPage and mPageSize drive both the request and the load-more check.
 * requestRecommendData fetches page mPage, replaces the list on page 1 and appends on later pages,
 * then tells the load-more footer whether more data may exist. Tapping an item opens its read_url
 * through gotoAc.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseFrg;

import app.adapter.tab.RandomHeightAdapter;
import app.databinding.RecyclerBaseBinding;

import ghots.wukng.imeng.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.bean.StkResourceBean;

public class Fragment22 extends BaseFrg<RecyclerBaseBinding> {

    public RandomHeightAdapter mAdapter;

    public String mHashId;

    /**
     * 1-based page number sent with each request. It rises by one per load-more and steps back
     * when a later page fails.
     */
    public int mPage = 1;
    public int mPageSize = 10;

    @Override
    public int onCreate() {
        return R.layout.fragment_22;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mAdapter = new RandomHeightAdapter();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setItemAnimator(null);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        requestRecommendData();

        mAdapter.setOnItemClickListener(this);
        // Load-more is not offered while the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // A further page is requested only when every page so far came back full. With 10
            // items after page 1, 10 >= 1 * 10, so mPage becomes 2; with 7 items, nothing is
            // requested.
            if (mAdapter.getData().size() >= mPage * mPageSize) {
                mPage++;
                requestRecommendData();
            }
        }
    };

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        gotoAc(mAdapter.getData().get(position).getRead_url());
    }

    private void requestRecommendData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hashid", mHashId);
        params.put("page", mPage);
        params.put("pageSize", mPageSize);
        StkApi.getInstance().getTagResourceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkResourceBean>> listStkApiRet) throws Exception {
                        if (listStkApiRet.code == 0) {
                            if (mPage == 1) {
                                mAdapter.setList(listStkApiRet.data);
                            } else {
                                mAdapter.addData(listStkApiRet.data);
                            }
                            mAdapter.notifyDataSetChanged();
                            // A short page means there is no more data. For example, 6 items
                            // against a page size of 10 ends loading and shows the end footer,
                            // while a full page lets the footer fire again.
                            if (listStkApiRet.data.size() < mPageSize) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            // Throwing inside the success consumer sends the exception to the
                            // error consumer below, so a non-zero code is handled like a failed
                            // request.
                            throw new Exception("code " + listStkApiRet.code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // When page 1 fails, nothing changes here and the grid stays as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed later page steps back, so tapping the footer asks for it again.
                        if (mPage > 1) {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}
