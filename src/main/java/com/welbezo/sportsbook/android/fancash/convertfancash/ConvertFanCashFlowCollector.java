/*
 * Adapts an upstream flow so that each collection wraps the downstream collector in one of five
 * collector types, chosen by a fixed variant, and then hands the whole collection to the upstream
 * flow. The wrapper is built fresh on every collect call, so separate collections share no
 * collector instance.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash;

import com.welbezo.sportsbook.android.onboarding.data.OnboardingDataCollector;
import com.welbezo.sportsbook.android.support.SupportCollector;

import kotlin.Unit;

import kotlinx.coroutines.flow.R0;
import kotlinx.coroutines.flow.v0;

public final class ConvertFanCashFlowCollector implements kotlinx.coroutines.flow.o {
    /**
     * Values 0, 1 and 2 pick the convert, onboarding and support collectors, 3 picks v0, and any
     * other value, including negatives, picks R0.
     */
    public final int variant;
    public final kotlinx.coroutines.flow.o upstream;

    public ConvertFanCashFlowCollector(kotlinx.coroutines.flow.o upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

	@Override
    public final Object collect(kotlinx.coroutines.flow.p collector, kotlin.coroutines.f continuation) {
        // Each variant wraps the downstream collector in a different collector type
        switch (this.variant) {
            case 0: {
                ConvertFanCashCollector wrapped = new ConvertFanCashCollector(collector);
                Object result = this.upstream.collect(wrapped, continuation);
                // A suspended upstream returns the suspension marker as is, so the caller suspends
                // too. Any finished result is replaced by Unit, so upstream return values never
                // reach the caller in any branch.
                return result != kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? Unit.a : result;
            }
            case 1: {
                OnboardingDataCollector wrapped = new OnboardingDataCollector(collector);
                Object result = this.upstream.collect(wrapped, continuation);
                return result != kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? Unit.a : result;
            }
            case 2: {
                SupportCollector wrapped = new SupportCollector(collector);
                Object result = this.upstream.collect(wrapped, continuation);
                return result != kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? Unit.a : result;
            }
            case 3: {
                v0 wrapped = new v0(collector);
                Object result = this.upstream.collect(wrapped, continuation);
                return result != kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? Unit.a : result;
            }
            default: {
                R0 wrapped = new R0(collector);
                Object result = this.upstream.collect(wrapped, continuation);
                return result != kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED ? Unit.a : result;
            }
        }
    }
}
