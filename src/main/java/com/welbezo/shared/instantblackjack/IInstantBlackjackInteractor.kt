/*
 * Specialises the shared action screen interactor to instant blackjack view data, Unit and its
 * action events.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.core.ActionScreenInteractor

interface IInstantBlackjackInteractor :
    ActionScreenInteractor<
        InstantBlackjackViewData,
        Unit,
        InstantBlackjackActionEvent,
    >
