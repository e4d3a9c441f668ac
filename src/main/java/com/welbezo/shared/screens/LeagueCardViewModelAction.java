/*
 * Binds a league screen card view model to a variant so one Function1 type can serve six
 * callbacks. invoke passes the view model, plus the argument cast to what that callback takes, to
 * the chosen league screen handler.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.viewmodels.LeagueScreenCardViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class LeagueCardViewModelAction implements Function1 {
    public final int variant;
    public final LeagueScreenCardViewModel viewModel;

    public LeagueCardViewModelAction(LeagueScreenCardViewModel leagueScreenCardViewModel, int variant) {
        this.variant = variant;
        this.viewModel = leagueScreenCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 uses the details-content selection handler, while 2 uses the screen-level one.
        // Variants 0 and 2 to 4 unbox an Integer, so a null argument there throws
        // NullPointerException. Values above 4 or below 0 go to onPairSelected with a Pair.
        switch (this.variant) {
            case 0:
                return LeagueScreenKt$LeagueDetailsScreenContent$5$2$1.onIndexSelected(this.viewModel, ((Integer) obj).intValue());
            case 1:
                return LeagueScreenKt.onLayout(this.viewModel, (androidx.compose.ui.layout.w) obj);
            case 2:
                return LeagueScreenKt.onIndexSelected(this.viewModel, ((Integer) obj).intValue());
            case 3:
                return LeagueScreenKt.onIndexVisible(this.viewModel, ((Integer) obj).intValue());
            case 4:
                return LeagueScreenKt.onIndexChanged(this.viewModel, ((Integer) obj).intValue());
            default:
                return LeagueScreenKt.onPairSelected(this.viewModel, (Pair) obj);
        }
    }
}
