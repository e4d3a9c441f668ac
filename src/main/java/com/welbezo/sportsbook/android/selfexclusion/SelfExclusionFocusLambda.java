/*
 * Captures every argument of one call, including modifier, focusRequester, focusManager, five
 * strings, four callbacks and three int flags, and replays them when invoked with two arguments.
 * invoke casts the first argument to the composer type, checks that the second is an Integer,
 * passes changed and defaultFlags through d.f0, and forwards all of it to the static method s of
 * class f before returning Unit.
 */
package com.welbezo.sportsbook.android.selfexclusion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelfExclusionFocusLambda implements Function2 {
    public final androidx.compose.ui.s modifier;
    public final androidx.compose.ui.focus.C focusRequester;
    public final Function0 onClose;
    public final androidx.compose.ui.focus.j focusManager;
    public final String title;
    public final String description;
    public final String buttonText;
    public final String link;
    public final String linkText;
    public final Function1 onClicked;
    public final Function0 onDismiss;
    public final Function1 onBack;
    public final int changed;
    public final int defaultFlags;
    public final int extra;

    /**
     * Only stores its arguments: s to s5 become title, description, buttonText, link and linkText
     * in that order, and function1 to function3 become onClicked, onDismiss and onBack.
     */
    public SelfExclusionFocusLambda(final androidx.compose.ui.s modifier, final androidx.compose.ui.focus.C focusRequester, final Function0 onClose, final androidx.compose.ui.focus.j focusManager, final String s, final String s2, final String s3, final String s4, final String s5, final Function1 function1, final Function0 function2, final Function1 function3, final int i, final int defaultFlags, final int extra) {
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.onClose = onClose;
        this.focusManager = focusManager;
        this.title = s;
        this.description = s2;
        this.buttonText = s3;
        this.link = s4;
        this.linkText = s5;
        this.onClicked = function1;
        this.onDismiss = function2;
        this.onBack = function3;
        this.changed = i;
        this.defaultFlags = defaultFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is cast to Integer and getClass is called on it, so a null or
        // non-Integer value throws here before anything is forwarded; its value is otherwise
        // unused.
        final androidx.compose.runtime.o composer = (androidx.compose.runtime.o) o;
        ((Integer) o2).getClass();
        // The low bit is forced on before f0, e.g. changed 6 becomes 7, while defaultFlags goes to
        // f0 unchanged and extra is passed as is.
        final int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
        final int defaultChangedFlags = androidx.compose.runtime.d.f0(this.defaultFlags);
        final String title = this.title;
        final Function1 onBack = this.onBack;
        final int extraFlags = extra;
        // Argument order is fixed by the target: the composer sits between onBack and the three
        // flag values.
        ie.imobile.extremepush.beacons.f.s(modifier, focusRequester, this.onClose, focusManager, title, description, buttonText, link, linkText, onClicked, onDismiss, onBack, composer, changedFlags, defaultChangedFlags, extraFlags);
        return Unit.a;
    }
}
