/*
 * A configuration block for a Ktor client. Kind 0 configures the web-socket HTTP client through
 * its g builder, and any other kind configures the compression plugin's d settings.
 */
package com.welbezo.shared.socket.ktor;

import io.ktor.client.g;

import kotlin.jvm.functions.Function1;

public final class KtorClientConfigurer implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public KtorClientConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Only a kind of exactly 0 takes the client path. The argument must match the type the
        // chosen branch expects, or the cast throws ClassCastException.
        if (this.kind != 0) {
            return KtorSocketImplementationKt.configureCompressionPlugin((io.ktor.client.plugins.compression.d) value);
        }
        return AndroidSocketHttpClientKt.configureWebSocketHttpClient((g) value);
    }
}
