/*
 * Routes Koin dependency resolution for the transaction domain, W9 collection and wager modules
 * through one Kotlin Function2, choosing the target provider by an integer fixed at construction.
 * For every id but 7, invoke casts its two arguments to Koin's Scope and ParametersHolder and
 * returns whatever the module function builds. Id 7 instead passes its arguments to an animation
 * state saver under different types, so the argument contract depends on the id. The only state is
 * the id.
 */
package com.welbezo.shared.transactions.domain.data.di;

import androidx.compose.animation.core.e;
import androidx.compose.runtime.saveable.A;

import com.welbezo.shared.ui.components.animations.AnimationUtilsKt;
import com.welbezo.shared.w9collection.di.FeatureW9CollectionKoinModule0Kt;
import com.welbezo.shared.w9collection.di.FeatureW9CollectionKoinModule1Kt;
import com.welbezo.shared.w9collection.domain.di.DomainW9CollectionKoinModule0Kt;
import com.welbezo.shared.w9collection.domain.di.DomainW9CollectionKoinModule1Kt;
import com.welbezo.shared.wager.domain.di.DomainWagerKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DomainTransactionsKoinDispatcher implements Function2 {
    /**
     * Read only by invoke. Values 0 to 28 select a named case, and any other integer falls through
     * to the bet-placed tracker.
     */
    public final int classId;

    public DomainTransactionsKoinDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Ids 0 to 5 reach DomainTransactionsKoinModule0Kt, and id 6 reaches the config access
            // factory in DomainTransactionsKoinModule1Kt.
            case 0:
                return DomainTransactionsKoinModule0Kt.provideFeatureTransactionHistoryConfigContributors((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DomainTransactionsKoinModule0Kt.provideCancelWithdrawalUseCase((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DomainTransactionsKoinModule0Kt.provideGetTransactionDetailsUseCase((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DomainTransactionsKoinModule0Kt.provideGetTransactionHistoryFilterUseCase((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DomainTransactionsKoinModule0Kt.provideGetTransactionHistoryUseCase((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DomainTransactionsKoinModule0Kt.provideCreateTransactionSummaryDomainDataUseCase((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DomainTransactionsKoinModule1Kt.createDomainTransactionsConfigAccess((Scope) obj, (ParametersHolder) obj2);
            // Unlike its neighbours, this branch casts to A and e, so a Scope and ParametersHolder
            // passed with id 7 throw ClassCastException. Callers of this id must supply those two
            // types in that order.
            case 7:
                return AnimationUtilsKt.saveAnimationState((A) obj, (e) obj2);
            // Ids 8 to 19 resolve W9 collection feature objects from
            // FeatureW9CollectionKoinModule0Kt, and id 20 takes the mocks provider from
            // FeatureW9CollectionKoinModule1Kt.
            case 8:
                return FeatureW9CollectionKoinModule0Kt.resolveBigWinBetInteractor((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return FeatureW9CollectionKoinModule0Kt.resolveSportsbookSettlementViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return FeatureW9CollectionKoinModule0Kt.resolveW9CollectionActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return FeatureW9CollectionKoinModule0Kt.resolveW9CollectionViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return FeatureW9CollectionKoinModule0Kt.resolveFetchBetDetailsUseCase((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return FeatureW9CollectionKoinModule0Kt.resolveBigWinService((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return FeatureW9CollectionKoinModule0Kt.resolveSportsbookSettlementInteractor((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return FeatureW9CollectionKoinModule0Kt.resolveW2GPromptsUpdateDelegate((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return FeatureW9CollectionKoinModule0Kt.resolveW9CollectionInteractor((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return FeatureW9CollectionKoinModule0Kt.resolveBigWinBetActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return FeatureW9CollectionKoinModule0Kt.resolveBigWinBetViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return FeatureW9CollectionKoinModule0Kt.resolveSportsbookSettlementActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return FeatureW9CollectionKoinModule1Kt.createMocksProvider((Scope) obj, (ParametersHolder) obj2);
            // Ids 21 to 26 come from DomainW9CollectionKoinModule0Kt, and id 27 comes from
            // DomainW9CollectionKoinModule1Kt, which supplies the config access.
            case 21:
                return DomainW9CollectionKoinModule0Kt.provideW9CollectionDomainActions((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return DomainW9CollectionKoinModule0Kt.provideW9Analytics((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return DomainW9CollectionKoinModule0Kt.provideW9ConfigContributorDelegate((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return DomainW9CollectionKoinModule0Kt.provideW9Repository((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return DomainW9CollectionKoinModule0Kt.provideGetLatestW2GEventUseCase((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return DomainW9CollectionKoinModule0Kt.provideObserveW2GEventUseCase((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return DomainW9CollectionKoinModule1Kt.provideDomainW9CollectionConfigAccess((Scope) obj, (ParametersHolder) obj2);
            // Id 28 selects the odds-change failure tracker from the wager domain. Id 29 and any
            // unlisted id, such as 30 or -5, get the bet-placed tracker, so a bad id yields a
            // valid but unintended object instead of an error.
            case 28:
                return DomainWagerKoinModule0Kt.createTrackBetPlacedFailureDueToOddsChangeUseCase((Scope) obj, (ParametersHolder) obj2);
            default:
                return DomainWagerKoinModule0Kt.createTrackBetPlacedUseCase((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
