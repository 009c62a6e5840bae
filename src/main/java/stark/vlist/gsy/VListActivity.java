/*
 * Shows a paged, pull-to-refresh list of videos that play inline through GSYVideoManager. initView
 * sets up the RecyclerView, adapter, title bar and a scroll listener, and initData relies on the
 * mAdapter that initView creates. initData asks VListVM for page 1 and observes its LiveData; each
 * list either replaces the adapter data on page 1 or is appended, and null counts as failure.
 * mPage is shared by refresh, load-more and the observer: refresh resets it to 1, and load-more
 * increments it before it requests. Pause, resume, back and destroy are forwarded to
 * GSYVideoManager.
 */
package stark.vlist.gsy;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.hjq.bar.OnTitleBarListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

import lib.common.base.util.SystemUiUtil;
import sdk.core.lib.ad.AdManager;
import lib.video.list.R;
import lib.video.list.VideoListAdapter;
import lib.video.list.databinding.ActivityVideoListBinding;

import stark.common.basic.base.BaseActivity;
import stark.vlist.base.VListModel;
import stark.vlist.base.VListVM;

public class VListActivity
  extends BaseActivity<VListVM, ActivityVideoListBinding>
{
  /**
   * Set in initView and read by the scroll listener to find the visible item range.
   */
  public LinearLayoutManager linearLayoutManager;
  public VideoListAdapter mAdapter;
  /**
   * One-based number of the last requested page; the observer uses it to choose between replacing
   * and appending.
   */
  public int mPage = 1;
  /**
   * Also the end-of-list threshold: a page shorter than this ends load-more.
   */
  public int mPageSize = 20;
  
  private void initGSYVideo()
  {
    // Releases the playing item once it has scrolled out of the visible range
    this.mDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      public int firstPosition;
      public int lastPosition;
      
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
      
      public void onScrolled(RecyclerView recyclerView, int dx, int dy)
      {
        this.firstPosition = VListActivity.this.linearLayoutManager.findFirstVisibleItemPosition();
        this.lastPosition = VListActivity.this.linearLayoutManager.findLastVisibleItemPosition();
        // Only a non-negative play position is compared with the visible range.
        if (GSYVideoManager.instance().getPlayPosition() >= 0)
        {
          int position = GSYVideoManager.instance().getPlayPosition();
          // Only players tagged "VListAdapter" are affected; e.g. if item 3 is playing while items
          // 10 to 15 are visible, 3 < 10 and the player is released.
          if (GSYVideoManager.instance().getPlayTag().equals("VListAdapter") && (position < this.firstPosition || position > this.lastPosition))
          {
            // While a player is full screen, nothing is released or redrawn.
            if (!GSYVideoManager.isFullState(VListActivity.this))
            {
              GSYVideoManager.releaseAllVideos();
              // Rebinds the released row so the adapter redraws it.
              VListActivity.this.mAdapter.notifyItemChanged(position);
            }
          }
        }
      }
    });
  }
  
  public void initData()
  {
    // LiveData gives its latest value to a newly added observer, so a result that arrives before
    // observe is called is still delivered.
    this.mViewModel.getVideoList(this.mPage, this.mPageSize);
    this.mViewModel.mLiveData.observe(this, new Observer<List<VListModel>>()
    {
      public void onChanged(List<VListModel> list)
      {
        if (list == null)
        {
          VListActivity.this.mDataBinding.refreshLayout.setRefreshing(false);
          VListActivity.this.mAdapter.getLoadMoreModule().loadMoreFail();
          // A failed later page steps back, so tapping the footer asks for it again.
          if (VListActivity.this.mPage > 1) {
            VListActivity.this.mPage--;
          }
          Toast.makeText(VListActivity.this.mContext, "数据解析异常，请检测网络", Toast.LENGTH_SHORT).show();
          return;
        }
        // Page 1 replaces the list, as after a pull-to-refresh; later pages are appended.
        if (VListActivity.this.mPage == 1) {
          VListActivity.this.mAdapter.setList(list);
        } else {
          VListActivity.this.mAdapter.addData(list);
        }
        VListActivity.this.mDataBinding.refreshLayout.setRefreshing(false);
        // With mPageSize 20, a page of 12 items ends load-more, while exactly 20 leaves it open
        // for another request.
        if (list.size() < VListActivity.this.mPageSize) {
          VListActivity.this.mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
          VListActivity.this.mAdapter.getLoadMoreModule().loadMoreComplete();
        }
      }
    });
    this.mDataBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
    {
      public void onRefresh()
      {
        // Resetting to 1 makes the observer replace the adapter data instead of appending.
        VListActivity.this.mPage = 1;
        VListActivity.this.mViewModel.getVideoList(VListActivity.this.mPage, VListActivity.this.mPageSize);
      }
    });
    // Load-more does not start by itself when the first page does not fill the screen.
    this.mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    this.mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener()
    {
      public void onLoadMore()
      {
        VListActivity.this.mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Moves on only when every page so far came back full: on page 2 with 40 items, 40 >= 20 *
        // 2 requests page 3, while with 35 items nothing is requested.
        if (VListActivity.this.mAdapter.getData().size() >= VListActivity.this.mPageSize * VListActivity.this.mPage)
        {
          VListActivity.this.mPage++;
          VListActivity.this.mViewModel.getVideoList(VListActivity.this.mPage, VListActivity.this.mPageSize);
        }
        Log.e("TAG", "   onLoadMore: " + VListActivity.this.mPage);
      }
    });
  }
  
  public void initView()
  {
    RecyclerView recyclerView = this.mDataBinding.recyclerView;
    this.linearLayoutManager = new LinearLayoutManager(this.mContext);
    recyclerView.setLayoutManager(this.linearLayoutManager);
    this.mAdapter = new VideoListAdapter();
    recyclerView.setAdapter(this.mAdapter);
    this.mDataBinding.titleBar.getTitleView().setTextColor(Color.WHITE);
    this.mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener()
    {
      public void onLeftClick(View view)
      {
        VListActivity.this.onBackPressed();
      }
      
      public void onRightClick(View view) {}
      
      public void onTitleClick(View view) {}
    });
    // The scroll listener reads linearLayoutManager, which is assigned above before the listener
    // is attached.
    initGSYVideo();
  }
  
  public VListVM initViewModel()
  {
    // Reuses the view model kept in this activity's store, or creates and stores a new one
    return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VListVM.class);
  }
  
  /**
   * Sets the system UI mode and asks for a banner ad, then returns the layout resource for this
   * screen.
   */
  public int onCreate()
  {
    SystemUiUtil.setup(this);
    SystemUiUtil.setMode(false, this);
    AdManager.Holder.INSTANCE.delegate.showBanner(this, null);
    return R.layout.activity_video_list;
  }
  
  public void onPause()
  {
    super.onPause();
    // Pauses the current video along with the activity; onResume resumes it.
    GSYVideoManager.onPause();
  }
  
  public void onResume()
  {
    super.onResume();
    GSYVideoManager.onResume(false);
  }
  
  public void onBackPressed()
  {
    // When backFromWindowFull(this) returns true the back press is consumed and the activity stays open.
    if (GSYVideoManager.backFromWindowFull(this)) {
      return;
    }
    super.onBackPressed();
  }
  
  public void onDestroy()
  {
    super.onDestroy();
    // Releases every player so none keeps running after the activity is destroyed.
    GSYVideoManager.releaseAllVideos();
  }
  
  /**
   * Failures reach the user through the null-list branch of the observer in initData.
   */
  public void showError(Object error) {}
}
