/*
 * Wraps a Trigger with a mutable selection flag and shows the trigger's name as its text.
 */
package com.telrivel.common.view

import com.telrivel.common.model.Trigger
import java.io.Serializable

/**
 * Wrapper of trigger.
 */
class SelectableTrigger(
    override val data: Trigger,
    override var isSelected: Boolean
) : Selectable<Trigger>, Serializable {

    /**
     * Throws NullPointerException if the trigger's name is null.
     */
    override val text: String
        get() = data.name!!

    override fun toString(): String {
        return "SelectableTrigger(data=${data.name}, isSelected=$isSelected)"
    }
}
