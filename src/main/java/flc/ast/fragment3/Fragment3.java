/*
 * Shows a paged, pull-to-refresh list of resources fetched for a fixed tag, below a banner ad. On
 * start it builds 100 random hot values in the background and fetches page 1 only once they are
 * ready. Each response writes those values onto the first 100 list positions. Swipe refresh goes
 * back to page 1. The load-more footer moves to the next page only when the pages so far came back
 * full. Tapping an item hands its read URL to gotoAc.
 */
package flc.ast.fragment3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.SwipeRecyclerBaseBinding;
import app.image.resource.ResourceAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseFrg;

import ghots.wukng.imeng.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lib.shared.tools.common.util.AppUtil;

import sdk.core.lib.ad.AdManager;
import sdk.core.lib.rx.RxCallback;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.bean.StkResourceBean;

public class Fragment3 extends BaseFrg<SwipeRecyclerBaseBinding> {

    public ResourceAdapter mAdapter;
    /**
     * Page number sent with each request, starting at 1; the load-more listener raises it and a
     * failed later page lowers it again.
     */
    public int mPage = 1;
    public int mPageSize = 10;

    /**
     * Filled once by random100; entry i becomes the value set on list position i, for positions
     * below 100.
     */
    public ArrayList<Integer> mHots;

    // Fills mHots with 100 random values in descending order, then loads the first page
    private void random100() {
        showDialog("加载数据中……");
        AppUtil.runAsync(null, new RxCallback<Object>() {
            @Override
            public void doBackground(ObservableEmitter<Object> emitter) {
                // Each value lies in 0 to 9998, as Math.random() stays below 1 and the cast
                // truncates.
                for (int i = 0; i < 100; i++) {
                    mHots.add((int) (Math.random() * 9999));
                }
                // Sorting ascending and then reversing puts the largest value at index 0, so list
                // position 0 gets the highest value.
                Collections.sort(mHots);
                Collections.reverse(mHots);
                emitter.onNext(null);
            }

            @Override
            public void accept(Object o) {
                dismissDialog();
                // Page 1 is fetched only now, because the response handler reads mHots for every
                // position below 100.
                requestData();
            }
        });

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(getActivity(), mDataBinding.rlContainer);
    }

    @Override
    public void initData() {
        mAdapter = new ResourceAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(mAdapter);

        mHots = new ArrayList<>();
        random100();

        // A pull resets mPage to 1 so the response replaces the list; the hot values are kept as
        // they are.
        mDataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestData();
            }
        });
        // The footer does not start a load while the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
        mAdapter.setOnItemClickListener(this);
    }

    public OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            // Asks for the next page only when every page so far came back full: with 10 per page,
            // 20 items on page 2 give 20 >= 20 and request page 3, while 17 items stop here.
            if (mAdapter.getData().size() >= mPage * mPageSize) {
                mPage++;
                requestData();
            }
        }
    };

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        gotoAc(mAdapter.getData().get(position).getRead_url());
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed id sent with every request, next to the page number and page size.
        params.put("hashid", "TnApl8n0t6A");
        params.put("page", mPage);
        params.put("pageSize", mPageSize);
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the adapter and the refresh view are touched.
        StkApi.getInstance().getTagResourceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkResourceBean>> data) throws Exception {
                        // Only a zero code changes the list; any other is thrown, so it takes the
                        // failure path below.
                        if (data.code == 0) {
                            if (mPage == 1) {
                                // Page 1 replaces the whole list; later pages are appended.
                                mAdapter.setList(data.data);
                            } else {
                                mAdapter.addData(data.data);
                            }

                            // The first 100 items get the prepared hot values
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                if (i < 100) {
                                    mAdapter.getData().get(i).setIndexes(mHots.get(i));
                                } else {
                                    // Positions from 100 on get 0; with 10 per page that first
                                    // happens on page 11.
                                    mAdapter.getData().get(i).setIndexes(0);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // A short page, such as 7 items of 10, ends loading; a full one leaves
                            // the footer ready for the next page.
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
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed request stops the refresh indicator and leaves the list as it
                        // was. A failed later page steps back, so tapping the footer asks for it
                        // again.
                        mDataBinding.swipeRefresh.setRefreshing(false);
                        if (mPage > 1) {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}
