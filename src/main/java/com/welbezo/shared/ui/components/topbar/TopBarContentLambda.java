/*
 * Replays one of many composable calls, picked by a kind tag fixed at construction. Three untyped
 * slots (primary, secondary and callback) plus the ints flags and changed carry the call's
 * arguments. Each branch casts the slots back to the types its target needs, so the constructor
 * used and the kind must agree, or invoke throws ClassCastException. Kinds 0 to 7 unbox the
 * Integer argument and forward it, with both stored ints, to a target whose result is returned.
 * Kinds 8 and above only null-check that Integer, pass one stored int with its lowest bit set
 * through a helper, and return Unit.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.work.G;

import com.welbezo.shared.betslip.BetslipOffersViewData;
import com.welbezo.shared.cards.models.CardScreenErrorViewData;
import com.welbezo.shared.commonui.components.BulletedListItemViewData;
import com.welbezo.shared.commonui.components.ButtonViewData;
import com.welbezo.shared.commonui.components.ColumnComponentWithActionViewData;
import com.welbezo.shared.commonui.components.RowComponentViewData;
import com.welbezo.shared.commonui.components.RowComponentWithActionViewData;
import com.welbezo.shared.core.commonui.NavigationButtonViewData;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.location.model.GeoToolbarViewData;
import com.welbezo.shared.ui.components.viewstate.AppBlockingErrorScreenKt;
import com.welbezo.shared.ui.components.viewstate.CardsErrorScreenKt;
import com.welbezo.shared.ui.eventchipheader.TournamentEventChipHeaderKt;
import com.welbezo.shared.ui.layouts.RowComponentKt;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositPresetItemViewData;
import com.welbezo.sportsbook.android.betslip.ui.BetslipOfferViews;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreensKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSettingsRenderer;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.core.ui.components.text.BulletedListComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.chromium.support_lib_boundary.util.b;
import org.slf4j.helpers.n;

public final class TopBarContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; values above 17 and negative values all take the default
     * branch.
     */
    public final int kind;
    /**
     * The three Object slots change meaning per kind: secondary is usually a Modifier, but it
     * holds a ButtonViewData for kind 1, composable content for kind 13, and a Function2 for the
     * default branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    public final int flags;
    /**
     * For kinds 8 and 9, changed gets the low bit and flags is passed as the leading argument. For
     * kinds 10 and above the roles swap: flags gets the low bit and changed is passed last.
     */
    public final int changed;

    /**
     * General form: the caller supplies kind, and callback is typed as kotlin.g, while primary and
     * secondary accept any value.
     */
    public TopBarContentLambda(int flags, int changed, int kind, Object primary, Object secondary, kotlin.g callback) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Fixes kind to 8 and takes its values in the order that branch passes them on: flags,
     * callback, primary, secondary.
     */
    public TopBarContentLambda(int flags, Function1 callback, Function2 primary, androidx.compose.runtime.internal.i secondary, int changed) {
        this.kind = 8;
        this.flags = flags;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Fixes kind to 9, again in the order the branch forwards them: flags, primary, secondary,
     * callback, then changed.
     */
    public TopBarContentLambda(int flags, Function2 primary, Function0 secondary, Function0 callback, int changed) {
        this.kind = 9;
        this.flags = flags;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Stores the Modifier in secondary and takes kind last; the Object parameters here and in the
     * next overload let callback hold non-function values, such as the String of kind 11 or the
     * Integer of kind 17.
     */
    public TopBarContentLambda(Modifier secondary, Object primary, Object callback, int flags, int changed, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Uses the same slots as the overload above, with the Modifier moved to third place; both put
     * it in secondary.
     */
    public TopBarContentLambda(Object primary, Object callback, Modifier secondary, int flags, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Branches 0 to 7 share one shape: the mask is unboxed and passed last, after flags
            // and changed, and the target's return value is returned as is.
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                return GeoStatusComponentKt.renderGeoStatusComponent((GeoToolbarViewData) this.primary, (Modifier) this.secondary, (Function1) this.callback, this.flags, this.changed, composer, changedValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                // Kind 1 keeps a ButtonViewData, not a Modifier, in secondary, so only the general
                // constructor, whose secondary is an Object, can produce it.
                return AppBlockingErrorScreenKt.invokeAppBlockingErrorScreen((String) this.primary, (ButtonViewData) this.secondary, (Function1) this.callback, this.flags, this.changed, composer, changedValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                return CardsErrorScreenKt.invokeCardsErrorScreen((CardScreenErrorViewData) this.primary, (Function1) this.callback, (Modifier) this.secondary, this.flags, this.changed, composer, changedValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                // Kind 3 narrows primary to CardScreenErrorViewData.GenericError; any other error
                // subtype stored with this kind throws ClassCastException.
                return CardsErrorScreenKt.invokeGenericCardErrorScreen((CardScreenErrorViewData.GenericError) this.primary, (Function1) this.callback, (Modifier) this.secondary, this.flags, this.changed, composer, changedValue);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                // Here callback is a Function0, not the Function1 used by the neighbouring kinds.
                return TournamentEventChipHeaderKt.recomposeTournamentEventChipHeader((EventChipHeader.TournamentEventChipViewData) this.primary, (Function0) this.callback, (Modifier) this.secondary, this.flags, this.changed, composer, changedValue);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                // Kinds 5 to 7 pass the Modifier first, matching the RowComponentKt targets, and
                // differ only in the view data type cast from primary.
                return RowComponentKt.recomposeColumnWithAction((Modifier) this.secondary, (ColumnComponentWithActionViewData) this.primary, (Function1) this.callback, this.flags, this.changed, composer, changedValue);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                return RowComponentKt.recomposeRowComponentWithAction((Modifier) this.secondary, (RowComponentWithActionViewData) this.primary, (Function1) this.callback, this.flags, this.changed, composer, changedValue);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                return RowComponentKt.recomposeRowComponent((Modifier) this.secondary, (RowComponentViewData) this.primary, (Function1) this.callback, this.flags, this.changed, composer, changedValue);
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This sets bit 0 of changed: for example, a stored 4 becomes 5, and an already
                // odd value stays the same.
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                G.b(this.flags, (Function1) this.callback, (Function2) this.primary, (androidx.compose.runtime.internal.i) this.secondary, composer, updatedChanged);
                // Branches from here on return Unit themselves instead of a target's result.
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.changed | 1);
                com.launchdarkly.sdk.android.integrations.a.m(this.flags, (Function2) this.primary, (Function0) this.secondary, (Function0) this.callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BetslipOffersViewData betslipOffersViewData = (BetslipOffersViewData) this.primary;
                Function1 callbackFunction = (Function1) this.callback;
                int defaultFlags = this.changed;
                // Here the low bit goes on flags, which is passed as the mask, while changed is
                // passed as the final argument; for example, flags 2 becomes 3.
                BetslipOfferViews.renderOffers(betslipOffersViewData, (Modifier) this.secondary, callbackFunction, composer, androidx.compose.runtime.d.f0(this.flags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For kind 11 the callback slot holds the subtitle String rather than a function.
                String subtitle = (String) this.callback;
                int defaultFlags = this.changed;
                LimitsScreensKt.LimitTitleWithSubtitle((Modifier) this.secondary, (String) this.primary, subtitle, composer, androidx.compose.runtime.d.f0(this.flags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For kind 12, callback holds trailing composable content typed as Function2.
                Function2 trailingContent = (Function2) this.callback;
                int defaultFlags = this.changed;
                LimitsScreensKt.LimitTopBar((Modifier) this.secondary, (String) this.primary, trailingContent, composer, androidx.compose.runtime.d.f0(this.flags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.flags | 1);
                // For kind 13, secondary holds composable content instead of a Modifier.
                androidx.compose.runtime.internal.i composableContent = (androidx.compose.runtime.internal.i) this.secondary;
                Function0 onClick = (Function0) this.callback;
                WheelSpinSettingsRenderer.SettingsItemRow((String) this.primary, composableContent, onClick, composer, updatedChanged, this.changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.flags | 1);
                Modifier modifier = (Modifier) this.secondary;
                int defaultFlags = this.changed;
                // primary and callback are both Function0, so swapping them at construction would
                // compile and run without any cast error.
                CommonComposables.TopBarContainer((Function0) this.primary, (Function0) this.callback, modifier, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.flags | 1);
                Modifier modifier = (Modifier) this.secondary;
                int defaultFlags = this.changed;
                n.k((DepositPresetItemViewData) this.primary, (Function1) this.callback, modifier, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.flags | 1);
                Function0 callbackFunction = (Function0) this.callback;
                int defaultFlags = this.changed;
                // All three slots hold Function0 values for kind 16, so their order is the only
                // thing that tells them apart.
                com.launchdarkly.sdk.android.integrations.a.o((Function0) this.primary, (Function0) this.secondary, callbackFunction, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = androidx.compose.runtime.d.f0(this.flags | 1);
                Modifier modifier = (Modifier) this.secondary;
                int defaultFlags = this.changed;
                // callback holds a boxed Integer for kind 17; a null here is passed on as is,
                // because no unboxing happens.
                BulletedListComponents.recomposeBulletedListItem((BulletedListItemViewData) this.primary, (Integer) this.callback, modifier, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Reached for every kind not matched above; primary must be a
                // NavigationButtonViewData and secondary a Function2, or the casts throw.
                int updatedChanged = androidx.compose.runtime.d.f0(this.flags | 1);
                Function1 callbackFunction = (Function1) this.callback;
                int defaultFlags = this.changed;
                b.f((NavigationButtonViewData) this.primary, (Function2) this.secondary, callbackFunction, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
