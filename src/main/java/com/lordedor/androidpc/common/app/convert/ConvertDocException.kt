/*
 * Exception that carries a ConvertBaseModule.ConvertStatus with its message, so catchers can read
 * it through getStatus.
 */
package com.lordedor.androidpc.common.app.convert

class ConvertDocException(
    private val status: ConvertBaseModule.ConvertStatus,
    message: String?
) : Exception(message) {

    fun getStatus() : ConvertBaseModule.ConvertStatus {
        return status
    }
}
