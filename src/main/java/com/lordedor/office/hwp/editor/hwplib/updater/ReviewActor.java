/*
 * Refills the reviewer list with the names of the track-change authors reported by the HWP app.
 * The list is switched to multi-select and every added name is selected, so it starts with all
 * reviewers chosen.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.HwpTrackChangeAuthor;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class ReviewActor {
	public class ReviewersListUpdater extends HwpUpdater {
		@Override
		public void updateUi(IControl ctrl, int value) {
			List list = (List) ctrl;
			HwpApcActivity activity = (HwpApcActivity) FrameEngine
					.getInstance().getFrameActivity();
			if (list == null || activity == null)
				return;
			list.setSingleSelect(false);
			list.removeItemAll();
			HwpTrackChangeAuthor[] authors = activity.getHwpApp().getTrackChangeAuthorList();
			int idx = 0;
			// Null authors are skipped without advancing idx, so idx matches the position of the
			// item just added.
			for (HwpTrackChangeAuthor author : authors) {
				if (author == null)
					continue;
				list.addItem(author.name);
				list.setSelectedIndex(idx);
				idx++;
			}
		}
	}
}
