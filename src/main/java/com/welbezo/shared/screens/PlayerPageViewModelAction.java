/*
 * Binds the player page view model to a variant so five different callbacks share one Function1
 * type. Each branch passes the view model and the cast argument to a handler in the same player
 * page class.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.viewmodels.PlayerPageScreenViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PlayerPageViewModelAction implements Function1 {
    public final int variant;
    public final PlayerPageScreenViewModel viewModel;

    public PlayerPageViewModelAction(PlayerPageScreenViewModel playerPageScreenViewModel, int variant) {
        this.variant = variant;
        this.viewModel = playerPageScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 1 to 3 unbox an Integer, so a null argument there throws NullPointerException.
        // Variant 0 takes a layout argument, and any value above 3 or below 0 takes a Pair.
        switch (this.variant) {
            case 0:
                return PlayerPageScreenKt$PlayerPageScreen$4$2.onLayout(this.viewModel, (androidx.compose.ui.layout.w) obj);
            case 1:
                return PlayerPageScreenKt$PlayerPageScreen$4$2.onIndexSelected(this.viewModel, ((Integer) obj).intValue());
            case 2:
                return PlayerPageScreenKt$PlayerPageScreen$4$2.onIndexVisible(this.viewModel, ((Integer) obj).intValue());
            case 3:
                return PlayerPageScreenKt$PlayerPageScreen$4$2.onIndexChanged(this.viewModel, ((Integer) obj).intValue());
            default:
                return PlayerPageScreenKt$PlayerPageScreen$4$2.onPairSelected(this.viewModel, (Pair) obj);
        }
    }
}
