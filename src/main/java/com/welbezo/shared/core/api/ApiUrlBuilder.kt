/*
 * Builds an ApiRequest from a URL template through a small DSL. invoke creates a fresh context and
 * runs the caller's block, which records query pairs, path replacements, headers, ignored headers,
 * body, timeout and an optional override link. It then calls build, which swaps in the override,
 * fills placeholders, adds query parameters through Ktor's URLBuilder, and passes the remaining
 * settings through unchanged.
 */
package com.welbezo.shared.core.api

import io.ktor.http.URLBuilder

class ApiUrlBuilder {

    class ApiBuilderContext {

        private val queryParams: MutableList<Pair<String, String>> = mutableListOf()
        private val replacements: MutableList<Pair<String, String>> = mutableListOf()
        private val headerParams: MutableList<Pair<String, String>> = mutableListOf()
        private var ignoredHeaders: List<String> = mutableListOf()
        /**
         * This is the same list object as headerParams, so every header added through header()
         * appears in the built request.
         */
        private val headers: List<Pair<String, String>> = headerParams
        private var bodyObject: Any? = null
        private var timeout: Long? = null
        private var linkOverride: String? = null

        fun query(key: String, value: String) {
            queryParams.add(key to value)
        }

        fun query(key: String, value: Boolean) {
            query(key, value.toString())
        }

        fun query(key: String, value: Enum<*>) {
            query(key, value.name)
        }

        fun path(token: String, replacement: String) {
            replacements.add(token to replacement)
        }

        fun header(key: String, value: String) {
            headerParams.add(key to value)
        }

        /**
         * Replaces any earlier list instead of adding to it.
         */
        fun ignoreHeaders(headers: List<String>) {
            this.ignoredHeaders = headers
        }

        fun body(value: Any) {
            this.bodyObject = value
        }

        fun timeout(ms: Long){
            this.timeout = ms
        }

        fun linkOverride(link: String){
            this.linkOverride = link
        }

        fun build(url: String): ApiRequest {
            var builtUrl = url

            // An override link replaces the given url entirely
            linkOverride?.let {
                builtUrl = it
            }

            // This runs after the override, so placeholders in an override link are still filled.
            // Each token is matched inside double braces: path("id", "42") turns
            // ".../users/{{id}}" into ".../users/42". Every occurrence is replaced, and a token
            // with no match leaves the URL unchanged.
            replacements.forEach {
                builtUrl = builtUrl.replace("{{${it.first}}}", it.second)
            }

            // Build full URL
            val urlBuilder = URLBuilder(builtUrl)
            queryParams.forEach {
                // set drops earlier values for the same key, so query("a", "1") followed by
                // query("a", "2") yields only a=2.
                urlBuilder.parameters.set(it.first, it.second)
            }
            val fullUrl = urlBuilder.buildString()

            return ApiRequest(
                url = fullUrl,
                headers = headers,
                ignoredHeaders = ignoredHeaders,
                body = bodyObject,
                timeout = timeout
            )
        }
    }

    /**
     * Each call uses a new context, so settings never carry over between requests. With the
     * default empty block, the request holds only the URL.
     */
    operator fun invoke(url: String, builder: ApiBuilderContext.() -> Unit = { } ): ApiRequest {
        val context = ApiBuilderContext().apply {
            builder()
        }
        return context.build(url)
    }
}
