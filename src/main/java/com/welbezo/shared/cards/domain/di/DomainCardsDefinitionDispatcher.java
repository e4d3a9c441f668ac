/*
 * Wraps definition bodies nested under one cards-module registration function behind a single
 * Kotlin Function2 with Koin's Scope-plus-ParametersHolder definition shape. The id passed to the
 * constructor is the only state. invoke switches on it, casts the two arguments to Scope and
 * ParametersHolder, and returns the object the chosen body builds. All targets live in
 * DomainCardsKoinModule0Kt and differ only in their trailing suffix, so the id-to-suffix table
 * below is what decides which dependency a given instance creates.
 */
package com.welbezo.shared.cards.domain.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that forwards to one of several definition bodies, chosen by id.
public final class DomainCardsDefinitionDispatcher implements Function2 {
    /**
     * Final selector for invoke. Ids 0 to 28 map to specific bodies, and any other value maps to
     * the default body.
     */
    public final int $id;

    /**
     * The id is not range-checked, so an unexpected value cannot be detected until invoke resolves
     * it through the default branch.
     */
    public DomainCardsDefinitionDispatcher(int id) {
        this.$id = id;
    }

    /**
     * Called with the resolving scope and the injection parameters. The result is returned as a
     * plain Object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the aliased arguments once. A wrong argument type raises
        // ClassCastException in the chosen case, and nulls pass through to the body.
        int i = this.$id;
        Object obj3 = obj;
        Object obj4 = obj2;
        switch (i) {
            case 0:
                // Case order does not follow suffix order. For example, id 1 yields $lambda11, id
                // 3 yields $lambda10, and id 2 yields $lambda1, so adjacent ids do not reach
                // adjacent suffixes.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda0((Scope) obj3, (ParametersHolder) obj4);
            case 1:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda11((Scope) obj3, (ParametersHolder) obj4);
            case 2:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda1((Scope) obj3, (ParametersHolder) obj4);
            case 3:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda10((Scope) obj3, (ParametersHolder) obj4);
            case 4:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda12((Scope) obj3, (ParametersHolder) obj4);
            case 5:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda13((Scope) obj3, (ParametersHolder) obj4);
            case 6:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda14((Scope) obj3, (ParametersHolder) obj4);
            case 7:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda15((Scope) obj3, (ParametersHolder) obj4);
            case 8:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda16((Scope) obj3, (ParametersHolder) obj4);
            case 9:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda17((Scope) obj3, (ParametersHolder) obj4);
            case 10:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda18((Scope) obj3, (ParametersHolder) obj4);
            case 11:
                // Id 11 jumps back to $lambda2. Ids 12 to 21 then run through suffixes 20 to 29 in
                // step.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda2((Scope) obj3, (ParametersHolder) obj4);
            case 12:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda20((Scope) obj3, (ParametersHolder) obj4);
            case 13:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda21((Scope) obj3, (ParametersHolder) obj4);
            case 14:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda22((Scope) obj3, (ParametersHolder) obj4);
            case 15:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda23((Scope) obj3, (ParametersHolder) obj4);
            case 16:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda24((Scope) obj3, (ParametersHolder) obj4);
            case 17:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda25((Scope) obj3, (ParametersHolder) obj4);
            case 18:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda26((Scope) obj3, (ParametersHolder) obj4);
            case 19:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda27((Scope) obj3, (ParametersHolder) obj4);
            case 20:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda28((Scope) obj3, (ParametersHolder) obj4);
            case 21:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda29((Scope) obj3, (ParametersHolder) obj4);
            case 22:
                // Ids 22 and 23 return to the low suffixes $lambda3 and $lambda4. Ids 24 to 28
                // continue at $lambda30 through $lambda34.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda3((Scope) obj3, (ParametersHolder) obj4);
            case 23:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda4((Scope) obj3, (ParametersHolder) obj4);
            case 24:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda30((Scope) obj3, (ParametersHolder) obj4);
            case 25:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda31((Scope) obj3, (ParametersHolder) obj4);
            case 26:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda32((Scope) obj3, (ParametersHolder) obj4);
            case 27:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda33((Scope) obj3, (ParametersHolder) obj4);
            case 28:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda34((Scope) obj3, (ParametersHolder) obj4);
            default:
                // Used for id 29 and for every id outside 0 to 28, so an unknown id builds the
                // $lambda62 dependency instead of failing.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda65$lambda62((Scope) obj3, (ParametersHolder) obj4);
        }
    }
}
