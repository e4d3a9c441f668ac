/*
 * Wraps a zero-argument callback so that invoking it also records an analytics event, with kind
 * choosing which event is sent and in what order. Kind 0 sends contact_support_tapped with
 * support_type "inapp" and initiated_from "kyc_reject", then runs the callback. Kind 1, which the
 * two-argument constructor always sets, runs the callback first and then sends
 * self_exclusion_abandoned with no properties. Any other kind sends that same event first and then
 * runs the callback. Each branch returns Unit.
 */
package com.welbezo.sportsbook.android.kyc.ui.legacy;

import com.welbezo.shared.core.analytics.CoreAnalyticProperty;
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SelfExclusionTracker implements Function0 {
    public final int kind;
    public final AmplitudeAnalyticsDelegate analytics;
    public final Function0 callback;

    public SelfExclusionTracker(AmplitudeAnalyticsDelegate amplitudeAnalyticsDelegate, Function0 function0, int kind) {
        this.kind = kind;
        this.analytics = amplitudeAnalyticsDelegate;
        this.callback = function0;
    }

    /**
     * Fixes kind at 1, so the callback runs before the event is tracked.
     */
    public SelfExclusionTracker(Function0 function0, AmplitudeAnalyticsDelegate amplitudeAnalyticsDelegate) {
        this.kind = 1;
        this.callback = function0;
        this.analytics = amplitudeAnalyticsDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both property values are wrapped through CoreAnalyticProperty.Companion before
                // being put into the event map.
                CoreAnalyticProperty coreAnalyticProperty = CoreAnalyticProperty.Companion.toCoreAnalyticProperty("inapp");
                CoreAnalyticProperty.Companion companion = CoreAnalyticProperty.Companion;
                this.analytics.trackEvent("contact_support_tapped", MapsKt.mapOf(new Pair("support_type", coreAnalyticProperty), new Pair("initiated_from", companion.toCoreAnalyticProperty("kyc_reject"))));
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                // Because the callback runs first here, an exception it throws stops the event
                // from being sent; the default branch sends the event first instead.
                this.callback.invoke();
                java.util.Map emptyMap = MapsKt.emptyMap();
                this.analytics.trackEvent("self_exclusion_abandoned", emptyMap);
                return Unit.INSTANCE;
            default:
                java.util.Map extraEventProperties = MapsKt.emptyMap();
                this.analytics.trackEvent("self_exclusion_abandoned", extraEventProperties);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
