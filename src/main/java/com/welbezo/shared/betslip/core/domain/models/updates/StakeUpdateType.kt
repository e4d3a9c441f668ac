/*
 * The two ways a StakeUpdateData can apply its amount; SET is its default.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

enum class StakeUpdateType {
    INCREMENT,
    SET,
}
