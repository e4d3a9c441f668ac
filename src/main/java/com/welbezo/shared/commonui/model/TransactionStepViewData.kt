package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

/**
 * Represents the individual step in money management transaction
 *
 * @property id unique ID for the step
 * @property title is displayed as the main descriptor of what the steps entails
 * @property subTitle is shown below the title serves as the secondary text that includes
 * the completion date
 * @property status indicates if the transaction step is either failed, completed, or pending
 * @property description optional description of the transaction step
 */
@Serializable
data class TransactionStepViewData(
    val id: String? = null,
    val title: String,
    val subTitle: String,
    val status: TransactionStepStatus,
    val description: String? = null
)
