package com.example.hancomdocs.officesdk

/**
 * Names of the document events that DocsOfficeServiceBinder forwards through
 * DocsOfficeService.callFlutterOnMainThread; each is the Flutter API method the event reaches.
 * A retry is sent as "$methodNameRetry-<retryAction>".
 */
object DocsOfficeViewModel {
    const val methodNameOpen = "onOpenOfficeActivity"
    const val methodNameUpdate = "onUpdateRecentDocument"
    const val methodNameClose = "onClosedDocument"
    const val methodNameDestroy = "onDestroyOfficeActivity"
    const val methodNameAlive = "onKeepAliveDocument"
    const val methodNameAutoSave = "onAutoSavedDocument"
    const val methodNameRetry = "onRetryDocument"
}
