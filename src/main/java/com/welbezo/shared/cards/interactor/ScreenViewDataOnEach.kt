/*
 * Adapts the interactor's onEach into a Function1 over screen ViewState values, so it can be
 * passed wherever a per-item callback is expected.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.core.ViewState

private class ScreenViewDataOnEach(private val interactor: CardDealerInteractor): Function1<ViewState<CardScreenViewData, CardScreenErrorViewData>, Unit> by interactor::onEach
