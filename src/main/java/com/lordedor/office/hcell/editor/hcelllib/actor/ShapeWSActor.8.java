package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.UUID;

public class ShapeWSActor {

	public class ChartIndexActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			if (control.getViewContext() == null) {
				return false;
			}

			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();

			Combo combo = (Combo) control;
			Panel selectPanel = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
					.findWorkspaceItemTab().getSelectedTabItem();
			if (selectPanel == null) {
				return false;
			}
			LinearPanel vertical_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_VerticalAxisPage);
			// All five sub-area panels are hidden before the lookup, so at most one is shown again
			// below. Chart types without a sub-area, and unmatched types, leave them all hidden.
			vertical_axis.setControlVisible(View.GONE);
			LinearPanel horizontal_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_HorizontalAxisPage);
			horizontal_axis.setControlVisible(View.GONE);
			LinearPanel legend_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_LegendAxisPage);
			legend_axis.setControlVisible(View.GONE);
			LinearPanel datalabel_axis = (LinearPanel) selectPanel.findById(R.id.IDC_WS_DataLabelAxisPage);
			datalabel_axis.setControlVisible(View.GONE);
			LinearPanel chart_area = (LinearPanel) selectPanel.findById(R.id.IDC_WS_ChartPage);
			chart_area.setControlVisible(View.GONE);

			// This is stored before the chart form is applied, so it holds the new combo position
			// even when selectChartForm returns false.
			com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil.prevSelectedIndex = combo.getSelectedIndex();
			// Combo positions are zero-based but chartIndexMap keys start at 1, so position 0
			// looks up key 1. The map needs a key for every position plus one, or unboxing the
			// result throws.
			int selected = combo.getSelectedIndex() + 1;

			int chartIdType = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.ChartUtil.ChartIndexUtil.chartIndexMap.get(selected);

			switch (chartIdType) {
			case 0:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 1:
				boolean isParent = act.mHclViewLayout.appAction.selectChartForm(chartIdType);
				// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
				legend_axis.setControlVisible(View.VISIBLE);
				return isParent;
			case 2:
				boolean isArea = act.mHclViewLayout.appAction.selectChartForm(chartIdType);
				chart_area.setControlVisible(View.VISIBLE);
				return isArea;
			case 3:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 4:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 5:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 6:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 7:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 9:
				boolean bHor = act.mHclViewLayout.appAction.selectChartForm(chartIdType);
				// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
				horizontal_axis.setControlVisible(View.VISIBLE);
				return bHor;
			case 10:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 11:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 12:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 13:
				boolean b = act.mHclViewLayout.appAction.selectChartForm(chartIdType);
				// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
				vertical_axis.setControlVisible(View.VISIBLE);
				return b;
			case 14:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 15:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 16:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 18:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 19:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 20:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 21:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 22:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 23:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 24:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 25:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 27:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 28:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			case 29:
				return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
			// Types 100 to 999 get no sub-area panel, and types of 1000 and above show the data
			// label panel. Any other value reaching here (8, 17, 26, negatives, 30 to 99) returns
			// false without calling selectChartForm.
			default:
				if (chartIdType >= 100 && chartIdType < 1000) {
					return act.mHclViewLayout.appAction.selectChartForm(chartIdType);
				} else if (chartIdType >= 1000) {
					boolean bData = act.mHclViewLayout.appAction.selectChartForm(chartIdType);
					// 상단 콤보박스 눌렀을 때 서브 영역 UI 활성화
					datalabel_axis.setControlVisible(View.VISIBLE);
					return bData;
				}
				break;
			}
			return false;
		}
	}

	public static class GradientBrushUtil {

		public static HncParameterSet changeUIGradientDriection(Context context, HncParameterSet brush, int shapeType, int direction) {

			int radialStyle = R.id.IDC_WS_GradationStyleRadial;
			Button radialStyleBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(radialStyle);

			int rectangularStyle = R.id.IDC_WS_GradationStyleRectangular;
			Button rectangularBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(rectangularStyle);

			int angleId = R.id.IDC_WS_GradientAngle;
			Spin angle = (Spin) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(angleId);

			if (radialStyleBtn.getChecked() || rectangularBtn.getChecked()) {
				// Radial and rectangular gradients take focus and center rectangles instead of an angle
				HncParameterSet focus = new HncParameterSet(32769);
				HncParameterSet center2 = new HncParameterSet(32769);
				RectF fols = new RectF(0, 0, 0, 0);
				switch (direction) {
					case 0 :
						fols.left = 1.f;
						fols.top = 1.f;
						fols.right = 0.f;
						fols.bottom = 0.f;
						break;
					case 1 :
						fols.left = 0.f;
						fols.top = 1.f;
						fols.right = 1.f;
						fols.bottom = 0.f;
						break;
					case 3 :
						fols.left = 1.f;
						fols.top = 0.f;
						fols.right = 0.f;
						fols.bottom = 1.f;
						break;
					case 4 :
						fols.left = 0.f;
						fols.top = 0.f;
						fols.right = 1.f;
						fols.bottom = 1.f;
						break;
					case 2 :
						fols.left = 0.5f;
						fols.top = 0.5f;
						fols.right = 0.5f;
						fols.bottom = 0.5f;
						break;
				}
				// Directions 0, 1, 3 and 4 put the focus at one corner, and direction 2 puts it in
				// the middle with 0.5 on every side. Any other direction keeps the rectangle at
				// all zeros.
				focus.setFloat(40961, 10, fols.left);
				focus.setFloat(40962, 10, fols.top);
				focus.setFloat(40963, 10, fols.right);
				focus.setFloat(40964, 10, fols.bottom);

				switch (direction) {
					case 0 :
						fols.left = 0.f;
						fols.top = 0.f;
						fols.right = -1.f;
						fols.bottom = -1.f;
						break;
					case 1 :
						fols.left = -1.f;
						fols.top = 0.f;
						fols.right = 0.f;
						fols.bottom = -1.f;
						break;
					case 3 :
						fols.left = 0.f;
						fols.top = -1.f;
						fols.right = -1.f;
						fols.bottom = 0.f;
						break;
					case 4 :
						fols.left = -1.f;
						fols.top = -1.f;
						fols.right = 0.f;
						fols.bottom = 0.f;
						break;
					case 2 :
						fols.left = 0.f;
						fols.top = 0.f;
						fols.right = 0.f;
						fols.bottom = 0.f;
						break;
				}
				// For the corner directions every side of the center rectangle is the focus side
				// minus 1. For example, direction 0 turns focus (1, 1, 0, 0) into center (0, 0,
				// -1, -1). Direction 2 uses all zeros.
				center2.setFloat(40961, 10, fols.left);
				center2.setFloat(40962, 10, fols.top);
				center2.setFloat(40963, 10, fols.right);
				center2.setFloat(40964, 10, fols.bottom);
				brush.setItemSet(40964, focus);
				brush.setItemSet(40965, center2);
			} else {
				// Linear gradients map direction to an angle in degrees: 0 to 45, 1 to 135, 2 to
				// 90, 3 to 315, 4 to 225, 5 to 270 and 7 to 180. Direction 6 and any other value
				// keep 0.
				float fAngle = 0.f;
				switch (direction) {
					case 0 :
						fAngle = 45;
						break;
					case 1 :
						fAngle = 135;
						break;
					case 2 :
						fAngle = 90;
						break;
					case 3 :
						fAngle = 315;
						break;
					case 4 :
						fAngle = 225;
						break;
					case 5 :
						fAngle = 270;
						break;
					case 7 :
						fAngle = 180;
						break;
				}
				brush.setFloat(40962, 10, fAngle);
				// The angle spin gets the same value written into the brush, so the panel shows
				// the angle just applied. The radial and rectangular branch leaves the spin
				// unchanged.
				angle.setCur(fAngle);
			}
			return brush;
		}

		public static int getGradationType(Context context) {
			int radialStyle = R.id.IDC_WS_GradationStyleRadial;
			Button radialStyleBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(radialStyle);

			int rectangularStyle = R.id.IDC_WS_GradationStyleRectangular;
			Button rectangularBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(rectangularStyle);

			int gradationType = 0;

			// Radial is checked first, so it wins if both buttons report checked. A result of 0
			// means neither button is checked.
			if (radialStyleBtn.getChecked()) {
				gradationType = 1;
			} else if (rectangularBtn.getChecked()) {
				gradationType = 2;
			}
			return gradationType;
		}

	    public static HncParameterArray getGradientStops(int Id) {
	    	GradationSlider gsView = (GradationSlider) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(Id);
			return getGradientStops(gsView); 
	    }

	    public static HncParameterArray getGradientStops(GradationSlider gsView) {
			ArrayList<GradationSlider.EndPoint> arrEndPoints = gsView.getEndPointList();
			int nGradientStops = arrEndPoints.size();
			// An empty stop list yields null rather than an empty array, so callers must handle
			// null.
			if (nGradientStops <= 0) {
				return null;
			}

			HncParameterArray arrGradientStops = new HncParameterArray(32784);
			arrGradientStops.setCount(nGradientStops);

	   		for (int i = 0; i < nGradientStops; ++i) {
				HncParameterSet pSet = new HncParameterSet(32784);
				HncParameterSet pColorSet = new HncParameterSet(32772);

				GradationSlider.EndPoint endpoint = arrEndPoints.get(i);

				int color = endpoint.getColor();
				// The colour int is read as packed ARGB, but its top byte is not used and the
				// first channel is always written as 0, since opacity goes into the stop as a
				// separate alpha. For 0xFF336699 the channels become 0, 51, 102, 153.
				pColorSet.setUInt(40964, 6, 0);
				pColorSet.setUInt(40965, 6, ((color >> 16) & 0xFF));
				pColorSet.setUInt(40966, 6, ((color >> 8) & 0xFF));
				pColorSet.setUInt(40967, 6, (color & 0xFF));

				// Alpha and position are percentages on the slider and fractions in the stop, so
				// 50 becomes 0.5.
				pSet.setFloat(40962, 10, endpoint.getAlpha() / 100.f);
				pSet.setFloat(40963, 10, endpoint.getPosition() / 100.f);
				pSet.setItemSet(40961, pColorSet);

				arrGradientStops.setItemSet(i, pSet);
	   		}

			return arrGradientStops;
	    }
	}

	public class PictureCameraActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// 사진을 찍은 결과를 다시 받아오기 위한 임시 파일명 지정
			String saveFileName = UUID.randomUUID().toString() + ".png";
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, saveFileName);
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			// The MediaStore row is created before the camera starts, so the capture is written to
			// a known URI. The URI is kept on the activity for the result with request code 24620.
			Uri imageUri = act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			act.setUUIDImageUri(imageUri);
			act.startActivityForResult(intent, 24620);
			// This always returns false, even after launching the camera, because the picture is
			// handled when the result arrives.
			return false;
		}
	}

	public class PictureChangeActor extends Actor {
		private String intentType;

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			intentType = "vnd.android.cursor.dir/image";
			// The picker result comes back with request code 24619. The control must be a Button
			// whose context is an Activity, or the casts below throw.
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(intentType);
			((Activity) ((Button) control).getContext()).startActivityForResult(intent,
					24619);
			return false;
		}
	}

	public class PictureCropActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}
			Spin _spin = (Spin) control;

			if (_spin == null) {
				return false;
			}

			_spin.getViewContext();

			boolean ret = false;

			int nLeft = R.id.IDC_WS_Crop_Left;
			int nTop = R.id.IDC_WS_Crop_Top;
			int nRight = R.id.IDC_WS_Crop_Right;
			int nBottom = R.id.IDC_WS_Crop_Bottom;

			HclAppAction selectAction = act.mHclViewLayout.getActionById(45514);

			if (selectAction != null) {
				HncParameterSet pQuerySet = new HncParameterSet(32804);
				selectAction.isDefault(pQuerySet);

				if (_spin.getViewId() == nLeft) {
					double nLeftValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					// Each spin changes one crop edge only. The spin value is in millimetres and
					// is converted to logical units before it goes into the crop set.
					pCrop.setFloat(40972, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nLeftValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				} else if (_spin.getViewId() == nTop) {
					double nTopValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					pCrop.setFloat(40973, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nTopValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				} else if (_spin.getViewId() == nRight) {
					double nRightValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					pCrop.setFloat(40974, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nRightValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				} else if (_spin.getViewId() == nBottom) {
					double nBottomValue = _spin.getCur();

					HncParameterSet pCrop = new HncParameterSet(32797);
					pCrop.setFloat(40975, 10, (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(nBottomValue));

					pQuerySet.setItemSet(40961, pCrop);
					ret = selectAction.execute(pQuerySet);
					selectAction.release();
				}
			}
			return ret;
		}
	}

	public class ArtEffectActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl _spin) {
			if (FrameEngine.getInstance() == null) {
				return false;
			}
			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}

			if (FrameEngine.getInstance().getFrame().getWorkspace().getViewContext() == null) {
				return false;
			}
			boolean ret = false;

			int nTransparency = R.id.IDC_WS_ArtTransparency;
			int nBlurRadius = R.id.IDC_WS_BlurRadius;
			int nPatchworkSize = R.id.IDC_WS_PatchworkSize;
			int nPatchworkRadius = R.id.IDC_WS_PatchworkRadius;
			int nGlowEdgesSmoothness = R.id.IDC_WS_GlowEdgesSmoothness;
			int nSketchSize = R.id.IDC_WS_SketchSize;
			int nSoftPortraitSoftness = R.id.IDC_WS_SoftPortraitSoftness;
			int nSoftPortraitWarmth = R.id.IDC_WS_SoftPortraitWarmth;

			HclAppAction selectAction = act.mHclViewLayout.getActionById(45514);

			if (selectAction == null) {
				return false;
			}
			HncParameterSet pQuerySet = getDefaultShapeSet(selectAction);
			HncParameterSet pEffectList = null;
			HncParameterSet pEffectNode = null;
			HncParameterSet pEffectItem = null;
			HncParameterSet pEffect = null;

			// Walk down to the current art effect settings of the selected picture
			if (pQuerySet.itemExists(40962)) {
				pEffectList = pQuerySet.getItemSet(40962);
				if (pEffectList.itemExists(40966)) {
					pEffectNode = pEffectList.getItemSet(40966);
					if (pEffectNode.itemExists(40974)) {
						pEffectItem = pEffectNode.getItemSet(40974);
						if (pEffectItem.itemExists(40969)) {
							pEffect = pEffectItem.getItemSet(40969);
						}
					}
				}
			}
			// The update rebuilds the read path 40962, 40966, 40974, 40969 with a fresh set at
			// each level. Only the effect set read above carries over, with its one changed value.
			HncParameterSet pUpdateQuery = new HncParameterSet(32804);
			HncParameterSet pSelectList = new HncParameterSet(32788);
			HncParameterSet pSelect = new HncParameterSet(32787);
			HncParameterSet pSelectNode = new HncParameterSet(32782);

			// An id matching none of the spins leaves index at 0.
			int index = 0;
			if (_spin.getViewId() == nTransparency) {
				index = 40962;
			} else if (_spin.getViewId() == nBlurRadius) {
				index = 40967;
			} else if (_spin.getViewId() == nPatchworkSize) {
				index = 40968;
			} else if (_spin.getViewId() == nPatchworkRadius) {
				index = 40969;
			} else if (_spin.getViewId() == nGlowEdgesSmoothness) {
				index = 40973;
			} else if (_spin.getViewId() == nSketchSize) {
				index = 40981;
			} else if (_spin.getViewId() == nSoftPortraitSoftness) {
				index = 40982;
			} else if (_spin.getViewId() == nSoftPortraitWarmth) {
				index = 40983;
			}

			// Transparency is a percentage on the spin and a fraction in the effect, so 30 becomes
			// 0.3. The other spins are written as whole numbers.
			if (_spin instanceof Spin) {
				if (_spin.getViewId() == nTransparency) {
					pEffect.setFloat(index, 10, (float) (((Spin) _spin).getCur() / 100.F));
				} else {
					pEffect.setInt(index, 9, (int) ((Spin) _spin).getCur());
				}
			}
			pSelectNode.setItemSet(40969, pEffect);
			pSelect.setItemSet(40974, pSelectNode);
			pSelectList.setItemSet(40966, pSelect);
			pUpdateQuery.setItemSet(40962, pSelectList);

			ret = selectAction.execute(pUpdateQuery);
			selectAction.release();
			return ret;
		}
	}

	public class ArtEffectListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			if (FrameEngine.getInstance() == null) {
				return false;
			}

			int effectIndex = -1;

			// Among buttons only the no-art-effect button is handled. Any other button returns
			// false without changing anything.
			if (control instanceof Button) {
				int noEffectId = FrameEngine.getInstance().getStringManager()
						.getIdByString(control.getViewContext(), "{IDS_ShapeWS_No_Art_Effect}");
				if (((Button) control).getId() == noEffectId) {
					effectIndex = -1;
				} else {
					return false;
				}
			} else if (control instanceof List) {
				// List position 0 is the no-effect entry, so it becomes -1, and positions 1 to 3
				// index nArtEffect. The list must have no more than four entries or the lookup
				// below runs past the array.
				effectIndex = ((List) control).getSelectedIndex() - 1;

			} else {
				return false;
			}

			HCell act = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (act == null) {
				return false;
			}

			// A value of -1 removes the art effect through action 45636 instead of applying one
			// through 45635.
			if (effectIndex == -1) {
				return act.mHclViewLayout.executeAction(45636);
			} else {
				HncParameterSet pIndexQuerySet = new HncParameterSet(32804);
				// List positions 1 to 3 map to the engine effect indices 3, 12 and 13.
				int[] nArtEffect = { 3, 12, 13 };
				int index = nArtEffect[effectIndex];

				pIndexQuerySet.setUInt(28674, 9, index);
				HclAppAction selectAction = act.mHclViewLayout.getActionById(45635);

				if (selectAction != null) {

					boolean ret = false;

					ret = selectAction.execute(pIndexQuerySet);
					selectAction.release();

					return ret;
				}

			}

			return false;
		}

	}
}
