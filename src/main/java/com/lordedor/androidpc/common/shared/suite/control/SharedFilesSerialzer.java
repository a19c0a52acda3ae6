/*
 * Pairs a shared group name with one SharedFileInfo per file category, so the whole set serializes
 * as one nested JSON object through JsonEntity.
 */
package com.lordedor.androidpc.common.shared.suite.control;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SharedFilesSerialzer extends JsonEntity {
    public String sharedGroup;
    public SharedFileInfo defaultFonts;
    public SharedFileInfo defaultOther;
    public SharedFileInfo expansionFonts;
    public SharedFileInfo expansionOther;
    public SharedFileInfo appData;
    public SharedFileInfo fontInfo;

    @Override
    public Type getType() {
        return new TypeToken<SharedFilesSerialzer>() {
        }.getType();
    }
    
}
