/*
 * Builds the Retrofit proxy for IApiListener over an OkHttp client and stores it in a static
 * field. Each construction replaces that proxy. getApiServiceListener returns null until the first
 * RestClient is built.
 */
package com.dorsania.istafsuperseries.controller;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class RestClient {

    private static final String SERVICE_URL = "http://api.example/Service1.svc";

    public static IApiListener onApiServiceListener;

    /**
     * Both timeouts are five minutes, so a stalled server holds a request that long before the
     * callback reports failure.
     */
    private OkHttpClient getClient()
    {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(5, TimeUnit.MINUTES); // connect timeout
        client.setReadTimeout(5, TimeUnit.MINUTES);    // socket timeout
        return client;
    }

    public RestClient ()
    {
        RestAdapter restAdapter =new RestAdapter.Builder()
                .setClient(new OkClient(getClient()))
                .setEndpoint(System.getProperty("service.url", SERVICE_URL))
                .build();
        onApiServiceListener = restAdapter.create(IApiListener.class);
    }

    public static IApiListener getApiServiceListener() {
        return onApiServiceListener;
    }

}
