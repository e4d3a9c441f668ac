/*
 * Implements ConsumerDelegate by keeping the given screen-action callback as its consumer.
 */
package com.welbezo.shared.cards.interactor

class DefaultConsumerDelegate(override val consumer: (ScreenConsumerAction) -> Unit) : ConsumerDelegate
