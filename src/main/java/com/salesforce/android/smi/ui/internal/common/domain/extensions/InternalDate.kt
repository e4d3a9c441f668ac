/*
 * Supplies the current wall-clock time in epoch milliseconds, which minimumWait uses to time its
 * block.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import java.util.Date

internal object InternalDate {
    fun currentTime(): Long = Date().time
}
