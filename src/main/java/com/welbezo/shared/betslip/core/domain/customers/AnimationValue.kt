/*
 * Wraps a single value of any type in an immutable data holder.
 */
package com.welbezo.shared.betslip.core.domain.customers

data class AnimationValue<out T>(val value: T)
