/*
 * Packs the arguments of one composable call into a single Function2 object so that the call can
 * be made again later with a fresh composer. Each constructor stores up to three arguments in
 * data, callback and extra, together with kind and changed. invoke() casts those fields back,
 * calls the composable that kind selects and passes its first argument as the composer. The five
 * constructors differ in parameter order and types, and two of them fix kind, to 13 and 9.
 */
package com.welbezo.sportsbook.android.shareablebetslip;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.runtime.o;
import androidx.compose.ui.graphics.z;
import androidx.compose.ui.s;
import androidx.work.G;
import androidx.work.impl.u;

import com.welbezo.domain.betslipv2.repo.BetslipRepositoryKt;
import com.welbezo.shared.blitz.OverlayKeyboardViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.core.ActionScreenInteractor;
import com.welbezo.shared.core.ActionsCorePublisher;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsPageViewData;
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData;
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.CasinoGameData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementSummaryViewData;
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementViewData;
import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData;
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType;
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData;
import com.welbezo.shared.wallet.deposit.methodselction.PopularDepositItemViewData;
import com.welbezo.shared.wallet.model.WireTransferPageViewData;
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositPresetItemViewData;
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData;
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData;
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData;
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusScreenKt;
import com.welbezo.sportsbook.android.streaming.betslip.OverlayKeyboardKt;
import com.welbezo.sportsbook.android.terms.components.TermsComponentsKt;
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel;
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementSummaryKt;
import com.welbezo.sportsbook.android.wallet.ui.components.LedgerItemComponentsKt;
import com.welbezo.sportsbook.android.wallet.ui.components.WithdrawalItemKt;
import com.welbezo.sportsbook.android.wallet.ui.CashAtRetailScreens;
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositScreensKt;
import com.welbezo.sportsbook.android.wallet.ui.WithdrawalScreenKt;
import com.welbezo.sportsbook.android.wallet.utils.WalletItem;
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashScreenKt;
import com.welbezo.sportsbook.core.ui.toaster.ToasterKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.slf4j.helpers.n;

public final class ComposableSlotLambda implements Function2 {

    // Selects which composable invoke() recomposes.
    public final int kind;

    /**
     * Third captured argument, whose type depends on kind: ButtonWithAction for kind 2,
     * ActionsCorePublisher for kinds 12 and 15, a String for kinds 20 and 27, and a Function1 for
     * several screens. Nothing checks it at construction, so a mismatch surfaces as a
     * ClassCastException only when invoke() runs that kind.
     */
    public final Object extra;

    /**
     * Main captured argument, usually the view data the composable draws, such as
     * SharedBetslipLegViewData for kind 0 or a List for kind 13. For kinds 18 and 23 it is a
     * Function0 instead.
     */
    public final Object data;

    /**
     * Mostly the event handler passed to the composable, cast to Function1 or Function0 according
     * to kind. Kind 5 forwards it without a cast, kind 23 casts it to i, and kind 27 and the
     * default branch cast it to l.
     */
    public final Object callback;

    // Change flags of the original composable call.
    public final int changed;

