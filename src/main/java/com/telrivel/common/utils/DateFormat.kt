package com.telrivel.common.utils

import org.joda.time.DateTime

/**
 * The same year-month-day text as [DateTime.dateToStringFormat], for callers holding the date as
 * an argument.
 */
fun dateToStringFormat(date: DateTime): String = date.dateToStringFormat()
