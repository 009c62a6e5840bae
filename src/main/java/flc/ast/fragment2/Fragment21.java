/*
 * Builds a tag page from two requests. requestData loads up to ten resources for mHashId into a
 * gallery list. requestRecommendData loads two fixed child groups, with their titles, into a
 * three-column grid and a two-column grid. The gallery's selection callback and its item clicks
 * both drive Frg21Adapter.selectedPosition, and clicking an item in any of the three lists opens
 * its read_url through gotoAc. mHashId must be assigned before this fragment is added, since
 * requestData reads it.
 */
package flc.ast.fragment2;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseFrg;
import flc.ast.fragment1.More2Activity;

import app.adapter.tab.Frg21Adapter;
import app.adapter.tab.GalleryItemListener;
import app.adapter.tab.LoversAdapter;
import app.adapter.tab.RecommandAdapter;
import app.databinding.SectionBinding;

import ghots.wukng.imeng.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import lib.common.base.util.LogUtil;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class Fragment21 extends BaseFrg<SectionBinding> {

    public Frg21Adapter mAdapter;

    public RecommandAdapter mAdapter1;

    public LoversAdapter mAdapter2;

    public String mHashId;

    /**
     * Used to defer selection refreshes out of the gallery's selection callback.
     */
    public Handler mHandler = new Handler();

    @Override
    public int onCreate() {
        return R.layout.fragment_21;
    }

    @Override
    public void initView() {
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.tvMore2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new Frg21Adapter();

        final GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        // attach the gallery layout to the list
        layoutManager.attach(mDataBinding.recyclerView, 0);
        layoutManager.setItemTransformer(new GalleryItemListener());
        layoutManager.setCallbackInFling(false);
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, final int position) {
                // The check skips repeated callbacks for the card that is already selected.
                // Posting moves the update to a later main-thread message, so the adapter is not
                // changed while the list is still laying out or scrolling.
                if (mAdapter.selectedPosition != position) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.selectedPosition = position;
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        mDataBinding.recyclerView.setAdapter(mAdapter);


        // The reply arrives on the main thread after this method returns, so the click listener
        // below is already in place when the list fills.
        requestData();
        mAdapter.setOnItemClickListener(this);

        mAdapter1 = new RecommandAdapter();
        mDataBinding.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView1.setAdapter(mAdapter1);

        mAdapter2 = new LoversAdapter();
        mDataBinding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView2.setAdapter(mAdapter2);
        requestRecommendData();

        mAdapter1.setOnItemClickListener(this);
        mAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // One intent serves both labels. When the matching grid is still empty, the activity
        // starts with no title or hashid extras.
        Intent intent = new Intent(getActivity(), More2Activity.class);
        switch (view.getId()) {
            case R.id.tvMore:
                if (mAdapter1.getData().size() > 0) {
                    // Item 0 of the grid supplies both extras. For example, an item with tag_name
                    // T and hashid H opens More2Activity with title T and hashid H.
                    intent.putExtra("title", mAdapter1.getItem(0).getTag_name());
                    intent.putExtra("hashid", mAdapter1.getItem(0).getHashid());
                }
                break;
            case R.id.tvMore2:
                if (mAdapter2.getData().size() > 0) {
                    intent.putExtra("title", mAdapter2.getItem(0).getTag_name());
                    intent.putExtra("hashid", mAdapter2.getItem(0).getHashid());
                }

                break;
        }

        startActivity(intent);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<StkResourceBean> list = null;
        // Adapters are matched by reference, and anything else is the gallery. A tapped gallery
        // card is also scrolled to before its page opens.
        if (adapter == mAdapter1) {
            list = mAdapter1.getData();
        } else if (adapter == mAdapter2) {
            list = mAdapter2.getData();
        } else {
            mDataBinding.recyclerView.smoothScrollToPosition(position);
            list = mAdapter.getData();
        }

        // position indexes the list of the adapter that was clicked, so each branch has to pick
        // that same adapter's data.
        gotoAc(list.get(position).getRead_url());
    }

    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hashid", mHashId);
        params.put("pageSize", 10);
        StkApi.getInstance().getTagResourceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkResourceBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkResourceBean>> listStkApiRet) throws Exception {
                        if (listStkApiRet.code == 0) {

                            mAdapter.setList(listStkApiRet.data);
                            // After a successful load, the gallery scrolls to the second card and
                            // marks it selected, so the list opens with item 1 highlighted rather
                            // than item 0.
                            mDataBinding.recyclerView.smoothScrollToPosition(1);
                            mAdapter.selectedPosition = 1;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void requestRecommendData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hashid", "W8b8fO4o0MQ");
        params.put("pageSize", 6);
        StkApi.getInstance().getChildTagResourceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkChildResourceBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkChildResourceBean>> listStkApiRet) throws Exception {
                        // Both groups are needed; with fewer than two, the titles and grids stay
                        // empty. Group 0 fills tvTitle and the three-column grid, and group 1
                        // fills tvTitle2 and the two-column grid, which are the grids the more
                        // labels read from.
                        if (listStkApiRet.code == 0 && listStkApiRet.data.size() >= 2) {
                            mDataBinding.tvTitle.setText(listStkApiRet.data.get(0).getName());
                            mDataBinding.tvTitle2.setText(listStkApiRet.data.get(1).getName());

                            // addData appends, so each call of this method adds its resources
                            // after any already shown.
                            mAdapter1.addData(listStkApiRet.data.get(0).getResource());
                            mAdapter2.addData(listStkApiRet.data.get(1).getResource());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the titles and grids keep whatever the layout
                        // shows by default.
                        LogUtil.log("updateOrderDeliveryStatus Error" + throwable.toString() + "\n");
                    }
                });
    }

}
