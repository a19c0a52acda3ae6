/*
 * Holds a lock id together with a boolean result, compared by value.
 */
package com.example.hancomdocs.officesdk

data class ResultSavedFlutterData(
    val lockId: String,
    val result: Boolean
)
