package com.welbezo.shared.casino.model.mock

import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casino.model.DefaultCasinoCreditModalViewData
import com.welbezo.shared.featureconfig.domain.model.CasinoCreditModalConfig

object CasinoCreditModalViewDataMock {
    object CasinoCreditModalViewDataComponent {
        /**
         * Goes through getDefaultModal, so the result follows that function's defaults. In Kotlin,
         * "$" followed by a digit is not a string template, so formattedCreditAmount is the literal text
         * $150.00.
         */
        val fullData: CasinoCreditModalViewData =
            DefaultCasinoCreditModalViewData.getDefaultModal(
                casinoCreditModalConfig =
                    CasinoCreditModalConfig(
                        backgroundUrl = "",
                        description =
                            "You'll see this amount reflected in your account balance. " +
                                "Casino Credit is used first before any real casino balances you may have.",
                        ctaText = "Start playing"
                    ),
                formattedCreditAmount = "$150.00"
            )
    }
}
