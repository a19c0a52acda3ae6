/*
 * Refreshes chart controls of the spreadsheet editor from the chart engine reached through
 * mActivity.mHclViewLayout.app, one HclBaseUpdater subclass per control or control group. The
 * beforeCheckEnable and checkEnable overrides gate a control on the series count or on whether
 * axes, data labels, legend or data switching apply. The modifyUI overrides turn buttons into
 * toggles and copy a getChartElementStatus flag into their checked state, or select the list item
 * matching a getChartIndex code. Three gallery updaters fill List controls with tile bitmaps the
 * engine renders, taking tooltips from newline-separated string resources where line i belongs to
 * item i.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds no state of its own; every updater is a non-static inner class, so each one is created
 * through a ChartActor instance.
 */
public class ChartActor {
	public class ChangeChartListUpdater extends HclBaseUpdater {
		/**
		 * Each guard returns false on a null control, activity or layout, so the control is
		 * enabled only once the chart has at least one series.
		 */
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}
	}

	/**
	 * Keeps six chart-type galleries in step with the current chart type, selecting an item in at
	 * most one of them.
	 */
	public class ChartListUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			
			List list = (List) c;
			// Clearing first matters because this list is left unselected whenever the current
			// format belongs to another gallery.
			list.setUnselectAll();
			
			// getChartIndex(0) packs the type as format*100+option; for example 203 gives format 2
			// and option 3, so only the IDC_LineChart list selects index 3.
			int iChartType = mActivity.mHclViewLayout.app.getChartIndex(0);
			int iChartFormat = iChartType / 100;
			int iChartOption = iChartType % 100;
			
			// Formats 0 to 5 map to the six galleries in this chain; any other format leaves the
			// list unselected.
			if (list.getViewId() == R.id.IDC_HorizBarChart) {
				if (iChartFormat == 0) {
					list.setSelectedIndex(iChartOption);
				}
				
			} else if (list.getViewId() == R.id.IDC_VertBarChart) {
				if (iChartFormat == 1) {
					list.setSelectedIndex(iChartOption);
				}
				
			} else if (list.getViewId() == R.id.IDC_LineChart) {
				if (iChartFormat == 2) {
					list.setSelectedIndex(iChartOption);
				}
				
			} else if (list.getViewId() == R.id.IDC_PieChart) {
				if (iChartFormat == 3) {
					list.setSelectedIndex(iChartOption);
				}
				
			} else if (list.getViewId() == R.id.IDC_ScatterChart) {
				if (iChartFormat == 4) {
					list.setSelectedIndex(iChartOption);
				}
				
			} else if (list.getViewId() == R.id.IDC_EtcChart) {
				if (iChartFormat == 5) {
					list.setSelectedIndex(iChartOption);
				}
			}
		}
	}

	/**
	 * Keeps a toggle button matched to one chart element flag, disabling it when the chart has no
	 * axes.
	 */
	public class HorizChartGridUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			// The button must be a toggle before its checked state is set, otherwise setChecked
			// has nothing to show.
			if (btn.getToggle()==false) btn.setToggle(true);

			// When axes do not apply the method returns before setChecked, so a disabled button
			// keeps its previous checked state.
			if (!mActivity.mHclViewLayout.app.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			// Checked mirrors the engine flag for element code 47648.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47648));
		}
	}

	/**
	 * Same pattern as the horizontal grid updater, reading element code 47649.
	 */
	public class VertChartGridUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			if (!mActivity.mHclViewLayout.app.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47649));
		}
	}

	/**
	 * Same axis-gated toggle pattern, reading element code 47650.
	 */
	public class HorizChartAssistGridUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			if (!mActivity.mHclViewLayout.app.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47650));
		}
	}

	/**
	 * Same axis-gated toggle pattern, reading element code 47651.
	 */
	public class VertChartAssistGridUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			if (!mActivity.mHclViewLayout.app.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47651));
		}
	}

	/**
	 * Same axis-gated toggle pattern, reading element code 47618.
	 */
	public class HorizChartAxisUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;
			if (btn.getToggle()==false) btn.setToggle(true);

			if (!mActivity.mHclViewLayout.app.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app.getChartElementStatus(47618));
		}
	}

	/**
	 * Same axis-gated toggle pattern, reading element code 47619.
	 */
	public class VertChartAxisUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			if (!mActivity.mHclViewLayout.app
					.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47619));
		}
	}

	/**
	 * Same axis-gated toggle pattern, reading element code 47623.
	 */
	public class HorizChartAxisTitleUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			if (!mActivity.mHclViewLayout.app
					.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47623));
		}
	}

	/**
	 * Same axis-gated toggle pattern, reading element code 47624.
	 */
	public class VertChartAxisTitleUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);
			if (!mActivity.mHclViewLayout.app
					.IsChartAxisEnable()) {
				btn.setEnabled(false);
				return;
			}

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47624));
		}
	}

	/**
	 * Enabled only when the chart has series; modifyUI has no axis check, because titles are not
	 * tied to axes here.
	 */
	public class TopChartTitleUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;
			if (btn.getToggle()==false) btn.setToggle(true);

			// Checked mirrors element code 47629.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47629));
		}
	}

	/**
	 * Same series-gated title toggle, reading element code 47630.
	 */
	public class CenterChartTitleUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47630));
		}
	}

	/**
	 * Same series-gated title toggle, reading element code 47628.
	 */
	public class NoneChartTitleUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47628));
		}
	}

	/**
	 * Only gates its control on the series count; the checked state is left to the base class.
	 */
	public class ChartTitleUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}
	}

	/**
	 * Gates its control on whether the current chart supports data labels.
	 */
	public class ChartDataLabelUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartDataLabelEnable());
		}
	}

	/**
	 * Forms a pair with NoneChartDataLabelUpdater; both read element code 47632 with opposite
	 * sense, so when labels apply exactly one of the two is checked.
	 */
	public class ShowChartDataLabelUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			// This button is disabled when data labels do not apply, while its None partner is
			// only set from the flag.
			if (!mActivity.mHclViewLayout.app.IsChartDataLabelEnable()) {
				btn.setEnabled(false);
				return;
			}

			// Negated: the button is checked when flag 47632 is false.
			btn.setChecked(!mActivity.mHclViewLayout.app
					.getChartElementStatus(47632));
		}
	}

	public class NoneChartDataLabelUpdater extends HclBaseUpdater {
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47632));
		}
	}

	/**
	 * The legend position buttons share one gate, IsChartLegendEnable, and each reads its own
	 * element code.
	 */
	public class RightChartLegendUpdater extends HclBaseUpdater {

		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			// Checked mirrors element code 47658.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47658));
		}
	}

	public class LeftChartLegendUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			// Checked mirrors element code 47660.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47660));
		}
	}

	public class TopChartLegendUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			// Checked mirrors element code 47659.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47659));
		}
	}

	public class BottomChartLegendUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			// Checked mirrors element code 47661.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47661));
		}
	}

	public class NoneChartLegendUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}

		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;

			if (btn.getToggle()==false) btn.setToggle(true);

			// Checked mirrors element code 47657.
			btn.setChecked(mActivity.mHclViewLayout.app
					.getChartElementStatus(47657));
		}
	}

	/**
	 * Fills and selects the two colour-scheme galleries, building each list once and changing only
	 * its selection on later updates.
	 */
	public class ChartColorListUpdater extends HclBaseUpdater {
		/**
		 * Maps each gallery's view id to its group index, 0 for the mix gallery and 1 for the
		 * single gallery, which also indexes m_bitmap and bitmapGroupSize.
		 */
		private SparseArray<Integer> colorMap;

		/**
		 * One row of tile bitmaps per group; row 0 uses only its first 4 slots and row 1 all 12,
		 * per bitmapGroupSize.
		 */
		Bitmap[][] m_bitmap = new Bitmap[2][12]; // null
		final int[] bitmapGroupSize = { 4, 12 };

		public ChartColorListUpdater() {
			colorMap = new SparseArray<Integer>();
			colorMap.append(R.id.IDC_MixChartColorList, 0);
			colorMap.append(R.id.IDC_SingleChartColorList, 1);
		}

		/**
		 * Builds nGroup's tiles; nGroup must be 0 or 1, since it indexes the size table and the
		 * bitmap rows.
		 */
		private void initList(List list, int nGroup) {
			list.removeItemAll();

			ISkin skin = list.getSkin();
			int nItemWidth = skin.getSize(SizeInfo.Type.ChartColorListItemWidth);
			int nItemHeight = skin.getSize(SizeInfo.Type.ChartColorListItemHeight);

			int nBorderTop = skin.getSize(SizeInfo.Type.ChartColorListItemBorderTop);
			int nBorderLeft = skin.getSize(SizeInfo.Type.ChartColorListItemBorderLeft);

			// Every item shares the skin's tile size, which also sets the size of each rendered
			// bitmap below.
			list.setItemDefaultWidth(nItemWidth);
			list.setItemDefaultHeight(nItemHeight);

			HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			String[] strToolTip = null;

			String toolTip = null;
			// The tooltip resource is one string per group; the split gives line i to tile i.
			switch (nGroup) {
			case 0: // mix.
				toolTip = hclActivity.getResources().getString(R.string.IDS_ChartColor_Colorful);
				break;
			case 1: // single.
				toolTip = hclActivity.getResources().getString(R.string.IDS_ChartColor_Mono);
				break;
			}

			if (toolTip != null) {
				strToolTip = toolTip.split("\n");
			}

			// Creates 4 labels for group 0 and 12 for group 1, each with its own engine-rendered
			// tile.
			for (int i = 0; i < bitmapGroupSize[nGroup]; i++) {
				Label lbl = new Label(list.getContext(), list.getSkin());
				lbl.setContainerType(Attribute.ContainerType.List);
				lbl.setControlWidth(nItemWidth);
				lbl.setControlHeight(nItemHeight);

				// A blank ARGB bitmap of item size is created first, because the engine draws the
				// tile into the bitmap it is passed.
				m_bitmap[nGroup][i] = Bitmap.createBitmap(nItemWidth, nItemHeight, Bitmap.Config.ARGB_8888);
				hclActivity.mHclViewLayout.app.getChartSeriesChangeColorTileImage(m_bitmap[nGroup][i], nGroup, i, nItemWidth, nItemHeight);
				// The slot is replaced with the bordered copy, so the owner draw gets the version
				// with left and top border added.
				m_bitmap[nGroup][i] = ControlExpandUtil.makeBitmapBorder(m_bitmap[nGroup][i], 0,
						nBorderLeft, nBorderTop, 0, 0);

				// Items are drawn by an owner draw that centres the tile across the label's width.
				ChartColorListItemDraw drawBmp = new ChartColorListItemDraw();

				drawBmp.SetBitmap(m_bitmap[nGroup][i]);
				lbl.setOwnerDraw(drawBmp);

				list.addItem(lbl);
				// Tiles beyond the number of tooltip lines get no tooltip.
				if (i < strToolTip.length) {
					if (strToolTip[i] != null) {
						list.getListItem(i).setToolTipText(strToolTip[i]);
					}
				}
			}
		}

		public void modifyUI(IControl c, int updateFigure) {
			List list = (List) c;
			if (list == null)
				return;

			// Clearing first leaves the gallery of the other group unselected after the branch
			// below.
			list.setUnselectAll();

			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null)
				return;

			// The control's view id must be one of the two ids registered in the constructor.
			int nGroup = colorMap.get(c.getViewId());
			// Build happens only while the list is empty, so tiles are rendered once per list and
			// later calls only update the selection.
			if (list.getCount() == 0) {
				initList(list, nGroup);
			}

			// getChartIndex(2) gives mix entries as 0 to 3 and single entries offset by 10; for
			// example 13 becomes index 3 in the single list, while 2 stays index 2 in the mix
			// list.
			int itemIndex = mActivity.mHclViewLayout.app.getChartIndex(2);
			int nSelSeriesIndex = 0; // mix
			if (itemIndex > 3) {
				itemIndex -= 10;
				nSelSeriesIndex = 1; // single
			}

			// Only the gallery whose group matches the decoded entry gets a selection.
			if (list.getViewId() == R.id.IDC_MixChartColorList) {
				if (nSelSeriesIndex == 0)
					list.setSelectedIndex(itemIndex);
			} else if (list.getViewId() == R.id.IDC_SingleChartColorList) {
				if (nSelSeriesIndex == 1)
					list.setSelectedIndex(itemIndex);
			}
		}

		/**
		 * Paints one colour tile from a bitmap handed in through SetBitmap; checked is only stored
		 * and returned.
		 */
		public class ChartColorListItemDraw implements IOwnerDraw {
			Bitmap m_bitmap = null;
			private boolean checked;

			private Bitmap SetBitmap(Bitmap b) {
				m_bitmap = b;
				return b;
			}

			private Bitmap getBitmap() {
				return m_bitmap;
			}

			private int getColor() {
				HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
				return Color.GREEN;
			}

			/**
			 * Drops the reference to the bitmap only; the bitmap object itself is not changed.
			 */
			public void destroy() {
				m_bitmap = null;
			}

			public boolean getChecked() {
				return checked;
			}

			public void paint(IControl ic, Canvas canvas) {
				Label paintLabel = (Label) ic;
				if (paintLabel == null)
					return;

				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);

				Rect rcPaint = new Rect(0, 0, paintLabel.getWidth(), paintLabel.getHeight());

				if (m_bitmap != null) {
					// Centres the tile horizontally; for example a label 60 wide with a 50-wide
					// bitmap gives an offset of 5, and the tile is drawn at the top edge.
					int nXOffset = (paintLabel.getWidth() - m_bitmap.getWidth()) / 2;
					canvas.drawBitmap(m_bitmap, nXOffset, 0, null);
					return;
				}

				// Without a bitmap the whole label is filled with the Paint's default colour,
				// which is opaque black.
				canvas.drawRect(rcPaint, paint);

				return;
			}

			public void setChecked(boolean nChecked) {
				checked = nChecked;
			}
		}
	}

	public class ChangeChartColorListUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}
	}

	/**
	 * Rebuilds the quick-layout gallery on every update, with up to chartLayoutCount
	 * engine-rendered tiles in three columns.
	 */
	public class ChartLayoutListUpdater extends HclBaseUpdater {
		Bitmap[] m_bitmap = new Bitmap[11]; // null
		private final int chartLayoutCount = 11;

		public ChartLayoutListUpdater() {
		}

		/**
		 * Removes all items and rebuilds them from scratch, so tiles are re-rendered on every
		 * call.
		 */
		private void initList(List list) {
			list.setUnselectAll();
			list.removeItemAll();

			ISkin skin = list.getSkin();
			// The skin gives the scale as a percentage, so 150 becomes a factor of 1.5.
			final float bitmapScaledFactor = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;

			int nItemWidthOrg = skin.getSize(SizeInfo.Type.ChartLayoutListItemWidth);
			int nItemHeightOrg = skin.getSize(SizeInfo.Type.ChartLayoutListItemHeight);

			// The padding rect comes from a shared pool and is released once its four values have
			// been read; it must not be used after the release.
			Rect padding = RectObjectPool.getRect(FrameEngine.getInstance().getSkin().getListItemPaddingRect());
			// Item size is the scaled tile plus padding; for example a 100-wide tile at 150
			// percent with padding 4 on each side gives 158.
			int nItemWidth = (int) (((float) nItemWidthOrg) * bitmapScaledFactor) + padding.left + padding.right;
			int nItemHeight = (int) (((float) nItemHeightOrg) * bitmapScaledFactor) + padding.top + padding.bottom;

			RectObjectPool.releaseRect(padding);

			// Three columns per row, with item sizes that include the scaled tile and padding.
			list.setColNum(3);
			list.setItemDefaultWidth(nItemWidth);
			list.setItemDefaultHeight(nItemHeight);

			HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			String toolTip = hclActivity.getResources().getString(R.string.IDS_ChartLayout);
			String[] strToolTip = null;
			if (toolTip != null) {
				strToolTip = toolTip.split("\n");
			}

			for (int i = 0; i < chartLayoutCount; i++) {

				Label lbl = new Label(list.getContext(), list.getSkin());
				lbl.setContainerType(Attribute.ContainerType.List);

				// Tiles are rendered at the unscaled skin size, while the item size above uses the
				// scaled size.
				m_bitmap[i] = Bitmap.createBitmap(nItemWidthOrg, nItemHeightOrg, Bitmap.Config.ARGB_8888);
				boolean result = hclActivity.mHclViewLayout.app.getChartQuickLayoutTileImage(m_bitmap[i], i,
						nItemWidthOrg, nItemHeightOrg, nItemWidthOrg, nItemHeightOrg);
				// Stops at the first tile the engine cannot render, so the list can hold fewer
				// than 11 items; since items stay contiguous, index i still matches tooltip line
				// i.
				if (result) {
					// These labels show the bitmap directly rather than through an owner draw.
					lbl.setBitmap(m_bitmap[i]);

					list.addItem(lbl);

					if (i < strToolTip.length) {
						if (strToolTip[i] != null) {
							list.getListItem(i).setToolTipText(strToolTip[i]);
						}
					}
				} else {
					break;
				}
			}
		}

		public void modifyUI(IControl c, int updateFigure) {
			List list = (List) c;
			if (list == null)
				return;
			
			initList(list);
		}

		/**
		 * Owner draw that paints its bitmap at the top-left corner without centring, or fills the
		 * label when there is no bitmap.
		 */
		public class ChartLayoutListItemDraw implements IOwnerDraw {
			Bitmap m_bitmap = null;
			private boolean checked;

			private Bitmap SetBitmap(Bitmap b) {
				m_bitmap = b;
				return b;
			}

			private Bitmap getBitmap() {
				return m_bitmap;
			}

			private int getColor() {
				HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
				return Color.GREEN;
			}

			public void destroy() {
				m_bitmap = null;
			}

			public boolean getChecked() {
				return checked;
			}

			public void paint(IControl ic, Canvas canvas) {
				Label paintLabel = (Label) ic;
				if (paintLabel == null)
					return;

				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);

				Rect rcPaint = new Rect(0, 0, paintLabel.getWidth(), paintLabel.getHeight());

				if (m_bitmap != null) {
					canvas.drawBitmap(m_bitmap, 0, 0, null);
					return;
				}

				canvas.drawRect(rcPaint, paint);

				return;
			}

			public void setChecked(boolean nChecked) {
				checked = nChecked;
			}
		}
	}

	public class ChangeChartLayoutListUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}
	}

	/**
	 * Rebuilds the chart-style gallery on every update, then selects the current style and
	 * attaches tooltips.
	 */
	public class ChartStyleListUpdater extends HclBaseUpdater {
		/**
		 * chartStyleCount is a compile-time constant, so it can size this array even though it is
		 * declared below.
		 */
		Bitmap[] m_bitmap = new Bitmap[chartStyleCount]; // null
		private final static int chartStyleCount = 11;

		public ChartStyleListUpdater() {
		}

		/**
		 * Follows the same sizing, padding-pool and stop-at-first-failure steps as the layout
		 * gallery, without tooltips; those are added in modifyUI.
		 */
		private void initList(List list) {
			list.setUnselectAll();
			list.removeItemAll();

			ISkin skin = list.getSkin();
			final float bitmapScaledFactor = skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100f;

			int nItemWidthOrg = skin.getSize(SizeInfo.Type.ChartStyleListItemWidth);
			int nItemHeightOrg = skin.getSize(SizeInfo.Type.ChartStyleListItemHeight);

			Rect padding = RectObjectPool.getRect(FrameEngine.getInstance().getSkin().getListItemPaddingRect());
			int nItemWidth = (int) (((float) nItemWidthOrg) * bitmapScaledFactor) + padding.left + padding.right;
			int nItemHeight = (int) (((float) nItemHeightOrg) * bitmapScaledFactor) + padding.top + padding.bottom;

			RectObjectPool.releaseRect(padding);

			list.setColNum(3);
			list.setItemDefaultWidth(nItemWidth);
			list.setItemDefaultHeight(nItemHeight);

			HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			for (int i = 0; i < chartStyleCount; i++) {

				Label lbl = new Label(list.getContext(), list.getSkin());
				lbl.setContainerType(Attribute.ContainerType.List);

				m_bitmap[i] = Bitmap.createBitmap(nItemWidthOrg, nItemHeightOrg, Bitmap.Config.ARGB_8888);
				// A false result ends the loop, so only the tiles before the first failure are
				// added.
				boolean result = hclActivity.mHclViewLayout.app.getChartStyleTileImage(m_bitmap[i], i, nItemWidthOrg,
						nItemHeightOrg, nItemWidthOrg, nItemHeightOrg);
				if (result) {
					lbl.setBitmap(m_bitmap[i]);

					list.addItem(lbl);
				} else {
					break;
				}
			}
		}

		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}

		public void modifyUI(IControl c, int updateFigure) {
			List list = (List) c;
			if (list == null)
				return;
			
			initList(list);

			// getChartIndex(3) is used directly as the list position of the current style.
			list.setSelectedIndex(mActivity.mHclViewLayout.app.getChartIndex(3));

			String toolTip = ((HCell) FrameEngine.getInstance().getFrameActivity()).getResources()
					.getString(R.string.IDS_ChartStyle);
			String[] strToolTip = null;
			if (toolTip != null) {
				strToolTip = toolTip.split("\n");
			}

			// Loops over the items actually added, so a shorter gallery or fewer tooltip lines
			// leave the rest without tooltips.
			for (int i = 0; i < list.getItemCount(); i++) {
				if (i < strToolTip.length && strToolTip[i] != null && list.getListItem(i) != null) {
					list.getListItem(i).setToolTipText(strToolTip[i]);
				}
			}
		}

		/**
		 * Same painting as the layout owner draw: bitmap at the top-left, or a default fill when
		 * there is none.
		 */
		public class ChartStyleListItemDraw implements IOwnerDraw {
			Bitmap m_bitmap = null;
			private boolean checked;

			private Bitmap SetBitmap(Bitmap b) {
				m_bitmap = b;
				return b;
			}

			private Bitmap getBitmap() {
				return m_bitmap;
			}

			private int getColor() {
				HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
				return Color.GREEN;
			}

			public void destroy() {
				m_bitmap = null;
			}

			public boolean getChecked() {
				return checked;
			}

			public void paint(IControl ic, Canvas canvas) {
				Label paintLabel = (Label) ic;
				if (paintLabel == null)
					return;

				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);

				Rect rcPaint = new Rect(0, 0, paintLabel.getWidth(), paintLabel.getHeight());

				if (m_bitmap != null) {
					canvas.drawBitmap(m_bitmap, 0, 0, null);
					return;
				}

				canvas.drawRect(rcPaint, paint);

				return;
			}

			public void setChecked(boolean nChecked) {
				checked = nChecked;
			}
		}
	}

	public class ChangeChartStyleListUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}
	}

	/**
	 * Gates the axis control group on whether the current chart has axes.
	 */
	public class ChartAxisGroupUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartAxisEnable());
		}
	}

	/**
	 * Applies the axis gate to axis-title controls, plus a separate checkEnable that asks the
	 * engine whether axis titles can be set.
	 */
	public class ChartAxisTitleUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartAxisEnable());
		}

		@Override
		public boolean checkEnable(IControl c, int updateFlag) {
			// Unlike the guards above, this reads mActivity.mHclViewLayout.app without null
			// checks.
			return mActivity.mHclViewLayout.app.IsChartAxisTitleEnable();
		}
	}

	/**
	 * Adds nothing, so the data dialog control gets the base updater's behaviour unchanged.
	 */
	public class ChartDataDlgUpdater extends HclBaseUpdater {
	}

	public class ChartTitleDlgUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.getChartSeriesCount() > 0);
		}
	}

	/**
	 * Enabled only when the engine allows switching rows and columns of the chart data.
	 */
	public class ChangeChartRowColUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartSwitchDataEnable());
		}
	}

	/**
	 * The legend group and the legend position control share the IsChartLegendEnable gate with the
	 * position buttons above.
	 */
	public class ChartGroupUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}
	}

	public class LegendPositionUpdater extends HclBaseUpdater {
		public boolean beforeCheckEnable(IControl c, int updateFlag) {
			if (c == null || mActivity == null)
				return false;

			HclViewLayout hclLayout = mActivity.mHclViewLayout;
			if (hclLayout == null)
				return false;

			return (hclLayout.app.IsChartLegendEnable());
		}
	}

	/**
	 * Enables or disables an axis-title dialog button from the chart type and axis support,
	 * recomputing the state on every call so it can also re-enable.
	 */
	public class HorizChartAxisTitleDlgUpdater extends HclBaseUpdater {
		
		@Override
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;
			if (btn.getToggle() == false) {
				btn.setToggle(true);
			}

			// Decodes format and option from the packed type code, as in ChartListUpdater.
			int itemIndex = mActivity.mHclViewLayout.app.getChartIndex(0);
			int iChartFormat = itemIndex / 100;
			int iChartOption = itemIndex % 100;

			boolean enable = true;
			
			String command = c.getCommand();

			// Disables only when the command names an axis-title dialog and either axes do not
			// apply or the type is format 5 with option 4 to 6; for example code 505 disables it,
			// while 504 with any other command stays enabled.
			if ((!mActivity.mHclViewLayout.app.IsChartAxisEnable() || (iChartFormat == 5 && (iChartOption >= 4 && iChartOption <= 6)))
					&& command != null
					&& (command.contains("HorizChartAxisTitleDlg") || command.contains("VertChartAxisTitleDlg"))) {
				enable = false;
			}
			
			// Uses setControlEnabled, while the toggle updaters above use setEnabled.
			c.setControlEnabled(enable);
			
		}
	}

	/**
	 * Same logic as the horizontal dialog updater; both match either axis-title command name, so
	 * they behave the same for a given control.
	 */
	public class VertChartAxisTitleDlgUpdater extends HclBaseUpdater {
		
		@Override
		public void modifyUI(IControl c, int updateFigure) {
			Button btn = (Button) c;
			if (btn == null)
				return;
			if (btn.getToggle() == false) {
				btn.setToggle(true);
			}

			int itemIndex = mActivity.mHclViewLayout.app.getChartIndex(0);
			int iChartFormat = itemIndex / 100;
			int iChartOption = itemIndex % 100;

			boolean enable = true;
			
			String command = c.getCommand();
			
			if ((!mActivity.mHclViewLayout.app.IsChartAxisEnable() || (iChartFormat == 5 && (iChartOption >= 4 && iChartOption <= 6)))
					&& command != null
					&& (command.contains("HorizChartAxisTitleDlg") || command.contains("VertChartAxisTitleDlg"))) {
				enable = false;
			}
			
			c.setControlEnabled(enable);
		}
	}

	/**
	 * Shows the control only in the touch or tool box UI, then sets its enabled state from its
	 * command and the chart state.
	 */
	public class SimpleAPCUIVisibleUpdater extends HclBaseUpdater {
		@Override
		public void modifyUI(IControl c, int updateFigure) {
			
			// shown only in the touch or tool box UI
			if (!c.getSkin().isTouchUI() && !c.getSkin().isToolBoxUI()) {
				c.setControlVisible(View.GONE);
			} else {
				c.setControlVisible(View.VISIBLE);
			}

			// Decodes format and option as format*100+option for the axis-title rule below.
			int itemIndex = mActivity.mHclViewLayout.app.getChartIndex(0);
			int iChartFormat = itemIndex / 100;
			int iChartOption = itemIndex % 100;

			boolean enable = true;
			
			String command = c.getCommand();

			// The series rule is tested first: with no series, a command containing ChartTitleDlg
			// is disabled; axis-title commands do not contain that text, so they fall through to
			// the axis rule.
			if (mActivity.mHclViewLayout.app.getChartSeriesCount() <= 0 && command != null && command.contains("ChartTitleDlg")) {
				enable = false;
			} else if ((!mActivity.mHclViewLayout.app.IsChartAxisEnable() || (iChartFormat == 5 && (iChartOption >= 4 && iChartOption <= 6)))
					&& command != null
					&& (command.contains("HorizChartAxisTitleDlg") || command.contains("VertChartAxisTitleDlg"))) {
				enable = false;
			}
			
			// Enabled state is set on every call, so a control disabled earlier is re-enabled once
			// no rule matches.
			c.setControlEnabled(enable);

		}
	}
	
	
	/**
	 * Does the reverse of SimpleAPCUIVisibleUpdater: visible outside the touch and tool box UIs,
	 * with the same rules applied to the View command names as well.
	 */
	public class TabletPhoneUIVisibleUpdater extends HclBaseUpdater {
		@Override
		public void modifyUI(IControl c, int updateFigure) {
			
			// hidden in the touch and tool box UI
			if (!c.getSkin().isTouchUI() && !c.getSkin().isToolBoxUI()) {
				c.setControlVisible(View.VISIBLE);
			} else {
				c.setControlVisible(View.GONE);
			}

			int itemIndex = mActivity.mHclViewLayout.app.getChartIndex(0);
			int iChartFormat = itemIndex / 100;
			int iChartOption = itemIndex % 100;

			boolean enable = true;
			
			String command = c.getCommand();

			// With no series, both the title dialog and title view commands are disabled.
			if (mActivity.mHclViewLayout.app.getChartSeriesCount() <= 0 && command != null && (command.contains("ChartTitleDlg") || command.contains("ChartTitleView"))) {
				enable = false;
			} else if ((!mActivity.mHclViewLayout.app.IsChartAxisEnable() || (iChartFormat == 5 && (iChartOption >= 4 && iChartOption <= 6)))
					&& command != null
					&& (command.contains("HorizChartAxisTitleView") || command.contains("VertChartAxisTitleView"))) {
				enable = false;
			}
			
			c.setControlEnabled(enable);

		}
	}
	
}
