/*
 * Maps tutorial screens to integer codes and back.
 */
package com.telrivel.common.model

enum class Tutorial constructor(val value: Int) {

    FULL(0),

    HOME(1),

    SYMPTOM(2),

    REPORTS(3),

    WEB(4);

    companion object {
        // Unknown values fall back to FULL
        fun getTutorial(value: Int): Tutorial {
            // For example, 7 matches no code and yields FULL.
            return Tutorial.values().firstOrNull { it.value == value } ?: Tutorial.FULL
        }
    }
}
