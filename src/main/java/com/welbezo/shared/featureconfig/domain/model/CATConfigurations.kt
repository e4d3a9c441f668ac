package com.welbezo.shared.featureconfig.domain.model

import kotlin.experimental.ExperimentalObjCName
import kotlin.native.ObjCName
import kotlinx.serialization.Serializable

/**
 * Container for the CAT feature configurations
 */
@Serializable
data class CATConfigurations @OptIn(ExperimentalObjCName::class) constructor(
    @ObjCName("taxDocumentsConfig")
    val taxDocumentsConfig: TaxDocumentsConfig,
    @ObjCName("networkBannerConfig")
    val networkBannerConfig: NetworkBannerConfig,
)
