/*
 * Captures the arguments of one of three composable calls so they can be replayed later as a
 * Function2 of a Composer and an int. The three calls are a My Bets card, the logged-out top bar
 * end content and an error dialog. Each constructor fixes its variant and stores its arguments in
 * shared untyped slots, whose meaning depends on that variant. invoke switches on the variant and
 * casts each slot back to the type its target expects, in the order that target takes them.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.MyBetsCardViewData;
import com.welbezo.shared.ui.components.topbar.TopBarAuthKt;
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardComposableLambda implements Function2 {
    public final int variant;
    /**
     * The slots first to fourth change type with the variant. For example, fourth holds a
     * Function2 in variant 0, a String in variant 1 and a Function0 in variant 2. Any change to a
     * constructor's slot assignment must be mirrored in the matching invoke branch, or the cast
     * there throws ClassCastException.
     */
    public final Object first;
    public final Modifier modifier;
    public final long color;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * changed and changedDefault are fixed at construction and handed to the target. The Composer
     * and int, by contrast, arrive fresh on each invoke call.
     */
    public final int changed;
    public final int changedDefault;

    public CardComposableLambda(MyBetsCardViewData myBetsCardViewData, Modifier modifier, long j9, Function1 function1,
            Function2 function2, Function1 function12, int i8, int i9) {
        this.variant = 0;
        this.first = myBetsCardViewData;
        this.modifier = modifier;
        this.color = j9;
        this.second = function1;
        this.fourth = function2;
        this.third = function12;
        this.changed = i8;
        this.changedDefault = i9;
    }

    public CardComposableLambda(TopBarEndContentScope scope, Function0 function0, Function0 function02, Modifier modifier,
            long j9, String str, int i8, int i9) {
        this.variant = 1;
        this.first = scope;
        this.second = function0;
        this.third = function02;
        this.modifier = modifier;
        this.color = j9;
        this.fourth = str;
        this.changed = i8;
        this.changedDefault = i9;
    }

    public CardComposableLambda(String str, String str2, Modifier modifier, androidx.compose.ui.graphics.painter.d painter,
            long j9, Function0 function0, int i8, int i9) {
        this.variant = 2;
        this.first = str;
        this.second = str2;
        this.modifier = modifier;
        this.third = painter;
        this.color = j9;
        this.fourth = function0;
        this.changed = i8;
        this.changedDefault = i9;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a boxed Integer. Any other type fails at the cast.
        return switch (this.variant) {
            // The constructor stores function1 in second and function12 in third. This call passes
            // second, then the Function2 from fourth, then third, which restores the constructor's
            // parameter order.
            case 0 -> MyBetsCardKt.recomposeMyBetsCard(
                    (MyBetsCardViewData) this.first, this.modifier, this.color, (Function1) this.second, (Function2) this.fourth, (Function1) this.third, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            case 1 -> TopBarAuthKt.recomposeLoggedOut(
                    (TopBarEndContentScope) this.first, (Function0) this.second, (Function0) this.third, this.modifier, this.color, (String) this.fourth, this.changed, this.changedDefault, (Composer) obj, ((Integer) obj2).intValue());
            // Variant 2 calls ErrorDialog directly instead of a recompose helper. It therefore
            // works on the changed value here: it ORs in bit 0 and passes the result through f0.
            // changedDefault is passed unchanged, and the int in obj2 is not read in this branch.
            default -> {
                final int i8 = androidx.compose.runtime.d.f0(this.changed | 1);
                CommonComposables.ErrorDialog((String) this.first, (String) this.second, this.modifier, (androidx.compose.ui.graphics.painter.d) this.third, this.color, (Function0) this.fourth, (Composer) obj, i8, this.changedDefault);
                yield Unit.INSTANCE;
            }
        };
    }
}
