/*
 * Stores a modifier, three Strings, one Function0 and two int bit sets, and on invoke passes them
 * to one of four composables chosen by caseId. The four constructors set caseId 0, 1, 3 and 2 and
 * differ only in parameter order, so the order a caller writes the arguments in selects the
 * target. Cases 0 to 2 forward the unboxed flags argument and return the callee's result. The
 * default case never reads the flags argument and returns Unit.INSTANCE itself.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.o;

import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt;
import com.welbezo.shared.ui.components.viewstate.ErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable restart lambda for screens taking a modifier, three texts and one click callback. */
public final class ErrorScreenLambda implements Function2 {
    /**
     * The constructors only ever set 0, 1, 2 or 3, and 3, from the third constructor, is the only
     * one of those that reaches the default branch.
     */
    public final int caseId;
    public final androidx.compose.ui.s modifier;
    public final String title;
    public final String subtitle;
    public final String text;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The order (modifier, title, subtitle, text, onClick) selects case 0.
     */
    public ErrorScreenLambda(androidx.compose.ui.s modifier, String title, String subtitle, String text,
            Function0 onClick, int changedBits, int defaultBits) {
        caseId = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Same types as the first constructor but with onClick before text, which selects case 1. Two
     * calls that differ only in that order reach different composables.
     */
    public ErrorScreenLambda(androidx.compose.ui.s modifier, String title, String subtitle, Function0 onClick,
            String text, int changedBits, int defaultBits) {
        caseId = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.text = text;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The only constructor with changedBits between the modifier and onClick; it sets caseId 3, so
     * invoke takes the default branch.
     */
    public ErrorScreenLambda(String title, String subtitle, String text, androidx.compose.ui.s modifier,
            int changedBits, Function0 onClick, int defaultBits) {
        caseId = 3;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.onClick = onClick;
        this.defaultBits = defaultBits;
    }

    /**
     * Strings first and modifier last, which selects case 2.
     */
    public ErrorScreenLambda(String title, String subtitle, Function0 onClick, String text,
            androidx.compose.ui.s modifier, int changedBits, int defaultBits) {
        caseId = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (caseId) {
            case 0:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Unboxes the flags argument from an Integer, so a null flags argument throws
                    // NullPointerException before the call.
                    return CasinoErrorComponentsKt.invokeCasinoErrorLoadingComponent(this.modifier, this.title,
                            this.subtitle, this.text, this.onClick, this.changedBits, defaultBits, composer, intValue);
                }
            case 1:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    androidx.compose.ui.s modifier = this.modifier;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    Function0 onClick = this.onClick;
                    // The local copies do not change the call: the callee receives the same order
                    // as in case 0, modifier, title, subtitle, text, onClick.
                    return SelectionListItemComponentKt.invokeSelectionListItemComponentWithTexts(modifier, title,
                            subtitle, this.text, onClick, this.changedBits, defaultBits, composer, intValue);
                }
            case 2:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    Function0 onClick = this.onClick;
                    String text = this.text;
                    return ErrorScreenKt.invokeErrorContent(this.modifier, title, subtitle, text, onClick,
                            this.changedBits, defaultBits, composer, intValue);
                }
            default:
                {
                    o composer = (o) composerArg;
                    // flagsArg is not read in this branch. The last int argument is derived from
                    // defaultBits with its lowest bit set; for example, defaultBits 4 gives 4 | 1
                    // = 5 before the call to d.f0.
                    int updatedFlags = androidx.compose.runtime.d.f0(defaultBits | 1);
                    int changedBits = this.changedBits;
                    Function0 onClick = this.onClick;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    String text = this.text;
                    // Here the composer argument comes before changedBits, whereas the other
                    // branches pass both bit sets first.
                    lib.android.paypal.com.magnessdk.filesystem.a.s(this.modifier, title, subtitle, text, onClick,
                            composer, changedBits, updatedFlags);
                    // The callee's result is dropped; this branch always yields Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        }
    }
}
