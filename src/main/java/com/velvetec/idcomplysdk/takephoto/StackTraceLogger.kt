/*
 * Handles flow errors by printing the throwable's stack trace and ignoring the collector argument.
 */
package com.velvetec.idcomplysdk.takephoto

import kotlinx.coroutines.flow.FlowCollector

class StackTraceLogger {
    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
