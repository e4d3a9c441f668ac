/*
 * Single-method contract that maps one Long interval to another Long value.
 */
package com.welbezo.shared.location.domain

interface AdjustCheckIntervalWithBufferUseCase {

    operator fun invoke(interval: Long): Long
}
