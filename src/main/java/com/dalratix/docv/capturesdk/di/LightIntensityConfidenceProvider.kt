/*
 * Supplies the light intensity model's confidence provider as a new ProviderSwitch(2) on each
 * invoke, with a threshold fixed at 0.0.
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

object LightIntensityConfidenceProvider : () -> ConfidenceProvider {
    override fun invoke(): ConfidenceProvider {
        return ProviderSwitch(2)
    }

    @JvmStatic
    @JvmName("getThreshold")
    internal fun getThreshold(): Float {
        return 0.0f
    }
}
