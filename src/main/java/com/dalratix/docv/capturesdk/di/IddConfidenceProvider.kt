/*
 * Gives the idd model's confidence provider, a fresh ProviderSwitch(1) each time, and a 0.5
 * threshold exposed to Java as a static getThreshold().
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.core.provider.interfaces.ConfidenceProvider

object IddConfidenceProvider : () -> ConfidenceProvider {
    override fun invoke(): ConfidenceProvider {
        return ProviderSwitch(1)
    }

    @JvmStatic
    @JvmName("getThreshold")
    internal fun getThreshold(): Float {
        return 0.5f
    }
}
