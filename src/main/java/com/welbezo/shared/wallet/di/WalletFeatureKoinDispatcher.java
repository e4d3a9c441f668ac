/*
 * Routes a Koin definition call to one of thirty wallet factory functions selected by an integer
 * fixed at construction, so one Function2 class can serve as the definition for many bindings.
 * Koin calls it with the resolving Scope and the ParametersHolder from the injection site. These
 * are cast and passed on unchanged, and the returned object becomes the resolved instance. Indexes
 * 0 to 15 build feature interactors, action handler factories, view data providers and use cases.
 * Indexes 16 to 18 build mocks providers from a second feature module, and 19 upward build the
 * wallet domain definitions.
 */
package com.welbezo.shared.wallet.di;

import com.welbezo.shared.wallet.domain.di.DomainWalletKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletFeatureKoinDispatcher implements Function2 {
    /**
     * Chosen once per instance and never changed, so two instances with the same index build the
     * same kind of object.
     */
    public final int index;

    public WalletFeatureKoinDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Casting before the switch means wrong argument types throw a ClassCastException whatever
        // the index.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return FeatureWalletKoinModule0Kt.wireTransferInteractor(scope, parametersHolder);
            case 1:
                return FeatureWalletKoinModule0Kt.withdrawalInteractor(scope, parametersHolder);
            case 2:
                return FeatureWalletKoinModule0Kt.withdrawalStatusInteractor(scope, parametersHolder);
            case 3:
                return FeatureWalletKoinModule0Kt.depositAmountActionHandlerFactory(scope, parametersHolder);
            case 4:
                return FeatureWalletKoinModule0Kt.depositAmountInteractor(scope, parametersHolder);
            case 5:
                return FeatureWalletKoinModule0Kt.depositMethodSelectionActionHandlerFactory(scope, parametersHolder);
            case 6:
                return FeatureWalletKoinModule0Kt.depositMethodSelectionInteractor(scope, parametersHolder);
            case 7:
                return FeatureWalletKoinModule0Kt.cashAtRetailSportsbookActionHandlerFactory(scope, parametersHolder);
            case 8:
                return FeatureWalletKoinModule0Kt.depositAmountViewDataProvider(scope, parametersHolder);
            case 9:
                return FeatureWalletKoinModule0Kt.depositMethodSelectionViewDataProvider(scope, parametersHolder);
            case 10:
                return FeatureWalletKoinModule0Kt.cashAtRetailSportsbookViewDataProvider(scope, parametersHolder);
            case 11:
                return FeatureWalletKoinModule0Kt.getButtonStateUseCase(scope, parametersHolder);
            case 12:
                return FeatureWalletKoinModule0Kt.getIconUseCase(scope, parametersHolder);
            case 13:
                return FeatureWalletKoinModule0Kt.getPaysafeUrlUseCase(scope, parametersHolder);
            case 14:
                return FeatureWalletKoinModule0Kt.kycErrorViewDataProvider(scope, parametersHolder);
            case 15:
                return FeatureWalletKoinModule0Kt.paperCheckReviewViewDataProvider(scope, parametersHolder);
            // Indexes 16 to 18 are the only entries taken from the second feature module, and each
            // creates a mocks provider.
            case 16:
                return FeatureWalletKoinModule1Kt.createWalletMocksProvider(scope, parametersHolder);
            case 17:
                return FeatureWalletKoinModule1Kt.createRefundsMocksProvider(scope, parametersHolder);
            case 18:
                return FeatureWalletKoinModule1Kt.createWithdrawalMocksProvider(scope, parametersHolder);
            // From 19 on, index n builds the (n minus 18)th domain definition. For example, 23
            // gives the fifth and 28 the tenth.
            case 19:
                return DomainWalletKoinModule0Kt.firstWalletDomainDefinition(scope, parametersHolder);
            case 20:
                return DomainWalletKoinModule0Kt.secondWalletDomainDefinition(scope, parametersHolder);
            case 21:
                return DomainWalletKoinModule0Kt.thirdWalletDomainDefinition(scope, parametersHolder);
            case 22:
                return DomainWalletKoinModule0Kt.fourthWalletDomainDefinition(scope, parametersHolder);
            case 23:
                return DomainWalletKoinModule0Kt.fifthWalletDomainDefinition(scope, parametersHolder);
            case 24:
                return DomainWalletKoinModule0Kt.sixthWalletDomainDefinition(scope, parametersHolder);
            case 25:
                return DomainWalletKoinModule0Kt.seventhWalletDomainDefinition(scope, parametersHolder);
            case 26:
                return DomainWalletKoinModule0Kt.eighthWalletDomainDefinition(scope, parametersHolder);
            case 27:
                return DomainWalletKoinModule0Kt.ninthWalletDomainDefinition(scope, parametersHolder);
            case 28:
                return DomainWalletKoinModule0Kt.tenthWalletDomainDefinition(scope, parametersHolder);
            // Any unmatched index, 29 and beyond or negative, builds the eleventh domain
            // definition rather than raising an error.
            default:
                return DomainWalletKoinModule0Kt.eleventhWalletDomainDefinition(scope, parametersHolder);
        }
    }
}
