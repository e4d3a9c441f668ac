/*
 * Holds four strings and, once given an ApiUrlBuilder.ApiBuilderContext, passes them in stored
 * order with the context to one of three DefaultAtsApi builders or to a DefaultFanxApi builder,
 * chosen by index. The caller sets index directly, so its value and the meaning of each string
 * must match the target method.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.api.fanx.DefaultFanxApi;
import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class AtsQuadStringFunction implements Function1 {
    public final int index;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public AtsQuadStringFunction(String first, String second, String third, String fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        // Index 0 goes to b0, 1 to A and 2 to I; 3 and any other value reach DefaultFanxApi.n.
        switch (this.index) {
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.b0(this.first, this.second, this.third, this.fourth, apiBuilderContext);
            case 1:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.A(this.first, this.second, this.third, this.fourth, apiBuilderContext);
            case 2:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.I(this.first, this.second, this.third, this.fourth, apiBuilderContext);
            default:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultFanxApi.n(this.first, this.second, this.third, this.fourth, apiBuilderContext);
        }
    }
}
