/*
 * Toggles the switch identified by id; the call may suspend.
 */
package com.welbezo.shared.notifications.domain.usecase

interface ToggleSwitchUseCase {
    suspend operator fun invoke(id: String)
}
