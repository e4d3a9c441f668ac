/*
 * Invalid system states, whose only case is a missing domain item.
 */
package com.welbezo.shared.casinogameruntime.domain.model

sealed class CasinoGameSystemInvalidState {
    data object MissingDomainItem : CasinoGameSystemInvalidState()
}
