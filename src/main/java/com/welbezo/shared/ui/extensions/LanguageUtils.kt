/*
 * Generic cast and null-fallback helpers; orElse evaluates its lambda only for a null receiver.
 */
package com.welbezo.shared.ui.extensions

inline fun <reified T> Any?.castAs(): T? = (this as? T)

fun <T> T?.orElse(value: () -> T): T = this ?: value()

inline fun <reified T> Any?.requireAs(): T? = this as T
