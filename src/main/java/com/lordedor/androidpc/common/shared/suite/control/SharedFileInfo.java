/*
 * Gson data holder for one shared file's version, build date, size, install date and md5, all kept
 * as strings.
 */
package com.lordedor.androidpc.common.shared.suite.control;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * FileInfo 데이터.
 */
public class SharedFileInfo extends JsonEntity {

    public String version;
    public String builddate;
    public String filesize;
    public String installdate;
    public String md5;
    
    @Override
    public Type getType() {
        return new TypeToken<SharedFileInfo>() {
        }.getType();
    }
}
