package com.lordedor.androidpc.common.urifactory

import androidx.annotation.Keep

@Keep
object DocumentUriAuthority {
    /**
     *  provider별 Document Uri를 인식하기 위해 필요한 authority.
     */
    /** 외부 저장소 Document Provider의 authority  */
    val EXTERNALSTORAGE_DOCUMENT_PROVIDER_AUTHORITY = "com.android.externalstorage.documents"
    /** 미디어 Document Provider의 authority  */
    val MEDIA_DOCUMENT_PROVIDER_AUTHORITY = "com.android.providers.media.documents"
    /** 다운로드 Document Provider의 authority  */
    val DOWNLOAD_DOCUMENT_PROVIDER_AUTHORITY = "com.android.providers.downloads.documents"

    /** 클라우드 제공자의 Document Provider authority  */
    val GOOGLE_DRIVE_DOCUMENT_PROVIDER_AUTHORITY = "com.google.android.apps.docs.storage"
    /**
     * Cloud providers' authorities, compared against a document Uri's authority to identify the
     * provider.
     */
    val ONEDRIVE_DOCUMENT_PROVIDER_AUTHORITY = "com.microsoft.skydrive.content.StorageAccessProvider"
    val DROPBOX_DOCUMENT_PROVIDER_AUTHORITY = "com.dropbox.product.android.dbapp.document_provider.documents"
}
