/*
 * A single Function1 that dispatches on caseIndex to thirty one-argument functions. They cover
 * sandbox mock groups and subgroups for W9 collection, refunds, wallet and withdrawal screens,
 * Koin module definitions for the W9 collection and wager domains, and one mapper over
 * AuthenticationStatus. The index is the only state, so an instance can be reused. Each case casts
 * the incoming object to the type its target expects, so the caller must pair the index with a
 * matching argument, or invoke throws ClassCastException.
 */
package com.welbezo.shared.w9collection.component.generated;

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus;
import com.welbezo.shared.w9collection.di.FeatureW9CollectionKoinModule0Kt;
import com.welbezo.shared.w9collection.di.FeatureW9CollectionKoinModule1Kt;
import com.welbezo.shared.w9collection.domain.di.DomainW9CollectionKoinModule0Kt;
import com.welbezo.shared.w9collection.domain.di.DomainW9CollectionKoinModule1Kt;
import com.welbezo.shared.w9collection.domain.usecase.DefaultObserveW2GEventUseCase;
import com.welbezo.shared.wager.domain.di.DomainWagerKoinModule0Kt;
import com.welbezo.shared.wallet.component.generated.RefundsMocksSandboxProvider;
import com.welbezo.shared.wallet.component.generated.WalletMocksSandboxProvider;
import com.welbezo.shared.wallet.component.generated.WithdrawalMocksSandboxProvider;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

public final class W9CollectionMocksLambda implements Function1 {
    /**
     * Indices 0 through 28 are matched explicitly. Every other value, including 29 and negatives,
     * reaches addPaperCheckReviewMocks.
     */
    public final int caseIndex;

    public W9CollectionMocksLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Indices 0 to 7 are the W9 collection sandbox. Index 0 takes the top-level
                // SandboxGroupBuilder, and 1 to 7 each take a SubgroupBuilder for one screen or
                // settlement state.
                return W9CollectionMocksSandboxProvider.addSandboxGroup((SandboxGroupBuilder) obj);
            case 1:
                return W9CollectionMocksSandboxProvider.addBigWinBetScreenSubgroup((SubgroupBuilder) obj);
            case 2:
                return W9CollectionMocksSandboxProvider.addW9CollectionScreenSubgroup((SubgroupBuilder) obj);
            case 3:
                return W9CollectionMocksSandboxProvider.addPendingSettlementSubgroup((SubgroupBuilder) obj);
            case 4:
                return W9CollectionMocksSandboxProvider.addCompletedSettlementSubgroup((SubgroupBuilder) obj);
            case 5:
                return W9CollectionMocksSandboxProvider.addDebtOffsetSubgroup((SubgroupBuilder) obj);
            case 6:
                return W9CollectionMocksSandboxProvider.addSettlementWithErrorSubgroup((SubgroupBuilder) obj);
            case 7:
                return W9CollectionMocksSandboxProvider.addSettlementWithNoTaxesSubgroup((SubgroupBuilder) obj);
            case 8:
                // Indices 8 to 11 and 13 receive a Koin Module directly and return whatever their
                // definition function returns.
                return FeatureW9CollectionKoinModule0Kt.defineW9CollectionBeans((Module) obj);
            case 9:
                return FeatureW9CollectionKoinModule1Kt.registerModule((Module) obj);
            case 10:
                return DomainW9CollectionKoinModule0Kt.defineW9CollectionModule((Module) obj);
            case 11:
                return DomainW9CollectionKoinModule1Kt.defineConfigAccessModule((Module) obj);
            case 12:
                // Index 12 is the only case whose argument is an AuthenticationStatus rather than
                // a builder or module. It sits between the Koin definitions, so neighbouring
                // indices do not share an argument type.
                return DefaultObserveW2GEventUseCase.mapKycVerified((AuthenticationStatus) obj);
            case 13:
                return DomainWagerKoinModule0Kt.defineDomainWagerModule((Module) obj);
            case 14:
                // Refunds put the subgroup at 14 and the group at 15, the reverse of the
                // group-first order used for W9 collection and withdrawals.
                return RefundsMocksSandboxProvider.addRefundScreenSubgroup((SubgroupBuilder) obj);
            case 15:
                return RefundsMocksSandboxProvider.addRefundSandboxGroup((SandboxGroupBuilder) obj);
            case 16:
                // Indices 16 to 20 are wallet subgroups. Index 21 is the wallet group and takes a
                // SandboxGroupBuilder, unlike its neighbours.
                return WalletMocksSandboxProvider.addPopularDepositSubgroup((SubgroupBuilder) obj);
            case 17:
                return WalletMocksSandboxProvider.addQuickDepositSubgroup((SubgroupBuilder) obj);
            case 18:
                return WalletMocksSandboxProvider.addDepositAmountSubgroup((SubgroupBuilder) obj);
            case 19:
                return WalletMocksSandboxProvider.addDepositMethodSelectionSubgroup((SubgroupBuilder) obj);
            case 20:
                return WalletMocksSandboxProvider.addCastAtRetailSubgroup((SubgroupBuilder) obj);
            case 21:
                return WalletMocksSandboxProvider.addWalletSandboxGroups((SandboxGroupBuilder) obj);
            case 22:
                // Index 22 takes the withdrawal SandboxGroupBuilder. Indices 23 to 28 and the
                // default each take a SubgroupBuilder.
                return WithdrawalMocksSandboxProvider.populateSandboxGroup((SandboxGroupBuilder) obj);
            case 23:
                return WithdrawalMocksSandboxProvider.addWithdrawalStatusMocks((SubgroupBuilder) obj);
            case 24:
                return WithdrawalMocksSandboxProvider.addSelectedWithdrawalItemMocks((SubgroupBuilder) obj);
            case 25:
                return WithdrawalMocksSandboxProvider.addWithdrawalItemMocks((SubgroupBuilder) obj);
            case 26:
                return WithdrawalMocksSandboxProvider.addWithdrawalModalMocks((SubgroupBuilder) obj);
            case 27:
                return WithdrawalMocksSandboxProvider.addWithdrawalMethodListMocks((SubgroupBuilder) obj);
            case 28:
                return WithdrawalMocksSandboxProvider.addWithdrawalScreenMocks((SubgroupBuilder) obj);
            default:
                // This default absorbs every unlisted index. A new explicit case must use an index
                // not already listed here, or it will shadow or reorder existing targets.
                return WithdrawalMocksSandboxProvider.addPaperCheckReviewMocks((SubgroupBuilder) obj);
        }
    }
}
