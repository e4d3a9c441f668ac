/*
 * Wraps a loading provider and a fixed index as a raw Kotlin zero-argument function that builds
 * view data for that provider each time it runs. Index 0 gives the title view data; every other
 * index gives the subtitle view data.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import kotlin.jvm.functions.Function0;

// Creates the loading view data chosen by index.
public final class BetslipLoadingThunk implements Function0 {

    public final DefaultBetslipLoadingProvider provider;

    public final int index;

    public BetslipLoadingThunk(DefaultBetslipLoadingProvider defaultBetslipLoadingProvider, int i) {
        this.index = i;
        this.provider = defaultBetslipLoadingProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultBetslipLoadingProvider.createTitleViewData(this.provider);
            default:
                return DefaultBetslipLoadingProvider.createSubTitleViewData(this.provider);
        }
    }
}
