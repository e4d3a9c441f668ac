/*
 * Routes a six-argument callback to one of eleven screen handlers picked by variant. Every handler
 * takes four Strings, a Boolean and a final String, so the argument positions are the same across
 * branches and only the target changes. The instance stores nothing but the variant.
 */
package com.welbezo.shared.screens;

/**
 * Six-argument screen callback; {@code variant} selects the screen function that handles the arguments.
 */
public final class SixArgScreenDispatcher implements kotlin.jvm.functions.Function6 {
    /**
     * Values 0 to 9 select a named branch, and 10 or any other value goes to SearchScreenKt.
     */
    public final int variant;

    public SixArgScreenDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // All casts happen before the call, so a wrong type in any position throws
        // ClassCastException. Null values pass the casts and reach the handler as null.
        switch (this.variant) {
            case 0:
                return DocsContentScreenKt.ignoreDocsScreenArgs((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5,
                        (String) obj6);
            case 1:
                return EventScreenKt.ignoreStringsCallback((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6);
            case 2:
                // Variants 2 and 3 both target LeagueScreenKt but call different functions.
                return LeagueScreenKt.ignoreDeeplinkArgs((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6);
            case 3:
                return LeagueScreenKt.ignoreDeeplinkParams((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6);
            case 4:
                return MyBetsScreenKt.ignoreTrackingEvent((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6);
            case 5:
                return PageSwitcherScreenKt.ignoreDeeplinkParams((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5,
                        (String) obj6);
            case 6:
                return ParlayBuilderScreenKt.ignoreDeeplinkParams((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5,
                        (String) obj6);
            case 7:
                return ParlayHubScreenKt.noOpParlayHubCallback((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5,
                        (String) obj6);
            case 8:
                return PlayerPageScreenKt.ignoreScreenStrings((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5,
                        (String) obj6);
            case 9:
                return ScheduleScreenKt.ignoreDeeplinkSelection((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6);
            default:
                return SearchScreenKt.ignoreDeeplinkParams((String) obj, (String) obj2, (String) obj3, (String) obj4, (Boolean) obj5, (String) obj6);
        }
    }
}
