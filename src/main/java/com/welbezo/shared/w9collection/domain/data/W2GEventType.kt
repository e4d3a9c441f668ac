/*
 * Kinds of W2G event; NONE is the value for no event type.
 */
package com.welbezo.shared.w9collection.domain.data

enum class W2GEventType { W9_REQUIRED, PENDING_PAYOUT, BIG_WIN, ZERO_WIN, NONE }
