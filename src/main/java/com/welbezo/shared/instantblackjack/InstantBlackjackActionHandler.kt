/*
 * Specialises the shared interactor action handler to instant blackjack events and inputs.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.core.InteractorActionHandler

interface InstantBlackjackActionHandler :
    InteractorActionHandler<
        InstantBlackjackActionEvent,
        InstantBlackjackActionInput,
    >
