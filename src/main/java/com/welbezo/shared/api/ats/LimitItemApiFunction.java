/*
 * Captures one LimitItemResponse and, when invoked with an ApiUrlBuilder.ApiBuilderContext, passes
 * both to one of three DefaultAtsApi methods picked by index. Index 0 selects Z, 1 selects a, and
 * 2 or any other value selects l. The branch's return value is handed back unchanged.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.api.ats.model.limits.LimitItemResponse;
import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class LimitItemApiFunction implements Function1 {
    public final int index;
    public final LimitItemResponse limitItemResponse;

    public LimitItemApiFunction(LimitItemResponse limitItemResponse, int index) {
        this.index = index;
        this.limitItemResponse = limitItemResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        switch (this.index) {
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.Z(this.limitItemResponse, apiBuilderContext);
            case 1:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.a(this.limitItemResponse, apiBuilderContext);
            default:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.l(this.limitItemResponse, apiBuilderContext);
        }
    }
}
