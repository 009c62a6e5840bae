/*
 * Hosts a horizontal tab strip filled from a child-tag request and swaps child pages beneath it in
 * R.id.rlFragment. initData creates the adapter and the three child pages, then starts the
 * request. Its callback fills the strip, gives each of the first three tags' hashid to a child
 * page and shows the first page. Tapping tab 0, 1 or 2 moves the highlight and calls switchFm,
 * which keeps one child visible at a time and records it in mContent.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.tab.TagSelectAdapter;
import app.databinding.RelativeRecyclerBaseBinding;

import ghots.wukng.imeng.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import sdk.core.lib.ad.AdManager;

import stark.common.api.StkApi;
import stark.common.api.StkApiRet;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagBean;

public class Fragment2 extends BaseNoModelFragment<RelativeRecyclerBaseBinding> {

    public TagSelectAdapter mAdapter;

    public Fragment21 mFragment21;
    public Fragment22 mFragment22;
    public Fragment22 mFragment23;
    /**
     * The child page currently shown. It is null until the first switchFm and is compared by
     * reference so that choosing the visible page again is skipped.
     */
    public Fragment mContent;

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public void initView() {
        AdManager.Holder.INSTANCE.delegate.showBanner(getActivity(), mDataBinding.rlContainer);
        AdManager.Holder.INSTANCE.delegate.showBanner(getActivity(), mDataBinding.rlContainer5);
    }

    @Override
    public void initData() {
        mAdapter = new TagSelectAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(mAdapter);

        // The request starts before the fragments below exist. This works because its result is
        // delivered through the main-thread scheduler, so it cannot run until this method has
        // returned.
        requestClassifyData();

        mAdapter.setOnItemClickListener(this);

        mFragment21 = new Fragment21();
        mFragment22 = new Fragment22();
        mFragment23 = new Fragment22();
    }


    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mAdapter.selectedPosition = position;
        mAdapter.notifyDataSetChanged();

        // Only the first three tabs map to pages; tapping a later tab moves the highlight but
        // keeps the current page. Positions 1 and 2 both show Fragment22, as two separate
        // instances with their own hash ids.
        if (position == 0) {
            switchFm(mFragment21);
        } else if (position == 1) {
            switchFm(mFragment22);
        } else if (position == 2) {
            switchFm(mFragment23);
        }
    }


    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * 切换fragment
     *
     * @param fragment       要显示的fragment
     */
    public void switchFm(Fragment fragment) {
        if (fragment == mContent) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Pages are hidden and shown rather than replaced, so each keeps its view and loaded list
        // across tab switches. A page not yet added is added into rlFragment the first time it is
        // chosen, hiding the current one if there is one.
        if (fragment.isAdded()) {
            ft.hide(mContent);
            ft.show(fragment);
        } else {
            if (mContent != null) {
                ft.hide(mContent);
            }
            ft.add(R.id.rlFragment, fragment);
        }
        ft.commit();
        mContent = fragment;
    }

    /**
     * 获取二级分类数据
     */
    private void requestClassifyData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("hashid", "CsRuW0GijND");
        StkApi.getInstance().getChildTagList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StkApiRet<List<StkTagBean>>>() {
                    @Override
                    public void accept(StkApiRet<List<StkTagBean>> listStkApiRet) throws Exception {
                        // A non-zero code or fewer than three tags leaves the strip empty and no
                        // page shown. The three indexed reads below rely on this size check.
                        if (listStkApiRet.code == 0 && listStkApiRet.data.size() >= 3) {
                            mAdapter.setList(listStkApiRet.data);

                            // The ids are assigned before switchFm adds any page, so each page
                            // already has its tag when it builds its own request.
                            mFragment21.mHashId = listStkApiRet.data.get(0).getHashid();
                            mFragment22.mHashId = listStkApiRet.data.get(1).getHashid();
                            mFragment23.mHashId = listStkApiRet.data.get(2).getHashid();
                            switchFm(mFragment21);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request ends the same way as a short list above: an empty strip and
                    // no page.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

}
