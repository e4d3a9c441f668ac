/*
 * Binds a label and an onClick callback into a no-argument Function0 that, when run, passes both
 * to one of two DiscoverGenericCardKt handlers. The constructor alone decides which handler: the
 * (String, Function1) form sets $id 1 and the (Function1, String) form sets $id 0.
 */
package com.welbezo.shared.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DiscoverGenericCardAction implements Function0 {
    public final int $id;
    public final String label;
    public final Function1 onClick;

    public DiscoverGenericCardAction(String str, Function1 function1) {
        this.$id = 1;
        this.label = str;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Reached only through the (Function1, String) constructor. For example, new
                // DiscoverGenericCardAction(cb, "Play") calls invokeBackgroundPressed("Play", cb).
                return DiscoverGenericCardKt.invokeBackgroundPressed(this.label, this.onClick);
            default:
                return DiscoverGenericCardKt.invokeButtonPressed(this.label, this.onClick);
        }
    }

    public DiscoverGenericCardAction(Function1 function1, String str) {
        this.$id = 0;
        this.onClick = function1;
        this.label = str;
    }
}
