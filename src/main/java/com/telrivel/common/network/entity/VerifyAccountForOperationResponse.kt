/*
 * Gson-mapped response whose only field carries the JSON "token" value.
 */
package com.telrivel.common.network.entity

import com.google.gson.annotations.SerializedName

data class VerifyAccountForOperationResponse(@SerializedName("token") var operationToken: String?)
