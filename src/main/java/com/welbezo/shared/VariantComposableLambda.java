/*
 * Stores up to four untyped arguments, a modifier slot, a flag and two ints, and on invoke replays
 * one of twelve composable calls chosen by $variant. Most constructors fix the variant for one
 * callee; two take it as a parameter and serve several callees that share a slot layout. Variants
 * 0 to 8 unbox the integer argument, pass it with the composer to a helper and return that
 * helper's result. Variants 9, 10 and the default set the lowest bit of changed, ignore the
 * integer argument, call a composable directly and return Unit.
 */
package com.welbezo.shared;

import androidx.compose.foundation.layout.i1;
import androidx.compose.foundation.lazy.N;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.i0;

import com.welbezo.shared.cards.CategoryNavigationPillKt;
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderIcon;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.shared.components.cards.EventDetailMarketHeaderComponentKt;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.header.TournamentDetailsHeaderComponentKt;
import com.welbezo.shared.ui.AccountDetailsV2RewardsKt;
import com.welbezo.shared.ui.LimitFormInputType;
import com.welbezo.shared.ui.LimitFormScope;
import com.welbezo.shared.ui.LimitInputKt;
import com.welbezo.shared.ui.components.swipetodelete.CommonSwipeToDeleteKt;
import com.welbezo.shared.ui.components.text.TextFieldMessage;
import com.welbezo.shared.ui.eventchipheader.MatchEventChipComponentKt;
import com.welbezo.shared.ui.markets.MarketFiltersKt;
import com.welbezo.sportsbook.android.auth.screens.AuthScreenComposables;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitInputMarker;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitUnit;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.internal.platform.l;

