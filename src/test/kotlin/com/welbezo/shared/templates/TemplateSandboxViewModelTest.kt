package com.welbezo.shared.templates

import com.welbezo.shared.templates.model.TemplateGroupData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The debug menu's component sandbox: once the app has started Koin, the sandbox lists the groups that the parts'
 * modules register (sorted by title) and hands out each listed scenario's template by its id.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateSandboxViewModelTest {
    @Test
    fun listsTheModulesGroupsAndTheirTemplates() {
        val viewModel = TemplateSandboxViewModel()
        val groups = viewModel.getTemplateGroupings().categories
        assertTrue(groups.map { it.title }.toString(), groups.size > 5)
        assertEquals(groups.map { it.title }.sorted(), groups.map { it.title })
        val ids = groups.flatMap { group ->
            when (val data = group.data) {
                is TemplateGroupData.TemplateGroupScenarioData -> data.scenarios
                is TemplateGroupData.TemplateSubGroupData -> data.subgroups.flatMap { it.scenarios }
            }
        }.map { it.viewDataId }
        assertTrue(ids.isNotEmpty())
        assertNotNull(viewModel.getTemplate(ids.first()))
        assertNull(viewModel.getTemplate(ids.max() + 1))
    }
}
