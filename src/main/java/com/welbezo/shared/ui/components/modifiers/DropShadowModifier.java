/*
 * Stores five shadow settings once. Each invoke with a draw scope passes those settings and the
 * scope to DropShadow_androidKt.drawDropShadow and returns that call's result.
 */
package com.welbezo.shared.ui.components.modifiers;

import kotlin.jvm.functions.Function1;

public final class DropShadowModifier implements Function1 {
    public final long color;
    public final float blurRadius;
    public final float offsetX;
    public final float offsetY;
    public final float spread;

    public DropShadowModifier(float blurRadius, float offsetX, float offsetY, float spread, long color) {
        this.color = color;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.spread = spread;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.c drawScope = (androidx.compose.ui.graphics.drawscope.c) obj;
        // The argument order differs from the constructor's: color moves from last to first, and
        // the scope is added as the final argument.
        return DropShadow_androidKt.drawDropShadow(this.color, this.blurRadius, this.offsetX, this.offsetY, this.spread, drawScope);
    }
}
