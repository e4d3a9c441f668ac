/*
 * Defers a bet-placement request: it holds a PlaceBetRequest and, given an
 * ApiUrlBuilder.ApiBuilderContext, passes both to DefaultAtsApi.X when index is 0 or to
 * DefaultAtsChildApi.b for any other index, returning that method's result. Both targets receive
 * identical arguments, so index alone chooses which API class builds the request.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest;
import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class PlaceBetFunction implements Function1 {
    public final int index;
    public final PlaceBetRequest placeBetRequest;

    public PlaceBetFunction(PlaceBetRequest placeBetRequest, int index) {
        this.index = index;
        this.placeBetRequest = placeBetRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ApiUrlBuilder.ApiBuilderContext apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.X(this.placeBetRequest, apiBuilderContext);
            default:
                ApiUrlBuilder.ApiBuilderContext context = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsChildApi.b(this.placeBetRequest, context);
        }
    }
}
