/*
 * A request configuration block that passes the captured interceptor list and the request builder
 * of type c to applyHeaders, and returns its result.
 */
package com.welbezo.shared.socket.ktor;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KtorRequestConfigurer implements Function1 {
    /**
     * Stored by reference, so any changes made to this list before invoke runs are visible to
     * applyHeaders.
     */
    public final List interceptors;

    public KtorRequestConfigurer(List interceptors) {
        this.interceptors = interceptors;
    }

    @Override
    public final Object invoke(Object builder) {
        return KtorSocketImplementation$open$2.applyHeaders(this.interceptors, (io.ktor.client.request.c) builder);
    }
}
