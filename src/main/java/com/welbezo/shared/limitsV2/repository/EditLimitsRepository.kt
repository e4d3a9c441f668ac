/*
 * Holds the edit-limit amount text, which resetState refreshes.
 */
package com.welbezo.shared.limitsV2.repository

interface EditLimitsRepository {
    var amount: String
    fun resetState() {
        TODO()
    }
}
