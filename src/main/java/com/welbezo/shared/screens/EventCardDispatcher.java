/*
 * Binds one EventScreenCardViewModel to a single update path, and on invoke passes the argument
 * together with that view model to an EventScreen function. Variants 0, 1 and 3 to 7 expect an
 * Integer, variant 2 a layout value, and any other variant a Pair, so the argument type must match
 * the variant.
 */
package com.welbezo.shared.screens;

import kotlin.Pair;

/**
 * One-argument callback that forwards layout values to the event screen card view model.
 */
public final class EventCardDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * 0 and 1 go to the value-change handlers, 2 to 7 go to the height updates, and every other
     * value goes to updateLastPosition.
     */
    public final int variant;
    public final com.welbezo.shared.viewmodels.EventScreenCardViewModel viewModel;

    public EventCardDispatcher(com.welbezo.shared.viewmodels.EventScreenCardViewModel eventScreenCardViewModel, int i) {
        this.variant = i;
        this.viewModel = eventScreenCardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Unboxing means a null argument throws NullPointerException in every Integer
                // branch.
                int intValue = (Integer) obj;
                return EventScreenKt$EventScreen$11$2$1$4.onValueChanged(this.viewModel, intValue);
            case 1:
                int intValue2 = (Integer) obj;
                return EventScreenKt$EventScreen$11$2$1$4.onSecondaryValueChanged(this.viewModel, intValue2);
            case 2:
                androidx.compose.ui.layout.w wVar = (androidx.compose.ui.layout.w) obj;
                return EventScreenKt.updateContainerHeight(this.viewModel, wVar);
            case 3:
                int intValue3 = (Integer) obj;
                return EventScreenKt.updateHeaderHeight(this.viewModel, intValue3);
            case 4:
                int intValue4 = (Integer) obj;
                return EventScreenKt.updateTabHeight(this.viewModel, intValue4);
            case 5:
                int intValue5 = (Integer) obj;
                return EventScreenKt.updateSecondaryTabHeight(this.viewModel, intValue5);
            case 6:
                int intValue6 = (Integer) obj;
                return EventScreenKt.updateStickyHeroHeight(this.viewModel, intValue6);
            case 7:
                int intValue7 = (Integer) obj;
                return EventScreenKt.updateTrackerContainerHeight(this.viewModel, intValue7);
            default:
                // The Pair cast does not check its element types; only the Pair itself is verified
                // here.
                Pair<Integer, Integer> pair = (Pair) obj;
                return EventScreenKt.updateLastPosition(this.viewModel, pair);
        }
    }
}
