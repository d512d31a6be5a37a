package com.telrivel.common.view

/**
 * An item of a selectable list: the wrapped data, the text shown for it and whether it is chosen.
 */
interface Selectable<T> {
    val data: T
    var isSelected: Boolean
    val text: String
}
