/*
 * A zero-argument tap callback that forwards a stored Function1, a data object, an analytics
 * service and a tracking value to one of two tap handlers, and returns the handler's result.
 * caseId 0 treats data as a ScreenInputAction and trackingInfo as a String label. Any other value
 * treats data as a BannerViewData and trackingInfo as a tap event.
 */
package com.welbezo.shared.cards;

import com.welbezo.shared.casino.model.CasinoTileViewData;
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.utils.analytics.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Tap callback for casino category pills (case 0) and hero game tiles (other cases). */
public final class TileTapAction implements Function0 {
    public final int caseId;
    public final Function1 onSelect;
    /**
     * data and trackingInfo are untyped and cast only on invoke, so a value that does not match
     * caseId fails with ClassCastException at tap time, not at construction.
     */
    public final Object data;
    public final CasinoAnalyticsService analytics;
    public final Object trackingInfo;

    public TileTapAction(Function1 onSelect, Object data, CasinoAnalyticsService analytics, Object trackingInfo,
            int caseId) {
        this.caseId = caseId;
        this.onSelect = onSelect;
        this.data = data;
        this.analytics = analytics;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                {
                    CasinoAnalyticsService analytics = this.analytics;
                    String trackingLabel = (String) this.trackingInfo;
                    return CategoryNavigationPillKt.onCategoryNavigationPillTap(onSelect, (ScreenInputAction) data,
                            analytics, trackingLabel);
                }
            default:
                {
                    CasinoAnalyticsService analytics = this.analytics;
                    Event.CasinoGameTileTapped tapEvent = (Event.CasinoGameTileTapped) this.trackingInfo;
                    // Uses the same onSelect and analytics as case 0; only the casts and the
                    // handler change.
                    return HeroGameTileKt.onHeroGameTileTap(onSelect, (CasinoTileViewData.BannerViewData) data,
                            analytics, tapEvent);
                }
        }
    }
}
