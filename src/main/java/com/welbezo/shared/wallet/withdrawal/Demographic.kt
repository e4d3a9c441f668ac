/*
 * Pairs a title text with a value text for one demographic row.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextItemViewData

data class Demographic(val title: TextItemViewData, val value: TextItemViewData)
