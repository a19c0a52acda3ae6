/*
 * Static entry points that turn application actions into analytics events. Command and dialog
 * events first go through an EventActor, whose allow-list decides whether anything is sent and
 * whose name becomes the event name. The other senders use fixed event names with string or long
 * parameters and send at once. Two helpers map a file extension or a leading name fragment to a
 * FILE_* type string, returning null when nothing matches.
 */
package com.lordedor.androidpc.common.firebase;

import android.app.Activity;
import android.content.Context;

import com.lordedor.androidpc.common.firebase.impl.CommandActor;
import com.lordedor.androidpc.common.firebase.impl.DialogActor;

public abstract class AnalyticsEvents {
	
	// activity_hash_code 로 HWP PC SW의 세션을 보기 위하여 공통 생성 기준값을 만들기 위해 사용됨
	public static long getActivityId(Activity activity) { 
		// The int hash code is widened to long; ModuleTrackerBase keys its sessions by this same
		// value, so one Activity object keeps hitting one session.
		return activity.hashCode();
	}

	public static void sendCommandEvent(Context context, String cmdName) {
		// With CommandActor only Copy, Cut, Paste and ViewShow pass; "Copy" is sent as event
		// "cmd_actor_Copy" after any prefix.
		EventActor actor = new CommandActor(cmdName);
		if (actor.isAllowed(cmdName)) {
			new AnalyticsEvent.Builder(actor.getActorName()).build().send(context);
		}
	}

	public static void sendDialogEvent(Context context, String dlgName) {
		// DialogActor's allow-list is empty, so isAllowed accepts any name and each dialog event
		// is sent as "dlg_actor_" plus the name.
		EventActor actor = new DialogActor(dlgName);
		if (actor.isAllowed(dlgName)) {
			new AnalyticsEvent.Builder(actor.getActorName()).build().send(context);
		}
	}

	public static void sendDexSwitchEvent(Context context, String intentAction) {
		// A null action sends nothing; any other value is sent under app_dex_switch with the
		// action as a parameter.
		if (intentAction != null) {
			AnalyticsEvent event = new AnalyticsEvent.Builder("app_dex_switch")
				.putString("intent_action", intentAction)
				.build();
			event.send(context);
		}
	}
	
	public static void sendMobileSave(Context context, String saveMode, String saveType, String fileType) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("mobile_save")
		.putString("context", saveMode)
		.putString("location", saveType)
		.putString("content_type", fileType)
		.build();
		event.send(context);
	}
	
	public static void sendDocNew(Context context, String appName) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("document_new")
			.putString("app_name", appName)
			.build();
		event.send(context);
	}
	
	public static void sendDocOpen(Context context, String appName, String fileType) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("document_open")
			.putString("app_name", appName)
			.putString("mime_type", fileType)
			.build();
		event.send(context);
	}
	
	public static void sendTemplateOpen(Context context, String appName, String templeteName, String templeteLang) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("document_template_open")
			.putString("app_name", appName)
			.putString("templete_name", templeteName)
			.putString("templete_lang", templeteLang)
			.build();
		event.send(context);
	}
	
	public static void sendDocumentSave(Context context, String appName, String fileType, String dummy) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("document_save")
			.putString("app_name", appName)
			.putString("mime_type", fileType)
			.build();
		event.send(context);
	}
	
	public static void sendDocSave(Context context, String contextStr, String location, String contentType, String document, String docSource) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("mobile_doc_save")
			.putString("context", contextStr)
			.putString("location", location)
			.putString("content_type", contentType)
			.putString("document", document)
			.putString("doc_source", docSource)
			.build();
		event.send(context);
	}
	
	/**
	 * The eight strings go into the Bundle as given, with no null checks, and spent_time is stored
	 * as a long.
	 */
	public static void sendDocSaveResult(Context context, String contextStr, String location, String contentType, String document, String docSource, String status, String reason, String subStatus, long spentTime) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("mobile_doc_save_result")
			.putString("context", contextStr)
			.putString("location", location)
			.putString("content_type", contentType)
			.putString("document", document)
			.putString("doc_source", docSource)
			.putString("status", status)
			.putString("reason", reason)
			.putString("sub_status", subStatus)
			.putLong("spent_time", spentTime)
			.build();
		event.send(context);
	}
	
	public static void sendDocRecovery(Context context, String contentType, String document, long spentTime) {
		AnalyticsEvent event = new AnalyticsEvent.Builder("mobile_doc_recovery")
			.putString("content_type", contentType)
			.putString("document", document)
			.putLong("spent_time", spentTime)
			.build();
		event.send(context);
	}

	public static String getFileTypeByExtension(String ext) {
		if (ext == null)
			return null;

		// Lowercasing makes the match case-insensitive: "HWPX" and "hwpx" both give FILE_HWP,
		// while "txt" falls through to null.
		final String extLowerCase = ext.toLowerCase();

		if (extLowerCase.equals("hwp") ||
				extLowerCase.equals("hwpx") ||
				extLowerCase.equals("hwa"))
			return "FILE_HWP";

		if (extLowerCase.equals("doc") ||
				extLowerCase.equals("docx") ||
				extLowerCase.equals("asv"))
			return "FILE_WORD";

		if (extLowerCase.equals("xls") ||
				extLowerCase.equals("xlsx") ||
				extLowerCase.equals("hca"))
			return "FILE_EXCEL";

		if (extLowerCase.equals("ppt") ||
				extLowerCase.equals("pptx") ||
				extLowerCase.equals("hsa"))
			return "FILE_POWERPOINT";

		if (extLowerCase.equals("pdf"))
			return "FILE_PDF";

		return null;
	}

	/**
	 * Matching is case-sensitive and on leading text only: "HwpView" gives FILE_HWP and
	 * "HCellMain" gives FILE_EXCEL, but "hwp" returns null.
	 */
	public static String getFileTypeByPrefix(String prefix) {
		if (prefix == null)
			return null;

		if (prefix.startsWith("Hwp"))
			return "FILE_HWP";

		if (prefix.startsWith("HCell"))
			return "FILE_EXCEL";

		if (prefix.startsWith("HShow"))
			return "FILE_POWERPOINT";

		// Two different prefixes map to the same word type.
		if (prefix.startsWith("HWrite") || prefix.startsWith("HWord"))
			return "FILE_WORD";

		if (prefix.startsWith("Hpdf"))
			return "FILE_PDF";

		return null;
	}

}
