/*
 * Packs the arguments of twelve different composable calls into one Function2 object, and replays
 * the call chosen by the $default index when invoke receives a Composer and an Integer. Each
 * constructor stores up to two object arguments in $content and $payload, a boolean in $enabled,
 * and two ints in $$changed and $$default. invoke then casts the object fields back to the types
 * the chosen target expects. Indices 0 to 4 forward both the stored $$changed and the incoming
 * Integer and return whatever the target returns. Indices 5 and above ignore the incoming Integer,
 * derive flags from $$changed and return Unit.
 */
package com.welbezo.shared.cards;

import androidx.camera.core.impl.utils.r;
import androidx.compose.foundation.layout.i1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData;
import com.welbezo.shared.commonui.model.TransactionStepViewData;
import com.welbezo.shared.components.cards.ContentCardKt;
import com.welbezo.shared.myreferrals.model.ReferAFriendBanner;
import com.welbezo.shared.ui.AccountItemTitleKt;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.sportsbook.android.betslip.ui.DrawerState;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ScoreboardContentView;
import com.welbezo.sportsbook.android.fancash.WhatIsFanCashContentKt;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashUiKt;
import com.launchdarkly.sdk.android.O;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda shared by several card composables; {@code $default} selects which one is recomposed. */
public final class CardContentComposable implements Function2 {
    /**
     * Second object argument of the chosen call. Its runtime type must match the cast in the
     * branch for $default, e.g. a Function1 for index 0 or a Modifier for index 1, or invoke
     * throws ClassCastException.
     */
    public final Object $payload;
    /**
     * First object argument, under the same type rule: a List for index 0, a String for indices 2
     * and 5, and a Modifier for 6, 7, 8 and the default branch.
     */
    public final Object $content;
    /**
     * Passed through unchanged as an int argument to every target; invoke never reads or alters it
     * itself.
     */
    public final int $$default;
    /**
     * Boolean argument whose position in the target call varies, e.g. third for index 2 but first
     * for index 10.
     */
    public final boolean $enabled;
    /**
     * Stored flags. Indices 0 to 4 pass them as they are, next to the incoming Integer; 5 and
     * above pass only a value derived from them.
     */
    public final int $$changed;
    /**
     * Branch selector read on each invoke. It is fixed at construction, so one instance always
     * replays the same call.
     */
    public final int $default;

    /**
     * The caller supplies the index. The order (Object, Object, boolean) is all that separates
     * this overload from the next one, so the static argument types at the call site pick between
     * them. Both fill the same fields.
     */
    public CardContentComposable(Object content, Object payload, boolean enabled, int changed, int defaults, int index) {
        this.$default = index;
        this.$content = content;
        this.$payload = payload;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public CardContentComposable(Object content, boolean enabled, Object payload, int changed, int defaults, int index) {
        this.$default = index;
        this.$content = content;
        this.$enabled = enabled;
        this.$payload = payload;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Fixes the index at 0, so the list and the click callback are later replayed through
     * recomposeCasinoContentCard.
     */
    public CardContentComposable(List list, boolean enabled, int changed, Function1 onItemClick, int defaults) {
        this.$default = 0;
        this.$content = list;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$payload = onItemClick;
        this.$$default = defaults;
    }

    /**
     * Fixes the index at 10; invoke passes $enabled first there, matching this parameter order.
     */
    public CardContentComposable(boolean enabled, TransactionStepViewData transactionStepViewData, Modifier modifier, int changed, int defaults) {
        this.$default = 10;
        this.$enabled = enabled;
        this.$content = transactionStepViewData;
        this.$payload = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$default) {
            // Cases 0 to 4 unbox the second argument, so it must be a non-null Integer; a null
            // throws NullPointerException before the target runs.
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return CasinoContentCardKt.recomposeCasinoContentCard((List) this.$content, this.$enabled, this.$$changed, (Function1) this.$payload, this.$$default, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return ContentCardKt.recomposeContentCard((TextItemViewData) this.$content, this.$enabled, (Modifier) this.$payload, this.$$changed, this.$$default, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return AccountItemTitleKt.AccountItemTitleBasic((String) this.$content, (org.jetbrains.compose.resources.h) this.$payload, this.$enabled, this.$$changed, this.$$default, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return IconViewKt.recomposeIconViewInBox((i1) this.$content, (IconViewData.Local) this.$payload, this.$enabled, this.$$changed, this.$$default, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                return IconViewKt.recomposeIconViewInLayout((androidx.compose.foundation.layout.J) this.$content, (IconViewData.Local) this.$payload, this.$enabled, this.$$changed, this.$$default, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                // The incoming Integer is not read here. Instead, the stored flags with the lowest
                // bit forced on go to d.f0, e.g. $$changed 6 becomes 7 and $$changed 7 stays 7.
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                // Here $$default goes last, after the derived flags, and the call's result is
                // dropped in favour of Unit.INSTANCE.
                O.a((String) this.$content, (Integer) this.$payload, this.$enabled, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                ScoreboardContentView.recomposeScoreboardRow((Modifier) this.$content, (WheelSpinSettingsViewData.ScoreboardContent.Row) this.$payload, this.$enabled, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                WhatIsFanCashContentKt.renderWhatIsFanCashScreen((Modifier) this.$content, this.$enabled, (Function1) this.$payload, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                r.h((Modifier) this.$content, (ReferAFriendBanner) this.$payload, this.$enabled, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                org.slf4j.helpers.n.j((ColoredNotificationBoxViewData) this.$content, (DrawerState) this.$payload, this.$enabled, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                com.datadog.android.log.internal.logger.b.o(this.$enabled, (TransactionStepViewData) this.$content, (Modifier) this.$payload, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
            // Catches every index not listed, so an unexpected value such as 11 or -1 replays
            // WhatIsFanCashScreen instead of failing.
            default: {
                Composer composer = (Composer) composerObj;
                int updatedChanged = androidx.compose.runtime.d.f0(this.$$changed | 1);
                WhatIsFanCashUiKt.WhatIsFanCashScreen((Modifier) this.$content, (FanCashTransactionsViewModel) this.$payload, this.$enabled, composer, updatedChanged, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
