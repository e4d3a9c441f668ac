/*
 * Carries a path and, for an API URL builder context, applies one of three DefaultF2pApi setups: a
 * scoreboard account query, a game initialization header or a play-eligibility header.
 */
package com.welbezo.shared.casino.data;

import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class F2pApiUrlCall implements Function1 {


    /**
     * 0 and 1 pick the first two setups; every other value picks the play-eligibility header.
     */
    public final int kind;

    public F2pApiUrlCall(final String path, final int i) {
        kind = i;
        this.path = path;
    }

    public final String path;

    @Override
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 0:
                return DefaultF2pApi.scoreboardAccountQuery(this.path, (ApiUrlBuilder.ApiBuilderContext) builder);
            case 1:
                return DefaultF2pApi.initializeGameHeader(this.path, (ApiUrlBuilder.ApiBuilderContext) builder);
            default:
                return DefaultF2pApi.playEligibilityGameHeader(this.path, (ApiUrlBuilder.ApiBuilderContext) builder);
        }
    }

}
