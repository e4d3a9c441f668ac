/*
 * Wraps five captured values in a one-argument callback that, given an
 * ApiUrlBuilder.ApiBuilderContext, hands them with the context to DefaultAtsApi.c and returns its
 * result.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class AtsFlagRequestFunction implements Function1 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String first;
    public final String second;
    public final boolean thirdFlag;

    /**
     * The parameter order differs from the call order in invoke, where the two strings come first
     * and the three flags follow.
     */
    public AtsFlagRequestFunction(boolean firstFlag, boolean secondFlag, String first, String second, boolean thirdFlag) {
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        return DefaultAtsApi.c(this.first, this.second, this.firstFlag, this.secondFlag, this.thirdFlag, (ApiUrlBuilder.ApiBuilderContext) obj);
    }
}
