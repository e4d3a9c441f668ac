package com.welbezo.shared.broker.sportsbook.transactions.usecases

/**
 * Binding name under which the default details item generator is registered.
 */
const val BINDING_NAME_DEFAULT_DETAILS_TRANSACTION_ITEM_GENERATOR = "default"
