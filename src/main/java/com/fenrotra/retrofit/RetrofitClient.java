/*
 * Keeps one process-wide OkHttpClient whose interceptor reads AppConfig.TOKEN on every request, so
 * a token set or cleared later applies to the next call without rebuilding anything. createApi
 * builds a Retrofit over that client on first use. It rebuilds whenever AppConfig.BASE_URL differs
 * from the base it last used, and each call returns a new Api proxy.
 */
package com.fenrotra.retrofit;

import com.fenrotra.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final OkHttpClient client;
    private Retrofit retrofit;
    /**
     * The BASE_URL the current Retrofit was built on; a different AppConfig.BASE_URL rebuilds it.
     */
    private String baseUrl;

    private RetrofitClient() {
        // Every request carries the login token as header "token" once it is set.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = AppConfig.TOKEN;
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Synchronized so two threads cannot each create an instance and end up with separate clients.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public synchronized Api createApi() {
        // Compared on every call, so code that changes BASE_URL gets a new Retrofit at the next
        // createApi. Api objects made earlier keep the old base.
        if (retrofit == null || !AppConfig.BASE_URL.equals(baseUrl)) {
            baseUrl = AppConfig.BASE_URL;
            // BASE_URL has no trailing slash; Retrofit needs one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(Api.class);
    }
}
