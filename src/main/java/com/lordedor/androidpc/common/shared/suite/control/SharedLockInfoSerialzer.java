/*
 * Wraps a SharedLockInfo under a sharedLockInfo key, the JSON shape that SharedLockFileManager
 * writes to and reads from the lock info file.
 */
package com.lordedor.androidpc.common.shared.suite.control;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SharedLockInfoSerialzer extends JsonEntity {
    public SharedLockInfo sharedLockInfo;

    public SharedLockInfo getSharedLockInfo() {
        return sharedLockInfo;
    }

    public SharedLockInfoSerialzer(SharedLockInfo lockInfo) {
        this.sharedLockInfo = lockInfo;
    }

    /**
     * readLockInfo builds an empty instance just to supply the type for parsing.
     */
    public SharedLockInfoSerialzer() {

    }

    @Override
    public Type getType() {
        return new TypeToken<SharedLockInfoSerialzer>() {
        }.getType();
    }

}
