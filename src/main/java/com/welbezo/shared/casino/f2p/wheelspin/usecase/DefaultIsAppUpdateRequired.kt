/*
 * Decides whether the installed app is older than the minimum version set in the wheel-spin
 * config. Both version strings are parsed into AppVersion and compared.
 */
package com.welbezo.shared.casino.f2p.wheelspin.usecase

import com.welbezo.shared.casino.f2p.wheelspin.domain.actions.WheelSpinDomainActions
import com.welbezo.shared.casino.f2p.wheelspin.model.AppVersion
import com.welbezo.shared.core.config.AppConfig

class DefaultIsAppUpdateRequired(private val wheelSpinDomainActions: WheelSpinDomainActions, private val appConfig: AppConfig) :
    IsAppUpdateRequired {
    override fun invoke(): Boolean {
        val approvedMinimumVersion = wheelSpinDomainActions.getConfig().minAppVersion ?: ""
        val version = appConfig.appVersion
        val approved = AppVersion.ofOrZero(approvedMinimumVersion)
        val current = AppVersion.ofOrZero(version)
        // Only a strictly higher approved minimum forces an update, so equal versions return
        // false.
        return approved > current
    }
}
