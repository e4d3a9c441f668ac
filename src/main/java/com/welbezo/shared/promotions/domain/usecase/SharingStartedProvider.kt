/*
 * Supplies SharingStarted.Eagerly, so shared flows start at once and never stop.
 */
package com.welbezo.shared.promotions.domain.usecase

import kotlinx.coroutines.flow.SharingStarted

class SharingStartedProvider {

    fun provide(): SharingStarted = SharingStarted.Eagerly
}
