/*
 * Toggles the radio button identified by id, without suspending.
 */
package com.welbezo.shared.notifications.domain.usecase

interface ToggleRadioButtonUseCase {
    operator fun invoke(id: String)
}
