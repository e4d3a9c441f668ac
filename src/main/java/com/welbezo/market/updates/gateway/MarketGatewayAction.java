/*
 * Packs one of seven small actions into a no-argument function. The kind picks the action at
 * invoke time, and the payload is cast to the type that action needs. A payload that doesn't match
 * its kind fails with ClassCastException when invoked, not when built.
 */
package com.welbezo.market.updates.gateway;

import androidx.compose.runtime.h0;

import com.welbezo.sportsbook.android.auth.AuthNavigator;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.g;

import kotlinx.coroutines.flow.Flow;

public final class MarketGatewayAction implements Function0 {
    public final Object payload;
     public final int kind;
    public MarketGatewayAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                // Returns a List array with one null slot per flow in the payload; three flows
                // give a List[3].
                return new List[((Flow[]) this.payload).length];
            case 1:
                return androidx.compose.runtime.d.R((String) this.payload, h0.f);
            case 2:
                ((Function0) this.payload).invoke();
                // Runs the wrapped function first, then returns Unit instead of its result.
                return Unit.INSTANCE;
            case 3:
                AuthNavigator.launchRegistrationFromBottomNav((androidx.navigation.L) this.payload);
                return Unit.INSTANCE;
            case 4:
                GatewayAction input = (GatewayAction) payload;
                // Joins the fixed prefix with the text from input.payload and passes it together
                // with the upper bounds of input.source.
                return kotlin.reflect.jvm.internal.impl.load.kotlin.e.H("Scope for type parameter " +
                                ((g) input.payload).b(),
                        ((kotlin.reflect.jvm.internal.impl.descriptors.impl.j) input.source).getUpperBounds());
            case 5:
                kotlin.reflect.jvm.internal.impl.descriptors.impl.s scope = (kotlin.reflect.jvm.internal.impl.descriptors.impl.s) payload;
                // A HashSet keeps each item once, even when both lookups, or several names, return
                // the same item.
                Collection result = new HashSet<>();
                for (g name : (Set<g>) scope.e.i.invoke()) {
                    NoLookupLocation location = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    result.addAll(scope.c(name, location));
                    result.addAll(scope.b(name, location));
                }
                return result;
            // Kinds 6 and above return the payload as a List unchanged.
            default:
                return (List) payload;
        }
    }
}
