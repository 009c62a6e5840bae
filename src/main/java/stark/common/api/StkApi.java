/*
 * Declares the content server's tag and resource endpoints as a Retrofit interface. Each returns
 * an RxJava 2 Observable of StkApiRet wrapping a list of beans that Gson parses. getInstance
 * builds the service once, on its first call.
 */
package stark.common.api;

import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkImgBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

/**
 * The content server's API. Each call takes its parameters (hashid, page, pageSize, resource_id)
 * as a map. The server's address is the string resource stk_api_url.
 */
public class StkApi {
    private static Service sService;

    public interface Service {
        /**
         * Paths have no leading slash, so they resolve under whatever path the base address has.
         */
        @GET("api/tag/getChildTagList")
        Observable<StkApiRet<List<StkTagBean>>> getChildTagList(@QueryMap Map<String, Object> map);

        @GET("api/tag/getTagResourceList")
        Observable<StkApiRet<List<StkResourceBean>>> getTagResourceList(@QueryMap Map<String, Object> map);

        @GET("api/tag/getAssembleTagResourceList")
        Observable<StkApiRet<List<StkAssembleTagResBean>>> getAssembleTagResourceList(@QueryMap Map<String, Object> map);

        @GET("api/tag/getImageList")
        Observable<StkApiRet<List<StkImgBean>>> getImageList(@QueryMap Map<String, Object> map);

        @GET("api/tag/getChildTagResourceList")
        Observable<StkApiRet<List<StkChildResourceBean>>> getChildTagResourceList(@QueryMap Map<String, Object> map);
    }

    /** The API at the address the setting gives, made on first use. */
    public static synchronized Service getInstance() {
        // Synchronized, so first calls made at the same time build only one service.
        if (sService == null) {
            // Retrofit requires the base address to end in a slash and throws
            // IllegalArgumentException otherwise.
            sService = new Retrofit.Builder().baseUrl(Utils.getApp().getString(R.string.stk_api_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Service.class);
        }
        return sService;
    }
}
