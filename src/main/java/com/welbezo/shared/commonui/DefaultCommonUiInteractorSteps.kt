/*
 * Builds header images by keeping only the configured images tagged for the given page and then
 * mapping each one to a HeaderImage with its URLs and divider flag.
 */
package com.welbezo.shared.commonui

import com.welbezo.shared.core.commonui.HeaderImage
import com.welbezo.shared.featureconfig.domain.model.ImagePageType
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingHeaderConfig

class DefaultCommonUiInteractorSteps : CommonUiInteractorSteps {
    override fun createHeaderImages(
        rgHeader: ResponsibleGamingHeaderConfig,
        pageType: ImagePageType?
    ): List<HeaderImage> {
        // A null pageType keeps only images whose pages include null.
        val images = rgHeader.images.filter { pageType in it.pages }
        // Ids are positions in the filtered list: if the second of three images is filtered out,
        // the other two get ids "0" and "1".
        return images.mapIndexed { index, imageDataModel ->
            HeaderImage(
                id = index.toString(),
                imageUrl = imageDataModel.imageUrl,
                linkUrl = imageDataModel.linkUrl,
                showDivider = imageDataModel.showDivider
            )
        }
    }
}
