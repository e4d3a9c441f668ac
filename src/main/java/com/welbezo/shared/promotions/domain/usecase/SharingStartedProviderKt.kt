/*
 * Defines a constant string key for the promotions sharing-start provider.
 */
@file:JvmName("SharingStartedProviderKt")

package com.welbezo.shared.promotions.domain.usecase

const val PROMOTIONS_SHARING_STARTED_PROVIDER = "promotions_sharing_started_provider"
