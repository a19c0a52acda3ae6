/*
 * Makes postValue and setValue public, letting writers update a NonNullLiveData that others only
 * read.
 */
package com.lordedor.androidpc.common.app.convert

open class MutableNonNullLiveData<T : Any>(value: T) : NonNullLiveData<T>(value) {

    public override fun postValue(value: T) = super.postValue(value)
    public override fun setValue(value: T) = super.setValue(value)
}
