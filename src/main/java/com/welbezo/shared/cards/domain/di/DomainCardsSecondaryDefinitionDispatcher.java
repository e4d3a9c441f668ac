/*
 * Wraps a second group of definition bodies from one cards-module registration function behind a
 * single Kotlin Function2 of Koin's Scope-plus-ParametersHolder definition shape. The constructor
 * records an integer id. Each invoke switches on that id, casts both untyped arguments to Scope
 * and ParametersHolder, and returns the instance the selected body produces. Every target is a
 * DomainCardsKoinModule0Kt body under the same $lambda76 prefix, so the id alone, through the
 * mapping below, determines which dependency an instance yields.
 */
package com.welbezo.shared.cards.domain.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that forwards to one of several definition bodies, chosen by id.
public final class DomainCardsSecondaryDefinitionDispatcher implements Function2 {
    /**
     * Final selector for invoke. Values 0 to 28 pick explicit cases, and any other value,
     * negatives included, uses the default.
     */
    public final int $id;

    /**
     * No validation is done on the id, so a wrong value surfaces only as an unexpected dependency
     * produced by the default branch.
     */
    public DomainCardsSecondaryDefinitionDispatcher(int id) {
        this.$id = id;
    }

    /**
     * Receives the resolving scope and the injection parameters, and returns the built object as
     * an untyped Object.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are aliased for a single cast per case. Mismatched types throw
        // ClassCastException in the chosen case, and nulls pass through unchecked.
        int i = this.$id;
        Object obj3 = obj;
        Object obj4 = obj2;
        switch (i) {
            case 0:
                // Ids 0 to 2 map to suffixes 35, 36 and 37, but id 3 jumps to $lambda44 and ids 4
                // to 6 to 46, 47 and 48. The suffix cannot be computed from the id by adding an
                // offset.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda35((Scope) obj3, (ParametersHolder) obj4);
            case 1:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda36((Scope) obj3, (ParametersHolder) obj4);
            case 2:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda37((Scope) obj3, (ParametersHolder) obj4);
            case 3:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda44((Scope) obj3, (ParametersHolder) obj4);
            case 4:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda46((Scope) obj3, (ParametersHolder) obj4);
            case 5:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda47((Scope) obj3, (ParametersHolder) obj4);
            case 6:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda48((Scope) obj3, (ParametersHolder) obj4);
            case 7:
                // Ids 7, 8 and 9 step back to suffixes 40, 43 and 45. Ids 10 to 21 then map in
                // order onto $lambda50 through $lambda61.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda40((Scope) obj3, (ParametersHolder) obj4);
            case 8:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda43((Scope) obj3, (ParametersHolder) obj4);
            case 9:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda45((Scope) obj3, (ParametersHolder) obj4);
            case 10:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda50((Scope) obj3, (ParametersHolder) obj4);
            case 11:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda51((Scope) obj3, (ParametersHolder) obj4);
            case 12:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda52((Scope) obj3, (ParametersHolder) obj4);
            case 13:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda53((Scope) obj3, (ParametersHolder) obj4);
            case 14:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda54((Scope) obj3, (ParametersHolder) obj4);
            case 15:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda55((Scope) obj3, (ParametersHolder) obj4);
            case 16:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda56((Scope) obj3, (ParametersHolder) obj4);
            case 17:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda57((Scope) obj3, (ParametersHolder) obj4);
            case 18:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda58((Scope) obj3, (ParametersHolder) obj4);
            case 19:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda59((Scope) obj3, (ParametersHolder) obj4);
            case 20:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda60((Scope) obj3, (ParametersHolder) obj4);
            case 21:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda61((Scope) obj3, (ParametersHolder) obj4);
            case 22:
                // Ids 22 to 25 pick up the remaining lower suffixes 49, 39, 41 and 38. Ids 26 to
                // 28 map to 63, 64 and 66.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda49((Scope) obj3, (ParametersHolder) obj4);
            case 23:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda39((Scope) obj3, (ParametersHolder) obj4);
            case 24:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda41((Scope) obj3, (ParametersHolder) obj4);
            case 25:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda38((Scope) obj3, (ParametersHolder) obj4);
            case 26:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda63((Scope) obj3, (ParametersHolder) obj4);
            case 27:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda64((Scope) obj3, (ParametersHolder) obj4);
            case 28:
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda66((Scope) obj3, (ParametersHolder) obj4);
            default:
                // Handles id 29 and any id outside 0 to 28, so an unknown id silently returns the
                // $lambda73 definition.
                return DomainCardsKoinModule0Kt.registerDomainCardsModule$lambda76$lambda73((Scope) obj3, (ParametersHolder) obj4);
        }
    }
}
