/*
 * Stores a text, a Modifier and two int flags so a Compose content lambda can be passed around as
 * a Function2 of a Composer and an Integer. invoke switches on $id. Ids 0 to 5 pass all four
 * stored values, the Composer and the unboxed Integer to a named function and return its result.
 * Every other id draws WheelSpinGuideContents.StepDescription and returns Unit.INSTANCE.
 */
package com.welbezo.shared.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.ui.AccountLimitsKt;
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponentKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinGuideContents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiscoverGenericCardComposable implements Function2 {
    public final int $id;
    public final int $o$$changed;
    public final Modifier modifier;
    public final String text;
    public final int $o$$default;

    /**
     * Always builds the StepDescription case, because 6 matches no explicit case. This overload
     * takes the Modifier before the text.
     */
    public DiscoverGenericCardComposable(Modifier modifier, String str, int i, int i2) {
        this.$id = 6;
        this.modifier = modifier;
        this.text = str;
        this.$o$$default = i;
        this.$o$$changed = i2;
    }

    /**
     * The caller supplies i3 as $id. Values 0 to 5 map to the listed targets; anything else
     * behaves like the id-6 constructor.
     */
    public DiscoverGenericCardComposable(String str, Modifier modifier, int i, int i2, int i3) {
        this.$id = i3;
        this.text = str;
        this.modifier = modifier;
        this.$o$$default = i;
        this.$o$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return DiscoverGenericCardKt.discoverGenericCardTopIconLambda(this.text, this.modifier, this.$o$$default, this.$o$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DiscoverGenericCardKt.discoverGenericCardBackgroundImageLambda(this.text, this.modifier, this.$o$$default, this.$o$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return DiscoverGenericCardKt.discoverGenericCardTitleLambda(this.text, this.modifier, this.$o$$default, this.$o$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return DiscoverGenericCardKt.discoverGenericCardTextLambda(this.text, this.modifier, this.$o$$default, this.$o$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return AccountLimitsKt.invokeAmount(this.text, this.modifier, this.$o$$default, this.$o$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MarqueeOutrightBasedComponentKt.invokeBodyTextLambda(this.text, this.modifier, this.$o$$default, this.$o$$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // The Integer is unboxed but its value is dropped, so a null second argument still
                // throws NullPointerException here.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, this call receives the stored changed flags with their
                // lowest bit set and passed through d.f0, and it takes $o$$default after the
                // Composer.
                WheelSpinGuideContents.StepDescription(this.text, this.modifier, composer, this.$o$$default, androidx.compose.runtime.d.f0(this.$o$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
