/*
 * Applies a path plus a second value to an API URL builder context. Depending on kind, it sets up
 * the game launch query, F2P game headers or a CMS route query.
 */
package com.welbezo.shared.casino.data;

import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class CasinoApiUrlBuilderCall implements Function1 {
    /**
     * Typed as Object because it holds a String for kinds 0 and 1 and the CMS API instance for
     * kind 2.
     */
    public final Object source;
    public final String path;
    public final int kind;

    /**
     * Setting kind to 2 makes invoke skip both switch cases and reach the CMS route query call
     * after the switch.
     */
    public CasinoApiUrlBuilderCall(DefaultCasinoCmsApi source, String path) {
        kind = 2;
        this.source = source;
        this.path = path;
    }

    /**
     * Kinds other than 0 and 1 reach the CMS branch, which needs source to be a
     * DefaultCasinoCmsApi, so this constructor only works with 0 or 1.
     */
    public CasinoApiUrlBuilderCall(String path, String source, int i) {
        kind = i;
        this.path = path;
        this.source = source;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (kind) {
            case 0:
                String path = this.path;
                String gameUrl = (String) source;
                return DefaultCasinoGameRuntimeApi.configureLaunchQuery(path, gameUrl, (ApiUrlBuilder.ApiBuilderContext) builder);
            case 1:
                String path2 = this.path;
                String baseUrl = (String) source;
                return DefaultF2pApi.finalizeGameHeaders(path2, baseUrl, (ApiUrlBuilder.ApiBuilderContext) builder);
        }
        // Reached by every kind except 0 and 1, because those cases return and the switch has no
        // default.
        String path3 = this.path;
        return DefaultCasinoCmsApi.buildRouteQuery((DefaultCasinoCmsApi) source, path3, (ApiUrlBuilder.ApiBuilderContext) builder);
    }


}
