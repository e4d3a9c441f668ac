/*
 * Test argument wrapper holding a single integer interval between emissions.
 */
package com.welbezo.shared.cards.interactor

public data class UpdatingTestArgs(
    public val emissionsInterval: Int,
)
