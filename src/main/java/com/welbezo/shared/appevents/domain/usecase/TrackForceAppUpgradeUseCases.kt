/*
 * Contract for recording force-upgrade prompt taps and views in analytics.
 */
package com.welbezo.shared.appevents.domain.usecase

interface TrackForceAppUpgradeUseCases {
    fun forceAppUpgradeTapped()
    fun forceAppUpgradeView()
}
