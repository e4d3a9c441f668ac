/*
 * Routes a Koin definition call to one of thirty factory functions. The choice is made by an
 * integer fixed at construction, so one Function2 class can serve as the definition for many
 * bindings. Koin calls it with the Scope that is resolving the dependency and the ParametersHolder
 * from the injection point. Both are cast and passed on unchanged, and whatever the chosen factory
 * returns becomes the resolved instance. Indexes 0 to 3 build wager domain definitions and 4
 * upward build wallet feature definitions.
 */
package com.welbezo.shared.wager.domain.di;

import com.welbezo.shared.wallet.di.FeatureWalletKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WagerDomainKoinDispatcher implements Function2 {
    /**
     * Selects the target factory. It is set once in the constructor and never changed, so an
     * instance always builds the same kind of object.
     */
    public final int index;

    public WagerDomainKoinDispatcher(int i) {
        this.index = i;
    }

    /**
     * Called by Koin on each resolution. The casts run before the switch, so arguments that are
     * not a Scope and a ParametersHolder throw a ClassCastException whatever the index.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            // Indexes 0 to 3 cover the four wager domain definitions in order.
            case 0:
                return DomainWagerKoinModule0Kt.firstWagerDefinition(scope, parametersHolder);
            case 1:
                return DomainWagerKoinModule0Kt.secondWagerDefinition(scope, parametersHolder);
            case 2:
                return DomainWagerKoinModule0Kt.thirdWagerDefinition(scope, parametersHolder);
            case 3:
                return DomainWagerKoinModule0Kt.fourthWagerDefinition(scope, parametersHolder);
            // The wallet feature range starts here: index n from 4 to 28 builds the (n minus 3)th
            // wallet definition. For example, 10 gives the seventh and 28 the twenty-fifth.
            case 4:
                return FeatureWalletKoinModule0Kt.firstWalletFeatureDefinition(scope, parametersHolder);
            case 5:
                return FeatureWalletKoinModule0Kt.secondWalletFeatureDefinition(scope, parametersHolder);
            case 6:
                return FeatureWalletKoinModule0Kt.thirdWalletFeatureDefinition(scope, parametersHolder);
            case 7:
                return FeatureWalletKoinModule0Kt.fourthWalletFeatureDefinition(scope, parametersHolder);
            case 8:
                return FeatureWalletKoinModule0Kt.fifthWalletFeatureDefinition(scope, parametersHolder);
            case 9:
                return FeatureWalletKoinModule0Kt.sixthWalletFeatureDefinition(scope, parametersHolder);
            case 10:
                return FeatureWalletKoinModule0Kt.seventhWalletFeatureDefinition(scope, parametersHolder);
            case 11:
                return FeatureWalletKoinModule0Kt.eighthWalletFeatureDefinition(scope, parametersHolder);
            case 12:
                return FeatureWalletKoinModule0Kt.ninthWalletFeatureDefinition(scope, parametersHolder);
            case 13:
                return FeatureWalletKoinModule0Kt.tenthWalletFeatureDefinition(scope, parametersHolder);
            case 14:
                return FeatureWalletKoinModule0Kt.eleventhWalletFeatureDefinition(scope, parametersHolder);
            case 15:
                return FeatureWalletKoinModule0Kt.twelfthWalletFeatureDefinition(scope, parametersHolder);
            case 16:
                return FeatureWalletKoinModule0Kt.thirteenthWalletFeatureDefinition(scope, parametersHolder);
            case 17:
                return FeatureWalletKoinModule0Kt.fourteenthWalletFeatureDefinition(scope, parametersHolder);
            case 18:
                return FeatureWalletKoinModule0Kt.fifteenthWalletFeatureDefinition(scope, parametersHolder);
            case 19:
                return FeatureWalletKoinModule0Kt.sixteenthWalletFeatureDefinition(scope, parametersHolder);
            case 20:
                return FeatureWalletKoinModule0Kt.seventeenthWalletFeatureDefinition(scope, parametersHolder);
            case 21:
                return FeatureWalletKoinModule0Kt.eighteenthWalletFeatureDefinition(scope, parametersHolder);
            case 22:
                return FeatureWalletKoinModule0Kt.nineteenthWalletFeatureDefinition(scope, parametersHolder);
            case 23:
                return FeatureWalletKoinModule0Kt.twentiethWalletFeatureDefinition(scope, parametersHolder);
            case 24:
                return FeatureWalletKoinModule0Kt.twentyFirstWalletFeatureDefinition(scope, parametersHolder);
            case 25:
                return FeatureWalletKoinModule0Kt.twentySecondWalletFeatureDefinition(scope, parametersHolder);
            case 26:
                return FeatureWalletKoinModule0Kt.twentyThirdWalletFeatureDefinition(scope, parametersHolder);
            case 27:
                return FeatureWalletKoinModule0Kt.twentyFourthWalletFeatureDefinition(scope, parametersHolder);
            case 28:
                return FeatureWalletKoinModule0Kt.twentyFifthWalletFeatureDefinition(scope, parametersHolder);
            // Any index not matched above falls here, including 29, any larger value and any
            // negative value. Such an index yields the twenty-sixth wallet definition rather than
            // an error.
            default:
                return FeatureWalletKoinModule0Kt.twentySixthWalletFeatureDefinition(scope, parametersHolder);
        }
    }
}
