package com.welbezo.sportsbook.android.transactions.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welbezo.shared.core.CorePublisher;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput;
import com.welbezo.shared.accountdetails.model.WalletCardViewData;
import com.welbezo.shared.transactions.model.TransactionGroupViewData;
import com.welbezo.shared.transactions.TransactionsViewInteractor;

public final class TransactionsViewModel extends ViewModel {

    public final TransactionsViewInteractor interactor;

    public final CorePublisher<ViewState<TransactionGroupViewData, kotlin.Unit>> transactionsPublisher;
    public final CorePublisher<ViewState<WalletCardViewData<AccountDetailsV2ClientInput>, kotlin.Unit>> walletBalanceV2Publisher;

    /**
     * Runs on every ViewModel creation. The interactor is initialized before any publisher is read
     * from it, so both final fields are assigned after that call.
     */
    public TransactionsViewModel() {
        interactor = TransactionsViewInteractor.Companion.get();
        // Called before getTransactions() and getWalletBalanceV2() so that the publishers are
        // taken from an interactor that has already been initialized.
        this.interactor.initialize();
        this.transactionsPublisher = this.interactor.getTransactions();

        this.interactor.getWalletBalance();
        this.walletBalanceV2Publisher = this.interactor.getWalletBalanceV2();
    }

    /**
     * Asks the interactor for the given page; the interactor ignores it until the first page has
     * loaded.
     */
    public final void nextPage(int page) {
        this.interactor.loadPage(page);
    }

    /** Loads the first page (page 0, where the paging data source starts) again. */
    public final void refresh() {
        this.interactor.loadPage(0);
    }
}
