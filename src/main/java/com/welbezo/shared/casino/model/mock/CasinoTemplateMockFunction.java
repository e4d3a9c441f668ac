/*
 * Routes a one-argument call to one of ten static builders in CasinoTemplateSandboxProvider,
 * chosen by an integer fixed at construction, always passing the stored CasinoDebugTemplates as
 * the first argument. Id 0 expects a SandboxGroupBuilder and every other id expects a
 * SubgroupBuilder.
 */
package com.welbezo.shared.casino.model.mock;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class CasinoTemplateMockFunction implements Function1 {
    /**
     * Selects the branch, and since it is final one instance always calls the same builder.
     */
    public final int functionId;
    /**
     * Passed unchanged as the first argument to whichever builder the id selects.
     */
    public final CasinoDebugTemplates templates;

    public CasinoTemplateMockFunction(CasinoDebugTemplates casinoDebugTemplates, int i) {
        this.functionId = i;
        this.templates = casinoDebugTemplates;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                // The cast throws ClassCastException if the argument is not a SandboxGroupBuilder,
                // so id 0 must be paired with a group builder rather than a subgroup builder.
                return CasinoTemplateSandboxProvider.populateSandboxGroups(this.templates, (SandboxGroupBuilder) obj);
            case 1:
                return CasinoTemplateSandboxProvider.addHeroBanner(this.templates, (SubgroupBuilder) obj);
            case 2:
                return CasinoTemplateSandboxProvider.addCategoryAndThemeTrays(this.templates, (SubgroupBuilder) obj);
            case 3:
                return CasinoTemplateSandboxProvider.addSmallThemeJackpots(this.templates, (SubgroupBuilder) obj);
            case 4:
                return CasinoTemplateSandboxProvider.addMediumThemeJackpots(this.templates, (SubgroupBuilder) obj);
            case 5:
                return CasinoTemplateSandboxProvider.addNoGamesThemeJackpots(this.templates, (SubgroupBuilder) obj);
            case 6:
                return CasinoTemplateSandboxProvider.addGridContainers(this.templates, (SubgroupBuilder) obj);
            case 7:
                return CasinoTemplateSandboxProvider.addXLargeCarousel(this.templates, (SubgroupBuilder) obj);
            case 8:
                return CasinoTemplateSandboxProvider.addListStyles(this.templates, (SubgroupBuilder) obj);
            // Any id other than 0 to 8, negatives included, lands here; for example an id of 12
            // calls addMultiItemBanner.
            default:
                return CasinoTemplateSandboxProvider.addMultiItemBanner(this.templates, (SubgroupBuilder) obj);
        }
    }
}
