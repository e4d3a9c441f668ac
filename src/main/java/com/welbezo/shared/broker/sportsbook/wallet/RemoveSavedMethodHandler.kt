/*
 * Exposes an invoke operator that accepts a wallet Registration and returns Unit.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.Registration

internal class RemoveSavedMethodHandler {
    operator fun invoke(registration: Registration) {
    }
}
