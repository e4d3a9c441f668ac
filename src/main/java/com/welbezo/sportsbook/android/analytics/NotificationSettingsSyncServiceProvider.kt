/*
 * Wraps a Koin lookup of NotificationSettingsSyncService as a plain no-argument function.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.notifications.NotificationSettingsSyncService
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class NotificationSettingsSyncServiceProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> NotificationSettingsSyncService {
    /**
     * Each call resolves anew from Koin with the stored qualifier and parameters, and nothing is
     * cached here.
     */
    override fun invoke(): NotificationSettingsSyncService =
        thisInject.getKoin().get<NotificationSettingsSyncService>(qualifier, parameters)
}
