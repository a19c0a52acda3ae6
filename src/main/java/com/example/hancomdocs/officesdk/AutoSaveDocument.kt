package com.example.hancomdocs.officesdk

import com.lordedor.androidpc.common.api.IOfficeServiceCallback
import com.hancomdocs.app.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hops through the default dispatcher before the Flutter call is made on the main thread.
internal suspend fun DocsOfficeService.autoSaveDocument(
    uri: String,
    autoSavePath: String,
    userData: Messages.DocumentRequest,
    callback: IOfficeServiceCallback?
) {
    withContext(Dispatchers.Default) {
        // The save call runs on the main thread; both contexts wait for it, so this function
        // resumes only after it returns.
        withContext(Dispatchers.Main) {
            AutoSaveUploadTask(
                this@autoSaveDocument, uri, autoSavePath, userData, callback
            ).run()
        }
    }
}