    /**
     * Stores its first parameter in extra, not data. The caller chooses kind, so data and callback
     * must match the casts in that kind's branch or invoke() throws.
     */
    public ComposableSlotLambda(s modifier, Object data, Object callback, int changed, int kind) {
        this.kind = kind;
        this.extra = modifier;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fixes kind to 13, whose branch reads extra, callback and the list data in the same order as
     * these parameters.
     */
    public ComposableSlotLambda(s modifier, Function1 callback, List data, int changed) {
        this.kind = 13;
        this.extra = modifier;
        this.callback = callback;
        this.data = data;
        this.changed = changed;
    }

    /**
     * Takes data first and stores the arguments in field order under a caller-chosen kind.
     */
    public ComposableSlotLambda(Object data, Object callback, Object extra, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fills the same fields as the constructor above, but takes extra before callback and types
     * callback as Function1.
     */
    public ComposableSlotLambda(Object data, Object extra, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fixes kind to 9, whose branch reads callback, data and extra in this parameter order.
     */
    public ComposableSlotLambda(Function1 callback, W9ScreenViewData data, Function1 extra, int changed) {
        this.kind = 9;
        this.callback = callback;
        this.data = data;
        this.extra = extra;
        this.changed = changed;
    }

    // Recomposes the selected composable with the captured arguments.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o composer = (o) composerArg;
        // Every branch gets changed with its lowest bit forced on before d.f0 (changed | 1, so 6
        // becomes 7). The second invoke argument is not read, so the flags captured at
        // construction are the ones used.
        int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
        // Each case casts the fields to one composable's parameter types and returns Unit.
        // Argument order varies by case, so where a value ends up depends on the field it was
        // stored in, not on its constructor position.
        switch (kind) {
            case 0:
                SharedBetslipLegKt.SharedBetslipLeg((SharedBetslipLegViewData) data, (Function1) callback, (s) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                SignUpBonusScreenKt.SignUpBonusScreen((s) extra, (SignUpBonusViewModel) data, (Function0) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 2:
                OverlayKeyboardKt.OverlayKeyboard((OverlayKeyboardViewData) data, (ButtonWithAction) extra, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 3:
                TermsComponentsKt.TermsAndConditionsScreen((ViewState) data, (Function1) callback, (Function1) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 4:
                TermsComponentsKt.TermsAndConditionsContent((TermsAndConditionsPageViewData) data, (Function1) callback, (Function1) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 5:
                // Kind 5 forwards callback as a plain Object, with no cast.
                u.M((ActionScreenInteractor) data, callback, (Function2) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 6:
                ToasterKt.CasinoGame((s) extra, (CasinoGameData) data, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 7:
                com.datadog.android.log.internal.logger.b.n((s) extra, (SettlementViewData) data, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 8:
                SettlementSummaryKt.SettlementSummary((s) extra, (SettlementSummaryViewData) data, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 9:
                okhttp3.internal.platform.d.s((Function1) callback, (W9ScreenViewData) data, (Function1) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 10:
                org.altbeacon.beacon.service.i.BraintreeLauncher((WalletItem) data, (Function1) callback, (Function0) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 11:
                CashAtRetailScreens.CashAtRetailTransaction((CashAtRetailSportsbookTransactionType) data, (Function1) callback, (Function1) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 12:
                n.h((DepositAmountScreenData) data, (Function1) callback, (ActionsCorePublisher) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 13:
                androidx.camera.core.impl.utils.executor.h.r((s) extra, (Function1) callback, (List) data, composer, updatedChanged);
                return Unit.INSTANCE;
            case 14:
                androidx.camera.core.impl.utils.executor.h.q((s) extra, (PopularDepositItemViewData) data, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 15:
                QuickDepositScreensKt.QuickDepositScreen((QuickDepositScreenData.QuickDepositScreen) data, (Function1) callback, (ActionsCorePublisher) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 16:
                QuickDepositScreensKt.QuickDepositPresetItem((QuickDepositPresetItemViewData) data, (Function1) callback, (s) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 17:
                androidx.versionedparcelable.a.TrustlyLauncher((Map) data, (Function1) callback, (Function1) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 18:
                G.u((s) extra, (Function0) data, (Function0) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 19:
                G.v((WireTransferPageViewData) data, (s) extra, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            // Both data and extra are Strings here, so a caller that swaps them at construction
            // gets no ClassCastException, only the two strings in swapped positions.
            case 20:
                G.s((String) data, (String) extra, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 21:
                WithdrawalScreenKt.WithdrawalScreen((WithdrawalScreenData) data, (Z0) extra, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 22:
                WithdrawalScreenKt.WithdrawalContent((WithdrawalScreenData) data, (Function1) callback, (Function1) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 23:
                BetslipRepositoryKt.ClickableContent((Function0) data, (androidx.compose.runtime.internal.i) callback, (z) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            case 24:
                LedgerItemComponentsKt.LedgerItem((TransactionLedgerItemViewData) data, (s) extra, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 25:
                WithdrawalItemKt.WithdrawalItem((s) extra, (WithdrawalItemViewData) data, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 26:
                kotlinx.coroutines.test.u.p((s) extra, (String) data, (Function1) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            case 27:
                WhatIsFanCashScreenKt.FanCashContent((G) data, (androidx.compose.ui.layout.l) callback, (String) extra, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any kind outside 0 to 27, negative values included, runs FanCashText, which needs
            // extra, data and callback to cast to s, String and l.
            default:
                WhatIsFanCashScreenKt.FanCashText((s) extra, (String) data, (androidx.compose.ui.layout.l) callback, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
