/*
 * Lists why an opt-in can fail: already opted in, or unknown.
 */
package com.welbezo.shared.promotions.domain.usecase

enum class OptInResultFailureReason {
    ALREADY_OPTED_IN,
    UNKNOWN
}
