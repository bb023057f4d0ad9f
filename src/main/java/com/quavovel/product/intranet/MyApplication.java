package com.quavovel.product.intranet;

import android.app.Application;
import android.net.Uri;

import app.api.ApiClient;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Picasso.get() serves this instance, whose image URLs go to the same server as the API
        // calls (ApiClient's base setting).
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this)
                    .requestTransformer(new Picasso.RequestTransformer() {
                        @Override
                        public Request transformRequest(Request request) {
                            if (request.uri == null || request.uri.getScheme() == null || !request.uri.getScheme().startsWith("http")) {
                                return request;
                            }
                            return request.buildUpon().setUri(Uri.parse(ApiClient.rebase(request.uri.toString()))).build();
                        }
                    })
                    .build());
        } catch (IllegalStateException alreadySet) {
            // A second Application in the same process (tests) keeps the first instance.
        }
    }
}
