/*
 * Measures wall-clock milliseconds between a start call and an end call and prints the difference
 * to standard output.
 */
package com.telrivel.common.utils

class Profiler {

    private var startTime: Long = 0
    private var endTime: Long = 0

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun end() {
        endTime = System.currentTimeMillis()
        println("nano time = " + (endTime - startTime))
    }

    fun end(message: String) {
        print("$message: ")
        end()
    }
}
