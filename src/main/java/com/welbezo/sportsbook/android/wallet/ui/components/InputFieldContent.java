/*
 * Stores the arguments of a web-view input field and calls either ContentWebView or
 * ContentWebViewSized with them when Compose invokes it with a Composer and an Integer. The
 * constructor used decides which: the overload with onSubmit before text sets caseIndex 0 and
 * leads to ContentWebView, and the one ending text, enabled, onSubmit sets 1 and leads to
 * ContentWebViewSized. Both branches pass changedFlags with bit 0 set, through d.f0.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import com.welbezo.shared.core.ActionsCorePublisher;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {
    /**
     * Set only by the constructors, never from a parameter, so it is always 0 or 1.
     */
    public final int caseIndex;
    public final Modifier modifier;
    public final float width;
    public final Function1 onChange;
    public final ActionsCorePublisher actionsPublisher;
    public final String text;
    public final boolean enabled;
    public final Function1 onSubmit;
    public final int changedFlags;

    /**
     * The two overloads differ only in where onSubmit sits among the parameters. Putting it right
     * after actionsPublisher selects this one and therefore ContentWebView.
     */
    public InputFieldContent(Modifier modifier, float width, Function1 onChange, ActionsCorePublisher actionsPublisher, Function1 onSubmit, String text, boolean enabled, int changedFlags) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.width = width;
        this.onChange = onChange;
        this.actionsPublisher = actionsPublisher;
        this.onSubmit = onSubmit;
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Putting onSubmit after text and enabled selects this overload, which sets caseIndex 1 and
     * leads to ContentWebViewSized.
     */
    public InputFieldContent(Modifier modifier, float width, Function1 onChange, ActionsCorePublisher actionsPublisher, String text, boolean enabled, Function1 onSubmit, int changedFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.width = width;
        this.onChange = onChange;
        this.actionsPublisher = actionsPublisher;
        this.text = text;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming Integer is only cast and null-checked through getClass. The
                    // stored changedFlags with bit 0 set drive the call instead, so a stored 2
                    // goes in as 3.
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    String text = this.text;
                    boolean enabled = this.enabled;
                    Modifier modifier = this.modifier;
                    float width = this.width;
                    Function1 onChange = this.onChange;
                    // The call's argument order differs from the constructor: width, the flags and
                    // composer first, then modifier, publisher, text, both callbacks, and enabled
                    // last. Both branches use this same order.
                    WebViewComponentsKt.ContentWebView(width, updatedChangedFlags, composer, modifier, actionsPublisher, text, onChange, onSubmit, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChangedFlags = androidx.compose.runtime.d.f0(changedFlags | 1);
                    boolean enabled = this.enabled;
                    Function1 onSubmit = this.onSubmit;
                    Modifier modifier = this.modifier;
                    float width = this.width;
                    Function1 onChange = this.onChange;
                    WebViewComponentsKt.ContentWebViewSized(width, updatedChangedFlags, composer, modifier, actionsPublisher, this.text, onChange, onSubmit, enabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
