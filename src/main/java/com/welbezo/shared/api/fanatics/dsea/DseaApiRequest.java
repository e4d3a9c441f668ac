/*
 * Holds a path and a list. When invoked with an ApiUrlBuilder.ApiBuilderContext, it passes all
 * three to one of three static request builders chosen by index and returns Unit. Index 0 calls
 * buildBetCounterQuery, 1 calls requestOffers, and every other value calls requestOffersV2.
 */
package com.welbezo.shared.api.fanatics.dsea;

import com.welbezo.shared.api.fanx.DefaultFanxApi;
import com.welbezo.shared.core.api.ApiUrlBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared URL builder lambda; the index selects which request is built.
public final class DseaApiRequest implements Function1 {
    public final String path;

    public final int index;
    /**
     * The same list object is handed to the builder on every invoke.
     */
    public final List items;

    @Override
    public final Object invoke(final Object o) {
        // Every branch casts the argument to ApiBuilderContext, so any other type throws
        // ClassCastException. The builders' own return values are discarded in favour of Unit.
        switch (this.index) {
            case 0: {
                final List items = this.items;
                final ApiUrlBuilder.ApiBuilderContext apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext)o;
                DefaultFanaticsDseaApi.buildBetCounterQuery(this.path, items, apiBuilderContext); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final String path = this.path;
                final ApiUrlBuilder.ApiBuilderContext apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext)o;
                DefaultFanxApi.requestOffers(path, this.items, apiBuilderContext); return kotlin.Unit.INSTANCE;
            }
            default: {
                final String path = this.path;
                final ApiUrlBuilder.ApiBuilderContext apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext)o;
                DefaultFanxApi.requestOffersV2(path, this.items, apiBuilderContext); return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DseaApiRequest(final String path, final int index, final List items) {
        this.index = index;
        this.items = items;
        this.path = path;
    }

    /**
     * This two-argument form fixes index at 0, so an instance made this way only ever runs
     * buildBetCounterQuery.
     */
    public DseaApiRequest(final String path, final List items) {
        this.index = 0;
        this.path = path;
        this.items = items;
    }
}
