/*
 * Captures a flag and six strings so that one Function1 can finish building an ATS request later.
 * invoke takes an ApiUrlBuilder.ApiBuilderContext and passes the stored values plus that context
 * to DefaultAtsApi.d0 or DefaultAtsApi.N. The constructor used picks the target, because each one
 * fixes index.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class AtsMultiParamFunction implements Function1 {
    public final int index;
    public final String first;
    public final boolean flag;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;

    /**
     * Selects d0 (index 0); the string-first parameter order only tells the two constructors
     * apart, since both store and pass the values the same way.
     */
    public AtsMultiParamFunction(String first, boolean flag, String second, String third, String fourth, String fifth, String sixth) {
        this.index = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Selects N (index 1); in invoke any index other than 0 reaches that branch.
     */
    public AtsMultiParamFunction(boolean flag, String first, String second, String third, String fourth, String fifth, String sixth) {
        this.index = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        // Both branches pass arguments in the same order (first, then flag, then second to sixth),
        // so only the target method differs.
        switch (this.index) {
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.d0(this.first, this.flag, this.second, this.third, this.fourth, this.fifth, this.sixth, apiBuilderContext);
            default:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.N(this.first, this.flag, this.second, this.third, this.fourth, this.fifth, this.sixth, apiBuilderContext);
        }
    }
}
