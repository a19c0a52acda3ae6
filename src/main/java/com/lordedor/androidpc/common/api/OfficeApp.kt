/*
 * Maps each office document kind to a concrete OfficeApp subclass and launches activities in the
 * caller's own package through custom intent actions. The companion's two getOfficeApp overloads
 * pick a subclass, either from an OfficeType value or from a mimetype resolved by
 * HncMimeTypeMapper. The opener functions build intents limited to activity.packageName and send
 * them through a private startActivity helper that turns a missing handler into false. Each nested
 * subclass fixes its type ordinal, default mimetype, resource IDs, component names and autosave
 * extension, and can be rebuilt from a Parcel through its CREATOR.
 */
package com.lordedor.androidpc.common.api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import com.lordedor.androidpc.common.IOfficeApp
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import com.rallario.sdk.suitelib.R
import com.tf.base.apc.ApcFlags

@Keep
abstract class OfficeApp : IOfficeApp() {

	companion object {

		val TAG = "OfficeApp"

		/**
		 * Catches only ActivityNotFoundException, returning false when no activity matches the
		 * intent; any other exception thrown by startActivity still reaches the caller.
		 */
		private fun startActivity(c: Context, intent: Intent): Boolean {
			return try {
				c.startActivity(intent)
				true
			} catch (infe: ActivityNotFoundException) {
				infe.printStackTrace()
				Log.d(TAG, "===== dev mode!! =====")
				false
			}
		}

		@Keep
		fun getOfficeApp(officeType: com.lordedor.androidpc.common.api.OfficeType): OfficeApp {
			return when (officeType) {
				com.lordedor.androidpc.common.api.OfficeType.HWord -> HWord()
				com.lordedor.androidpc.common.api.OfficeType.HCell -> HCell()
				com.lordedor.androidpc.common.api.OfficeType.HShow -> HShow()
				com.lordedor.androidpc.common.api.OfficeType.Hwp -> Hwp()
				com.lordedor.androidpc.common.api.OfficeType.PDF -> PDF()
			}
		}

		const val ACTION_OPEN_DIALOG = "com.lordedor.intent.action.FILE_CHOOSER"
		const val ACTION_OPEN_AUTOSAVE_DIALOG = "com.lordedor.intent.action.FILE_CHOOSER_AUTOSAVE"
		const val ACTION_TEMPLATE_DIALOG = "com.lordedor.intent.action.TEMPLATE"
		const val ACTION_SAVE_AS = "com.lordedor.intent.action.SAVE_AS"

		@Keep
		fun newDocumentOpener(activity: Activity, officeApp: OfficeApp) {
			// The Boolean from startActivity is dropped, so a missing handler is only logged and
			// the caller cannot detect it.
			val intent = Intent("com.lordedor.intent.action.NEW_DOC")
			intent.setPackage(activity.packageName)
			// Sends the OfficeType ordinal, so reordering the OfficeType enum changes the number a
			// receiver gets for each kind.
			intent.putExtra("office_type", officeApp.appType)
			intent.type = officeApp.defaultMimetype

			startActivity(activity, intent)
		}

		@Keep
		fun openDocumentOpener(activity: Activity, uriString: String?, mimetype: String, bundle: Bundle? = null): Boolean {
			// A null URI is rejected before any mimetype lookup, so no intent is built.
			if (uriString == null) {
				return false
			}

			// The resolved app is used only as a gate: an unsupported mimetype, or HWP while
			// containHwp is off, returns false without launching anything.
			val officeApp = getOfficeApp(mimetype)
			if (officeApp == null) {
				return false
			}

			val intent = Intent("com.lordedor.intent.action.OPENER")
			intent.setPackage(activity.packageName)
			// Lets the receiving activity read and write the document URI without holding its own
			// permission for it.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
			intent.setDataAndType(Uri.parse(uriString), mimetype)
			// Extras are added after data and type are set, so the optional bundle can add extras
			// but never changes the URI or mimetype.
			if (null != bundle) intent.putExtras(bundle)

			// Returns false when startActivity found no handler for the intent.
			return startActivity(activity, intent)
		}

		@Keep
		fun templateDocumentOpener(activity: Activity, uriString: String, mimetype: String) {
			// The URI is parsed before validation, so a relative string such as "docs/a.hwt" still
			// parses but has a null scheme and is rejected below.
			val uri = Uri.parse(uriString)
			// Rejects blank input, the literal text "null", and any string without a scheme; this
			// function returns nothing, so failures show up only in the log.
			if (uriString.isBlank() || uriString == "null" || uri.scheme == null) {
				Log.e(TAG, "templateDocumentOpener: invalid template uri, abort. uriString=$uriString")
				return
			}

			val intent = Intent("com.lordedor.intent.action.OPEN_TEMPLATE")
			intent.setPackage(activity.packageName)
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
			intent.setDataAndType(uri, mimetype)
			startActivity(activity, intent)
		}

		@Keep
		fun getOfficeApp(mimetype: String): OfficeApp? {
			// HWP is filtered out before the when, so when ApcFlags.containHwp is false an HWP
			// mimetype yields null exactly like an unknown type.
			val type = HncMimeTypeMapper.getInstance().getAppType(mimetype)

			if (!ApcFlags.containHwp && type == HncMimeTypeMapper.AppType.HWP)
				return null

			return when (type) {
				HncMimeTypeMapper.AppType.HWord -> HWord()
				HncMimeTypeMapper.AppType.HCell -> HCell()
				HncMimeTypeMapper.AppType.HShow -> HShow()
				HncMimeTypeMapper.AppType.HWP   -> Hwp()
				HncMimeTypeMapper.AppType.PDF   -> PDF()
				else -> {
					Log.d(TAG, "not support mimetype : $mimetype")
					null
				}
			}
		}
	}

