/*
 * Wraps the given action consumer in a new DefaultCasinoGameInfoActionHandler on every invoke
 * call.
 */
package com.welbezo.shared.casinogameinfo

class CasinoGameInfoActionHandlerFactory {
    fun invoke(consumer: (CasinoGameInfoAction) -> Unit): DefaultCasinoGameInfoActionHandler {
        return DefaultCasinoGameInfoActionHandler(consumer)
    }
}
