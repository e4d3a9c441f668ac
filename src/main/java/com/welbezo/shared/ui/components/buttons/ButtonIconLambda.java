/*
 * Keeps an icon size, a modifier, a click callback and two flag ints for replaying an icon-button
 * call. On invoke, the Composer and Integer arguments are appended to the captured values. They go
 * to the back-icon renderer when lambdaId is 0 and to the close-icon renderer otherwise, and both
 * branches pass identical arguments in identical order.
 */
package com.welbezo.shared.ui.components.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonIconLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    public final float iconSize;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * iconSize is the first parameter, ahead of the modifier, matching the order both targets
     * expect. lambdaId is not validated, so any value other than 0 selects the close icon.
     */
    public ButtonIconLambda(float iconSize, Modifier modifier, Function0 onClick, int changedFlags, int extraFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.iconSize = iconSize;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return BackIconButtonKt.recomposeBackIconButton(iconSize, modifier, onClick, changedFlags,
                        extraFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return CloseIconButtonKt.invokeCloseIconButton(
                        this.iconSize, this.modifier, this.onClick,
                        changedFlags, extraFlags, composer, changed);
            }
        }
    }
}
