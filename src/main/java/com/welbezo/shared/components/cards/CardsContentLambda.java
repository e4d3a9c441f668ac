/*
 * Packs the arguments of one of several composable calls into a single Function2, so a composable
 * body can be handed around and called later with a Composer and an int. Each typed constructor
 * sets kind itself and stores its arguments into the shared fields in its own order. The two
 * Object-typed constructors take kind from their last parameter instead. invoke casts the fields
 * back according to kind and forwards them, so the field a value is stored in must be the one the
 * matching case reads.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.material.E0;
import androidx.compose.material.m4;
import androidx.compose.runtime.Composer;

import coil3.network.g;

import com.welbezo.shared.analytics.domain.models.AnalyticEvent;
import com.welbezo.shared.bottomdrawer.BottomDrawerViewData;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.screens.EventScreenKt;
import com.welbezo.shared.toolbar.ToolbarViewData;
import com.welbezo.shared.ui.eventchipheader.MatchEventChipComponentKt;
import com.welbezo.sportsbook.android.casino.ui.CasinoInstantBlackjackComposables;
import com.welbezo.sportsbook.android.casino.ui.ScopeLaunchAction;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashComposables2;
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel;
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.FanCashDetailsScreen;
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsViewModel;
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code kind} selects which composable is invoked with the captured arguments.
 */
public final class CardsContentLambda implements Function2 {
    /**
     * Cases 0 to 8 each call their own target. Every other value, including any passed to the
     * generic constructors, reaches the default branch and renders BalanceSection.
     */
    public final int kind;
    /**
     * Its type depends on kind: a modifier for kinds 0, 3 and 5, an AnalyticEvent for 1, a String
     * for 2, a Function0 for 4 and 7, and a ToolbarViewData, navigation value or
     * FanCashTransactionsViewModel for 6, 8 and the default branch.
     */
    public final Object tertiary;
    /**
     * Usually a Function0, but the default branch casts it to E0, which is why it is typed Object.
     */
    public final Object action;
    public final Object data;
    public final boolean flag;
    public final Object secondary;
    /**
     * Kinds 0 to 2 pass this on unmodified next to the caller's int. The other kinds set bit 0,
     * pass the result through d.f0 and ignore the caller's int.
     */
    public final int changed;

    /**
     * Sets kind 3. The modifier goes to tertiary and the m4 value to secondary, which is where
     * case 3 reads them back.
     */
    public CardsContentLambda(androidx.compose.ui.s modifier, BottomDrawerViewData bottomDrawerViewData, Function0 function0, boolean z, m4 m4Var, int i2) {
        this.kind = 3;
        this.tertiary = modifier;
        this.data = bottomDrawerViewData;
        this.action = function0;
        this.flag = z;
        this.secondary = m4Var;
        this.changed = i2;
    }

    /**
     * Sets kind 5. str and str2 go to data and secondary and come back in that order as the two
     * String arguments of renderTextActionRow.
     */
    public CardsContentLambda(androidx.compose.ui.s modifier, String str, String str2, boolean z, Function0 function0, int i2) {
        this.kind = 5;
        this.tertiary = modifier;
        this.data = str;
        this.secondary = str2;
        this.flag = z;
        this.action = function0;
        this.changed = i2;
    }

    /**
     * Sets kind 1. function1 and analyticEvent go to secondary and tertiary, matching the third
     * and fourth arguments that case 1 reads.
     */
    public CardsContentLambda(CardHeaderViewData.EventDetailCardHeader eventDetailCardHeader, boolean z, Function1 function1, AnalyticEvent analyticEvent, Function0 function0, int i2) {
        this.kind = 1;
        this.data = eventDetailCardHeader;
        this.flag = z;
        this.secondary = function1;
        this.tertiary = analyticEvent;
        this.action = function0;
        this.changed = i2;
    }

