package com.telrivel.common.utils

import io.reactivex.functions.Action

import java.util.Date

object OperationUtils {

    private val storage = mutableMapOf<String, Date>()

    private const val ACTION_DELAY = 15_000L

    /**
     * @param actionName unique name for each action
     * @param action to run
     */
    @Throws(Exception::class)
    fun throttleOperation(actionName: String, action: Action? = null) {
        // The first call only records the time; later calls run action within 15 s of it, e.g. at
        // 10 s, not 20 s.
        if (storage.containsKey(actionName)) {
            val date = storage[actionName]
            val now = Date()
            if (date != null && date.time + ACTION_DELAY > now.time) action?.run()
        } else {
            storage[actionName] = Date()
        }
    }
}
