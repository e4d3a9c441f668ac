/*
 * Captures a modifier, a label, an enabled flag and a click callback for a text-style button. On
 * invoke, it forwards them with a derived changed mask to one of five composables, picked by
 * $variant. Three of the four constructors hard-code the variant through their parameter order (0,
 * 3 and 4). The fourth takes the variant explicitly, which is the only way to reach variants 1 and
 * 2.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.AuthContent;
import com.welbezo.sportsbook.android.betslip.ui.QuickBetComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposableLambda implements Function2 {
    /**
     * This is the caller's changed mask. invoke ORs it with 1 and passes it through d.f0 once, at
     * the top of invoke. The changedArg parameter is read but ignored.
     */
    public final int $changedFlags;
    public final String $displayText;
    public final boolean $enabled;
    public final Function0<Unit> $onItemClick;
    public final androidx.compose.ui.s $tag;
    // Selects which composable invoke renders.
    public final int $variant;

    /**
     * The order modifier, text, enabled fixes variant 4, which falls into the default branch.
     */
    public ContentComposableLambda(androidx.compose.ui.s modifier, String displayText, boolean enabled, Function0<Unit> onItemClick, int changedFlags) {
        this.$variant = 4;
        this.$tag = modifier;
        this.$displayText = displayText;
        this.$enabled = enabled;
        this.$onItemClick = onItemClick;
        this.$changedFlags = changedFlags;
    }

    /**
     * Uses the same parameter order as the constructor above but takes an explicit variant, for
     * example 1 for QuickBetTextButton or 2 for G.m.
     */
    public ContentComposableLambda(androidx.compose.ui.s modifier, String displayText, boolean enabled, Function0<Unit> onItemClick, int changedFlags, int variant) {
        this.$variant = variant;
        this.$tag = modifier;
        this.$displayText = displayText;
        this.$onItemClick = onItemClick;
        this.$enabled = enabled;
        this.$changedFlags = changedFlags;
    }

    /**
     * The order modifier, enabled, callback, text fixes variant 3.
     */
    public ContentComposableLambda(androidx.compose.ui.s modifier, boolean enabled, Function0<Unit> onItemClick, String displayText, int changedFlags) {
        this.$variant = 3;
        this.$tag = modifier;
        this.$enabled = enabled;
        this.$onItemClick = onItemClick;
        this.$displayText = displayText;
        this.$changedFlags = changedFlags;
    }

    /**
     * The callback-first order fixes variant 0, which renders AuthTextButton.
     */
    public ContentComposableLambda(Function0<Unit> onItemClick, androidx.compose.ui.s modifier, boolean enabled, String displayText, int changedFlags) {
        this.$variant = 0;
        this.$onItemClick = onItemClick;
        this.$tag = modifier;
        this.$enabled = enabled;
        this.$displayText = displayText;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // All five targets take the same argument order: changed mask, composer, modifier, text,
        // callback, enabled.
        int changed = androidx.compose.runtime.d.f0(this.$changedFlags | 1);
        switch (this.$variant) {
            case 0:
                AuthContent.AuthTextButton(changed, composer, this.$tag, this.$displayText, this.$onItemClick, this.$enabled);
                break;
            case 1:
                QuickBetComposablesKt.QuickBetTextButton(changed, composer, this.$tag, this.$displayText, this.$onItemClick, this.$enabled);
                break;
            case 2:
                androidx.work.G.m(changed, composer, this.$tag, this.$displayText, this.$onItemClick, this.$enabled);
                break;
            case 3:
                androidx.versionedparcelable.a.q(changed, composer, this.$tag, this.$displayText, this.$onItemClick, this.$enabled);
                break;
            // Variant 4 ends here, as does any value outside 0 to 3.
            default:
                lib.android.paypal.com.magnessdk.filesystem.a.b(changed, composer, this.$tag, this.$displayText, this.$onItemClick, this.$enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
