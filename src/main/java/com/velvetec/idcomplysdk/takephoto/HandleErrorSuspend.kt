/*
 * Serves as a flow error handler taking the collector and failure; it only prints the stack trace.
 */
package com.velvetec.idcomplysdk.takephoto

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

class HandleErrorSuspend() : suspend (FlowCollector<Bitmap>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Bitmap>, cause: Throwable) {
        cause.printStackTrace()
    }
}
