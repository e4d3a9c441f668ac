/*
 * Closed set of destinations an acquisition offer can lead to. Because it is sealed, a when over
 * it can be exhaustive, and only SignupBonus and PurchaseMatch carry a regCode.
 */
package com.welbezo.shared.postregistrationprompts.provider

import com.welbezo.shared.authentication.model.XSellOfferData

public sealed class AcquisitionOfferDestination {
    public data object Kyc : AcquisitionOfferDestination()
    public data class SignupBonus(
        public val regCode: String,
    ) : AcquisitionOfferDestination()

    public data class PurchaseMatch(
        public val regCode: String,
        public val xSellOffer: XSellOfferData?,
    ) : AcquisitionOfferDestination()

    public data object Acquisition : AcquisitionOfferDestination()
}
