package com.welbezo.shared.utils

/**
 * Performs the provided block when the value is not null or empty.
 *
 * @param block the block when the value is not null or empty.
 * @return the original value.
 * @receiver a nullable String.
 */
fun String?.ifNotEmpty(block: (String) -> Unit) =
    also {
        // Skips null and "" but runs for whitespace-only strings. The receiver is returned
        // unchanged for chaining.
        if (!this.isNullOrEmpty()) {
            block(this)
        }
    }

/**
 * Will return the [block] value if the original is null; ie. an Elvis operator.
 *
 * @param T the type of the original value
 * @param block a block that will return a [T] value if the [this] value is null.
 * @return the original value if not null or the [block] block's return value.
 */
fun <T : Any> T?.orElse(block: () -> T) =
    if (this == null) {
        // Evaluated lazily, only when the receiver is null.
        block()
    } else {
        this
    }

/**
 * Performs the provided block when the value is null.
 *
 * @param block the block when the value is null.
 * @return the original value.
 * @receiver a nullable value.
 */
fun <T> T?.ifNull(block: () -> Unit) =
    also {
        // Returns the receiver unchanged, so calls can be chained.
        if (this == null) {
            block()
        }
    }
