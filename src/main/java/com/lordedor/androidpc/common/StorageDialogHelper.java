package com.lordedor.androidpc.common;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.control.TypefaceManager;
import com.rallario.sdk.suitelib.R;

import java.io.IOException;

public abstract class StorageDialogHelper {
	/**
	 * 외부 저장소가 mount 되었는지 여부를 판별한다.
	 *
	 * @return 외부 저장소가 mount 되었는지를 나타낸다.
	 */
	public static boolean isExternalStorageMounted() {
		// The constant is compared against the returned state string.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 데이터 저장 경로의 저장소에서 확보할 수 있는 공간의 크기를 반환한다.<br/>
	 *
	 * @param context {@link Context}
	 * @return 확보할 수 있는 바이트 수, 확인할 수 없으면 -1
	 * @see StorageManager#getAllocatableBytes(java.util.UUID)
	 * @see StorageManager#getUuidForPath(java.io.File)
	 */
	public static long getAllocatableStorageBytes(Context context) {
		long size = -1;

		// Without mounted external storage the result stays -1 and StorageManager is not queried.
		if (StorageDialogHelper.isExternalStorageMounted()) {
			StorageManager manager = context.getSystemService(StorageManager.class);

			try {
				// getAllocatableBytes needs API 26. An IOException leaves the result at -1.
				size = manager.getAllocatableBytes(manager.getUuidForPath(context.getFilesDir()));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return size;
	}

	/**
	 * 체크 박스가 추가된 대화상자 Builder 객체를 생성한다.
	 *
	 * @param context {@link Context}
	 * @param title 대화상자의 제목
	 * @param checkBox {@link CheckBox} 객체
	 * @param message 대화상자 메시지
	 * @return {@link AlertDialog.Builder} 객체
	 */
	public static AlertDialog.Builder createCheckboxDialogBuilder(Context context, String title, CheckBox checkBox, String message) {
		// Title and message go on the builder; the checkbox sits in a padded vertical layout set
		// as the custom view below the message.
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert);

		builder.setTitle(title);

		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		layout.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dialog_checkbox_margin), 0, context.getResources().getDimensionPixelOffset(R.dimen.dialog_checkbox_margin), 0);
		layout.setOrientation(LinearLayout.VERTICAL);

		builder.setMessage(message);

		// getDimension returns pixels, so the size is applied in px to avoid scaling it twice.
		checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dialog_message_size));
		checkBox.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dialog_checkbox_padding), 0, context.getResources().getDimensionPixelOffset(R.dimen.dialog_checkbox_padding), 0);
		checkBox.setTypeface(TypefaceManager.getInstance().getTypeface(context));

		// The caller owns the checkbox. It must have no parent yet, because addView throws
		// IllegalStateException for a view that is already attached.
		layout.addView(checkBox, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		builder.setView(layout);

		return builder;
	}
}
