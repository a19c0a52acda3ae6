/*
 * LiveData built with a required initial value, whose getValue is cast to non-null T.
 */
package com.lordedor.androidpc.common.app.convert

import androidx.lifecycle.LiveData

abstract class NonNullLiveData<T : Any>(value: T) : LiveData<T>(value) {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
