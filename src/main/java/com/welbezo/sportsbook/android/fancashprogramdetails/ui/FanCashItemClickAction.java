/*
 * Runs a fan cash transaction row's click as a no-argument callback. Each call fires the
 * transaction's own click action, then asks the wallet view model to load, then hands the supplied
 * handler an ItemClicked input built from the transaction's sid. All three references are final
 * and set only by the constructor.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import com.welbezo.shared.transactions.FanCashActivityClientInput;
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData;
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FanCashItemClickAction implements Function0<Unit> {
    /**
     * Untyped Function1; on each invoke it receives a new FanCashActivityClientInput.ItemClicked,
     * never a null.
     */
    public final Function1 onItemClick;
    public final FanCashTransactionsViewData.FanCashTransaction transaction;
    public final WalletViewModel walletViewModel;

    public FanCashItemClickAction(FanCashTransactionsViewData.FanCashTransaction fanCashTransaction, WalletViewModel walletViewModel, Function1 onItemClick) {
        this.transaction = fanCashTransaction;
        this.walletViewModel = walletViewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Unit invoke() {
        // The handler is called last, after the transaction's action and the wallet load have both
        // been started.
        this.transaction.getClickedAction().invoke();
        this.walletViewModel.load();
        this.onItemClick.invoke(new FanCashActivityClientInput.ItemClicked(this.transaction.getSid()));
        return Unit.INSTANCE;
    }
}
