package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.location.domain.GeoVerificationStatus

// Prints each geo verification status coming from the location updates flow.
internal class GeoVerificationPrinter {
    suspend operator fun invoke(status: GeoVerificationStatus) {
        // print adds no newline, so consecutive statuses share one line.
        print("Northwind Geo $status")
    }
}
