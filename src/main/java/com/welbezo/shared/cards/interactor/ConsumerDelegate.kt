/*
 * Contract exposing the callback that receives ScreenConsumerAction values.
 */
package com.welbezo.shared.cards.interactor

interface ConsumerDelegate {
    val consumer: (ScreenConsumerAction) -> Unit
}
