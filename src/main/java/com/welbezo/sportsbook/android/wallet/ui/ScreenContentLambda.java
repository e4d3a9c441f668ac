/*
 * Holds two arguments and a case number, and renders one of thirteen composable functions when
 * Compose invokes it with a Composer and an Integer. The case number set at construction picks the
 * target: 0 to 11 each lead to one call, and any other value leads to BannerHost. firstArg and
 * secondArg are cast to the types the target expects, so the creator must pass them in that order
 * with those types, or invoke throws ClassCastException. Each branch passes changedFlags with its
 * lowest bit set, through d.f0, as the last argument.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.sportsbook.android.wallet.ui.components.LedgerItemComponentsKt;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryComposables2;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryScreens;
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostKt;
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState;
import com.welbezo.sportsbook.core.ui.components.banner.BannerUi;
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData;
import com.welbezo.shared.transactionhistory.model.EmptyFilteredResultsViewData;
import com.welbezo.shared.transactions.model.DetailedTransactionItemViewData;
import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon;
import com.welbezo.shared.ui.components.banners.BannerData;
import com.welbezo.shared.wallet.model.WireTransferInfoItemViewData;
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData;
import com.welbezo.shared.wallet.refunds.RefundsArgs;
import com.welbezo.shared.wallet.refunds.RefundsScreenData;
import com.welbezo.shared.wallet.withdrawal.SelectedWithdrawalItemViewData;
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusIcon;
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusScreenData;
import com.welbezo.sportsbook.android.auth.AuthContent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the target call in invoke and stays fixed for the life of the object.
     */
    public final int caseIndex;
    /**
     * First argument of the chosen call, cast in each branch: RefundsArgs for case 0,
     * RefundsScreenData for case 1, a Modifier for cases 5, 6 and 9 and the default, and other
     * data types elsewhere.
     */
    public final Object firstArg;
    /**
     * Second argument, usually a Function0 or Function1 callback. In cases 5, 6, 7 and 9 and the
     * default it is a data or state object instead, and in case 7 it is a Modifier.
     */
    public final Object secondArg;
    /**
     * Flags given by the creator. Every branch ORs in 1 before the call, so 4 becomes 5 while 5
     * stays 5.
     */
    public final int changedFlags;

    /**
     * caseIndex comes last in the parameter list even though it is assigned first, so callers pass
     * the two arguments, then the flags, then the case.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerArg;
        // This cast makes a non-Integer argument throw ClassCastException. A null throws when a
        // branch calls intValue or getClass. Apart from those checks the value is discarded, and
        // the stored changedFlags are used instead.
        Integer integer = (Integer) changedArg;
        switch (caseIndex) {
            case 0:
                {
                    integer.intValue();
                    // This step is the same in every branch; only the target function and the
                    // argument casts differ between cases.
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    RefundScreens.RefundsSheet((RefundsArgs) this.firstArg, (Function0) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    RefundScreens.RefundsContent((RefundsScreenData) this.firstArg, (Function1) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    androidx.work.G.t((WireTransferInfoItemViewData) this.firstArg, (Function1) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    androidx.work.impl.u.t((WithdrawalStatusScreenPayloadData) this.firstArg, (Function0) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    androidx.work.impl.u.s((WithdrawalStatusScreenData) this.firstArg, (Function1) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    // Here the Modifier comes first and the status icon second.
                    androidx.work.impl.u.p((Modifier) this.firstArg, (WithdrawalStatusIcon) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    integer.getClass();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    // Case 6 casts the second argument into a local before the call, which has the
                    // same effect as the inline casts in the other branches.
                    SelectedWithdrawalItemViewData selectedItem = (SelectedWithdrawalItemViewData) this.secondArg;
                    AuthContent.SelectedWithdrawalItem((Modifier) this.firstArg, selectedItem, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    // Case 7 reverses the usual order: the status icon comes first and the
                    // Modifier second.
                    LedgerItemComponentsKt.renderStatusIcon((TransactionLedgerStatusIcon) this.firstArg, (Modifier) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    com.launchdarkly.sdk.android.O.d((DepositThresholdPromptViewData) this.firstArg, (Function1) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    integer.getClass();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    TransactionHistoryComposables2.TransactionDetailFooter((Modifier) this.firstArg, (DetailedTransactionItemViewData) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    integer.intValue();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    TransactionHistoryScreens.EmptyFilteredResults((EmptyFilteredResultsViewData) this.firstArg, (Function1) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    integer.getClass();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    BannerUi.actionItem((BannerData) this.firstArg, (Function0) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    // Reached for caseIndex 12 or any other value outside 0 to 11, such as -1.
                    BannerHostKt.BannerHost((Modifier) this.firstArg, (BannerHostState) this.secondArg, composer, updatedChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
