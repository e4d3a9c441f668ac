/*
 * Maps a terms-and-conditions feature config into domain data by copying its title and subtitle
 * and turning each config checkbox into an item, with the key as its id, in list order.
 */
@file:JvmName("TermsAndConditionsDomainDataKt")

package com.welbezo.shared.kyc.domain.actions

import com.welbezo.shared.featureconfig.domain.model.TermsAndConditionsConfig

fun TermsAndConditionsConfig.toDomain(): TermsAndConditionsDomainData =
    TermsAndConditionsDomainData(
        title,
        subtitle,
        createCheckboxes()
    )

fun TermsAndConditionsConfig.createCheckboxes(): TermsCheckboxesDomainData =
    TermsCheckboxesDomainData(checkboxes.map { TermsCheckboxItemDomainData(it.key, it.title) })
