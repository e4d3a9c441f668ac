/*
 * Remembers which educator prompt version was stored for each page, and counts stored prompts,
 * using two separate cache stores. Saving a prompt writes its version under a page key in the
 * first store, then increments the count in the second. Each save therefore raises the count by
 * exactly one. Lookups return null for an unseen page and zero when no count exists. Both stores
 * are written with Duration.INFINITE.inWholeSeconds as the item lifetime.
 */
package com.welbezo.shared.educatorprompt.domain.repository

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.educatorprompt.domain.model.ShownEducatorPagePrompt
import com.welbezo.shared.featureconfig.domain.model.EducatorServicePagePromptConfig
import kotlin.time.Duration

class DefaultEducatorPromptRepository(
    private val shownPromptCacheStore: CacheStore,
    private val promptCountForSessionCacheStore: CacheStore,
) : EducatorPromptRepository {

    companion object {
        const val EDUCATOR_CACHE_KEY = "educator_service_cache"
        const val EDUCATOR_PROMPT_COUNT_FOR_SESSION_CACHE_KEY = "educator_prompt_count_for_session_cache"
        /**
         * Item id under which the running prompt count is kept in the count store.
         */
        const val EDUCATOR_PROMPT_COUNT = "prompt_count"
    }

    /**
     * The cache item ID is "pageId-page" when a pageId is given, otherwise just the page
     */
    private fun getCacheIdForPage(page: String, pageId: String?): String {
        // A blank pageId counts as absent, so page "home" with pageId " " yields "home", while
        // pageId "42" yields "42-home".
        return if (pageId.isNotNullOrBlank()) "$pageId-$page" else page
    }

    override fun getShownEducatorPrompt(page: String, pageId: String?): ShownEducatorPagePrompt? {
        return shownPromptCacheStore.getItemOrNull(
            ShownEducatorPagePrompt::class,
            getCacheIdForPage(page, pageId)
        )
    }

    override fun getShownPromptsCountForSession(): Int {
        // A missing count reads as zero, so a fresh store reports that no prompts have been shown.
        return promptCountForSessionCacheStore.getItemOrNull(
            Int::class,
            EDUCATOR_PROMPT_COUNT
        ) ?: 0
    }

    override fun saveShownEducatorPrompt(educatorServicePagePromptConfig: EducatorServicePagePromptConfig, pageId: String?) {
        // Only the version is kept; the page exists solely in the cache key.
        val prompt = ShownEducatorPagePrompt(version = educatorServicePagePromptConfig.version)

        shownPromptCacheStore.putItem(
            prompt,
            getCacheIdForPage(educatorServicePagePromptConfig.page, pageId),
            Duration.INFINITE.inWholeSeconds
        )

        // Every save also bumps the count, so callers must not increment it separately or one
        // prompt is counted twice.
        updateShownPromptsCountForSession()
    }

    override fun updateShownPromptsCountForSession() {
        // Starts from zero when nothing is stored, so the first call writes 1.
        var promptCount = promptCountForSessionCacheStore.getItemOrNull(
            Int::class,
            EDUCATOR_PROMPT_COUNT
        ) ?: 0

        ++promptCount

        promptCountForSessionCacheStore.putItem(
            promptCount,
            EDUCATOR_PROMPT_COUNT,
            Duration.INFINITE.inWholeSeconds
        )
    }
}
