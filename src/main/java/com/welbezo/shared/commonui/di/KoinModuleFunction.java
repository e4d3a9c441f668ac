/*
 * Routes a two-argument Kotlin function call to one of thirty static targets, chosen by the
 * integer given at construction. Most kinds forward a Koin Scope and ParametersHolder to
 * definition functions. Kinds 2 to 7 instead pass card analytics or data-viz log values paired
 * with a Boolean or String. Both arguments are cast to the chosen target's parameter types, and
 * the target's result is returned as is. Apart from the kind, the instance keeps no state between
 * calls.
 */
package com.welbezo.shared.commonui.di;

import com.welbezo.shared.components.cards.CarouselComponentKt;
import com.welbezo.shared.components.cards.MyBetsCardKt;
import com.welbezo.shared.components.cards.TopPropMarketPagerComponentKt;
import com.welbezo.shared.core.cards.ContentCardAnalytics;
import com.welbezo.shared.core.cards.di.FeatureCommonCardsKoinModule0Kt;
import com.welbezo.shared.core.di.CoreApiKoinModule0Kt;
import com.welbezo.shared.core.di.CoreKoinModule0Kt;
import com.welbezo.shared.ui.models.DataVizLogType;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinModuleFunction implements Function2 {
    // Selects which definition or callback invoke() forwards to.
    public final int kind;

    /**
     * No range check is made. Kinds 0 to 28 select named cases, and any other value falls to the
     * default branch.
     */
    public KoinModuleFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A mismatched argument pair, such as a Scope passed for kind 2, throws ClassCastException
        // at the cast because there is no fallback path.
        switch (this.kind) {
            case 0:
                return FeatureCommonUiKoinModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return FeatureCommonUiKoinModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            // Kinds 2 to 5 all take ContentCardAnalytics with a Boolean and differ only in which
            // carousel target they call. Kind 7 uses the same pair for the top-prop pager.
            case 2:
                return CarouselComponentKt.i((ContentCardAnalytics) obj, (Boolean) obj2);
            case 3:
                return CarouselComponentKt.p((ContentCardAnalytics) obj, (Boolean) obj2);
            case 4:
                return CarouselComponentKt.x((ContentCardAnalytics) obj, (Boolean) obj2);
            case 5:
                return CarouselComponentKt.f((ContentCardAnalytics) obj, (Boolean) obj2);
            // Kind 6 is the only case that pairs a DataVizLogType with a String.
            case 6:
                return MyBetsCardKt.h((DataVizLogType) obj, (String) obj2);
            case 7:
                return TopPropMarketPagerComponentKt.b((ContentCardAnalytics) obj, (Boolean) obj2);
            // From kind 8 onward, every case returns to the Scope and ParametersHolder shape used
            // by kinds 0 and 1.
            case 8:
                return FeatureCommonCardsKoinModule0Kt.b((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return FeatureCommonCardsKoinModule0Kt.a((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return CoreApiKoinModule0Kt.c((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return CoreApiKoinModule0Kt.a((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return CoreApiKoinModule0Kt.d((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return CoreKoinModule0Kt.v((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return CoreKoinModule0Kt.p((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return CoreKoinModule0Kt.j((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return CoreKoinModule0Kt.h((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return CoreKoinModule0Kt.i((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return CoreKoinModule0Kt.c((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return CoreKoinModule0Kt.m((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return CoreKoinModule0Kt.a((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return CoreKoinModule0Kt.t((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return CoreKoinModule0Kt.r((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return CoreKoinModule0Kt.g((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return CoreKoinModule0Kt.u((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return CoreKoinModule0Kt.q((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return CoreKoinModule0Kt.l((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return CoreKoinModule0Kt.e((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return CoreKoinModule0Kt.d((Scope) obj, (ParametersHolder) obj2);
            // Kind 29 and any out-of-range kind end here, so an unexpected kind still attempts a
            // Scope and ParametersHolder call.
            default:
                return CoreKoinModule0Kt.f((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
