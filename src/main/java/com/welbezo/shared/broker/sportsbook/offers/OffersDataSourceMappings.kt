/*
 * Declares the contract for mapping account-bonus and program-details payloads into offer domain
 * data. The response overload always yields an offers list, while the single-bonus overload may
 * return null for a bonus it cannot map.
 */
package com.welbezo.shared.broker.sportsbook.offers

import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.offers.domain.data.OffersDomainData
import com.welbezo.shared.offers.domain.data.WhatBonusBetsDomainData

interface OffersDataSourceMappings {
    fun convertToDomainData(accountBonusResponse: AccountBonusResponse): OffersDomainData
    fun convertToDomainData(bonus: AccountBonus): OfferDomainData?
    fun toProgramDetailsDomainData(fancashProgramDetailsResponse: FancashProgramDetailsResponse): WhatBonusBetsDomainData
}
