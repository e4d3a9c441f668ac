/*
 * Holds two captured objects and forwards them, with the single invoke argument, to one of two
 * helpers. Variant 0 calls openRunSimulationDialog with the argument cast to String. Any other
 * variant calls runSimulation with the argument cast to j. The same two fields hold different
 * types in each case, so the constructor caller must supply objects that match the chosen variant.
 */
package com.welbezo.shared;

import androidx.compose.ui.platform.K2;

import com.welbezo.shared.viewmodels.SearchBarViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardsTopBarSearchLambda implements Function1 {
    public final int $variant;
    public final Object firstArg;
    public final Object secondArg;

    public CardsTopBarSearchLambda(int n, Object object, Object object2) {
        this.$variant = n;
        this.firstArg = object;
        this.secondArg = object2;
    }

    @Override
    public final Object invoke(Object object) {
        Object runs;
        switch (this.$variant) {
            // Listed first, yet reached only for variants other than 0.
            default: {
                runs = CardsTopBarKt$CardsTopBar$3$3$3.runSimulation(
                        (SearchBarViewModel) this.firstArg,
                        (androidx.compose.ui.focus.j) object,
                        (Function0) this.secondArg
                );
                break;
            }
            case 0: {
                runs = CardsTopBarKt$CardsTopBar$3$3$1.openRunSimulationDialog(
                        (Function1) this.firstArg,
                        (K2) this.secondArg,
                        (String) object
                );
            }
        }
        return runs;
    }
}
