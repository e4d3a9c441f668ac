/*
 * Captures a view model and a page number, so invoking this requests that page from the view
 * model's interactor.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadPageAction implements Function0 {
    public final int page;
    public final TransactionsViewModel viewModel;

    public LoadPageAction(TransactionsViewModel transactionsViewModel, int i) {
        this.viewModel = transactionsViewModel;
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The page number is forwarded exactly as given at construction, with no check here.
        this.viewModel.interactor.loadPage(this.page);
        return Unit.INSTANCE;
    }
}
