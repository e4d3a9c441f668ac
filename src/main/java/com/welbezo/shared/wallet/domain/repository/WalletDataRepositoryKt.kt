/*
 * Defines the string keys used to flatten Trustly establish data into the map built by
 * trustlyInitializationData, with dotted keys such as customer.address.city addressing nested
 * fields, plus the return link sent as the URL scheme value. The JvmName keeps the Java facade
 * class named WalletDataRepositoryKt, instead of the WalletDataRepositoryKtKt that this file name
 * would otherwise produce.
 */
@file:JvmName("WalletDataRepositoryKt")

package com.welbezo.shared.wallet.domain.repository

const val ACCESS_ID = "accessId"
const val AMOUNT = "amount"
const val AUTH_TOKEN = "authToken"
const val CURRENCY = "currency"
const val CUST_ADDRESS_1 = "customer.address.address1"
const val CUST_ADDRESS_2 = "customer.address.address2"
const val CUST_CITY = "customer.address.city"
const val CUST_COUNTRY = "customer.address.country"
const val CUST_DOB = "customer.dateOfBirth"
const val CUST_EMAIL = "customer.email"
const val CUST_ENROLL_DATE = "customer.enrollDate"
const val CUST_EXTERNAL_ID = "customer.externalId"
const val CUST_NAME = "customer.name"
const val CUST_PHONE = "customer.phone"
const val CUST_STATE = "customer.address.state"
const val CUST_TAX_ID = "customer.taxId"
const val CUST_VERIFICATION = "verification.verifyCustomer"
const val CUST_VIP = "customer.vip"
const val CUST_ZIP = "customer.address.zip"
const val DESCRIPTION = "description"
const val ENVIRONMENT = "env"
const val MERCHANT_ID = "merchantId"
const val MERCHANT_REFERENCE = "merchantReference"
const val NOTIFICATION_URL = "notificationUrl"
const val PAYMENT_PROVIDER_ID = "paymentProviderId"
const val PAYMENT_TYPE = "paymentType"
const val REQ_SIGNATURE = "requestSignature"
const val TRANSACTION_ID = "transactionId"
const val URL_SCHEME = "metadata.urlScheme"
/**
 * A value rather than a key: it is written under URL_SCHEME on every map build.
 */
const val TRUSTLY_RETURN_LINK = "fbg.sportsbook.pay://"
