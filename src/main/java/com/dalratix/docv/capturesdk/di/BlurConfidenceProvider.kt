/*
 * Supplies the blur model's confidence provider as a new ProviderSwitch(0) per invoke, and a fixed
 * 0.45 threshold.
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

object BlurConfidenceProvider : () -> ConfidenceProvider {
    override fun invoke(): ConfidenceProvider {
        return ProviderSwitch(0)
    }

    /**
     * JvmStatic and JvmName let Java call this as a static getThreshold().
     */
    @JvmStatic
    @JvmName("getThreshold")
    internal fun getThreshold(): Float {
        return 0.45f
    }
}
