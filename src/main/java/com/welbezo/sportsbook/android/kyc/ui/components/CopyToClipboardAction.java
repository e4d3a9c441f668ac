package com.welbezo.sportsbook.android.kyc.ui.components;

import androidx.compose.ui.platform.K2;
import androidx.compose.ui.platform.T0;

import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copies UsStateMappings.privacyPolicyUrl to the given clipboard when invoked.
 */
public final class CopyToClipboardAction implements Function0 {
    // Selects which call site this shared lambda class stands for.
    public final int variant;
    public final K2 clipboard;

    public CopyToClipboardAction(K2 clipboard, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so variant does not change the result. Unknown values
        // take the default branch.
        switch (this.variant) {
            case 0: {
                // Read on each invoke, not captured at construction.
                String url = UsStateMappings.privacyPolicyUrl;
                ((T0) this.clipboard).a(url);
                return Unit.a;
            }
            case 1: {
                String url = UsStateMappings.privacyPolicyUrl;
                ((T0) this.clipboard).a(url);
                return Unit.a;
            }
            default: {
                String url = UsStateMappings.privacyPolicyUrl;
                ((T0) this.clipboard).a(url);
                return Unit.a;
            }
        }
    }
}
