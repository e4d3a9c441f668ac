/*
 * Captures arguments for either the switcher scaffold or a button and forwards them to
 * SwitcherScaffoldKt.renderSwitcherScaffold or Button.invokeNegative when invoked with a Composer
 * and an Integer. Each constructor sets variant once, and invoke casts the shared Object and
 * Function fields back by variant. Both paths pass changedFlags and changedFlags2 untouched and
 * return the callee's result.
 */
package com.welbezo.shared.scaffolds;

import androidx.compose.foundation.layout.Z0;
import androidx.compose.foundation.lazy.N;
import androidx.compose.material.M0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.cards.models.CardScreenViewData;
import com.welbezo.shared.ui.components.buttons.Button;
import com.welbezo.shared.ui.components.buttons.ButtonSize;
import com.welbezo.shared.ui.components.buttons.NegativeButtonBorder;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitcherOrButtonLambda implements Function2 {
    // 0: switcher scaffold, otherwise button
    public final int variant;
    /**
     * subject, sizeOrState, border, layoutPadding and colors are typed Object, and shape is typed
     * kotlin.Function, because each holds a different type per variant. For example, sizeOrState
     * holds an N for the switcher and a ButtonSize for the button.
     */
    public final Object subject;
    public final Object sizeOrState;
    public final boolean enabled;
    public final s modifier;
    public final Object border;
    public final Function shape;
    public final Object layoutPadding;
    public final Function0 onClick;
    public final boolean isEnabled;
    public final Object colors;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Switcher form, variant 0: invoke passes the fields to renderSwitcherScaffold in this
     * constructor's parameter order.
     */
    public SwitcherOrButtonLambda(CardScreenViewData subject, N sizeOrState, boolean enabled, s modifier, Function1 border, Function2 shape, Function1 layoutPadding, Function0 onClick, boolean isEnabled, Function1 colors, int changedFlags, int changedFlags2) {
        super();
        this.variant = 0;
        this.subject = subject;
        this.sizeOrState = sizeOrState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.border = border;
        this.shape = shape;
        this.layoutPadding = layoutPadding;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Button form, variant 1: the button is stored in subject and forwarded as the first argument
     * of the static Button.invokeNegative, followed by the fields in this constructor's parameter
     * order. So onClick comes second here but eighth in the switcher form.
     */
    public SwitcherOrButtonLambda(Button subject, Function0 onClick, s modifier, boolean enabled, boolean isEnabled, ButtonSize sizeOrState, NegativeButtonBorder border, Z0 layoutPadding, M0 colors, kotlin.jvm.functions.l shape, int changedFlags, int changedFlags2) {
        super();
        this.variant = 1;
        this.subject = subject;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isEnabled = isEnabled;
        this.sizeOrState = sizeOrState;
        this.border = border;
        this.layoutPadding = layoutPadding;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int changedValue;
        switch (this.variant) {
            case 0: {
                // changed is unboxed before any field cast, so a null or non-Integer second
                // argument throws before renderSwitcherScaffold is called.
                changedValue = (Integer) changed;
                CardScreenViewData cardScreenViewData = (CardScreenViewData) this.subject;
                N lazyListState = (N) this.sizeOrState;
                boolean enabled = this.enabled;
                s modifier = this.modifier;
                Function1 border = (Function1) this.border;
                Function2 shape = (Function2) this.shape;
                Function1 layoutPadding = (Function1) this.layoutPadding;
                Function0 onClick = this.onClick;
                boolean isEnabled = this.isEnabled;
                Function1 colors = (Function1) this.colors;
                int changedFlags = this.changedFlags;
                int changedFlags2 = this.changedFlags2;
                return SwitcherScaffoldKt.renderSwitcherScaffold(cardScreenViewData, lazyListState, enabled, modifier, border, shape, layoutPadding, onClick, isEnabled, colors, changedFlags, changedFlags2, $composer, changedValue);
            }
            default: {
                changedValue = (Integer) changed;
                // Each cast matches a type the variant 1 constructor accepted, so none fails for
                // an object built by that constructor. enabled and isEnabled are separate booleans
                // and keep their positions, fourth and fifth, in the call.
                Button button = (Button) this.subject;
                Function0 onClick = this.onClick;
                s modifier = this.modifier;
                boolean enabled = this.enabled;
                boolean isEnabled = this.isEnabled;
                ButtonSize buttonSize = (ButtonSize) this.sizeOrState;
                NegativeButtonBorder negativeButtonBorder = (NegativeButtonBorder) this.border;
                Z0 layoutPadding = (Z0) this.layoutPadding;
                M0 colors = (M0) this.colors;
                kotlin.jvm.functions.l shape = (kotlin.jvm.functions.l) this.shape;
                int changedFlags = this.changedFlags;
                int changedFlags2 = this.changedFlags2;
                return Button.invokeNegative(button, onClick, modifier, enabled, isEnabled, buttonSize, negativeButtonBorder, layoutPadding, colors, shape, changedFlags, changedFlags2, $composer, changedValue);
            }
        }
    }
}
