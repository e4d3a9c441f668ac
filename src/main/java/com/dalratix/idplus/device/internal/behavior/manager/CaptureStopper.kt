/*
 * Wraps a CaptureController as a () -> Unit callback, so BehaviorSessionManager can take it.
 * Invoking the callback stops capture on the main thread.
 */
package com.dalratix.idplus.device.internal.behavior.manager

import android.os.Looper

internal class CaptureStopper(private val owner: CaptureController) : () -> Unit {
    fun runOnMainThread() {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()

        if (isMainThread) {
            owner.stopCapture()
        } else {
            // From any other thread, the stop is posted to the owner's handler, so it happens
            // after this call returns.
            owner.handler.post {
                owner.stopCapture()
            }
        }
    }

    override fun invoke() {
        runOnMainThread()
    }
}
