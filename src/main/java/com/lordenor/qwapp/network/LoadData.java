/*
 * Each LoadData ties one Api entry to a fragment and a listener, and _setOnLoadingListener has to
 * come before _loadData. The load builds a GET URL from apiUrl, the entry's path and the params,
 * fetches it on a new thread, and has Gson read an HttpResult of the entry's type. It then posts
 * the outcome to the main thread: onLoadComplete for code 0, and onLoadError for any other code or
 * when fetching or parsing fails.
 */
package com.lordenor.qwapp.network;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordenor.qwapp.entity.BBSDetailEntity;
import com.lordenor.qwapp.entity.FollowFansEntity;
import com.lordenor.qwapp.entity.HomeEntity;
import com.zhusx.core.network.HttpRequest;
import com.zhusx.core.network.HttpResult;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Loads one API's answer for its owner: an HTTP GET on a background thread, the JSON read into
 * HttpResult, and the listener called on the main thread.
 */
public class LoadData<T> {
    /** The API server's address. */
    public static String apiUrl = "http://localhost:8080/";

    /**
     * Each entry holds the URL path, the Gson type of the answer's data, and the query names
     * matched by position to _loadData's params.
     */
    public enum Api {
        /**
         * TypeToken builds List<HomeItem> as a Type, which a class literal can't express.
         */
        广告位("ad", TypeToken.getParameterized(List.class, HomeEntity.HomeItem.class).getType(), "id"),
        我的关注粉丝("fans_follow", FollowFansEntity.class, "type", "user_id"),
        帖子详情("post", BBSDetailEntity.class, "id");

        final String path;
        final Type type;
        final String[] paramNames;

        Api(String path, Type type, String... paramNames) {
            this.path = path;
            this.type = type;
            this.paramNames = paramNames;
        }
    }

    /**
     * The handler is shared by all instances, and posting to it moves the callbacks onto the main
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private final Api api;
    private final Fragment owner;
    private SimpleLoadListener<T> listener;

    public LoadData(Api api, Fragment owner) {
        this.api = api;
        this.owner = owner;
    }

    public void _setOnLoadingListener(SimpleLoadListener<T> listener) {
        // The owner must be attached here, because the listener's toasts use this context.
        listener.context = owner.getContext();
        this.listener = listener;
    }

    /** Sends the api's parameters in order; a null one is left out of the request. */
    public void _loadData(Object... params) {
        // Example: 我的关注粉丝 with ("fans", null) gives apiUrl + "fans_follow?type=fans&". The null
        // skips user_id, but i still moves on, so names stay matched to positions. params may not
        // outnumber paramNames.
        StringBuilder url = new StringBuilder(apiUrl).append(api.path).append('?');
        try {
            for (int i = 0; i < params.length; i++) {
                if (params[i] != null) {
                    url.append(api.paramNames[i]).append('=').append(URLEncoder.encode(params[i].toString(), "UTF-8")).append('&');
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this line is not expected to run.
            throw new IllegalStateException(e);
        }
        final HttpRequest<Object> request = new HttpRequest<>(url.toString());
        // Each call gets a new thread and nothing cancels it, so two loads may answer in either
        // order.
        new Thread(() -> {
            HttpResult<T> result = null;
            String error;
            try (Reader reader = new InputStreamReader(new URL(request.url).openStream(), "UTF-8")) {
                // The answer is parsed straight from the stream into an HttpResult whose data has
                // api.type.
                result = new Gson().fromJson(reader, TypeToken.getParameterized(HttpResult.class, api.type).getType());
                // Code 0 means success; any other code is an API error carrying the server's msg.
                error = result.code == 0 ? null : result.msg;
            } catch (Exception e) {
                // Network failures, parse failures and a null answer all land here, leaving result
                // null.
                error = e.toString();
            }
            final HttpResult<T> t = result;
            final String errorMessage = error;
            handler.post(() -> {
                if (errorMessage == null) {
                    // listener is read when this runs, so it must be set by then.
                    listener.onLoadComplete(api, request, t);
                } else {
                    // t is non-null only for an API error, so t != null serves as the isApiError
                    // flag.
                    listener.onLoadError(api, request, t, t != null, errorMessage);
                }
            });
        }).start();
    }

    /** The lists here come in one page, so a refresh is a new load. */
    public void _refreshData(Object... params) {
        _loadData(params);
    }
}
