/*
 * Fetches one page of the video list and publishes it through mLiveData for observers. The request
 * URL comes from the app config's web field; when the config or that field is missing or empty, a
 * fixed endpoint with an extra hashid parameter is used instead. The request runs on the io
 * scheduler and results arrive on the main thread. There, code 0 posts the list, code 10000 or any
 * error posts null, and other codes post nothing.
 */
package stark.vlist.base;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import lib.common.base.util.LogUtil;
import lib.common.base.viewmodel.BaseViewModel;
import lib.video.base.api.VideoApi;

import stark.common.core.appconfig.AppConfigManager;

public class VListVM extends BaseViewModel
{
  public MutableLiveData<List<VListModel>> mLiveData = new MutableLiveData<>();
  
  public void getVideoList(int page, int pageSize)
  {
    HashMap<String, Object> params = new HashMap<>();
    params.put("page", page);
    params.put("pageSize", pageSize);
    // The config can be null, which the check below turns into an empty URL so the default
    // endpoint is used.
    AppConfigManager.AppConfig appConfig = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
    String url;
    if (appConfig != null) {
      url = appConfig.web;
    } else {
      url = "";
    }
    // Fall back to the default list endpoint when no address is configured
    if (TextUtils.isEmpty(url))
    {
      params.put("hashid", "YOUR_HASH_ID");
      url = "https://service.example/api/tag/getTagResourceList/";
    }
    LogUtil.log(url);
    LogUtil.log(params);
    VideoApi.service.getList(url, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<VListAPIRet>()
    {
      public void accept(VListAPIRet ret)
      {
        LogUtil.log("requestData getExpressBillList " + ret.message + ret.data);
        // Only codes 0 and 10000 set a value; any other code leaves mLiveData as it was, so
        // observers get no callback for that request.
        if (ret.code == 0)
        {
          VListVM.this.mLiveData.setValue(ret.data.list);
          return;
        }
        if (ret.code == 10000) {
          VListVM.this.mLiveData.setValue(null);
        }
      }
    }, new Consumer<Throwable>()
    {
      public void accept(Throwable error)
      {
        // Null is the failure signal that observers of mLiveData check for, the same as code
        // 10000.
        VListVM.this.mLiveData.setValue(null);
        LogUtil.log("requestData getExpressBillList Error" + error.toString() + "\n");
      }
    });
  }
  
  public MutableLiveData<List<VListModel>> getLiveData()
  {
    return this.mLiveData;
  }
}
