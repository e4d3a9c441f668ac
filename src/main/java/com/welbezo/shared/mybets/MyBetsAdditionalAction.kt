/*
 * Serializable extra action shown in My Bets; if icon is omitted when constructing or decoding, it
 * becomes FLAG.
 */
package com.welbezo.shared.mybets

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsAdditionalAction(
    val displayText: String,
    val actionType: MyBetsAdditionalBetAction,
    val icon: MyBetsAdditionalActionDisplayTextIcon = MyBetsAdditionalActionDisplayTextIcon.FLAG
)
