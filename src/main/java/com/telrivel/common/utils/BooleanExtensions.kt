package com.telrivel.common.utils

/**
 * The server keeps flags as 0 and 1.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * 1 (or any non-zero value) is true; 0 and null are false.
 */
fun Int?.toBoolean(): Boolean = this != null && this != 0
