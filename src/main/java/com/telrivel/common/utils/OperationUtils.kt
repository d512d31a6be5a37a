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
        // The first call runs action and records the time; later calls run it again only once 15 s
        // have passed since the last run, e.g. at 20 s, not 10 s.
        if (storage.containsKey(actionName)) {
            val date = storage[actionName]
            val now = Date()
            if (date == null || date.time + ACTION_DELAY <= now.time) {
                storage[actionName] = now
                action?.run()
            }
        } else {
            storage[actionName] = Date()
            action?.run()
        }
    }
}
