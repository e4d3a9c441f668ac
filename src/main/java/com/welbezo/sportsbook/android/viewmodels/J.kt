package com.welbezo.sportsbook.android.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class CustomerAddressValidationFlow(
    private val viewModel: SignUpBonusViewModel
) {

    suspend fun run(collector: FlowCollector<Any>) {
        // The pending state (SignedOutState, the one state nothing else sets) always goes out before
        // the customer lookup, so it precedes the result.
        collector.emit(SignedOutState.instance)

        val service = viewModel.xSellPromotionService.value
        val customer = service.getCustomerInfo()
        // A null customer gives a null address, which counts as invalid.
        val address = customer?.address

        // The address is valid only when every part of it is filled in.
        val valid = !(
            address?.addressLine1.isNullOrEmpty() ||
                address?.city.isNullOrEmpty() ||
                address?.state.isNullOrEmpty() ||
                address?.postalCode.isNullOrEmpty()
            )

        collector.emit(
            KycSuccess(valid, customer)
        )
    }
}
