/*
 * Forwards a sandbox builder, together with the LimitsDebugTemplates instance given at
 * construction, to one of nine LimitsTemplateSandboxProvider helpers chosen by a fixed index. Only
 * index 2 expects a SandboxGroupBuilder; every other branch casts to SubgroupBuilder.
 */
package com.welbezo.shared.limits.model.mock;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

/* Shared sandbox builder function bound to a LimitsDebugTemplates; the index selects which lambda body runs. */
public final class LimitsTemplateDispatcher implements Function1 {
    public final int index;
    /**
     * The same templates object is passed to every branch, so one instance always builds from one
     * LimitsDebugTemplates.
     */
    public final LimitsDebugTemplates templates;

    /**
     * Neither argument is checked: the index is not range-checked, and templates is stored as
     * given.
     */
    public LimitsTemplateDispatcher(LimitsDebugTemplates limitsDebugTemplates, int i) {
        this.index = i;
        this.templates = limitsDebugTemplates;
    }

    /**
     * Passing a SubgroupBuilder to an instance with index 2, or a SandboxGroupBuilder to any other
     * index, throws ClassCastException at the cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.index) {
            case 0:
                result = LimitsTemplateSandboxProvider.addNotificationItems$lambda$14(this.templates, (SubgroupBuilder) obj);
                return result;
            case 1:
                result = LimitsTemplateSandboxProvider.addConfirmationItems$lambda$13(this.templates, (SubgroupBuilder) obj);
                return result;
            case 2:
                result = LimitsTemplateSandboxProvider.populateSandboxGroup$lambda$12(this.templates, (SandboxGroupBuilder) obj);
                return result;
            case 3:
                result = LimitsTemplateSandboxProvider.addLimitItems$lambda$11(this.templates, (SubgroupBuilder) obj);
                return result;
            case 4:
                result = LimitsTemplateSandboxProvider.addDetailItems$lambda$10(this.templates, (SubgroupBuilder) obj);
                return result;
            case 5:
                result = LimitsTemplateSandboxProvider.addGroupItems$lambda$9(this.templates, (SubgroupBuilder) obj);
                return result;
            case 6:
                result = LimitsTemplateSandboxProvider.addScreenDataItems$lambda$5(this.templates, (SubgroupBuilder) obj);
                return result;
            case 7:
                result = LimitsTemplateSandboxProvider.addSetLimitItems$lambda$4(this.templates, (SubgroupBuilder) obj);
                return result;
            // Default handles index 8 and every value outside 0 to 7, including negatives.
            default:
                result = LimitsTemplateSandboxProvider.addEditLimitItems$lambda$3(this.templates, (SubgroupBuilder) obj);
                return result;
        }
    }
}
