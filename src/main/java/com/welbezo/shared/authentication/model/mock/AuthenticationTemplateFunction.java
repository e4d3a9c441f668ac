/*
 * Builds authentication debug sandbox content in two steps chosen by kind. Kind 0 adds a "Login
 * Failed" subgroup to a SandboxGroupBuilder, passing a kind 1 instance that shares the same
 * templates, and that instance fills the SubgroupBuilder through populateSubgroup. Both paths
 * return Unit.
 */
package com.welbezo.shared.authentication.model.mock;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticationTemplateFunction implements Function1 {
    public final int kind;
    public final AuthenticationDebugTemplates templates;

    public AuthenticationTemplateFunction(AuthenticationDebugTemplates authenticationDebugTemplates, int i) {
        this.kind = i;
        this.templates = authenticationDebugTemplates;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the subgroup path, so the argument must then be a
        // SubgroupBuilder or the cast throws.
        switch (this.kind) {
            case 0:
                ((SandboxGroupBuilder) obj).addSubgroup("Login Failed", new AuthenticationTemplateFunction(this.templates, 1));
                return Unit.INSTANCE;
            default:
                AuthenticationTemplateSandboxProviderKt.populateSubgroup(this.templates, (SubgroupBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
