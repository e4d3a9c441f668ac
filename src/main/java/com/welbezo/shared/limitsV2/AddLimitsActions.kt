/*
 * Outputs the limits-adding screen emits; Close is the only one.
 */
package com.welbezo.shared.limitsV2

sealed class AddLimitsActions {
    data object Close : AddLimitsActions()
}
