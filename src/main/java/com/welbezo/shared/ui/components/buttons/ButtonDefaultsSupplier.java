/*
 * Each time it is invoked, this no-argument function returns the result of Button.emptyAction().
 */
package com.welbezo.shared.ui.components.buttons;

import kotlin.jvm.functions.Function0;

public final class ButtonDefaultsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Button.emptyAction();
    }
}
