/*
 * Holds a map and turns it into text on invoke. Kind 0 describes it as game history domains, and
 * every other kind goes through LaunchDarklyBaseContract.extrasToString.
 */
package com.welbezo.shared.casino.data.config;

import com.welbezo.shared.darkly.LaunchDarklyBaseContract;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LaunchDarklyConfigCall implements Function0 {
    /**
     * Only the reference is stored, so changes the caller makes to the map before invoke show up
     * in the text.
     */
    public final Map values;
    public final int kind;

    public LaunchDarklyConfigCall(Map values, int k) {
        kind = k;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Map domains = values;
                return DefaultGameHistoryUpdateDelegate.describeDomains(domains);
            default:
                Map event = values;
                return LaunchDarklyBaseContract.extrasToString(event);
        }
    }
}