    /**
     * Sets kind 2. The String goes to tertiary and the boolean comes after it in the call, the
     * same order as these parameters.
     */
    public CardsContentLambda(EventChipHeader.MatchEventChipViewData matchEventChipViewData, Function0 function0, Function1 function1, String str, boolean z, int i2) {
        this.kind = 2;
        this.data = matchEventChipViewData;
        this.action = function0;
        this.secondary = function1;
        this.tertiary = str;
        this.flag = z;
        this.changed = i2;
    }

    /**
     * kind comes from i3, not from the argument types, so the caller must pick a kind whose case
     * casts data, secondary and tertiary to what is passed here. Cases 6 and 8 read their fields
     * in this order. A wrong kind only fails later, with a ClassCastException inside invoke.
     */
    public CardsContentLambda(Object obj, Object obj2, Object obj3, boolean z, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.data = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.flag = z;
        this.action = function0;
        this.changed = i2;
    }

    /**
     * The second, third and fourth Objects go to action, secondary and tertiary, in the order that
     * cases 0 and 4 and the default branch read them. action stays untyped because the default
     * branch expects an E0 there.
     */
    public CardsContentLambda(Object obj, boolean z, Object obj2, Object obj3, Object obj4, int i2, int i3) {
        this.kind = i3;
        this.data = obj;
        this.flag = z;
        this.action = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
        this.changed = i2;
    }

    /**
     * Sets kind 7. function0 goes to action and function02 to tertiary, and WebViewScreen gets
     * them back in that same order.
     */
    public CardsContentLambda(String str, boolean z, Function1 function1, Function0 function0, Function0 function02, int i2) {
        this.kind = 7;
        this.data = str;
        this.flag = z;
        this.secondary = function1;
        this.action = function0;
        this.tertiary = function02;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Cases 0 to 2 return the target's own result and pass changed and then the
                // caller's int as the last two arguments.
                return BoostedBetItemCardKt.renderBoostedBetBottomRow((CardsViewData.BoostedBetCard) this.data, this.flag, (Function0) this.action, (Function1) this.secondary, (androidx.compose.ui.s) this.tertiary, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return EventScreenKt.replaySwitchEventAnalytics((CardHeaderViewData.EventDetailCardHeader) this.data, this.flag, (Function1) this.secondary, (AnalyticEvent) this.tertiary, (Function0) this.action, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MatchEventChipComponentKt.recomposeMatchEventChipComponent((EventChipHeader.MatchEventChipViewData) this.data, (Function0) this.action, (Function1) this.secondary, (String) this.tertiary, this.flag, this.changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.camera.core.d.a((androidx.compose.ui.s) this.tertiary, (BottomDrawerViewData) this.data, (Function0) this.action, this.flag, (m4) this.secondary, composer4, androidx.compose.runtime.d.f0(this.changed | 1));
                // Returns Unit rather than a result from the target, unlike cases 0 to 2.
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                g.d((com.airbnb.lottie.a) this.data, this.flag, (Function0) this.action, (String) this.secondary, (Function0) this.tertiary, composer5, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                CasinoInstantBlackjackComposables.renderTextActionRow((androidx.compose.ui.s) this.tertiary, (String) this.data, (String) this.secondary, this.flag, (Function0) this.action, composer6, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ie.imobile.extremepush.beacons.f.j((CasinoGameLoadingViewData) this.data, (ScopeLaunchAction) this.secondary, (ToolbarViewData) this.tertiary, this.flag, (Function0) this.action, composer7, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommonComposables.WebViewScreen((String) this.data, this.flag, (Function1) this.secondary, (Function0) this.action, (Function0) this.tertiary, composer8, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConvertFanCashComposables2.ConvertFanCashScreen((FanCashDetailsViewModel) this.data, (ConvertFanCashViewModel) this.secondary, (androidx.navigation.L) this.tertiary, this.flag, (Function0) this.action, composer9, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts to E0 and to kotlinx.coroutines.internal.c throw if the generic
                // constructor was given other types for action and secondary.
                FanCashDetailsScreen.BalanceSection((String) this.data, this.flag, (E0) this.action, (kotlinx.coroutines.internal.c) this.secondary, (FanCashTransactionsViewModel) this.tertiary, composer10, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
