package com.welbezo.shared.marketstore.domain.usecases

/** Names for the plain string keys the store cleanup and end state use cases take and return. */
typealias EventId = String
typealias MarketCode = String
typealias MarketId = String
typealias SelectionId = String
