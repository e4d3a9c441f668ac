/*
 * Declares a single-method contract, callable like a function, that answers whether an app update
 * is required.
 */
package com.welbezo.shared.casino.f2p.wheelspin.usecase

fun interface IsAppUpdateRequired {
    operator fun invoke(): Boolean
}
