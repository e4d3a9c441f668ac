package com.welbezo.shared.authentication.model.mock;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Builds either a sandbox group or a subgroup from the same templates. The kind chooses which one;
 * only 0 means group.
 */
public final class AuthenticationTemplateFunction implements Function1 {
    public final int kind;
    public final AuthenticationDebugTemplates templates;

    public AuthenticationTemplateFunction(AuthenticationDebugTemplates authenticationDebugTemplates, int i) {
        this.kind = i;
        this.templates = authenticationDebugTemplates;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object populateSubgroup;
        switch (this.kind) {
            case 0:
                populateSubgroup = AuthenticationTemplateSandboxProvider.populateGroup(this.templates, (SandboxGroupBuilder) obj);
                return populateSubgroup;
            // Any non-zero kind expects a SubgroupBuilder. Passing a SandboxGroupBuilder throws
            // ClassCastException.
            default:
                populateSubgroup = AuthenticationTemplateSandboxProvider.populateSubgroup(this.templates, (SubgroupBuilder) obj);
                return populateSubgroup;
        }
    }
}
