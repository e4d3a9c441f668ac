/*
 * Exposes the interactor's onCompletion as a plain () -> Unit through delegation.
 */
package com.welbezo.shared.cards.interactor

private class ScreenCompletionAction(private val interactor: CardDealerInteractor): () -> Unit by interactor::onCompletion
