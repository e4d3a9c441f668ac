/*
 * Exposes three queries on an EventScreenCardViewModel as no-argument suppliers. Each one is
 * re-evaluated on every invoke against the view model, rather than read once at construction.
 */
package com.welbezo.shared.viewmodels;

import kotlin.jvm.functions.Function0;

public final class EventScreenCardLambda implements Function0 {
    public final int caseIndex;
    public final EventScreenCardViewModel viewModel;

    public EventScreenCardLambda(EventScreenCardViewModel eventScreenCardViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = eventScreenCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Index 2, or any other value including negatives,
        // returns getCollapsableHeaderScrollOffset.
        switch (this.caseIndex) {
            case 0:
                return EventScreenCardViewModel.isSpacingScrollAtTop(this.viewModel);
            case 1:
                return EventScreenCardViewModel.isScrollAtTop(this.viewModel);
            default:
                return EventScreenCardViewModel.getCollapsableHeaderScrollOffset(this.viewModel);
        }
    }
}
