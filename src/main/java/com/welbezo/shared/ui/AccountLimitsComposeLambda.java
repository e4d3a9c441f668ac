/*
 * Packages the arguments of three different composable calls so each can run later as a
 * two-argument function of a composer and an int. Each constructor fixes the branch and fills the
 * shared fields with values of its own types, and invoke casts them back according to that branch.
 * Branches 0 and 1 hand the stored changed and defaults values plus the incoming int to a helper
 * and return its result. Branch 2 derives a new changed value itself, calls AccountRewardsSection
 * directly and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData;
import com.welbezo.shared.ui.components.miscellaneous.LabeledCheckBoxComponentKt;
import com.welbezo.sportsbook.android.bottomnav.screens.accountv2.AccountRewardsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountLimitsComposeLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ androidx.compose.ui.s modifier;
    /**
     * Holds a CommonLimitDetailsItemViewData for branch 0, a Function1 for branch 1 and an
     * AccountRewards for branch 2. The casts in invoke only succeed while this pairing with
     * caseIndex holds.
     */
    public final /* synthetic */ Object item;
    public final /* synthetic */ boolean flag;
    /**
     * Holds a TextGroupViewData for branch 0, a String for branch 1 and a Function1 for branch 2.
     */
    public final /* synthetic */ Object extra;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Fixes the branch at 0, the limit details item path.
     */
    public /* synthetic */ AccountLimitsComposeLambda(androidx.compose.ui.s composedModifier, CommonLimitDetailsItemViewData commonLimitDetailsItemViewData, boolean z, TextGroupViewData textGroupViewData, boolean z2, int i, int i2) {
        caseIndex = 0;
        modifier = composedModifier;
        item = commonLimitDetailsItemViewData;
        flag = z;
        extra = textGroupViewData;
        secondFlag = z2;
        changed = i;
        defaults = i2;
    }

    /**
     * Fixes the branch at 2, which invoke reaches through its default case. The parameter order
     * differs from the other constructors: the item comes first and the modifier third.
     */
    public /* synthetic */ AccountLimitsComposeLambda(AccountDetailsV2SectionItem.AccountRewards accountRewards, boolean z, androidx.compose.ui.s composedModifier, Function1 function1, boolean z2, int i, int i2) {
        caseIndex = 2;
        item = accountRewards;
        flag = z;
        modifier = composedModifier;
        extra = function1;
        secondFlag = z2;
        changed = i;
        defaults = i2;
    }

    /**
     * Fixes the branch at 1, the labeled checkbox path. Here item carries the callback and extra
     * carries the label string.
     */
    public /* synthetic */ AccountLimitsComposeLambda(boolean z, Function1 function1, String str, androidx.compose.ui.s composedModifier, boolean z2, int i, int i2) {
        caseIndex = 1;
        flag = z;
        item = function1;
        extra = str;
        modifier = composedModifier;
        secondFlag = z2;
        changed = i;
        defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reads the shared fields into locals once, before the switch, so every branch works from
        // the same values.
        boolean z = this.secondFlag;
        int i = changed;
        androidx.compose.ui.s composedModifier = modifier;
        switch (caseIndex) {
            case 0 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommonLimitsViewKt.invokeCommonLimitDetailsItem(composedModifier, (CommonLimitDetailsItemViewData) item, flag, (TextGroupViewData) extra, z, i, defaults, composer, intValue);
            }
            case 1 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                Function1 function1 = (Function1) item;
                String str = (String) extra;
                return LabeledCheckBoxComponentKt.invokeLabeledCheckBox(flag, function1, str, composedModifier, z, i, defaults, composer, intValue);
            }
            default -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the captured changed value before passing it through
                // d.f0: for example 6 becomes 7 and 7 stays 7.
                int updatedChanged = androidx.compose.runtime.d.f0(i | 1);
                boolean z2 = flag;
                int i2 = defaults;
                Function1 function12 = (Function1) extra;
                AccountRewardsComponents.AccountRewardsSection((AccountDetailsV2SectionItem.AccountRewards) item, z2, composedModifier, function12, z, composer, updatedChanged, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
