package com.welbezo.shared.location.domain

import com.welbezo.shared.location.domain.data.DecodedLocationDomainData

interface DecodeGeoLocationDataUseCase {

    /**
     * velveTecResponse is the encoded packet, passed to the data source still encoded.
     */
    suspend operator fun invoke(velveTecResponse: String, currentRegionCode: String): DecodedLocationDomainData
}
