/*
 * Keeps a modifier, three Strings, a retry and a dismiss Function0, and two int bit sets, and on
 * invoke forwards them with the unboxed flags to one of two error composables. The constructor
 * used decides which: the one taking the modifier first sets caseId 0 and reaches the casino
 * full-screen component. The one taking it last sets caseId 1 and reaches the shared error screen.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.o;

import com.welbezo.shared.ui.components.viewstate.ErrorScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable restart lambda for error views taking three texts and two callbacks. */
public final class ErrorViewLambda implements Function2 {
    /**
     * Only 0 and 1 are set by the constructors; any value other than 0 takes the default branch.
     */
    public final int caseId;
    public final androidx.compose.ui.s modifier;
    public final String title;
    public final String subtitle;
    public final String text;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    public ErrorViewLambda(androidx.compose.ui.s modifier, String title, String subtitle, String text,
            Function0 onRetry, Function0 onDismiss, int changedBits, int defaultBits) {
        caseId = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Both constructors take the same types, so only argument order tells them apart. Here onRetry
     * sits between subtitle and text, and the modifier comes after onDismiss.
     */
    public ErrorViewLambda(String title, String subtitle, Function0 onRetry, String text, Function0 onDismiss,
            androidx.compose.ui.s modifier, int changedBits, int defaultBits) {
        caseId = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onRetry = onRetry;
        this.text = text;
        this.onDismiss = onDismiss;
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
                    // Both branches pass the same order: modifier, title, subtitle, text, onRetry,
                    // onDismiss, then the two bit sets, the composer and the flags. Only the
                    // callee differs.
                    return CasinoErrorComponentsKt.invokeCasinoErrorLoadingFullScreenComponent(modifier, this.title,
                            this.subtitle, this.text, this.onRetry, this.onDismiss, changedBits, defaultBits,
                            composer, intValue);
                }
            default:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    Function0 onRetry = this.onRetry;
                    String text = this.text;
                    Function0 onDismiss = this.onDismiss;
                    return ErrorScreenKt.invokeErrorScreen(modifier, title, subtitle, text, onRetry, onDismiss,
                            changedBits, defaultBits, composer, intValue);
                }
        }
    }
}
