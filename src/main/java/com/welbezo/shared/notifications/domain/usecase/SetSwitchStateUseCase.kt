/*
 * Sets the switch identified by id to the given on or off value.
 */
package com.welbezo.shared.notifications.domain.usecase

interface SetSwitchStateUseCase {
    suspend operator fun invoke(id: String, value: Boolean)
}
