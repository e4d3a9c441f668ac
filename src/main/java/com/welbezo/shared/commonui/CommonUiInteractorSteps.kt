/*
 * Declares the step that turns a responsible-gaming header config into a list of header images for
 * an optional page type.
 */
package com.welbezo.shared.commonui

import com.welbezo.shared.core.commonui.HeaderImage
import com.welbezo.shared.featureconfig.domain.model.ImagePageType
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingHeaderConfig

interface CommonUiInteractorSteps {
    fun createHeaderImages(
        rgHeader: ResponsibleGamingHeaderConfig,
        pageType: ImagePageType?
    ): List<HeaderImage>
}
