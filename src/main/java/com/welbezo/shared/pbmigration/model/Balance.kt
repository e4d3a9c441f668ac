/*
 * A labelled balance entry whose amount is kept as display text.
 */
package com.welbezo.shared.pbmigration.model

data class Balance(
    val id: String,
    val label: String,
    val amount: String,
)
