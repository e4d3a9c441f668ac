/*
 * No-argument callback that binds an action callback to one TieredLoyaltyCard and, on invoke,
 * passes both to a function chosen by classId. Values 0, 1 and 2 select
 * onTierLabelClick$lambda$1$lambda$0, main$lambda$5 and
 * TieredLoyaltyProgressBar$lambda$4$lambda$3. Any other value selects
 * TieredLoyaltyCardWithState$lambda$0. Each call's result is returned as is.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TieredLoyaltyCardCallback implements Function0 {
    public final int classId;
    public final Function1 $onAction;
    public final AccountDetailsV2SectionItem.TieredLoyaltyCard $card;

    public TieredLoyaltyCardCallback(Function1 function1, AccountDetailsV2SectionItem.TieredLoyaltyCard tieredLoyaltyCard, int i) {
        classId = i;
        $onAction = function1;
        $card = tieredLoyaltyCard;
    }

    @Override
    public final Object invoke() {
        // Out-of-range values such as -1 or 7 fall to the default branch rather than failing.
        switch (classId) {
            case 0:
                return TieredLoyaltyCardComponentKt$TieredLoyaltyCardComponent$2$3$3.onTierLabelClick$lambda$1$lambda$0($onAction, $card);
            case 1:
                return TieredLoyaltyCardComponentKt.main$lambda$5($onAction, $card);
            case 2:
                return TieredLoyaltyCardComponentKt.TieredLoyaltyProgressBar$lambda$4$lambda$3($onAction, $card);
            default:
                return TieredLoyaltyCardComponentKt.TieredLoyaltyCardWithState$lambda$0($onAction, $card);
        }
    }
}
