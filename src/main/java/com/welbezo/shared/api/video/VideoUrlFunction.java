/*
 * Adapts two static URL builders on DefaultVideoUATApi to a Kotlin one-argument function. The api
 * and path are fixed when it is built, and the ApiBuilderContext arrives as the argument to
 * invoke, whose result is returned unchanged.
 */
package com.welbezo.shared.api.video;

import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class VideoUrlFunction implements Function1 {
    public final int kind;
    public final DefaultVideoUATApi api;
    public final String path;

    public VideoUrlFunction(DefaultVideoUATApi defaultVideoUATApi, String str, int i) {
        this.kind = i;
        this.api = defaultVideoUATApi;
        this.path = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object fixturesUrl;
        // Only kind 0 picks the streaming builder. 1 or any other value, negatives included, takes
        // the fixtures builder.
        switch (this.kind) {
            case 0:
                fixturesUrl = DefaultVideoUATApi.buildStreamingUrl(this.api, this.path, (ApiUrlBuilder.ApiBuilderContext) obj);
                return fixturesUrl;
            default:
                fixturesUrl = DefaultVideoUATApi.buildFixturesUrl(this.api, this.path, (ApiUrlBuilder.ApiBuilderContext) obj);
                return fixturesUrl;
        }
    }
}
