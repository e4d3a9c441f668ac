/*
 * Routes a two-argument analytics event to one of fifteen screen-level handlers, and the integer
 * fixed at construction picks which one, so the same instance always calls the same handler.
 * Fourteen of the handlers take a ContentCardAnalytics and a Boolean. Variant 5 takes a
 * DataVizLogType and a String, so the caller must pass arguments that match the variant it chose.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.core.cards.ContentCardAnalytics;
import com.welbezo.shared.ui.models.DataVizLogType;

/**
 * Two-argument analytics callback; {@code variant} selects the screen function that handles the event.
 */
public final class AnalyticsScreenDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and never changed, so each instance dispatches to exactly one
     * handler.
     */
    public final int variant;

    public AnalyticsScreenDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value outside 0 to 13, such as 14, 99 or -1, falls to the default branch and reaches
        // SwitcherScreenKt.
        switch (this.variant) {
            case 0:
                return DocsContentScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 1:
                return EventScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 2:
                return LeagueScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 3:
                return LeagueScreenKt.ignoreCardVisibilityUpdate((ContentCardAnalytics) obj, (Boolean) obj2);
            case 4:
                return MyBetsScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 5:
                // Only this branch casts to DataVizLogType and String, so a non-null
                // ContentCardAnalytics passed here throws ClassCastException.
                return MyBetsScreenKt.ignoreDataVizLog((DataVizLogType) obj, (String) obj2);
            case 6:
                return PageSwitcherScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 7:
                return ParlayBuilderScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 8:
                return ParlayEditorScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 9:
                return ParlayHubScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 10:
                return PlayerPageScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 11:
                return ScheduleScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 12:
                return SearchScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            case 13:
                return StatsScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
            default:
                return SwitcherScreenKt.ignoreCardVisibilityChange((ContentCardAnalytics) obj, (Boolean) obj2);
        }
    }
}
