/*
 * Stores the data for one reward card and, on invoke, calls AccountRewardsComponents.RewardCard.
 * The call receives the data, title item, icon path, enabled state, action, $accessibleClickable
 * and highlight flag, then the received Composer and $$changed ORed with 1 through d.f0. A null
 * second argument throws NullPointerException and a non-Integer one throws ClassCastException; a
 * normal call returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextGroupContent implements Function2 {
    public final androidx.compose.ui.s $accessibleClickable;
    public final Function0 $action;
    public final TextGroupViewData $data;
    public final String $iconPath;
    public final boolean $isEnabled;
    public final TextItemViewData $titleItem;
    public final int $$changed;
    /**
     * Declared after $$changed, but set and passed in constructor order, just before the Composer;
     * the constructor and the RewardCard call must keep the same argument order when fields are
     * added.
     */
    public final boolean $isHighlighted;

    public TextGroupContent(TextGroupViewData data, TextItemViewData titleItem, String iconPath, boolean isEnabled, Function0 action, androidx.compose.ui.s accessibleClickable, boolean isHighlighted, int changed) {
        this.$data = data;
        this.$titleItem = titleItem;
        this.$iconPath = iconPath;
        this.$isEnabled = isEnabled;
        this.$action = action;
        this.$accessibleClickable = accessibleClickable;
        this.$isHighlighted = isHighlighted;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        AccountRewardsComponents.RewardCard(this.$data, this.$titleItem, this.$iconPath, this.$isEnabled, this.$action, this.$accessibleClickable, this.$isHighlighted, composer, androidx.compose.runtime.d.f0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
