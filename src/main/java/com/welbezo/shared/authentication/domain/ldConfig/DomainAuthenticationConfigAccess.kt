/*
 * A read-only contract for the four authentication configs, letting callers stay independent of
 * how values are sourced; Koin binds it to DefaultDomainAuthenticationConfigAccess.
 */
package com.welbezo.shared.authentication.domain.ldConfig

import com.welbezo.shared.authentication.domain.config.MFARememberMeConfig
import com.welbezo.shared.authentication.domain.config.PointsBetAuthConfig
import com.welbezo.shared.authentication.domain.config.ResponsibleGamingLoginConfig
import com.welbezo.shared.authentication.domain.config.SingleRegLoginConfig

interface DomainAuthenticationConfigAccess {

    val singleRegLoginConfig: SingleRegLoginConfig

    val pointsbetAuthBannerConfig: PointsBetAuthConfig

    val rgLoginPromptConfig: ResponsibleGamingLoginConfig

    val clientCatMfaRememberMeConfig: MFARememberMeConfig
}
