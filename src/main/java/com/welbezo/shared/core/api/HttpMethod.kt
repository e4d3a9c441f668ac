/*
 * The HTTP verbs the shared API layer can name: GET, POST, PUT, PATCH and DELETE.
 */
package com.welbezo.shared.core.api

enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}
