/*
 * Closed set of four inputs, none carrying data; WhatIsBonusBetsMocks attaches
 * ConvertFanCashClicked to the screen's button.
 */
package com.welbezo.shared.offers.model

sealed class WhatIsBonusBetsClientInput {
    object None : WhatIsBonusBetsClientInput()
    object Done : WhatIsBonusBetsClientInput()
    object ConvertFanCashClicked : WhatIsBonusBetsClientInput()
    object BrowseOffersClicked : WhatIsBonusBetsClientInput()
}
