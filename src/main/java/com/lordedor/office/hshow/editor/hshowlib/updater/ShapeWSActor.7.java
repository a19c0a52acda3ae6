package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.AlignUtil;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.office.hshow.HslKeyValuePair;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

// Updaters for the shape work-space controls, such as neon preset lists,
// text auto-fit and alignment radios, margin spinners, and the
// vertical/horizontal alignment button groups.
public class ShapeWSActor {
	public class WsAlignmentLeftUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33798;
		}
	}

	public class WsAlignmentCenterUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33799;
		}
	}
	public class WsAlignmentRightUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33800;
		}
	}
	public class WsAlignmentBothUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33801;
		}
	}
	public class WsAlignmentDistributionUpdater extends WsTextAlignmentUpdater {
		@Override
		public int onGetActionID() {
			return 33802;
		}
	}
	public class WsTextAlignmentUpdater extends HslIsEnabled {
		/**
		 * Subclasses supply the action whose checked state drives the button. The base -1 is
		 * passed unchanged to isCheckedAction.
		 */
		public int onGetActionID() {
			return -1;
		}

		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null) return;
			
			// The view context must be an HShow. Any other context makes this cast throw
			// ClassCastException.
			HShow hShow= (HShow)context;
			// Only Button updatees are supported here.
			Button btn = (Button)updatee;
			btn.setChecked(hShow.isCheckedAction(onGetActionID()));
		}
	}

	
	public class WsValignmentGroupUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null) return;

			HShow hShow = (HShow)context;

			Panel panel = (LinearPanel)updatee;

			 
			// The layout logic needs exactly six children. With any other count, nothing is
			// relabelled, reordered or checked.
			if ( panel.getCount() != 6 )
				return;
			
			IControl itmTextAlignTop= panel.findChildViewById(R.id.IDC_WS_AlignmentTop);
			IControl itmTextAlignMid = panel.findChildViewById(R.id.IDC_WS_AlignmentMid);
			IControl itmTextAlignBottom = panel.findChildViewById(R.id.IDC_WS_AlignmentBottom);
			IControl itmTextAlignTopCentered = panel.findChildViewById(R.id.IDC_WS_AlignmentTopCentered);
			IControl itmTextAlignMidCentered = panel.findChildViewById(R.id.IDC_WS_AlignmentMidCentered);
			IControl itmTextAlignBottomCentered = panel.findChildViewById(R.id.IDC_WS_AlignmentBottomCenterd);
			if (itmTextAlignTop == null ||
				itmTextAlignMid == null ||
				itmTextAlignBottom == null ||
				itmTextAlignTopCentered == null ||
				itmTextAlignMidCentered == null ||
				itmTextAlignBottomCentered == null )
				return;

			// A disabled group keeps textDirection at 0, so it always shows the horizontal
			// captions and order whatever the current text direction is.
			int textDirection = 0;
			if(updatee.getControlEnabled()){
				textDirection = hShow.getTextDirection();
			}
			if (textDirection == 0) {
				Button button = ((Button) itmTextAlignTop);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignTop));
				// decodeResource returns null when the drawable cannot be decoded. In that case
				// the button keeps the bitmap it already had.
				Bitmap bmpTextAlignTop = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyletop);
				if(bmpTextAlignTop != null) {
					button.setBitmap(bmpTextAlignTop);
				}

				button = ((Button) itmTextAlignMid);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignMiddle));
				Bitmap bmpTextAlignMiddle = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstylemiddle);
				if(bmpTextAlignMiddle != null) {
					button.setBitmap(bmpTextAlignMiddle);
				}

				button = ((Button) itmTextAlignBottom);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignBottom));
				Bitmap bmpTextAlignBottom = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstylebottom);
				if(bmpTextAlignBottom != null) {
					button.setBitmap(bmpTextAlignBottom);
				}

				button = ((Button) itmTextAlignTopCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignTopCenterd));
				Bitmap bmpTextAlignTopCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_wsalignmenttopcentered);
				if(bmpTextAlignTopCentered != null) {
					button.setBitmap(bmpTextAlignTopCentered);
				}

				button = ((Button) itmTextAlignMidCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignMiddleCenterd));
				Bitmap bmpTextAlignMidCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_wsalignmentmidcentered);
				if(bmpTextAlignMidCentered != null) {
					button.setBitmap(bmpTextAlignMidCentered);
				}

				button = ((Button) itmTextAlignBottomCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignBottomCenterd));
				Bitmap bmpTextAlignBottomCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_wsalignmentbottomcentered);
				if(bmpTextAlignBottomCentered != null) {
					button.setBitmap(bmpTextAlignBottomCentered);
				}

				// All six references were looked up before detachAll. Every one must be reinserted
				// here, otherwise the six-child check at the top makes every later update return
				// early.
				panel.detachAll();
				panel.insert(0, itmTextAlignTop, itmTextAlignTop.getControlWidth(), itmTextAlignTop.getControlHeight());
				panel.insert(1, itmTextAlignMid, itmTextAlignMid.getControlWidth(), itmTextAlignMid.getControlHeight());
				panel.insert(2, itmTextAlignBottom, itmTextAlignBottom.getControlWidth(), itmTextAlignBottom.getControlHeight());
				panel.insert(3, itmTextAlignTopCentered, itmTextAlignTopCentered.getControlWidth(), itmTextAlignTopCentered.getControlHeight());
				panel.insert(4, itmTextAlignMidCentered, itmTextAlignMidCentered.getControlWidth(), itmTextAlignMidCentered.getControlHeight());
				panel.insert(5, itmTextAlignBottomCentered, itmTextAlignBottomCentered.getControlWidth(), itmTextAlignBottomCentered.getControlHeight());
			}
			else if (textDirection != 3 && textDirection != 4) {
				Button button = ((Button) itmTextAlignTop);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top));
				Bitmap bmpTextAlignTop = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top);
				if(bmpTextAlignTop != null) {
					button.setBitmap(bmpTextAlignTop);
				}

				button = ((Button) itmTextAlignMid);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Center));
				Bitmap bmpTextAlignMiddle = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center);
				if(bmpTextAlignMiddle != null) {
					button.setBitmap(bmpTextAlignMiddle);
				}


				button = ((Button) itmTextAlignBottom);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom));
				Bitmap bmpTextAlignBottom = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom);
				if(bmpTextAlignBottom != null) {
					button.setBitmap(bmpTextAlignBottom);
				}

				button = ((Button) itmTextAlignTopCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top_Center));
				Bitmap bmpTextAlignTopCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top_center);
				if(bmpTextAlignTopCentered != null) {
					button.setBitmap(bmpTextAlignTopCentered);
				}

				button = ((Button) itmTextAlignMidCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignMiddleCenterd));
				Bitmap bmpTextAlignMidCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center_center);
				if(bmpTextAlignMidCentered != null) {
					button.setBitmap(bmpTextAlignMidCentered);
				}

				button = ((Button) itmTextAlignBottomCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom_Center));
				Bitmap bmpTextAlignBottomCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom_center);
				if(bmpTextAlignBottomCentered != null) {
					button.setBitmap(bmpTextAlignBottomCentered);
				}

				// Reversed order: bottom, mid, top, then bottom-centered, mid-centered,
				// top-centered. The checked state set after this block is still keyed to each
				// control, not to its new position.
				panel.detachAll();
				panel.insert(0, itmTextAlignBottom, itmTextAlignBottom.getControlWidth(), itmTextAlignBottom.getControlHeight());
				panel.insert(1, itmTextAlignMid, itmTextAlignMid.getControlWidth(), itmTextAlignMid.getControlHeight());
				panel.insert(2, itmTextAlignTop, itmTextAlignTop.getControlWidth(), itmTextAlignTop.getControlHeight());
				panel.insert(3, itmTextAlignBottomCentered, itmTextAlignBottomCentered.getControlWidth(), itmTextAlignBottomCentered.getControlHeight());
				panel.insert(4, itmTextAlignMidCentered, itmTextAlignMidCentered.getControlWidth(), itmTextAlignMidCentered.getControlHeight());
				panel.insert(5, itmTextAlignTopCentered, itmTextAlignTopCentered.getControlWidth(), itmTextAlignTopCentered.getControlHeight());
			} else {
				Button button = ((Button) itmTextAlignTop);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom));
				Bitmap bmpTextAlignTop = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom);
				if(bmpTextAlignTop != null) {
					button.setBitmap(bmpTextAlignTop);
				}

				button = ((Button) itmTextAlignMid);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Center));
				Bitmap bmpTextAlignMiddle = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center);
				if(bmpTextAlignMiddle != null) {
					button.setBitmap(bmpTextAlignMiddle);
				}

				button = ((Button) itmTextAlignBottom);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top));
				Bitmap bmpTextAlignBottom = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top);
				if(bmpTextAlignBottom != null) {
					button.setBitmap(bmpTextAlignBottom);
				}
				
				button = ((Button) itmTextAlignTopCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Bottom_Center));
				Bitmap bmpTextAlignTopCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_bottom_center);
				if(bmpTextAlignTopCentered != null) {
					button.setBitmap(bmpTextAlignTopCentered);
				}

				button = ((Button) itmTextAlignMidCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_AlignMiddleCenterd));
				Bitmap bmpTextAlignMidCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_center_center);
				if(bmpTextAlignMidCentered != null) {
					button.setBitmap(bmpTextAlignMidCentered);
				}

				button = ((Button) itmTextAlignBottomCentered);
				button.setCaption(hShow.getResources().getString(R.string.IDS_TextAlign_Vert_Top_Center));
				Bitmap bmpTextAlignBottomCentered = BitmapFactory.decodeResource(hShow.getResources(), R.drawable.sm_alignstyle_vert_top_center);
				if(bmpTextAlignBottomCentered != null) {
					button.setBitmap(bmpTextAlignBottomCentered);
				}
				
				panel.detachAll();
				panel.insert(0, itmTextAlignTop, itmTextAlignTop.getControlWidth(), itmTextAlignTop.getControlHeight());
				panel.insert(1, itmTextAlignMid, itmTextAlignMid.getControlWidth(), itmTextAlignMid.getControlHeight());
				panel.insert(2, itmTextAlignBottom, itmTextAlignBottom.getControlWidth(), itmTextAlignBottom.getControlHeight());
				panel.insert(3, itmTextAlignTopCentered, itmTextAlignTopCentered.getControlWidth(), itmTextAlignTopCentered.getControlHeight());
				panel.insert(4, itmTextAlignMidCentered, itmTextAlignMidCentered.getControlWidth(), itmTextAlignMidCentered.getControlHeight());
				panel.insert(5, itmTextAlignBottomCentered, itmTextAlignBottomCentered.getControlWidth(), itmTextAlignBottomCentered.getControlHeight());
			}			
			// isMargin decides which half of each pair is checked: the plain button when it is
			// false, the centered button when it is true. So at most one button of each
			// top/mid/bottom pair is checked.
			boolean isTop = hShow.isCheckedAction(33803);
			boolean isMid = hShow.isCheckedAction(33804);
			boolean isBottom = hShow.isCheckedAction(33805);
			boolean isMargin = hShow.isCheckedTextVAlignAnchorCenter();

			setCheck(itmTextAlignTop, isTop && !isMargin);
			setCheck(itmTextAlignMid, isMid && !isMargin);
			setCheck(itmTextAlignBottom, isBottom && !isMargin);
			setCheck(itmTextAlignTopCentered, isTop && isMargin);
			setCheck(itmTextAlignMidCentered, isMid && isMargin);
			setCheck(itmTextAlignBottomCentered, isBottom && isMargin);
		}
	}
	
	public class WsAlignmentTopUpdater extends HslIsEnabled { }
	public class WsAlignmentMidUpdater extends HslIsEnabled { }
	public class WsAlignmentBottomUpdater extends HslIsEnabled { }
	/**
	 * The centered buttons are made visible on every updateView before the shared enabled-state
	 * handling runs.
	 */
	public class WsAlignmentTopCenteredUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl updatee, int eNotifyType) {

			 ((Button)updatee).setVisibility(View.VISIBLE);
			 super.updateView(updatee, eNotifyType);
		}
	}
	public class WsAlignmentMidCenteredUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl updatee, int eNotifyType) {

			 ((Button)updatee).setVisibility(View.VISIBLE);
			 super.updateView(updatee, eNotifyType);
		}
	}
	public class WsAlignmentBottomCenteredUpdater extends HslIsEnabled {
		@Override
		public void updateView(IControl updatee, int eNotifyType) {

			 ((Button)updatee).setVisibility(View.VISIBLE);
			 super.updateView(updatee, eNotifyType);
		}
	}
	public class WrapTextInShapeUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null) return;

			// While isEnabledSelectTable is false the control is disabled and its checked state is
			// left untouched.
			if (isEnabledSelectTable(context) == false) {
				updatee.setControlEnabled(false);
				return;
			}
			updatee.setControlEnabled(true);
			
			HShow hShow= (HShow)context;
			boolean bAction = hShow.isCheckedAction(33941);
			// Check controls take an int state: 1 when the action is checked, 2 otherwise. Any
			// other updatee must be a Button, or the cast throws ClassCastException.
			if (updatee instanceof Check)
				((Check)updatee).setControlChecked(bAction ? 1 : 2);
			else
				((Button)updatee).setChecked(bAction);
		}
	}

	public class TextAutoFitUpdater extends HslIsEnabled {
		/**
		 * Subclasses return the getTextBoxAutoFit value their radio represents (0, 1 or 2). With
		 * the base -1, the radio is checked only if getTextBoxAutoFit itself returns -1.
		 */
		public int onGetIndex() {
			return -1;
		}

		@Override
		public void updateUI(IControl updatee) {
			
			Context context = updatee.getViewContext();
			if (context == null) return;

			// While disabled, the radio keeps whatever checked state it last had.
			if (isEnabledSelectTable(context) == false) {
				updatee.setControlEnabled(false);
				return;
			}
			else {
				updatee.setControlEnabled(true);
			}
			
			HShow hShow= (HShow)context;
			Radio radio = (Radio)updatee;
			int enFit = hShow.getTextBoxAutoFit();
			
			if (enFit == onGetIndex())
				radio.setControlChecked(true);
			else
				radio.setControlChecked(false);
		}
	}
	
	public class FitTextTypeNoAutoFitUpdater extends TextAutoFitUpdater {
		@Override
		public int onGetIndex() {
			return 0;
		}
	}
	
	public class FitTextTypeOverflowUpdater extends TextAutoFitUpdater {
		@Override
		public int onGetIndex() {
			return 1;
		}	
	}
	public class FitTextTypeAutoFitUpdater extends TextAutoFitUpdater {
		@Override
		public int onGetIndex() {
			return 2;
		}
	}
	public class MarginLeftSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33937;
		}
	}
	public class MarginRightSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33939;
		}
	}
	public class MarginTopSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33938;
		}
	}
	public class MarginBottomSpinUpdater extends MarginSpinUpdater {
		@Override
		public int onGetActionID() {
			return 33940;
		}
	}
	
	public class MarginSpinUpdater extends HslIsEnabled {
		/**
		 * Subclasses supply the value ID for each margin side. The base -1 is passed unchanged to
		 * getValue.
		 */
		public int onGetActionID() {
			return -1;
		}

		@Override
		public void updateUI(IControl updatee) {
			Context context = updatee.getViewContext();
			if (context == null)
				return;

			HShow hShow= (HShow)context;
			// A null or invalid value leaves the spin at its previous value.
			HslKeyValuePair keyValue= hShow.getValue(onGetActionID());
			if (keyValue == null || !keyValue.isValid())
				return;

			Spin spin = (Spin)updatee;
			// The stored value is in logical units and is converted to millimetres before display.
			// invalidateView makes the spin redraw with the new value.
			spin.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(keyValue.getFloatValue()));
			spin.invalidateView();
		}
	}
	
	public class NeonPresetListUpdater implements IUpdater {
		
		public class NeonPresetListItemDraw implements IOwnerDraw {
			private boolean checked;

			Bitmap m_bitmap = null;

			/**
			 * Returns the bitmap it stores so the call can be chained.
			 */
			private Bitmap SetBitmap(Bitmap bitmap) {
				m_bitmap = bitmap;
				return m_bitmap;
			}
			
			
			@Override
			public void paint(IControl updatee, Canvas canvas) {

				Label label = (Label)updatee;
				
				if (label == null)
					return;

				Paint paint = new Paint();
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);
				
				// The rect comes from a shared pool and is returned after drawing, so it must not
				// be kept or used after releaseRect.
				Rect rct = RectObjectPool.getRect(0, 0, label.getWidth(), label.getHeight());
					
				if(m_bitmap != null)
				{
					Point alignPoint = AlignUtil.align(rct , m_bitmap.getWidth(), m_bitmap.getHeight(), 1, 1);
					canvas.drawBitmap(m_bitmap, alignPoint.getX(), alignPoint.getY(), null);
				}
				else
				{
					// Without a bitmap the whole label is filled with a default Paint, which draws
					// opaque black.
					canvas.drawRect(rct, paint);
				}
				RectObjectPool.releaseRect(rct);

			}

			@Override
			public void destroy() {
				// Only drops the reference. The bitmap itself is not recycled here.
				m_bitmap = null;
			}
			
			public boolean getChecked() {
				return this.checked;
			}

			
			public void setChecked(boolean checked) {
				this.checked = checked;
			}
		}

		/**
		 * Rebuilds the preset list from scratch: 18 square tiles in 6 columns, so 3 rows.
		 */
		private void initList(com.lordedor.androidpc.common.control.widget.List updatee)
		{
			Context context = updatee.getViewContext();
			if (context == null)
				return;
			
			final HShow hShow= (HShow)context;
			

			// Existing items are cleared first so that a repeated rebuild does not append a second
			// set of 18.
			updatee.removeItemAll();	
		
			ISkin skin = ((com.lordedor.androidpc.common.control.widget.List)updatee).getSkin();
			// The tile size is the skin item size scaled by BitmapScalePercent. For example, a
			// size of 60 at 150 percent gives 60 * 1.5 = 90 px for both width and height.
			float fScalePercent= skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f;
			int width = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScalePercent);
			int height = (int)(skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize) * fScalePercent);	

			String items[];
			Resources resources = hShow.getResources();
			String strItems = resources.getString(R.string.IDS_EffectNeons);
			if(strItems != null)
			{
				items = strItems.split("\n");
			}
			else
			{
				items = null;
			}
			
			((com.lordedor.androidpc.common.control.widget.List) updatee).setColNum(6);
			((com.lordedor.androidpc.common.control.widget.List) updatee).setItemDefaultWidth(width);
			((com.lordedor.androidpc.common.control.widget.List) updatee).setItemDefaultHeight(height);
			// Half the display density is passed to the tile renderer. For example, a density of
			// 3.0 is passed as 1.5.
			float density = DisplayUtil.getDensity() / 2.0f;
			for (int i = 0; i < 18; i++)
			{
				Label control = new Label(context, ((com.lordedor.androidpc.common.control.widget.List) updatee).getSkin());
				control.setContainerType(Attribute.ContainerType.List);
				control.setControlWidth(width);
				control.setControlHeight(height);
				// Each tile gets its own ARGB_8888 bitmap of the tile size, filled by
				// getShapeGlowTileImage for preset index i.
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				hShow.getShapeGlowTileImage(bitmap, i, width, height, density);
				NeonPresetListItemDraw draw = new NeonPresetListItemDraw();
				draw.SetBitmap(bitmap);
				control.setOwnerDraw(draw);
				
                ((com.lordedor.androidpc.common.control.widget.List) updatee).addItem(control);
                // Only items that have a matching line in IDS_EffectNeons get a tooltip. If there
                // are fewer than 18 lines, the later tiles have none.
                if(i < items.length && items[i] != null)
                {
                        ((com.lordedor.androidpc.common.control.widget.List) updatee).getListItem(i).setToolTipText(items[i]);
                }				
			}
						
		}
	
		@Override
		public void updateView(IControl updatee, int eNotifyType) {
			com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)updatee;
			
			//리스트 초기화 예외처리
			if (list == null)
				return;
			
			Context context = updatee.getViewContext();

			if (context == null)
				return;

			final HShow hShow = (HShow) context;

			boolean needUpdate = false;
			// The list is rebuilt only when it is empty or eNotifyType is 6. Otherwise the
			// existing items are kept and only the selection is refreshed.
			if ((list.getCount() == 0) || eNotifyType == 6
					|| (eNotifyType == 0 && list.getCount() == 0)) {
				needUpdate = true;
			}

			if (needUpdate) {

				initList(list);
			}

			
			// The selection is reapplied on every updateView, even when the list was not rebuilt.
			int nIndex = hShow.getShapeEffectUIIndex(45461);
			list.setSelectedIndex(nIndex);

			for (int i = 0; i < list.getCount(); i++) {
				com.lordedor.androidpc.common.control.widget.List.IListItem listItem = list.getListItem(i);
				if (listItem == null)
					continue;

				NeonPresetListItemDraw draw = (NeonPresetListItemDraw) listItem.getOwnerDraw();
			}
		}

	}
}
