package com.welbezo.shared.core.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Executes the given [block] if and only if the [Boolean] is `false`
 * @param block The block to be executed
 */
@OptIn(ExperimentalContracts::class)
inline fun Boolean.ifFalse(block: () -> Unit) {
    // The contract lets callers assign vals and keep smart casts inside the block.
    contract {
        callsInPlace(block, InvocationKind.AT_MOST_ONCE)
    }
    if (this.not()) block()
}

/**
 * Executes the given [block] if and only if the [Boolean] is `true`
 * @param block The block to be executed
 */
@OptIn(ExperimentalContracts::class)
inline fun Boolean.ifTrue(block: () -> Unit) {
    contract {
        callsInPlace(block, InvocationKind.AT_MOST_ONCE)
    }
    if (this) block()
}

/**
 * Executes the given [block] if the [Boolean] is `true` and returns its return value, if any.
 * @param block The block to be executed
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> Boolean.ifTrueDoThis(block: () -> T?): T? {
    // The block runs at most once, so callers may initialise vals inside it.
    contract {
        callsInPlace(block, InvocationKind.AT_MOST_ONCE)
    }
    // A null result can mean either false or a block that returned null.
    return if (this) block() else null
}
