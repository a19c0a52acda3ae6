package com.lordedor.office.hshow.utils;

import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;

/**
 * MIME type of a file path, from its extension through the suite's mapper.
 */
public class MimeTypeUtil {

    public static String getMimeType(String filePath) {
        return HncMimeTypeMapper.getInstance().getMimeType(FileTypes.getFileExtension(filePath));
    }
}
