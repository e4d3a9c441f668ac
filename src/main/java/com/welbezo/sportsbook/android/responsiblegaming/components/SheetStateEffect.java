/*
 * Holds the arguments for one of thirty composable calls and replays that call when invoked with a
 * composer object and an Integer. The constructor stores a kind selector, two untyped argument
 * slots and a flag word. invoke switches on kind, casts both slots to the types that branch's
 * target expects, and calls the target with the composer and a flag value derived from the stored
 * flags. The slots carry no type of their own, so whatever builds an instance must pair each kind
 * with a payload and callback of matching types. A mismatch shows up only as a ClassCastException
 * inside invoke. Each branch returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import androidx.navigation.v0;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.settings.ui.SettingsLaunchAction;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;
import com.welbezo.sportsbook.android.shareablebetslip.ShareableBetslipContent;
import com.welbezo.sportsbook.android.streaming.betslip.StreamingBetslipOverlayComponents;
import com.welbezo.sportsbook.android.tax.documents.TaxDocumentsComposablesKt;
import com.welbezo.sportsbook.android.terms.components.TermsAndConditionsScreenKt;
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailScreens;
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositScreensKt;
import com.welbezo.shared.accountpreferences.LinesChangeAcceptanceViewType;
import com.welbezo.shared.accountpreferences.OddsChangeAcceptanceViewType;
import com.welbezo.shared.blitz.OverlayStakeInputContainer;
import com.welbezo.shared.blitz.StreamingBetslipOverlayInitData;
import com.welbezo.shared.blitz.StreamingOverlayHeader;
import com.welbezo.shared.blitz.StreamingOverlayScreenData;
import com.welbezo.shared.commonui.components.settings.SwitchViewData;
import com.welbezo.shared.depositlimits.model.AvailableMethodViewData;
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData;
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData;
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenErrorData;
import com.welbezo.shared.shareablebetslip.models.ShareableBetItemViewData;
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData;
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData;
import com.welbezo.shared.timeout.model.TimeoutScreenViewData;
import com.welbezo.shared.transactions.model.CancelStatusIcon;
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData;
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementItemViewData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SportsbookSettlementScreenViewData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineViewData;
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData;
import com.welbezo.shared.wallet.deposit.model.DepositStatusIcon;
import com.welbezo.shared.wallet.model.CashAtRetailSportsbookPageViewData;
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData;
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetStateEffect implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each name their own target, and every
     * other value, negatives included, reaches the default QuickDepositSelection call.
     */
    public final int kind;
    /**
     * Argument slot that invoke casts according to kind. It is usually view data passed as the
     * first argument, but kinds 17 and 21 pass it second, and in kinds 22, 25 and 28 it holds the
     * androidx.compose.ui.s value.
     */
    public final Object payload;
    /**
     * Second argument slot, which despite its name is not always a function. Kinds 6 and 8 keep a
     * SettingsLaunchAction here, 10 and 19 an androidx.compose.ui.s, 22 a TimelineViewData, 25 a
     * CancelStatusIcon and 28 a DepositStatusIcon. Kinds 5, 7, 11, 14 and 23 hold a Function0, and
     * the rest a Function1.
     */
    public final Object callback;
    /**
     * Flag word supplied at construction. invoke ORs in the lowest bit and passes the result
     * through d.f0 before handing it to the target, so a stored 6 goes in as 7 and a stored 7
     * stays 7.
     */
    public final int changedFlags;

    /**
     * Positional order here is payload, callback, flags, kind. Any object types are accepted, so
     * nothing is checked until invoke casts them.
     */
    public SheetStateEffect(Object payload, Object callback, int changedFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Overload taking the callback first. When the first argument's static type is Function1, Java
     * picks this more specific constructor, so that argument lands in callback and the second in
     * payload, the reverse of the other constructor's order. Both produce the same field layout,
     * so invoke cannot tell which one built the instance.
     */
    public SheetStateEffect(Function1 callback, Object payload, int changedFlags, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable selected by kind with the stored arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The switch reads kind once. Every branch computes the flag value the same way and
        // differs only in the casts applied to the slots and the target called.
        int i = this.kind;
        // The first argument is cast here and the second on the next line, before any branch runs.
        // A wrong type for either throws ClassCastException whatever kind is set.
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0: {
                // The result is discarded. The call's only effect is to throw NullPointerException
                // when the Integer argument is null, and its value is used nowhere else.
                changed.intValue();
                // Example: with changedFlags 4, the OR gives 5, and d.f0(5) is what
                // AvailableMethodRow receives. An already odd value such as 5 is left unchanged by
                // the OR.
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kind 0 expects AvailableMethodViewData in payload and a Function1 in callback.
                // Any other stored types fail these casts.
                AvailableMethodViewData data = (AvailableMethodViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                DepositMethodComposables.AvailableMethodRow(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kinds 1 through 4 follow the same shape as kind 0: view data in payload and a
                // Function1 in callback, passed in that order.
                RestrictWithdrawalCancellationViewData data = (RestrictWithdrawalCancellationViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                RestrictWithdrawalCancellationComponents.RestrictWithdrawalCancellationContent(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                TimeoutAcknowledgementScreenData data = (TimeoutAcknowledgementScreenData) this.payload;
                Function1 handler = (Function1) this.callback;
                TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementScreen(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                TimeoutScreenViewData data = (TimeoutScreenViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                TimeoutScreenComposables.TimeoutScreen(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kind 4 casts to the nested TimeoutScreenViewData.TimeoutScreen type, whereas
                // kind 3 casts to TimeoutScreenViewData itself. The two kinds therefore need
                // differently typed payloads.
                TimeoutScreenViewData.TimeoutScreen data = (TimeoutScreenViewData.TimeoutScreen) this.payload;
                Function1 handler = (Function1) this.callback;
                TimeoutScreenComposables.TimeoutScreenDetails(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                ResponsibleGamingGateScreenErrorData data = (ResponsibleGamingGateScreenErrorData) this.payload;
                // Kind 5 takes a no-argument Function0 in callback. A callback that is not a
                // Function0, such as the Function1 most kinds store, fails this cast.
                Function0 handler = (Function0) this.callback;
                ResponsibleGamingGateScreens.ResponsibleGamingGateErrorScreen(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                // Kinds 6, 8, 10, 19 and 22 use getClass instead of intValue. Either call serves
                // only to throw NullPointerException on a null Integer.
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                OddsChangeAcceptanceViewType data = (OddsChangeAcceptanceViewType) this.payload;
                // The callback slot carries a SettingsLaunchAction here, so the branch casts it to
                // that type rather than to a function. Kind 8 does the same.
                SettingsLaunchAction action = (SettingsLaunchAction) this.callback;
                SettingsComposablesKt.OddsChangeAcceptanceSetting(data, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kind 7 passes a whole AccountPreferencesViewModel instead of view data, paired
                // with a Function0.
                AccountPreferencesViewModel viewModel = (AccountPreferencesViewModel) this.payload;
                Function0 handler = (Function0) this.callback;
                SettingsComposablesKt.AccountPreferencesContent(viewModel, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                LinesChangeAcceptanceViewType data = (LinesChangeAcceptanceViewType) this.payload;
                SettingsLaunchAction action = (SettingsLaunchAction) this.callback;
                SettingsComposablesKt.LinesChangeAcceptanceSetting(data, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kind 9 pairs SwitchViewData with a Function1. The target is called with the same
                // argument order as kind 0.
                SwitchViewData data = (SwitchViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                okhttp3.internal.platform.d.n(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                ShareableBetItemViewData data = (ShareableBetItemViewData) this.payload;
                // Kind 10 keeps an androidx.compose.ui.s value in the callback slot and passes it
                // as the second argument.
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.callback;
                okhttp3.internal.platform.l.r(data, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kind 11 stores an androidx.navigation.v0 value in payload, alongside a Function0
                // in callback.
                v0 navigation = (v0) this.payload;
                Function0 handler = (Function0) this.callback;
                ShareableBetslipContent.ShareableBetslipScreen(navigation, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                SharedBetslipErrorScreenData data = (SharedBetslipErrorScreenData) this.payload;
                Function1 handler = (Function1) this.callback;
                ShareableBetslipContent.SharedBetslipErrorScreen(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                OverlayStakeInputContainer data = (OverlayStakeInputContainer) this.payload;
                // Kinds 13 to 16 each take their own streaming overlay data type. Only kind 14
                // takes a Function0; the other three take a Function1.
                Function1 handler = (Function1) this.callback;
                StreamingBetslipOverlayComponents.OverlayStakeInput(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                StreamingBetslipOverlayInitData data = (StreamingBetslipOverlayInitData) this.payload;
                Function0 handler = (Function0) this.callback;
                StreamingBetslipOverlayComponents.StreamingBetslipOverlay(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                StreamingOverlayScreenData data = (StreamingOverlayScreenData) this.payload;
                Function1 handler = (Function1) this.callback;
                StreamingBetslipOverlayComponents.StreamingOverlayScreen(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                StreamingOverlayHeader data = (StreamingOverlayHeader) this.payload;
                Function1 handler = (Function1) this.callback;
                StreamingBetslipOverlayComponents.StreamingOverlayHeaderBar(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                Function1 handler = (Function1) this.callback;
                // Kind 17 reverses the usual order: the Function1 goes first, and the
                // TaxDocumentsViewData, cast inline, goes second.
                TaxDocumentsComposablesKt.TaxDocumentsContent(handler, (TaxDocumentsViewData) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // Kind 18 needs the nested EmptyTaxDocumentsViewData type, whereas kind 17 accepts
                // TaxDocumentsViewData.
                TaxDocumentsViewData.EmptyTaxDocumentsViewData data = (TaxDocumentsViewData.EmptyTaxDocumentsViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                TaxDocumentsComposablesKt.EmptyTaxDocuments(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                TermsAndConditionsPageViewData data = (TermsAndConditionsPageViewData) this.payload;
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.callback;
                // Like kind 10, kind 19 keeps the androidx.compose.ui.s value in callback and
                // passes it second.
                TermsAndConditionsScreenKt.TermsAndConditionsPage(data, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                SettlementItemViewData data = (SettlementItemViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                // Kind 20 takes a single SettlementItemViewData, whereas kind 21 takes the whole
                // SportsbookSettlementScreenViewData.
                com.datadog.android.okhttp.k.i(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                Function1 handler = (Function1) this.callback;
                // As in kind 17, the handler is passed before the inline-cast payload.
                com.launchdarkly.sdk.android.integrations.a.k(handler, (SportsbookSettlementScreenViewData) this.payload, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // In kind 22 the slot roles flip: payload holds the androidx.compose.ui.s value
                // and callback the TimelineViewData, each passed in the target's argument order.
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.payload;
                TimelineViewData timeline = (TimelineViewData) this.callback;
                ie.imobile.extremepush.beacons.f.u(modifier, timeline, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                CancelTransactionStatusScreenPayloadData data = (CancelTransactionStatusScreenPayloadData) this.payload;
                Function0 handler = (Function0) this.callback;
                // Kind 23 pairs the cancellation payload data with a Function0. Kind 24 instead
                // takes CancelTransactionStatusViewData with a Function1.
                org.chromium.support_lib_boundary.util.b.d(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                CancelTransactionStatusViewData data = (CancelTransactionStatusViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                org.chromium.support_lib_boundary.util.b.c(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.payload;
                // As in kind 22, payload holds the androidx.compose.ui.s value, and callback holds
                // a CancelStatusIcon rather than a function.
                CancelStatusIcon icon = (CancelStatusIcon) this.callback;
                org.chromium.support_lib_boundary.util.b.b(modifier, icon, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                CashAtRetailSportsbookPageViewData data = (CashAtRetailSportsbookPageViewData) this.payload;
                Function1 handler = (Function1) this.callback;
                CashAtRetailScreens.CashAtRetailSportsbookPage(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                DepositMethodSelectionScreenData data = (DepositMethodSelectionScreenData) this.payload;
                Function1 handler = (Function1) this.callback;
                // Kind 27 takes DepositMethodSelectionScreenData with a Function1.
                _COROUTINE.a.n(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.payload;
                // Kind 28 mirrors kind 25, except that callback holds a DepositStatusIcon.
                DepositStatusIcon icon = (DepositStatusIcon) this.callback;
                androidx.camera.core.impl.utils.r.j(modifier, icon, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and for any value outside 0 to 28, including negatives. An
            // unknown kind raises no error of its own, so a stray kind usually fails the
            // QuickDepositSelectionScreen cast below instead of rendering anything.
            default: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                QuickDepositScreenData.QuickDepositSelectionScreen data = (QuickDepositScreenData.QuickDepositSelectionScreen) this.payload;
                Function1 handler = (Function1) this.callback;
                // QuickDepositSelection gets the nested QuickDepositSelectionScreen data, a
                // Function1, and the same d.f0 flag value as every other branch.
                QuickDepositScreensKt.QuickDepositSelection(data, handler, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
