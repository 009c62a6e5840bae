/*
 * Static helpers: a share sheet titled with the app's label, a link to the app's market page,
 * string lists stored as JSON in the private "app_util" preferences file, and runAsync. runAsync
 * runs RxCallback work on an io thread and posts each emitted value to the main thread through a
 * small hand-written emitter.
 */
package lib.shared.tools.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import sdk.core.lib.rx.RxCallback;

/**
 * App-wide helpers: sharing, the app market, string lists kept in shared preferences, and the one
 * background runner.
 */
public class AppUtil {
    private static final String PREFS = "app_util";

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, getAppName(context));
        // Needed when the context is not an Activity, because starting an activity from another
        // context requires a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /** Opens this app's page in the market; throws when no market can open it. */
    public static void openAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The list stored under key, or null when none is stored. */
    public static ArrayList<String> getStringList(Context context, String key) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
        // The stored value is the JSON that putStringList wrote; Gson rebuilds it as an ArrayList
        // of strings.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    public static void putStringList(Context context, String key, ArrayList<String> list) {
        // Stores the whole list as JSON. apply updates memory at once and saves to disk in the
        // background, so a read straight afterwards already sees the new list.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** Runs doBackground on an io thread; each value it emits reaches accept on the main thread. */
    public static <T> void runAsync(Object owner, RxCallback<T> callback) {
        // Starts the work at once on the io pool; the method returns nothing that could cancel it.
        Schedulers.io().scheduleDirect(() -> callback.doBackground(new ObservableEmitter<T>() {
            private boolean mDone;

            @Override
            public void onNext(T value) {
                // Each value is posted on its own to the main thread, in emit order. Values sent
                // after onComplete or onError are dropped.
                if (!mDone) {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> callback.accept(value));
                }
            }

            @Override
            public void onError(Throwable error) {
                // The error is only logged; accept is not told of it, and later values are
                // dropped.
                mDone = true;
                Log.e("AppUtil", "runAsync", error);
            }

            @Override
            public void onComplete() {
                mDone = true;
            }

            @Override
            public void setDisposable(Disposable d) {
            }

            @Override
            public void setCancellable(Cancellable c) {
            }

            // Reports true once the work has completed or failed, so doBackground can check it to
            // stop early.
            @Override
            public boolean isDisposed() {
                return mDone;
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return this;
            }

            @Override
            public boolean tryOnError(Throwable t) {
                onError(t);
                return true;
            }
        }));
    }
}
