/*
 * Adapts a String callback to one of two deeplink launchers. invoke passes the stored scope, the
 * stored Function2 and its argument cast to String to launchDeeplinkFromBetBox for kind 0, or to
 * launchDeeplinkFromBetBoxAlt for any other kind. A non-String argument throws at the cast.
 */
package com.welbezo.shared.components.cards;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselScopedStringHandler implements Function1 {
    public final int kind;
    public final kotlinx.coroutines.C scope;
    public final Function2 onLaunch;

    public CarouselScopedStringHandler(kotlinx.coroutines.C scope, Function2 function2, int i2) {
        this.kind = i2;
        this.scope = scope;
        this.onLaunch = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CarouselComponentKt.launchDeeplinkFromBetBox(this.scope, this.onLaunch, (String) obj);
            default:
                return CarouselComponentKt.launchDeeplinkFromBetBoxAlt(this.scope, this.onLaunch, (String) obj);
        }
    }
}
