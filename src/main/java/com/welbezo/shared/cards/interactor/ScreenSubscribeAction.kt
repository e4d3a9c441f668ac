/*
 * Exposes the interactor's onSubscribe as a plain () -> Unit through delegation.
 */
package com.welbezo.shared.cards.interactor

private class ScreenSubscribeAction(private val interactor: CardDealerInteractor): () -> Unit by interactor::onSubscribe
