/*
 * Holds three strings and, given an ApiUrlBuilder.ApiBuilderContext, passes them in stored order
 * with the context to a builder in one of four API classes chosen by index. Index 0 uses
 * DefaultAtsApi.M, 1 and 2 use DefaultFanxApi.t and DefaultFanxApi.e, 3 uses DefaultVideoUATApi.a,
 * and any other value uses DefaultCasinoGameHistoryApi.a.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.api.fanx.DefaultFanxApi;
import com.welbezo.shared.api.video.DefaultVideoUATApi;
import com.welbezo.shared.casino.data.DefaultCasinoGameHistoryApi;
import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class ThreeStringApiFunction implements Function1 {
    public final int index;
    public final String first;
    public final String second;
    public final String third;

    /**
     * Index comes last and is not checked, so any value outside 0 to 3 selects the casino game
     * history builder.
     */
    public ThreeStringApiFunction(String first, String second, String third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        // Every branch casts the argument to ApiBuilderContext, so all indices need that same
        // argument type and only the target method changes.
        switch (this.index) {
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.M(this.first, this.second, this.third, apiBuilderContext);
            case 1:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultFanxApi.t(this.first, this.second, this.third, apiBuilderContext);
            case 2:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultFanxApi.e(this.first, this.second, this.third, apiBuilderContext);
            case 3:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultVideoUATApi.a(this.first, this.second, this.third, apiBuilderContext);
            default:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultCasinoGameHistoryApi.a(this.first, this.second, this.third, apiBuilderContext);
        }
    }
}
