/*
 * States of a consumer action: requested, fulfilled or not requested.
 */
package com.welbezo.shared.cards.interactor

enum class ConsumerActionStatus {
    REQUESTED,
    FULFILLED,
    NOT_REQUESTED,
}
