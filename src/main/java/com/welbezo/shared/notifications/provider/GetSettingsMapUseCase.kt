/*
 * Supplies the current on/off state of each security setting, keyed by id.
 */
package com.welbezo.shared.notifications.provider

interface GetSettingsMapUseCase {
    operator fun invoke(): Map<String, Boolean>
}
