package com.telrivel.common.model

/**
 * A headache trigger as shown in a selectable list.
 */
data class Trigger(
        var id: Long = 0,
        var name: String? = null
)
