/*
 * Stores a modifier, sheet view data, an action callback and two flag ints, then forwards them to
 * a loyalty-tier sheet renderer together with the Composer and Integer it receives. lambdaId 0
 * selects the intro sheet and any other value selects the promotion sheet. Both targets take the
 * same argument list, so the two branches differ only in the callee.
 */
package com.welbezo.shared.ui.components.bottomsheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.commonui.components.BottomSheetViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoyaltyTierBottomSheetLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    public final Modifier modifier;
    public final BottomSheetViewData sheetData;
    public final Function1 onAction;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * lambdaId comes last and is not range-checked, so passing 5 still reaches the promotion sheet
     * through the default branch.
     */
    public LoyaltyTierBottomSheetLambda(
            Modifier modifier, BottomSheetViewData sheetData, Function1 onAction, int changedFlags, int extraFlags, int lambdaId
    ) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.sheetData = sheetData;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return LoyaltyTierIntroBottomSheetKt.recomposeSheet(
                        this.modifier, this.sheetData, this.onAction, this.changedFlags, this.extraFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return LoyaltyTierPromotionBottomSheetKt.recomposeSheet(
                        this.modifier,
                        this.sheetData,
                        this.onAction, this.changedFlags, this.extraFlags, composer, changed);
            }
        }
    }
}
