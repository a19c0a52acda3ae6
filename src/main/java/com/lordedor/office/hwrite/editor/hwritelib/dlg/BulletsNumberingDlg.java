/*
 * Shows a dialog for picking a bullet or numbering style for the current paragraph and applies the
 * choice through the native Write interface. show() reads the current format status and preselects
 * the matching built-in entry. It fills the recent-bullets and recent-numbering lists with 50dp
 * previews drawn natively for each template code the host activity has stored. The list listeners
 * keep one list selected at a time. On OK, the active tab's selection becomes a template code, is
 * recorded as recent, and is applied with list type 0 for bullets or 2 for numbering. The private
 * switch helpers map between list positions and template codes.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.lordedor.office.hwrite.editor.hwritelib.actor.FormatActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

public class BulletsNumberingDlg extends HWriteDlg {

	int mSelectedNumbering = 0;

	@Override
	public void show(DlgActor actor) {
		final Context context = actor.getContext();
		// The layout comes from a UX XML resource; if it cannot be loaded, nothing is shown.
		final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_bullets_and_numbering.xml"));
		if (dialog == null)
			return;

		setPopupListener(dialog);
		int id_ok, id_cancel, id_listNumbering, id_listBullets = 0;
		int id_listRecentBullets, id_listRecentNumbering = 0;
		int id_linearRecentBulletsPanel, id_linearRecentNumberingPanel;
		int id_tab = 0;
		int id_new = 0;

		id_ok = R.id.IDC_Ok;
		id_cancel = R.id.IDC_Cancel;
		id_listNumbering = R.id.IDC_LIST_Numbering;
		id_listBullets = R.id.IDC_LIST_Bullets;
		id_listRecentBullets = R.id.IDC_LIST_RecentBullets;
		id_listRecentNumbering = R.id.IDC_LIST_RecentNumbering;
		id_tab = R.id.IDC_TAB_BulletsAndNumbering;
		id_linearRecentBulletsPanel = R.id.IDC_LINEAR_RecentBulletsPanel;
		id_linearRecentNumberingPanel = R.id.IDC_LINEAR_RecentNumberingPanel;
		// Unlike the other controls, the custom-bullet button's id is resolved from a string key
		// at run time instead of an R.id constant.
		id_new = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_CustomBullet}");

		Button ok = (Button) dialog.findById(id_ok);
		Button cancel = (Button) dialog.findById(id_cancel);
		List listNumbering = (List) dialog.findById(id_listNumbering);
		List listRecentNumbering = (List) dialog.findById(id_listRecentNumbering);
		List listBullets = (List) dialog.findById(id_listBullets);
		List listRecentBullets = (List) dialog.findById(id_listRecentBullets);
		Tab tab = (Tab) dialog.findById(id_tab);
		LinearPanel linearRecentBulletsPanel = (LinearPanel) dialog.findById(id_linearRecentBulletsPanel);
		LinearPanel linearRecentNumberingPanel = (LinearPanel) dialog.findById(id_linearRecentNumberingPanel);
		Button customButton = (Button) dialog.findById(id_new);

		WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

		FormatStatus format = new FormatStatus();
		// The native side fills format with the document's current status; format.tplc drives the
		// preselection below.
		nativeInterface.updateFormatStatus(((AbstractWriteActivity) context).getDocId(), format);

		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(2.0f);
		paint.setStyle(Paint.Style.STROKE);

		if (listNumbering != null) {
			// Index 0 selects the first entry without switching tabs. A positive index also
			// switches to tab 1, the numbering tab. An index of -1, for a code not in the built-in
			// list, leaves both the list and the tab as they are.
			int index = getNumberingIndex(format.tplc);
			if (index == 0) {
				listNumbering.setSelectedIndex(0);
			} else if (index > 0) {
				listNumbering.setSelectedIndex(index);
				tab.setSelectTabIndex(1);
			}
		}

		// Setting Recent numbering preview images
		if (listRecentNumbering != null) {
			// The list is cleared before refilling, so previews are not duplicated.
			listRecentNumbering.removeItemAll();
			WriteInterface mNativeInterface = (WriteInterface) NativeInterface.getInstance();
			ArrayList<Integer> numberingTplcList = ((HWrite) context).getNumberingTplcList();
			int itemSize = numberingTplcList.size();
			if (itemSize > 0) {
				linearRecentNumberingPanel.setControlVisible(View.VISIBLE);

				// The stored list is walked backwards, so its last element becomes the first item
				// shown.
				for (int i = itemSize; i > 0; i--) {
					int frameSize = AndroidUtils.dipToPixelsRounded(context, 50);
					Bitmap image = Bitmap.createBitmap(frameSize, frameSize, Bitmap.Config.ARGB_8888);
					Label preview = new Label(context, listRecentNumbering.getSkin());
					preview.setContainerType(Attribute.ContainerType.List);
					preview.setControlWidth(frameSize);
					preview.setControlHeight(frameSize);
					int tplc = numberingTplcList.get(i - 1);
					boolean rtl = LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
					// List type 2 asks for a numbering preview, the same value the OK handler
					// passes for numbering; rtl follows the system layout direction.
					mNativeInterface.drawPreviewList(((AbstractWriteActivity) context).getDocId(), image, 2, tplc, rtl);

					Canvas canvas = new Canvas(image);
					// Draws a 2px black frame around the natively drawn preview.
					canvas.drawRect(0.0f, 0.0f, frameSize, frameSize, paint);

					// The template code is stored as the view id, and the OK handler reads it back
					// with getId().
					preview.setViewId(tplc);
					preview.setBitmap(image);

					listRecentNumbering.addItem(preview);
				}

				// No recent entry starts selected, so OK uses the built-in list unless the user
				// taps a recent item.
				listRecentNumbering.setSelectedIndex(-1);
				listRecentNumbering.updateView(1);
			} else {
				linearRecentNumberingPanel.setControlVisible(View.GONE);
			}
		}

		if (listBullets != null) {
			int userDefinedBullet = ((HWrite) context).getUserDefinedBulletCnt();
			// Bullet codes are shifted by the count of user-defined bullets. For example, with 3
			// user-defined bullets, tplc 5 gives 2, which maps to list index 3. tplc 0 stays 0,
			// and tplc 1 to 3 gives -1, so no built-in bullet is preselected.
			int bulletTplc = format.tplc > userDefinedBullet ? format.tplc - userDefinedBullet : (format.tplc == 0 ? 0 : -1);
			int index = getBulletsIndex(bulletTplc);
			if (index == 0) {
				listBullets.setSelectedIndex(0);
			} else if (index > 0) {
				listBullets.setSelectedIndex(index);
				// Runs after the numbering block, so a positive bullet index selects the bullets
				// tab (tab 0).
				tab.setSelectTabIndex(0);
			}
		}

		// Setting Recent bullets preview images
		if (listRecentBullets != null) {
			listRecentBullets.removeItemAll();
			WriteInterface mNativeInterface = (WriteInterface) NativeInterface.getInstance();
			ArrayList<Integer> bulletTplcList = ((HWrite) context).getBulletTplcList();
			int itemSize = bulletTplcList.size();
			if (itemSize > 0) {
				linearRecentBulletsPanel.setControlVisible(View.VISIBLE);

				for (int i = itemSize; i > 0; i--) {
					int frameSize = AndroidUtils.dipToPixelsRounded(context, 50);
					Bitmap image = Bitmap.createBitmap(frameSize, frameSize, Bitmap.Config.ARGB_8888);
					Label preview = new Label(context, listRecentBullets.getSkin());
					preview.setContainerType(Attribute.ContainerType.List);
					preview.setControlWidth(frameSize);
					preview.setControlHeight(frameSize);
					int tplc = bulletTplcList.get(i - 1);
					context.getString(R.string.none);
					boolean rtl = LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
					// List type 0 draws a bullet preview.
					mNativeInterface.drawPreviewList(((AbstractWriteActivity) context).getDocId(), image, 0, tplc, rtl);

					Canvas canvas = new Canvas(image);
					canvas.drawRect(0.0f, 0.0f, frameSize, frameSize, paint);

					preview.setViewId(tplc);
					preview.setBitmap(image);

					listRecentBullets.addItem(preview);
				}

				listRecentBullets.setSelectedIndex(-1);
				listRecentBullets.updateView(1);
			} else {
				linearRecentBulletsPanel.setControlVisible(View.GONE);
			}
		}

		if (listNumbering != null) {
			listNumbering.setControlListener(new IControlListener() {

				@Override
				public void doActor(String code, IControl control) {
					// Index 0 maps to template code 0 in both built-in lists, so choosing it in
					// one list also selects it in the other. Any other choice clears the remaining
					// lists.
					if (listNumbering.getSelectedIndex() == 0) {
						listBullets.setSelectedIndex(0);
						listRecentBullets.setUnselectAll();
						listRecentNumbering.setUnselectAll();
					} else {
						listBullets.setUnselectAll();
						listRecentBullets.setUnselectAll();
						listRecentNumbering.setUnselectAll();
					}
				}
			});
		}

		if (listBullets != null) {
			listBullets.setControlListener(new IControlListener() {

				@Override
				public void doActor(String code, IControl control) {
					if (listBullets.getSelectedIndex() == 0) {
						listNumbering.setSelectedIndex(0);
						listRecentBullets.setUnselectAll();
						listRecentNumbering.setUnselectAll();
					} else {
						listNumbering.setUnselectAll();
						listRecentBullets.setUnselectAll();
						listRecentNumbering.setUnselectAll();
					}
				}
			});
		}

		if (listRecentBullets != null) {
			listRecentBullets.setControlListener(new IControlListener() {

				@Override
				public void doActor(String action, IControl control) {
					// Picking a recent bullet clears the other three lists, so the OK handler sees
					// a single selection.
					listBullets.setUnselectAll();
					listNumbering.setUnselectAll();
					listRecentNumbering.setUnselectAll();
				}
			});
		}

		if (listRecentNumbering != null) {
			listRecentNumbering.setControlListener(new IControlListener() {

				@Override
				public void doActor(String action, IControl control) {
					listBullets.setUnselectAll();
					listNumbering.setUnselectAll();
					listRecentBullets.setUnselectAll();
				}
			});
		}

		OnClickListener customListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The symbol dialog receives this dialog as an argument and is shown over it.
				InsertSymbolDlg dlg = new InsertSymbolDlg(context, dialog);
				dlg.show(actor, false);
			}
		};
		if (customButton != null) {
			customButton.setOnClickListener(customListener);
		}

		OnClickListener okListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				int tplc = 0;
				int listType = 0;

				// Tab 0 is bullets. A selected recent item takes priority over the built-in list.
				if (tab.getSelectTabIndex() == 0) {
					if (listRecentBullets.getItemCount() > 0 && listRecentBullets.getSelectedCount() > 0) {
						int selected = listRecentBullets.getSelectedIndex();
						View recentItem = listRecentBullets.getChildAt(selected);
						if (recentItem != null) {
							tplc = recentItem.getId();
						}
					} else {
						// Example: built-in index 2 with 3 user-defined bullets gives code 4 + 3 =
						// 7.
						tplc = getBulletType(listBullets.getSelectedIndex(), ((HWrite) context));
					}
					// The chosen code is recorded in the host's recent bullets before it is
					// applied.
					FormatActor.addBulletTplc(tplc, ((HWrite) context));
				} else if (tab.getSelectTabIndex() == 1) {
					listType = 2;
					if (listRecentNumbering.getItemCount() > 0 && listRecentNumbering.getSelectedCount() > 0) {
						int selected = listRecentNumbering.getSelectedIndex();
						View recentItem = listRecentNumbering.getChildAt(selected);
						if (recentItem != null) {
							tplc = recentItem.getId();
						}
					} else {
						tplc = getNumberingType(listNumbering.getSelectedIndex());
					}
					FormatActor.addNumberingTplc(tplc, ((HWrite) context));
				}

				// If neither tab index 0 nor 1 is active, list type 0 and code 0 are passed.
				nativeInterface.applyNumberingLibrary(((AbstractWriteActivity) context).getDocId(), listType, tplc);
				dialog.dismiss();
			}
		};

		if (ok != null) {
			ok.setOnClickListener(okListener);
		}

		OnClickListener cancelListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		};
		if (cancel != null) {
			cancel.setOnClickListener(cancelListener);
		}

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

	}

	/**
	 * Maps built-in positions 1, 2 and 3 to base codes 1, 4 and 2, each shifted past the
	 * user-defined bullets. Position 0 and unknown positions give 0. For unshifted codes this is
	 * the inverse of getBulletsIndex.
	 */
	private int getBulletType(int selectIndex, HWrite writeActivity) {
		int userDefinedBullet = writeActivity.getUserDefinedBulletCnt();
		switch (selectIndex) {
		case 0:
			return 0;
		case 1:
			return 1 + userDefinedBullet;
		case 2:
			return 4 + userDefinedBullet;
		case 3:
			return 2 + userDefinedBullet;
		default:
			return 0;
		}
	}

	/**
	 * Returns -1 for any code that has no built-in entry, so show() leaves the list selection
	 * alone.
	 */
	private int getBulletsIndex(int bulletType) {
		switch (bulletType) {
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 3;
		case 4:
			return 2;
		}
		return -1;
	}

	/**
	 * This is the identity mapping except that positions 6 and 7 swap to codes 7 and 6.
	 * Out-of-range positions fall back to code 0.
	 */
	private int getNumberingType(int selectIndex) {
		switch (selectIndex) {
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 5;
		case 6:
			return 7;
		case 7:
			return 6;
		case 8:
			return 8;
		default:
			return 0;
		}
	}

	/**
	 * Inverse of getNumberingType, swapping 6 and 7 back. Unknown codes return -1 instead of 0.
	 */
	private int getNumberingIndex(int tplcID) {
		switch (tplcID) {
		case 0:
			return 0;
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 3;
		case 4:
			return 4;
		case 5:
			return 5;
		case 6:
			return 7;
		case 7:
			return 6;
		case 8:
			return 8;
		}
		return -1;
	}
}
