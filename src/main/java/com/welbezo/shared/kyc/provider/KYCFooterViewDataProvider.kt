/*
 * Builds footer view data from two flags that enable the next button and the address button.
 */
package com.welbezo.shared.kyc.provider

import com.welbezo.shared.kyc.model.KYCFooterViewData

fun interface KYCFooterViewDataProvider {
    operator fun invoke(
        nextEnabled: Boolean,
        addressButtonEnabled: Boolean,
    ): KYCFooterViewData
}
