package com.telrivel.common.model

/**
 * A static page, such as the terms of use; body is HTML.
 */
data class Term(
        var id: Long = 0,
        var slug: String? = null,
        var title: String? = null,
        var body: String? = null
)