	@Keep
	open class HWord() : OfficeApp() {
		/**
		 * Stored as an ordinal Int rather than the enum itself, which is the value
		 * newDocumentOpener puts in the "office_type" extra.
		 */
		override var appType = com.lordedor.androidpc.common.api.OfficeType.HWord.ordinal
		/**
		 * The mapper is queried each time an instance is built, so its mimetype for "docx" must be
		 * available before any HWord exists.
		 */
		override var defaultMimetype: String = HncMimeTypeMapper.getInstance().getMimeType("docx")

		override var appNameResId: Int = R.string.hwrite_name
		override var appIconResId: Int = R.drawable.ic_file_doc_base
		override var appthumbResId: Int = R.drawable.img_thumb_word
		override var appTemplateResId: Int = R.string.hwriteTemplatePath
		override var appColorResId: Int = R.color.toolbarBackground_HWord

		override var appIntentCategory: String = "com.lordedor.intent.category.HWORD"
		override var appComponentName: String = "com.lordedor.office.hwrite.editor.hwritelib.HWrite"
		override var appTopClassName: String = "com.lordedor.office.hwrite.editor.hwritelib.HWrite"
		override var appAutosaveExtension: String = "hwa"

		/**
		 * Delegating to this() runs the property initializers first, so anything readToParcel
		 * assigns replaces those defaults.
		 */
		constructor(src: Parcel) : this() {
			readToParcel(src)
		}

		/**
		 * Naming the companion CREATOR yields a static CREATOR field on HWord, which Android's
		 * Parcel reads to rebuild the object; newArray returns an array of nulls of the requested
		 * size.
		 */
		companion object CREATOR : Parcelable.Creator<HWord> {
			override fun createFromParcel(parcel: Parcel): HWord {
				return HWord(parcel)
			}

			override fun newArray(size: Int): Array<HWord?> {
				return arrayOfNulls(size)
			}
		}
	}

	@Keep
	open class HCell() : OfficeApp() {
		override var appType = com.lordedor.androidpc.common.api.OfficeType.HCell.ordinal
		override var defaultMimetype: String = HncMimeTypeMapper.getInstance().getMimeType("cell")

		override var appNameResId: Int = R.string.hcell_name
		override var appIconResId: Int = R.drawable.ic_file_xls_base
		override var appthumbResId: Int = R.drawable.img_thumb_cell
		override var appTemplateResId: Int = R.string.hcellTemplatePath
		override var appColorResId: Int = R.color.toolbarBackground_HCell

		override var appIntentCategory: String = "com.lordedor.intent.category.HCELL"
		override var appComponentName: String = "com.lordedor.office.hcell.editor.hcelllib.HCell"
		override var appTopClassName: String = "com.lordedor.office.hcell.editor.hcelllib.HCell"
		override var appAutosaveExtension: String = "hca"

		constructor(src: Parcel) : this() {
			this.readToParcel(src)
		}

