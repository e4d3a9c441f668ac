/*
 * Hands its single argument to DefaultCasinoGameRuntimeApi.configureJson after an unchecked cast
 * and returns that call's result.
 */
package com.welbezo.shared.casino.data;

import kotlin.jvm.functions.Function1;

public final class CasinoGameRuntimeDecoder implements Function1 {

    @Override

    public final Object invoke(Object first) {
        return DefaultCasinoGameRuntimeApi.configureJson((kotlinx.serialization.json.h) first);
    }
}
