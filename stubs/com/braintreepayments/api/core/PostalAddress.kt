// Stand-in for Braintree v5 (com.braintreepayments.api core): a postal address of a PayPal or Venmo account.
package com.braintreepayments.api.core

class PostalAddress(
    var recipientName: String? = null,
    var phoneNumber: String? = null,
    var streetAddress: String? = null,
    var extendedAddress: String? = null,
    var locality: String? = null,
    var region: String? = null,
    var countryCodeAlpha2: String? = null,
    var postalCode: String? = null,
    var sortingCode: String? = null,
)