// Recompose lambda shared by several composables; $variant selects which one is called.
public final class VariantComposableLambda implements Function2 {
    /**
     * Only the two constructors that take the variant as a parameter can produce 5, 6, 10, or any
     * value above 10 or below 0. The fixed constructors set only 0, 1, 2, 3, 4, 7, 8 and 9.
     */
    public final int $variant;
    /**
     * The four Object slots have no fixed meaning. Each constructor fills them in its own order
     * and the matching case in invoke casts them back, so a constructor and its case must be kept
     * in step.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Typed Object rather than Modifier because the variant 9 constructor stores a Function0 here.
     * Every other case casts it to Modifier.
     */
    public final Object modifier;
    public final boolean flag;
    /**
     * Variants 0 to 8 forward changed and defaults untouched. Variants 9, 10 and the default pass
     * changed with its lowest bit set instead.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant 7. The layout scope goes into firstArg and the text into fourthArg, matching
     * the casts in case 7.
     */
    public VariantComposableLambda(i1 layoutScope, EventChipHeader.MatchEventChipViewData viewData, Function1 onClick,
            String text, Modifier modifier, boolean flag, int changed, int defaults) {
        $variant = 7;
        this.firstArg = layoutScope;
        this.secondArg = viewData;
        this.thirdArg = onClick;
        this.fourthArg = text;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 2. The title goes to firstArg, the subtitle to thirdArg and the icon to
     * secondArg, the slots case 2 reads them from.
     */
    public VariantComposableLambda(Modifier modifier, String title, String subtitle, boolean flag,
            MarketHeaderIcon icon, String text, int changed, int defaults) {
        $variant = 2;
        this.modifier = modifier;
        this.firstArg = title;
        this.thirdArg = subtitle;
        this.flag = flag;
        this.secondArg = icon;
        this.fourthArg = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * General form for callers that supply the variant; case 6 and the default branch read this
     * layout. The parameters run firstArg, thirdArg, secondArg, fourthArg, so the variant given
     * must be one whose case casts those slots to the types passed.
     */
    public VariantComposableLambda(Modifier modifier, boolean flag, Object firstArg, Object thirdArg, Object secondArg,
            Object fourthArg, int changed, int defaults, int variant) {
        $variant = variant;
        this.modifier = modifier;
        this.flag = flag;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 1. The ScreenInputAction lands in firstArg and the callback in thirdArg, as
     * case 1 expects.
     */
    public VariantComposableLambda(Modifier modifier, boolean flag, Function1 onAction, ScreenInputAction action,
            String label, String text, int changed, int defaults) {
        $variant = 1;
        this.modifier = modifier;
        this.flag = flag;
        this.thirdArg = onAction;
        this.firstArg = action;
        this.secondArg = label;
        this.fourthArg = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 4, putting the TextItemViewData in thirdArg and the click action in fourthArg.
     */
    public VariantComposableLambda(TextGroupViewData textGroup, TextItemViewData textItem, String text, boolean flag,
            Function0 onClick, Modifier modifier, int changed, int defaults) {
        $variant = 4;
        this.firstArg = textGroup;
        this.thirdArg = textItem;
        this.secondArg = text;
        this.flag = flag;
        this.fourthArg = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 3. The list goes to thirdArg and the click action to fourthArg, the slots case
     * 3 casts to List and Function0.
     */
    public VariantComposableLambda(TextItemViewData textItem, Modifier modifier, List items, String text, boolean flag,
            Function0 onClick, int changed, int defaults) {
        $variant = 3;
        this.firstArg = textItem;
        this.modifier = modifier;
        this.thirdArg = items;
        this.secondArg = text;
        this.flag = flag;
        this.fourthArg = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 0. secondCallback goes to secondArg and firstCallback to thirdArg, so case 0
     * passes them to the helper as firstCallback, lazyState, secondCallback.
     */
    public VariantComposableLambda(EventTrackerDisplayItem item, Modifier modifier, boolean flag,
            Function1 firstCallback, N lazyState, Function1 secondCallback, int changed, int defaults) {
        $variant = 0;
        this.firstArg = item;
        this.modifier = modifier;
        this.flag = flag;
        this.thirdArg = firstCallback;
        this.fourthArg = lazyState;
        this.secondArg = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shared by variants 5 and 10, whose cases read the same slots: the scope in firstArg, the
     * enum in secondArg, the message in fourthArg and the change callback in thirdArg. For variant
     * 5 the scope must be a LimitFormScope and the enum a LimitFormInputType; for 10 they must be
     * a LimitInputMarker and a LimitUnit.
     */
    public VariantComposableLambda(Object scope, Enum inputType, TextFieldMessage message, Modifier modifier,
            boolean flag, Function1 onChange, int changed, int defaults, int variant) {
        $variant = variant;
        this.firstArg = scope;
        this.secondArg = inputType;
        this.fourthArg = message;
        this.modifier = modifier;
        this.flag = flag;
        this.thirdArg = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 8. The items, the selection and the callback fill the first three slots in
     * order, and the text goes to fourthArg.
     */
    public VariantComposableLambda(List items, String selected, Function1 onSelect, Modifier modifier, boolean flag,
            String text, int changed, int defaults) {
        $variant = 8;
        this.firstArg = items;
        this.secondArg = selected;
        this.thirdArg = onSelect;
        this.modifier = modifier;
        this.flag = flag;
        this.fourthArg = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 9 and stores the Function0 action in the modifier field, since this call takes
     * no Modifier. Case 9 casts that field back to Function0.
     */
    public VariantComposableLambda(boolean flag, InputFieldViewData viewData, Function1 firstCallback,
            Function1 secondCallback, Function0 action, Function1 thirdCallback, int changed, int defaults) {
        $variant = 9;
        this.flag = flag;
        this.firstArg = viewData;
        this.thirdArg = firstCallback;
        this.secondArg = secondCallback;
        this.modifier = action;
        this.fourthArg = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A mismatch between the variant and the constructor that filled the slots shows up here
        // as a ClassCastException, not at construction.
        switch ($variant) {
            case 0:
                {
                    // Variants 0 to 8 share one shape: unbox the Integer, then return whatever the
                    // helper returns, with changed and defaults passed untouched.
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return EventVisualizationsComponentKt.invokeEventVisualizationsComponent(
                            (EventTrackerDisplayItem) firstArg, (Modifier) modifier, this.flag,
                            (Function1) this.thirdArg, (N) this.fourthArg, (Function1) secondArg, changed,
                            this.defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return CategoryNavigationPillKt.categoryNavigationPillRecompose((Modifier) modifier, this.flag,
                            (Function1) this.thirdArg, (ScreenInputAction) firstArg, (String) secondArg,
                            (String) this.fourthArg, changed, this.defaults, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return EventDetailMarketHeaderComponentKt.invokeMarketHeaderComposable((Modifier) modifier,
                            (String) firstArg, (String) this.thirdArg, this.flag, (MarketHeaderIcon) secondArg,
                            (String) this.fourthArg, changed, this.defaults, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return TournamentDetailsHeaderComponentKt.collapsableTrackerHeaderBarUpdate(
                            (TextItemViewData) firstArg, (Modifier) modifier, (List) this.thirdArg,
                            (String) secondArg, this.flag, (Function0) this.fourthArg, changed, this.defaults,
                            composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return AccountDetailsV2RewardsKt.invokeRewardHeader((TextGroupViewData) firstArg,
                            (TextItemViewData) this.thirdArg, (String) secondArg, this.flag,
                            (Function0) this.fourthArg, (Modifier) modifier, changed, this.defaults, composer,
                            intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return LimitInputKt.relayLimitInputType((LimitFormScope) firstArg,
                            (LimitFormInputType) secondArg, (TextFieldMessage) this.fourthArg, (Modifier) modifier,
                            this.flag, (Function1) this.thirdArg, changed, this.defaults, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // Reachable only through the general constructor; firstArg must be a Function2
                    // and thirdArg an i0.
                    return CommonSwipeToDeleteKt.simpleDismissEntry((Modifier) modifier, this.flag,
                            (Function2) firstArg, (i0) this.thirdArg, (Function0) secondArg,
                            (String) this.fourthArg, changed, this.defaults, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return MatchEventChipComponentKt.recomposeBetBoxGroup((i1) firstArg,
                            (EventChipHeader.MatchEventChipViewData) secondArg, (Function1) this.thirdArg,
                            (String) this.fourthArg, (Modifier) modifier, this.flag, changed, this.defaults,
                            composer, intValue);
                }
            case 8:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return MarketFiltersKt.updateMarketFilters((List) firstArg, (String) secondArg,
                            (Function1) this.thirdArg, (Modifier) modifier, this.flag, (String) this.fourthArg,
                            changed, this.defaults, composer, intValue);
                }
            case 9:
                {
                    // Unlike variants 0 to 8, o2 is never read here. The composer comes from o1
                    // and the mask is rebuilt from the stored changed.
                    Composer composer = (Composer) o1;
                    // Set the force bit so the restarted group is not skipped
                    int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                    Function1 lastCallback = (Function1) this.fourthArg;
                    int defaults = this.defaults;
                    // The argument order differs from variants 0 to 8: the composer comes before
                    // the mask and defaults rather than after them.
                    AuthScreenComposables.PasswordField(this.flag, (InputFieldViewData) firstArg,
                            (Function1) this.thirdArg, (Function1) secondArg, (Function0) modifier, lastCallback,
                            composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) o1;
                    // Same mask step as variant 9; for example, a stored changed of 0 becomes 0 |
                    // 1 = 1 before f0 is applied. Here too the composer precedes the mask.
                    int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                    Function1 onChange = (Function1) this.thirdArg;
                    int defaults = this.defaults;
                    LimitsScreensKt.LimitAmountInput((LimitInputMarker) firstArg, (LimitUnit) secondArg,
                            (TextFieldMessage) this.fourthArg, (Modifier) modifier, this.flag, onChange, composer,
                            updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    // Taken for any variant not matched above, such as 11 or a negative value. The
                    // general constructor must then have put a List in firstArg and a
                    // TextItemViewData in both thirdArg and secondArg.
                    int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                    Function0 onClick = (Function0) this.fourthArg;
                    int defaults = this.defaults;
                    // thirdArg is passed before secondArg, mirroring the general constructor's
                    // parameter order.
                    l.l((Modifier) modifier, this.flag, (List) firstArg, (TextItemViewData) this.thirdArg,
                            (TextItemViewData) secondArg, onClick, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
