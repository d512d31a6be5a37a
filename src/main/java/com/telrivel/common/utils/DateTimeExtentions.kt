/*
 * Formats a Joda DateTime as a zero-padded year-month-day string in the DateTime's own zone.
 */
package com.telrivel.common.utils

import org.joda.time.DateTime

fun DateTime.dateToStringFormat(): String = this.toString("yyyy-MM-dd")
