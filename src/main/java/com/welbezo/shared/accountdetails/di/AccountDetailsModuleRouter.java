/*
 * Turns a two-argument call into one of thirty definition-factory calls, picked by an integer
 * selector that is fixed at construction. invoke casts its first argument to a Koin Scope and its
 * second to a ParametersHolder, passes both to the chosen function and returns that function's
 * result. Selectors 0 to 28 each pick one function, and every other value, including negatives,
 * reaches the default branch. The selector never changes, so every call on one instance reaches
 * the same target.
 */
package com.welbezo.shared.accountdetails.di;

import com.welbezo.shared.accountdetails.domain.di.DomainAccountDetailsKoinModule0Kt;
import com.welbezo.shared.accountdetails.domain.di.DomainAccountDetailsKoinModule1Kt;
import com.welbezo.shared.accountpreferences.di.FeatureAccountPreferencesKoinModuleKt;
import com.welbezo.shared.accountpreferences.domain.di.DomainAccountPreferencesKoinModule0Kt;
import com.welbezo.shared.accountstats.di.FeatureAccountStatsKoinModule0Kt;
import com.welbezo.shared.accountstats.domain.di.DomainAccountStatsKoinModule0Kt;
import com.welbezo.shared.acquisitionoffer.di.FeatureAcquisitionOfferKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * FeatureAccountDetailsKoinModule0Kt has no import, so Java must resolve it in this same package;
 * every other target comes from the imported module classes.
 */
public final class AccountDetailsModuleRouter implements Function2 {
    /**
     * Public and final, so it holds for the instance's whole life; nothing here checks that it
     * falls in range.
     */
    public final int selector;

    /**
     * Accepts any int, and an out-of-range value is routed to the default case rather than
     * rejected.
     */
    public AccountDetailsModuleRouter(int selector) {
        this.selector = selector;
    }

    /**
     * The casts sit inside each case, so a wrong argument type throws ClassCastException only when
     * invoke runs, while a null argument passes the cast and reaches the target as null.
     */
    @Override
    public final Object invoke(Object obj, Object parameters) {
        switch (this.selector) {
            case 0:
                return FeatureAccountDetailsKoinModule0Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            // Selectors 1 to 16 cover the sixteen definitions of the first domain module in the
            // order their names count; for example, selector 5 calls fifthDefinition.
            case 1:
                return DomainAccountDetailsKoinModule0Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            case 2:
                return DomainAccountDetailsKoinModule0Kt.secondDefinition((Scope) obj, (ParametersHolder) parameters);
            case 3:
                return DomainAccountDetailsKoinModule0Kt.thirdDefinition((Scope) obj, (ParametersHolder) parameters);
            case 4:
                return DomainAccountDetailsKoinModule0Kt.fourthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 5:
                return DomainAccountDetailsKoinModule0Kt.fifthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 6:
                return DomainAccountDetailsKoinModule0Kt.sixthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 7:
                return DomainAccountDetailsKoinModule0Kt.seventhDefinition((Scope) obj, (ParametersHolder) parameters);
            case 8:
                return DomainAccountDetailsKoinModule0Kt.eighthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 9:
                return DomainAccountDetailsKoinModule0Kt.ninthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 10:
                return DomainAccountDetailsKoinModule0Kt.tenthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 11:
                return DomainAccountDetailsKoinModule0Kt.eleventhDefinition((Scope) obj, (ParametersHolder) parameters);
            case 12:
                return DomainAccountDetailsKoinModule0Kt.twelfthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 13:
                return DomainAccountDetailsKoinModule0Kt.thirteenthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 14:
                return DomainAccountDetailsKoinModule0Kt.fourteenthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 15:
                return DomainAccountDetailsKoinModule0Kt.fifteenthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 16:
                return DomainAccountDetailsKoinModule0Kt.sixteenthDefinition((Scope) obj, (ParametersHolder) parameters);
            // Selector 17 is the only route into the second domain module.
            case 17:
                return DomainAccountDetailsKoinModule1Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            // Selectors 18 to 24 cover the account-preferences definitions and 25 to 27 the
            // account-stats ones.
            case 18:
                return FeatureAccountPreferencesKoinModuleKt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            case 19:
                return FeatureAccountPreferencesKoinModuleKt.secondDefinition((Scope) obj, (ParametersHolder) parameters);
            case 20:
                return DomainAccountPreferencesKoinModule0Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            case 21:
                return DomainAccountPreferencesKoinModule0Kt.secondDefinition((Scope) obj, (ParametersHolder) parameters);
            case 22:
                return DomainAccountPreferencesKoinModule0Kt.thirdDefinition((Scope) obj, (ParametersHolder) parameters);
            case 23:
                return DomainAccountPreferencesKoinModule0Kt.fourthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 24:
                return DomainAccountPreferencesKoinModule0Kt.fifthDefinition((Scope) obj, (ParametersHolder) parameters);
            case 25:
                return FeatureAccountStatsKoinModule0Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            case 26:
                return FeatureAccountStatsKoinModule0Kt.secondDefinition((Scope) obj, (ParametersHolder) parameters);
            case 27:
                return DomainAccountStatsKoinModule0Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            case 28:
                return FeatureAcquisitionOfferKoinModule0Kt.firstDefinition((Scope) obj, (ParametersHolder) parameters);
            // Catches 29 and every unmatched value, such as -1 or 30, so each of these builds the
            // second acquisition-offer definition.
            default:
                return FeatureAcquisitionOfferKoinModule0Kt.secondDefinition((Scope) obj, (ParametersHolder) parameters);
        }
    }
}