		companion object CREATOR : Parcelable.Creator<HCell> {
			override fun createFromParcel(parcel: Parcel): HCell {
				return HCell(parcel)
			}

			override fun newArray(size: Int): Array<HCell?> {
				return arrayOfNulls(size)
			}
		}
	}

	@Keep
	open class HShow() : OfficeApp() {
		override var appType = com.lordedor.androidpc.common.api.OfficeType.HShow.ordinal
		override var defaultMimetype: String = HncMimeTypeMapper.getInstance().getMimeType("show")

		override var appNameResId: Int = R.string.hshow_name
		override var appIconResId: Int = R.drawable.ic_file_ppt_base
		override var appthumbResId: Int = R.drawable.img_thumb_show
		override var appTemplateResId: Int = R.string.hshowTemplatePath
		override var appColorResId: Int = R.color.toolbarBackground_HShow

		override var appIntentCategory: String = "com.lordedor.intent.category.HSHOW"
		override var appComponentName: String = "com.lordedor.office.hshow.editor.hshowlib.HShow"
		override var appTopClassName: String = "com.lordedor.office.hshow.editor.hshowlib.HShow"
		override var appAutosaveExtension: String = "hsa"

		constructor(src: Parcel) : this() {
			this.readToParcel(src)
		}

		companion object CREATOR : Parcelable.Creator<HShow> {
			override fun createFromParcel(parcel: Parcel): HShow {
				return HShow(parcel)
			}

			override fun newArray(size: Int): Array<HShow?> {
				return arrayOfNulls(size)
			}
		}
	}

	@Keep
	open class Hwp() : OfficeApp() {
		override var appType = com.lordedor.androidpc.common.api.OfficeType.Hwp.ordinal
		override var defaultMimetype: String = HncMimeTypeMapper.getInstance().getMimeType("hwp")

		override var appNameResId: Int = R.string.hwp_name
		override var appIconResId: Int = R.drawable.ic_file_hwp_base
		override var appthumbResId: Int = R.drawable.img_thumb_hwp
		override var appTemplateResId: Int = R.string.hwpTemplatePath
		override var appColorResId: Int = R.color.toolbarBackground_HWP

		override var appIntentCategory: String = "com.lordedor.intent.category.HWP"
		override var appComponentName: String = "com.lordedor.office.hwp.editor.hwplib.HwpApcActivity"
		override var appTopClassName: String = "com.lordedor.office.hwp.editor.hwplib.HwpApcActivity"
		override var appAutosaveExtension: String = "asv"

		constructor(src: Parcel) : this() {
			this.readToParcel(src)
		}

		companion object CREATOR : Parcelable.Creator<Hwp> {
			override fun createFromParcel(parcel: Parcel): Hwp {
				return Hwp(parcel)
			}

			override fun newArray(size: Int): Array<Hwp?> {
				return arrayOfNulls(size)
			}
		}
	}

	@Keep
	open class PDF() : OfficeApp() {
		override var appType = com.lordedor.androidpc.common.api.OfficeType.PDF.ordinal
		override var defaultMimetype: String = HncMimeTypeMapper.getInstance().getMimeType("pdf")

		override var appNameResId: Int = R.string.pdf_name
		override var appIconResId: Int = R.drawable.ic_file_pdf_base
		override var appthumbResId: Int = R.drawable.img_thumb_pdf
		/**
		 * PDF has no template; -1 is not a valid resource ID, so code reading appTemplateResId
		 * must check it before resolving a resource.
		 */
		override var appTemplateResId: Int = -1
		override var appColorResId: Int = R.color.toolbarBackground_PDF

		override var appIntentCategory: String = "com.lordedor.intent.category.PDF"
		override var appComponentName: String = "com.lordedor.office.hpdf.viewer.hpdflib.Hpdf"
		override var appTopClassName: String = "com.lordedor.office.hpdf.viewer.hpdflib.Hpdf"
		override var appAutosaveExtension: String = ""

		/**
		 * Same order as the other subclasses: defaults first, then values from the parcel.
		 */
		constructor(src: Parcel) : this() {
			this.readToParcel(src)
		}

		companion object CREATOR : Parcelable.Creator<PDF> {
			override fun createFromParcel(parcel: Parcel): PDF {
				return PDF(parcel)
			}

			override fun newArray(size: Int): Array<PDF?> {
				return arrayOfNulls(size)
			}
		}
	}
}
