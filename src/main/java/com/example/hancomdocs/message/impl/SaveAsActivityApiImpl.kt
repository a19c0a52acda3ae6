/*
 * Backs the save-as screen for the messaging layer. finishWithResult turns the returned payload
 * into an activity result and always finishes the activity, so it must be the last call.
 * createSystemPicker hands document creation to the activity, and a SaveAsCallbackImpl relays the
 * outcome to the callback later. getRemovableStorageItems lists storage for the picker.
 * getSaveAsData describes the pending request from the activity's save-as data, or else from its
 * embed-PDF fields.
 */
package com.example.hancomdocs.message.impl

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import com.example.hancomdocs.Utils
import com.example.hancomdocs.activity.SaveAsActivity
import com.example.hancomdocs.officesdk.DocsOfficeService
import com.example.hancomdocs.officesdk.DocsOfficeUserData
import com.example.hancomdocs.provider.DocsFileProvider
import com.google.gson.Gson
import com.lordedor.androidpc.common.api.EXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData
import com.lordedor.androidpc.common.api.OfficeSaveAsDataRequestValue
import com.lordedor.androidpc.common.api.OfficeType
import com.hancomdocs.app.Messages
import java.io.File

class SaveAsActivityApiImpl(val activity: SaveAsActivity) : Messages.DocsSaveAsHostApi {
    override fun finishWithResult(
        resultData: Messages.DataPayload,
        userDataMessage: Messages.DocumentRequest?
    ) {
        // Only an explicit true counts as success; false, null or a missing key lead to
        // RESULT_CANCELED.
        val result = resultData.data["result_key"] as Boolean?
        val message = resultData.data["message_key"]

        if (result == true){
            var filePath: String?
            val fileName = resultData.data["fileName"] as String
            val extension = resultData.data["extension"] as String
            val parentId = resultData.data["parentId"] as String?

            if (parentId?.isNotEmpty() != true) {
                filePath = resultData.data["localFilePath"] as String?
            } else {
                filePath = activity.cacheDir.toString() +  "/" + DocsOfficeService.getTempFolderName() + "/" + parentId + "/" + fileName + "." + extension
                val file = File(filePath)
                // Deleting first makes createNewFile start from an empty file, and mkdirs creates
                // the parentId folder if needed.
                if(file.exists()) file.delete()
                file.parentFile?.mkdirs()
                file.createNewFile()
                // Replaces the request's uri with a file-provider content URI for the new cache
                // file; this happens only when a request object was passed.
                userDataMessage?.uri = FileProvider.getUriForFile(activity, DocsFileProvider.getFileAuthority(activity.getApplicationContext()), File(filePath)).toString()
            }
            Log.e("SaveAs", "FilePath >>>> : $filePath")

            var userDataDetail: String
            if (userDataMessage != null) {
                // 세션 ID는 로그에 남기지 않음
                userDataDetail =
                    "uri: " + userDataMessage.uri + "\n" +
                            "email: " + userDataMessage.email + "\n" +
                            "sessionId: " + userDataMessage.sessionId?.let { "***" } + "\n" +
                            "fileId: " + userDataMessage.fileId + "\n" +
                            "version: " + userDataMessage.version + "\n"
                Log.e("SaveAs", "userDataMessage >>>> : \n$userDataDetail")
            } else {
                Log.e("SaveAs", "userDataMessage >>>> is null : \n")
            }

            // The intent carries the structured callback data and flat saveAs_* extras.
            // SaveAsIntentApiImpl.onSaveAsResult reads saveAs_filePath, saveAs_parentId and
            // saveAs_saveLocation from those extras.
            val resultIntent = Intent()
            val docSource = resultData.data["docSource"] as String?
            resultIntent.putExtra(
                EXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA,
                OfficeSaveAsCallbackData(
                    toUserData(userDataMessage)?.copy(docSource = docSource),
                    filePath ?: "",
                    extension,
                    false,
                    resultData.data["saveLocation"] as String?,
                    docSource
                )
            )

            // A null path is sent as an empty string rather than omitted.
            resultIntent.putExtra("saveAs_filePath", filePath ?: "")
            resultIntent.putExtra("saveAs_extension", extension)
            resultIntent.putExtra("saveAs_fileName", fileName)
            // saveAs_parentId is added only when non-empty, so a receiver reading it gets null
            // otherwise.
            if (parentId?.isNotEmpty() == true) {
                resultIntent.putExtra("saveAs_parentId", parentId)
            }
            (resultData.data["saveLocation"] as String?)?.let { resultIntent.putExtra("saveAs_saveLocation", it) }

            activity.setResult(Activity.RESULT_OK, resultIntent)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
    }

    /**
     * Copies the request fields into DocsOfficeUserData; version is narrowed with toInt, so a
     * value outside the Int range wraps.
     */
    fun toUserData(user: Messages.DocumentRequest?): DocsOfficeUserData? {
        return user?.let {
            DocsOfficeUserData(
                it.uri,
                it.fileId,
                it.email,
                it.sessionId,
                it.version?.toInt()
            )
        }
    }

    override fun createSystemPicker(
        displayName: String,
        fileExtension: String,
        mimeType: String?,
        callback: Messages.Result<Messages.DataPayload>
    ) {
        // Returns at once; the callback completes only when the activity invokes the
        // SaveAsCallbackImpl with the picker's outcome.
        activity.launchCreateDocument(displayName, fileExtension, null, SaveAsCallbackImpl(callback))
    }

    override fun getRemovableStorageItems(): MutableList<Messages.StorageItem> {
        val storageItems = Utils.getStorageItems(activity)
        val resultItems = mutableListOf<Messages.StorageItem>()

        // Each item is tagged USB_STORAGE, and its path is the root URI string rather than a file
        // path.
        storageItems.forEach { item ->
            val resultItem = Messages.StorageItem.Builder()
                .setStorageType(Messages.PlatformStorageType.USB_STORAGE)
                .setName(item.name)
                .setUuid(item.uuid)
                .setPath(item.rootUri.toString())
                .build()
            resultItems.add(resultItem)
        }

        return resultItems
    }

    override fun getSaveAsData(): Messages.SaveAsData? {
        // The activity's saveAsData takes precedence; the embed-PDF branch is reached only when it
        // is null.
        activity.saveAsData?.let { data ->
            val userDataJsonStr = Gson().toJson(data.userData as DocsOfficeUserData)
            return Messages.SaveAsData.Builder()
                .setRequestValue(if (data.requestValue == OfficeSaveAsDataRequestValue.SAVE_AS_PDF) Messages.OfficeSaveAsDataRequestValue.SAVE_AS_PDF.ordinal.toLong() else data.requestValue.toLong())
                .setUserDataJsonStr(userDataJsonStr)
                .setOfficeType(data.officeAppData.appType.toLong())
                .setFileName(data.fileName)
                .setDefaultTypeIndex(data.defaultTypeIndex.toLong())
                .setExportableList(data.exportableList)
                .build()
        }

        // embed PDF 저장 요청인 경우 액티비티가 가진 PDF 정보로 데이터 구성
        if (activity.embedPdf) {
            // An embed-PDF request without a file name yields null.
            val fileName = activity.pdfFileName ?: return null
            return Messages.SaveAsData.Builder()
                .setRequestValue(Messages.OfficeSaveAsDataRequestValue.SAVE_AS_PDF.ordinal.toLong())
                .setUserDataJsonStr(activity.pdfUserDataJson ?: "{}")
                .setOfficeType(OfficeType.PDF.ordinal.toLong())
                .setFileName(fileName)
                .setDefaultTypeIndex(0)
                .setExportableList(arrayListOf(activity.pdfExtension ?: "pdf"))
                .build()
        }

        // Null when neither save-as data nor an embed-PDF request is present.
        return null
    }
}
