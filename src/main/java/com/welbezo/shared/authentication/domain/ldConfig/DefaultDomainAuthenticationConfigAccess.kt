/*
 * Exposes four authentication configs, each backed by a LaunchDarkly config wrapper built once
 * when the instance is constructed. For each wrapper, the constructor passes a flag key plus a
 * default value and a serializer, both taken from the matching contributor delegate. The public
 * properties read the wrapper's current value on every access. Only the wrappers are kept here, so
 * whether a read reflects a later flag change depends on the wrapper.
 */
package com.welbezo.shared.authentication.domain.ldConfig

import com.welbezo.shared.authentication.domain.config.MFARememberMeConfig
import com.welbezo.shared.authentication.domain.config.MFARememberMeContributorDelegate
import com.welbezo.shared.authentication.domain.config.PointsBetAuthConfig
import com.welbezo.shared.authentication.domain.config.PointsBetConfigContributorDelegate
import com.welbezo.shared.authentication.domain.config.RGLoginContributorDelegate
import com.welbezo.shared.authentication.domain.config.ResponsibleGamingLoginConfig
import com.welbezo.shared.authentication.domain.config.SingleRegLoginConfig
import com.welbezo.shared.authentication.domain.config.SingleRegLoginConfigContributorDelegate
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory

class DefaultDomainAuthenticationConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    singleRegLoginConfigContributorDelegate: SingleRegLoginConfigContributorDelegate,
    pointsBetConfigContributorDelegate: PointsBetConfigContributorDelegate,
    rGLoginContributorDelegate: RGLoginContributorDelegate,
    mFARememberMeContributorDelegate: MFARememberMeContributorDelegate,
) : DomainAuthenticationConfigAccess {

    /**
     * Wrappers are created eagerly in declaration order while the instance is built, so the
     * factory and every delegate must already be usable at construction time. The string argument
     * is the flag key the wrapper is created for; editing it points the config at a different
     * flag.
     */
    private val singleRegLoginConfigWrapper: LaunchDarklyConfigWrapper<SingleRegLoginConfig> =
        creator.createWrapper(
            "single-reg-login-config",
            singleRegLoginConfigContributorDelegate.provideDefault(),
            singleRegLoginConfigContributorDelegate.provideSerializer()
        )

    private val pointsbetAuthBannerConfigWrapper: LaunchDarklyConfigWrapper<PointsBetAuthConfig> =
        creator.createWrapper(
            "pointsbet-auth-banner-config",
            pointsBetConfigContributorDelegate.provideDefault(),
            pointsBetConfigContributorDelegate.provideSerializer()

        )

    private val rgLoginPromptConfigWrapper: LaunchDarklyConfigWrapper<ResponsibleGamingLoginConfig> =
        creator.createWrapper(
            "rg-login-prompt-config",
            rGLoginContributorDelegate.provideDefault(),
            rGLoginContributorDelegate.provideSerializer()
        )

    private val clientCatMfaRememberMeConfigWrapper: LaunchDarklyConfigWrapper<MFARememberMeConfig> =
        creator.createWrapper(
            "client-cat-mfa-remember-me-config",
            mFARememberMeContributorDelegate.provideDefault(),
            mFARememberMeContributorDelegate.provideSerializer()
        )

    /**
     * Custom getters rather than stored values, so each read asks the wrapper again instead of
     * keeping whatever it held at construction.
     */
    override val singleRegLoginConfig: SingleRegLoginConfig
        get() = singleRegLoginConfigWrapper.value

    override val pointsbetAuthBannerConfig: PointsBetAuthConfig
        get() = pointsbetAuthBannerConfigWrapper.value

    override val rgLoginPromptConfig: ResponsibleGamingLoginConfig
        get() = rgLoginPromptConfigWrapper.value

    override val clientCatMfaRememberMeConfig: MFARememberMeConfig
        get() = clientCatMfaRememberMeConfigWrapper.value
}
