/*
 * Every variant takes the same path: it reads privacyPolicyUrl, passes it to the stored
 * UriHandler's openUri and returns Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.kyc.ui.components;

import androidx.compose.ui.platform.UriHandler;

import com.welbezo.sportsbook.android.kyc.utils.UsStateMappings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens UsStateMappings.privacyPolicyUrl with the given URI handler when invoked.
 */
public final class CopyToClipboardAction implements Function0 {
    // Selects which call site this shared lambda class stands for.
    public final int variant;
    public final UriHandler clipboard;

    /**
     * Stores the handler and the variant as given. The variant has no effect on the outcome,
     * because all three branches are the same.
     */
    public CopyToClipboardAction(UriHandler clipboard, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke() {
        // Out-of-range variants fall to default, which acts like cases 0 and 1, so no variant
        // value fails.
        switch (this.variant) {
            case 0: {
                String url = UsStateMappings.privacyPolicyUrl;
                this.clipboard.openUri(url);
                return Unit.INSTANCE;
            }
            case 1: {
                String url = UsStateMappings.privacyPolicyUrl;
                this.clipboard.openUri(url);
                return Unit.INSTANCE;
            }
            default: {
                String url = UsStateMappings.privacyPolicyUrl;
                this.clipboard.openUri(url);
                return Unit.INSTANCE;
            }
        }
    }
}
