/*
 * Builds a Retrofit service for a given base URL, with RxJava 1 call adaptation so interface
 * methods can return Observables. Every call makes a new OkHttpClient and Retrofit; nothing is
 * cached.
 */
package com.valrorio.offer;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the service for the offers API: JSON request bodies through Gson, with the Authorization
 * header passed per call by the RestCall methods themselves.
 */
public class RestClientOffer {

    /**
     * Retrofit rejects a base URL that does not end in a slash.
     */
    public static <T> T createService(Class<T> serviceClass, String url) {
        // Converters are tried in order. Scalars takes String and primitive bodies, such as the
        // raw String reply CategoryOffersActivity decodes itself. Lenient Gson takes everything
        // else, such as the GetOfferList request body.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }
}
