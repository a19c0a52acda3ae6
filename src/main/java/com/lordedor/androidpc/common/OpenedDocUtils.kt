/*
 * Keeps the recent-documents store in step with opened documents. Each helper builds a
 * RecentDocRepository and looks up the record through findFileEntity, by uri first and then by
 * path. It then either refreshes the record through refreshFileInfo or changes a single field.
 * clearDocumentRecord also inserts a new record when none is found, adding account details for
 * cloud and drive uris. clearDocumentRecord, setFavoriteFlag and saveThumbnail skip any task that
 * is not in GENERAL_DOCUMENT mode.
 */
package com.lordedor.androidpc.common

import android.content.Context
import android.net.Uri

import com.lordedor.androidpc.common.room.RecentDoc
import com.lordedor.androidpc.common.room.RecentDocRepository
import com.lordedor.androidpc.common.room.RecentDocTask
import com.lordedor.androidpc.common.room.ThumbnailRecord
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.lordedor.androidpc.common.utils.CloudUtils

abstract class OpenedDocUtils {
    companion object {

        fun clearDocumentRecord(context: Context, task: RecentDocTask){
            if(task.mode != OpenedDocManager.DOCMODE.GENERAL_DOCUMENT.toString()) return

            val repository = RecentDocRepository(context.applicationContext)
            val searchResult = findFileEntity(task, repository)
            // An existing record only gets a new access time, size and modify date; a missing
            // record is created.
            if(searchResult != null) {
                var fileInfo = refreshFileInfo(context, searchResult)
                repository.updateRecentDoc(fileInfo)
            }else {
                var newEntity = RecentDoc(
                    task.uri,
                    task.mimeType,
                    task.path,
                    task.name
                )
                newEntity = refreshFileInfo(context, newEntity)
                // Account data comes from the first path segments, and at least three segments are
                // needed. For example, the path /drive/my%20acct/svc/doc gives the account "my
                // acct" and the service "svc".
                val pathSegs = Uri.parse(newEntity.uri).pathSegments
                if (pathSegs.size > 2) {
                    if (pathSegs[0] == "cloud") {
                        var cloudId = pathSegs[1]
                        // The second segment is parsed as a cloud id. When the lookup returns
                        // info, element 0 becomes the account name and element 1 the service type.
                        val cloudInfo = CloudUtils.getCloudInfo(context, cloudId.toLong())
                        cloudInfo?.let {
                            newEntity.accountInfo = "Cloud"
                            newEntity.accountName = cloudInfo[0]
                            newEntity.serviceType = cloudInfo[1]
                        }
                    } else if (pathSegs[0] == "drive") {
                        newEntity.accountInfo = "Cloud"
                        var accountName = Uri.decode(pathSegs[1])
                        var serviceType = Uri.decode(pathSegs[2])
                        // Empty decoded segments leave the entity's existing values in place.
                        if (accountName.isNotEmpty()) {
                            newEntity.accountName = accountName
                        }
                        if (serviceType.isNotEmpty()) {
                            newEntity.serviceType = serviceType
                        }
                    }
                }
                repository.insertRecentDoc(newEntity)
            }
        }

        fun removeRecordByUri(context: Context, uri:Uri){
            val repository = RecentDocRepository(context.applicationContext)
            val uriStr = uri.toString()
            val found = repository.findByUri(uriStr)
            if(found != null){
                // Deletes the single record that findByUri returns; nothing happens when no record
                // matches.
                repository.deleteById(found.id)
            }
        }

        fun findFileEntity(task: RecentDocTask, repository: RecentDocRepository): RecentDoc? {
            // The uri takes precedence: when it is set but has no match, the path is never tried
            // and null is returned.
            if (task.uri != null) {
                return repository.findByUri(task.uri!!)
            }
            if (task.path != null) {
                return repository.findByPath(task.path!!)
            }
            return null
        }

        fun updateFileRecord(context: Context, task: RecentDocTask){

            val repository = RecentDocRepository(context.applicationContext)
            val searchResult = findFileEntity(task, repository)
            if(searchResult != null) {
                var fileInfo = refreshFileInfo(context, searchResult)
                repository.updateRecentDoc(fileInfo)
            }

        }

        /**
         * Stamps the current time as the access date. When a uri file can be created, it also
         * copies that file's size and last-modified time. The uri and mimeType must be non-null,
         * or the !! calls throw. The same object is modified and returned.
         */
        fun refreshFileInfo(context: Context, recentDoc: RecentDoc): RecentDoc{
            recentDoc.accessDate = System.currentTimeMillis()
            val uri = Uri.parse(recentDoc.uri!!)
            val tmpUriFile = UriFilesFactory.createUriFile(context, uri, recentDoc.mimeType!!)
            tmpUriFile?.let {
                recentDoc.size = it.size
                recentDoc.modifyDate = it.lastModified
            }
            return recentDoc
        }

        fun setFavoriteFlag(context: Context, task: RecentDocTask, flag:Boolean){
            if(task.mode != OpenedDocManager.DOCMODE.GENERAL_DOCUMENT.toString()) return

            val repository = RecentDocRepository(context.applicationContext)
            val searchResult = findFileEntity(task, repository)
            if(searchResult != null) {
                // The flag is stored in the record's security field.
                searchResult.security = flag
                repository.updateRecentDoc(searchResult)
            }
        }

        fun saveThumbnail(context: Context, task: RecentDocTask, thumbnail: ByteArray){
            if(task.mode != OpenedDocManager.DOCMODE.GENERAL_DOCUMENT.toString()) return

            val repository = RecentDocRepository(context.applicationContext)
            val searchResult = findFileEntity(task, repository)
            if(searchResult != null) {
                val record = ThumbnailRecord()
                // The thumbnail row's accessTime holds the document's id. The id returned by the
                // insert becomes the document's thumbnailId, which is why the document is updated
                // only after the insert.
                record.accessTime = searchResult.id
                record.thumbnail = thumbnail
                searchResult.thumbnailId = repository.insertThumbnail(record)
                repository.updateRecentDoc(searchResult)
            }
        }

    }
}
