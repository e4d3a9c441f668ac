/*
 * Exposes an OptInBonusRepository taken from Koin; a Koin module that provides that type must be
 * loaded before repository is first read.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.repository.OptInBonusRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class KoinAware : KoinComponent {
    // Resolved from Koin on first access.
    val repository: OptInBonusRepository by lazy { get() }
}
