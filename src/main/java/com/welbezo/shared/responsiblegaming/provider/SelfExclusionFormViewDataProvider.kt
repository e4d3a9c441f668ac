/*
 * Contract for building the self-exclusion form model; implementations may return null.
 */
package com.welbezo.shared.responsiblegaming.provider

import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData

public interface SelfExclusionFormViewDataProvider {
    public operator fun invoke(): SelfExclusionFormViewData?
}
