/*
 * Feeds a debug template builder with exclusion templates. The variant picks whether the argument
 * is cast to a sandbox group builder or a subgroup builder. The stored templates and that builder
 * then go to the matching static function in the sandbox provider.
 */
package com.welbezo.shared.responsiblegaming.model.mock;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class ExclusionsTemplateFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final ExclusionsDebugTemplates templates;

    public ExclusionsTemplateFunction(ExclusionsDebugTemplates exclusionsDebugTemplates, int i) {
        this.variant = i;
        this.templates = exclusionsDebugTemplates;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 takes the subgroup path, so an unexpected value is treated as a
        // subgroup builder.
        switch (this.variant) {
            case 0:
                return ExclusionsTemplateSandboxProvider.buildSandboxGroup(this.templates, (SandboxGroupBuilder) obj);
            default:
                return ExclusionsTemplateSandboxProvider.buildSubgroup(this.templates, (SubgroupBuilder) obj);
        }
    }
}
