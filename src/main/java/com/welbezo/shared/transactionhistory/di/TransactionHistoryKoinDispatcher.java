/*
 * Resolves transaction-history and transaction dependencies for Koin. It acts as a Kotlin
 * Function2 that takes a Koin Scope and ParametersHolder and forwards them to one provider
 * function. An integer fixed at construction picks the provider, so instances built with different
 * ids stand for different definitions. Ids 0 to 2 reach the transaction history module, 3 to 25
 * the feature transactions module, and 26 onward the domain transactions module. The only state is
 * the id.
 */
package com.welbezo.shared.transactionhistory.di;

import com.welbezo.shared.transactions.di.FeatureTransactionsKoinModule0Kt;
import com.welbezo.shared.transactions.domain.data.di.DomainTransactionsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TransactionHistoryKoinDispatcher implements Function2 {
    /**
     * Set at construction and never changed. It decides which provider invoke calls, and
     * out-of-range values reach the last provider rather than failing.
     */
    public final int classId;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before each call, so the caller must pass the Scope first and
        // the ParametersHolder second. Swapped or other types throw ClassCastException, while null
        // passes the casts unchanged.
        switch (this.classId) {
            case 0:
                return FeatureTransactionHistoryKoinModule0Kt.provideTransactionHistoryV2DebugSettings((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return FeatureTransactionHistoryKoinModule0Kt.provideTransactionDetailsProvider((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return FeatureTransactionHistoryKoinModule0Kt.provideTransactionHistoryFilterProvider((Scope) obj, (ParametersHolder) obj2);
            // Ids 3 through 25 all come from FeatureTransactionsKoinModule0Kt and cover
            // repositories, interactors, state holders and view data providers for fan cash and
            // regular transactions.
            case 3:
                return FeatureTransactionsKoinModule0Kt.fanCashActivityViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return FeatureTransactionsKoinModule0Kt.fanTransactionsRepository((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return FeatureTransactionsKoinModule0Kt.cancelTransactionStatusInteractor((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return FeatureTransactionsKoinModule0Kt.fancashTransactionState((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return FeatureTransactionsKoinModule0Kt.transactionsRepository((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return FeatureTransactionsKoinModule0Kt.transactionState((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return FeatureTransactionsKoinModule0Kt.fanCashActivityActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return FeatureTransactionsKoinModule0Kt.fanCashActivityInteractor((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return FeatureTransactionsKoinModule0Kt.fanCashTransactionsViewInteractor((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return FeatureTransactionsKoinModule0Kt.transactionDetailViewInteractor((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return FeatureTransactionsKoinModule0Kt.cancelTransactionStatusActionFactory((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return FeatureTransactionsKoinModule0Kt.transactionWithdrawStatusInteractor((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return FeatureTransactionsKoinModule0Kt.transactionsService((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return FeatureTransactionsKoinModule0Kt.transactionsViewInteractor((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return FeatureTransactionsKoinModule0Kt.trackFiltersDomainActions((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return FeatureTransactionsKoinModule0Kt.sandboxTransactionsTemplate((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return FeatureTransactionsKoinModule0Kt.cancelTransactionStatusScreenViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return FeatureTransactionsKoinModule0Kt.cancelWithdrawButtonProvider((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return FeatureTransactionsKoinModule0Kt.getFancashTransactionsViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return FeatureTransactionsKoinModule0Kt.getTransactionsViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return FeatureTransactionsKoinModule0Kt.getWithdrawStepsViewStateDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return FeatureTransactionsKoinModule0Kt.walletV2ViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return FeatureTransactionsKoinModule0Kt.fanCashActivityProviderRepository((Scope) obj, (ParametersHolder) obj2);
            // Ids 26 to 28 and the default reach DomainTransactionsKoinModule0Kt. Id 29 and any
            // value above 29 or below 0 get the debug param provider.
            case 26:
                return DomainTransactionsKoinModule0Kt.provideGetTransactionSummaryUseCase((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return DomainTransactionsKoinModule0Kt.provideTransactionsDomainActions((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return DomainTransactionsKoinModule0Kt.provideDebugTransactionHandler((Scope) obj, (ParametersHolder) obj2);
            default:
                return DomainTransactionsKoinModule0Kt.provideTransactionsDebugParamProvider((Scope) obj, (ParametersHolder) obj2);
        }
    }

    /**
     * Stores only the id. No result is cached here, so each invoke calls the provider again.
     */
    public TransactionHistoryKoinDispatcher(int i) {
        this.classId = i;
    }
}
