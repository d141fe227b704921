/*
 * Stand-in for Google Play services' GoogleApiClient (no Google services here): holds the options
 * of the APIs it was built with, which the sign-in stand-in reads. There is no service to connect to.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {

    private final Map<Api<?>, Object> apiOptions;

    private GoogleApiClient(Map<Api<?>, Object> apiOptions) {
        this.apiOptions = apiOptions;
    }

    /**
     * Nothing to do: the stand-in talks to no service.
     */
    public void connect() {
    }

    /**
     * The options given with the API, or null if the client was built without it.
     */
    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apiOptions.get(api);
    }

    public static final class Builder {
        private final Map<Api<?>, Object> apiOptions = new HashMap<>();

        public Builder(Context context) {
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apiOptions.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(new HashMap<>(apiOptions));
        }
    }
}
