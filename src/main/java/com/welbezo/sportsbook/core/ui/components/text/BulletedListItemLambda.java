/*
 * Keeps the six values of one bulleted list icon call plus a flags integer, and on invoke calls
 * BulletedListComponents.BulletedListIcon again with them and the given composer; the integer
 * second argument is read but unused.
 */
package com.welbezo.sportsbook.core.ui.components.text;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.compose.ui.layout.l;

import com.welbezo.shared.commonui.components.BulletedListIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the bulleted list icon composable with its captured arguments.
public final class BulletedListItemLambda implements Function2 {
    public final BulletedListIcon $icon;
    /**
     * Boxed Integer and Double fields let null pass through to the call unchanged.
     */
    public final Integer $counter;
    public final double $circleLineWidth;
    public final long $duration;
    public final Double $height;
    public final l $background;
    /**
     * Serves only as the flags base: invoke ORs in bit 0, so 0 becomes 1 and 6 becomes 7, before
     * d.f0.
     */
    public final int $xIcon;

    public BulletedListItemLambda(BulletedListIcon icon, Integer counter, double circleLineWidth, long duration, Double height, l background, int xIcon) {
        this.$icon = icon;
        this.$counter = counter;
        this.$circleLineWidth = circleLineWidth;
        this.$duration = duration;
        this.$height = height;
        this.$background = background;
        this.$xIcon = xIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o composer = (o) obj;
        ((Integer) obj2).intValue();
        BulletedListComponents.BulletedListIcon(this.$icon, this.$counter, this.$circleLineWidth, this.$duration, this.$height, this.$background, composer, d.f0(this.$xIcon | 1));
        return Unit.INSTANCE;
    }
}
