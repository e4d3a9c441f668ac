/*
 * The two states a casino game can be in: idle or in progress.
 */
package com.welbezo.shared.w9collection.domain.data

enum class CasinoGameState {
    IDLE, IN_PROGRESS
}
