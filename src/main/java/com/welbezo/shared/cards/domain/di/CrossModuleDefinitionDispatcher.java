/*
 * Wraps static dependency-definition bodies from the cards, cashier, cash-out and casino modules
 * behind a single Kotlin Function2, matching the Scope-plus-ParametersHolder signature of a Koin
 * definition. The constructor fixes an integer id. Each invoke switches on that id, casts the two
 * untyped arguments to Scope and ParametersHolder, and returns whatever object the selected body
 * produces. Every case applies the same two casts, so the arguments never influence which body
 * runs; only the id does.
 */
package com.welbezo.shared.cards.domain.di;

import com.welbezo.shared.cashier.di.FeatureCashierKoinModule0Kt;
import com.welbezo.shared.cashier.domain.actions.di.DomainCashierKoinModule0Kt;
import com.welbezo.shared.cashout.domain.di.DomainCashOutKoinModule0Kt;
import com.welbezo.shared.casino.data.di.DataCasinoKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that forwards to one of several definition bodies across modules, chosen by id.
public final class CrossModuleDefinitionDispatcher implements Function2 {
    /**
     * Selects the definition body in invoke and never changes after construction. Values 0 to 28
     * have their own cases, and everything else goes to the default.
     */
    public final int $id;

    /**
     * The id is stored without validation. An unknown value is not rejected and quietly resolves
     * through the default branch.
     */
    public CrossModuleDefinitionDispatcher(int id) {
        this.$id = id;
    }

    /**
     * Koin calls this with the scope being resolved and the parameters supplied at the injection
     * site. The Object return is whatever instance the chosen body builds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are aliased so that each case casts them once. A non-Scope first argument
        // or a non-ParametersHolder second argument throws ClassCastException, while null values
        // pass the casts unchanged.
        int i = this.$id;
        Object obj3 = obj;
        Object obj4 = obj2;
        switch (i) {
            case 0:
                // Cases 0 to 3 name bodies whose numeric suffixes do not follow the case order (9,
                // 10, 1, 11). The mapping has to be read from this switch, not inferred from the
                // suffixes.
                return DomainCardsKoinModule0Kt.resolveFairPlayConfigContributorDelegate$lambda9((Scope) obj3, (ParametersHolder) obj4);
            case 1:
                return DomainCardsKoinModule0Kt.resolveCardsSourceWrapper$lambda10((Scope) obj3, (ParametersHolder) obj4);
            case 2:
                return DomainCardsKoinModule0Kt.resolveCardDomainActions$lambda1((Scope) obj3, (ParametersHolder) obj4);
            case 3:
                return DomainCardsKoinModule0Kt.resolveCardDealerLifecycleObserver$lambda11((Scope) obj3, (ParametersHolder) obj4);
            case 4:
                // Case 4 is the only one routed to DomainCardsKoinModule1Kt, so it reaches a
                // different module file than cases 0 to 3.
                return DomainCardsKoinModule1Kt.registerDomainCardsModule$lambda65$lambda69((Scope) obj3, (ParametersHolder) obj4);
            case 5:
                // Cases 5 to 9 leave the cards package for cashier and cash-out bodies. Cases 7, 8
                // and 9 call suffixes 2, 3 and 14 of the same cash-out function.
                return FeatureCashierKoinModule0Kt.populateCashierPresentationModule$lambda30$lambda26((Scope) obj3, (ParametersHolder) obj4);
            case 6:
                return DomainCashierKoinModule0Kt.populateDomainCashierActionsModule$lambda2((Scope) obj3, (ParametersHolder) obj4);
            case 7:
                return DomainCashOutKoinModule0Kt.populateDomainCashoutModule$lambda2((Scope) obj3, (ParametersHolder) obj4);
            case 8:
                return DomainCashOutKoinModule0Kt.populateDomainCashoutModule$lambda3((Scope) obj3, (ParametersHolder) obj4);
            case 9:
                return DomainCashOutKoinModule0Kt.populateDomainCashoutModule$lambda14((Scope) obj3, (ParametersHolder) obj4);
            case 10:
                // Cases 10 to 28 and the default all call casino bodies, with suffixes in no
                // running order. For example, id 15 yields $lambda2, id 23 yields $lambda1, and id
                // 24 yields $lambda13.
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda10((Scope) obj3, (ParametersHolder) obj4);
            case 11:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda11((Scope) obj3, (ParametersHolder) obj4);
            case 12:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda14((Scope) obj3, (ParametersHolder) obj4);
            case 13:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda15((Scope) obj3, (ParametersHolder) obj4);
            case 14:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda16((Scope) obj3, (ParametersHolder) obj4);
            case 15:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda2((Scope) obj3, (ParametersHolder) obj4);
            case 16:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda3((Scope) obj3, (ParametersHolder) obj4);
            case 17:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda4((Scope) obj3, (ParametersHolder) obj4);
            case 18:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda5((Scope) obj3, (ParametersHolder) obj4);
            case 19:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda6((Scope) obj3, (ParametersHolder) obj4);
            case 20:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda7((Scope) obj3, (ParametersHolder) obj4);
            case 21:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda8((Scope) obj3, (ParametersHolder) obj4);
            case 22:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda9((Scope) obj3, (ParametersHolder) obj4);
            case 23:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda1((Scope) obj3, (ParametersHolder) obj4);
            case 24:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda13((Scope) obj3, (ParametersHolder) obj4);
            case 25:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda17((Scope) obj3, (ParametersHolder) obj4);
            case 26:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda18((Scope) obj3, (ParametersHolder) obj4);
            case 27:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda19((Scope) obj3, (ParametersHolder) obj4);
            case 28:
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda20((Scope) obj3, (ParametersHolder) obj4);
            default:
                // Reached by id 29 and by every id outside 0 to 28, so a mistyped id produces the
                // $lambda12 casino definition instead of failing.
                return DataCasinoKoinModule0Kt.populateDataCasinoModule$lambda12((Scope) obj3, (ParametersHolder) obj4);
        }
    }
}
