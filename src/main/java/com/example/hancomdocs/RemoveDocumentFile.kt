package com.example.hancomdocs

import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Utils {
    internal fun removeDocumentFile(documentFile: DocumentFile) {
        // Deletion runs on the IO dispatcher and this returns at once, so callers never learn
        // whether it worked.
        CoroutineScope(Dispatchers.IO).launch {
            documentFile.delete()
        }
    }
}
