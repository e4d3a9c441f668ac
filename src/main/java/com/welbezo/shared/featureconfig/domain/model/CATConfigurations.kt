package com.welbezo.shared.featureconfig.domain.model

import kotlin.experimental.ExperimentalObjCName
import kotlinx.serialization.Serializable

/**
 * Container for the CAT feature configurations
 */
@Serializable
data class CATConfigurations @OptIn(ExperimentalObjCName::class) constructor(
    val taxDocumentsConfig: TaxDocumentsConfig,
    val networkBannerConfig: NetworkBannerConfig,
)
