package lib.video.base.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import stark.vlist.base.VListAPIRet;

/** The video list API; each call names its whole address, so the base address is never used. */
public class VideoApi {
    public static final Service service = new Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(Service.class);

    public interface Service {
        @GET
        Observable<VListAPIRet> getList(@Url String url, @QueryMap Map<String, Object> map);
    }
}
