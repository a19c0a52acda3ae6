package com.lordedor.office.hwrite.editor.hwritelib.updater;
import android.graphics.Color;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.WSActorUtil;
import com.lordedor.office.hwrite.editor.hwritelib.GlowIndexMapper;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

/**
 * Inner IUpdater classes that copy the shape effect state in FormatStatus into the matching
 * controls. A combo uses entry 0 for "none" and -1 for no match.
 */
public class ShapeWSActor
{

	public class SoftEdgeCommandUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			float cur = fs.softEdgeRadius;
			// Zero and negative radii both show 0.
			if (cur > 0)
			{
				temp.setCur(fs.softEdgeRadius);
			} else
			{
				temp.setCur(0);
			}
		}

	}

	public class WsEffectBevelComboUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			boolean isComboCtrl = ctrl instanceof ListCombo;
			HWrite wsView = (HWrite) ctrl.getViewContext();
			if (isComboCtrl)
			{
				ListCombo temp = (ListCombo) ctrl;
				// The selection is cleared first so that any path below not choosing an entry
				// leaves the control blank.
				temp.setSelectedIndex(-1);
				wsView = (HWrite) temp.getViewContext();

			} else if (ctrl instanceof List)
			{
				List list = (List) ctrl;
				list.setSelectedIndex(-1);
				// A List gives its HWrite through getContext, while a ListCombo gives it through
				// getViewContext.
				wsView = (HWrite) list.getContext();
			}

			FormatStatus fs = wsView.getFormatStatus();
			int docType = wsView.getDocId();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			// This call comes before any field of fs is read, so the reads below see what it
			// leaves there.
			wi.updateFormatStatus(docType, fs);

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);

			int bevelIndex = wi.getTopBevelIndex(docType);

			// Both 0 and -1 from the native call select entry 0.
			if ((bevelIndex == 0) || (bevelIndex == -1))
			{
				if (isComboCtrl)
				{
					((ListCombo) ctrl).setSelectedIndex(0);
				} else if (ctrl instanceof List)
				{
					((List) ctrl).setSelectedIndex(0);
				}
			} else
			{
				int convertedIndex;
				convertedIndex = convertBevelIndex(bevelIndex);
				// Native bevel values 1, 2, 4, 5 and 6 map to 0 to 4 and then to combo entries 1
				// to 5. Value 3, and any other value, clears the selection.
				if ((convertedIndex >= 0) && (convertedIndex < 5))
				{
					if (isComboCtrl)
					{
						((ListCombo) ctrl).setSelectedIndex(convertedIndex + 1);
					} else if (ctrl instanceof List)
					{
						((List) ctrl).setSelectedIndex(convertedIndex + 1);
					}
				} else
				{
					if (isComboCtrl)
					{
						((ListCombo) ctrl).setSelectedIndex(-1);
					} else if (ctrl instanceof List)
					{
						((List) ctrl).setSelectedIndex(-1);
					}
				}
			}

			if (isComboCtrl)
			{
				ListCombo pluginCombo = (ListCombo) ctrl;
				boolean value = !isEmbeded && !isWaterMark;
				pluginCombo.setControlEnabled(value);
				// Disabling wins over any selection made above, so a disabled combo never shows a
				// value.
				if (!pluginCombo.getControlEnabled())
					pluginCombo.setSelectedIndex(-1);

			} else if (ctrl instanceof List)
			{
				List list = (List) ctrl;
				boolean value = !isEmbeded && !isWaterMark;
				list.setEnabled(value);
				if (!list.getControlEnabled())
					list.setSelectedIndex(-1);
			}

		}

		private int convertBevelIndex(int bevelIndex)
		{
			switch (bevelIndex)
			{
			case 1:
				return 0;
			case 2:
				return 1;
			case 4:
				return 2;
			case 5:
				return 3;
			case 6:
				return 4;
			}
			return -1;
		}
	}

	public class WsEffectSoftEdgeComboUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;
			HWrite wsView = (HWrite) pluginCombo.getViewContext();
			FormatStatus fs = wsView.getFormatStatus();
			int docType = wsView.getDocId();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(docType, fs);
			int softEdgeIndex = -1;

			pluginCombo.setSelectedIndex(-1);
			if (fs.bSoftEdge == 0)
			{
				pluginCombo.setSelectedIndex(0);
			} else
			{
				softEdgeIndex = getSoftEdgeIndex(fs);
				if ((softEdgeIndex >= 0) && (softEdgeIndex < 5))
				{
					pluginCombo.setSelectedIndex(softEdgeIndex + 1);
				} else
				{
					pluginCombo.setSelectedIndex(-1);
				}
			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			boolean isGroup = (si != null) && si.mIsGrpSp;
			// Unlike the other effect combos, soft edge is also disabled for grouped shapes.
			pluginCombo.setControlEnabled(!isGroup && !isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);

		}

		private int getSoftEdgeIndex(FormatStatus fs)
		{
			// The cast truncates, so a radius of 2.9 becomes 2 and matches no case.
			int radius = (int) fs.softEdgeRadius;
			switch (radius)
			{
			case 1:
				return 0;
			case 3:
				return 1;
			case 5:
				return 2;
			case 10:
				return 3;
			case 20:
				return 4;
			case 30:
				return 5;
			}
			return -1;
		}
	}

	public class WsNeonCommandUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			int cur = fs.glowColor;
			// A glowColor of exactly 0 counts as no glow. Opaque black is 0xFF000000, so it is
			// still treated as a glow.
			if (cur != 0)
			{
				temp.setCur(fs.glowRadius);
			} else
			{
				temp.setCur(0);
			}
		}

	}

	public class WsNeonAlphaSpinUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			double alpha = 0;
			int cur = fs.glowColor;
			if (cur != 0)
			{
				// The high byte of glowColor is opacity and the spin shows transparency as a
				// percentage. Byte 255 gives 0, byte 0 gives 100, and byte 128 gives 100 - 50.2 =
				// 49.8.
				alpha = 100.0 - ((cur >> 24) & 0xFF) * 100.0 / 255.0;
				temp.setCur(alpha);
			} else
			{
				temp.setCur(0);
			}
		}

	}

	public class WsNeonColorButtonUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorButton)
			{
				ColorButton temp = (ColorButton) ctrl;
				HWrite wsView = (HWrite) temp.getContext();
				FormatStatus fs = wsView.getFormatStatus();

				int color = fs.glowColor;
				int r = (color >> 16) & 0xFF;
				int g = (color >> 8) & 0xFF;
				int b = color & 0xFF;

				// Color.rgb discards the alpha byte, so the button shows an opaque colour.
				color = (Color.rgb(r, g, b));
				temp.setColor(color);
			}
		}

	}

	public class NeonColorListUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorPickerCtrl)
			{
				ColorPickerCtrl temp = (ColorPickerCtrl) ctrl;

				HWrite context = (HWrite) temp.getViewContext();
				FormatStatus fs = context.getFormatStatus();

				// OR-ing 0xFF000000 forces full opacity, so the picker shows the glow colour
				// without its stored transparency.
				temp.setColor(fs.glowColor | 0xFF000000);
			}
		}

	}

	public class WsEffectNeonComboUpdater implements IUpdater, GlowIndexMapper
	{
		private static final String TAG = "++++++WsEffectNeonComboUpdater++++++";

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;

			HWrite wsView = (HWrite) pluginCombo.getViewContext();

			FormatStatus fs = wsView.getFormatStatus();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(wsView.getDocId(), fs);

			pluginCombo.setSelectedIndex(-1);

			if (fs.bGlow == 0)
			{
				pluginCombo.setSelectedIndex(0);
			} else
			{
				int neonIndex = getGlowIndex(fs);

				if (neonIndex >= 0 && (neonIndex <= 17))
				{
					// Glow indices 0 to 17 fold onto six combo entries after the "none" entry 0.
					// For example, neon index 7 gives 7 % 6 + 1 = 2.
					pluginCombo.setSelectedIndex((neonIndex % 6) + 1);
				} else
				{
					pluginCombo.setSelectedIndex(-1);
				}

			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			pluginCombo.setControlEnabled(!isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);
		}
	}

	public class ReflectionCommandUpdater implements IUpdater
	{

		public final int strSize = R.id.IDC_WS_Reflection_Size;
		public final int strDistance = R.id.IDC_WS_Reflection_Distance;

		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();
			Spin temp = (Spin) ctrl;

			int option = fs.bReflection;

			if (option == 0)
			{
				// With reflection off, only the size and distance spins are reset to 0; any other
				// control is left as it is.
				if (ctrl == WSActorUtil.getControlById(strSize))
				{
					temp.setCur(0);

				} else if (ctrl == WSActorUtil.getControlById(strDistance))
				{
					temp.setCur(0);
				}
			} else
			{
				// The spin is enabled first, so the size check below is the only thing that can
				// disable it on this path.
				temp.setControlEnabled(true);
				if (ctrl == WSActorUtil.getControlById(strSize))
				{
					temp.setCur(fs.reflectionEndPosition);
					// The size spin is disabled only for end position 100 together with end alpha
					// 50.
					if (fs.reflectionEndPosition == 100)
					{
						if (fs.reflectionEndAlpha == 50)
						{
							temp.setControlEnabled(false);
						} else
						{
							temp.setControlEnabled(true);
						}

					}
				} else if (ctrl == WSActorUtil.getControlById(strDistance))
				{
					temp.setCur(fs.reflectionDistance);
				}

			}

		}

	}

	public class WsEffectReflectionComboUpdater implements IUpdater
	{
		private int getReflectionIndex(FormatStatus fs)
		{
			// The cast truncates, so a distance of 4.5 matches case 4.
			int distance = (int) fs.reflectionDistance;
			int size = fs.reflectionEndPosition;
			int alpha = fs.reflectionEndAlpha;
			int index = -1;

			// The reflection index is built as distance base (0, 5 or 10) plus a size step (0 to
			// 3) plus 1 when the end alpha is 50. For example, distance 0, size 75 and alpha 50
			// give 0 + 2 + 1 = 3.
			switch (distance)
			{
			case 0:
				index = 0;
				break;
			case 4:
				index = 5;
				break;
			case 8:
				index = 10;
				break;
			default:
				index = -1;
				break;
			}

			if (index != -1)
			{
				switch (size)
				{
				case 35:
					break;
				case 50:
					index++;
					break;
				case 75:
					index += 2;
					break;
				case 100:
					index += 3;
					break;
				// The default falls through into the -1 case, so any size outside 35, 50, 75 and
				// 100 gives -1.
				default:
				case -1:
					index = -1;
					break;
				}

				if (index != -1)
				{
					if (alpha == 50)
					{
						index++;
					}
				}

			}
			return index;
		}

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;
			HWrite wsView = (HWrite) pluginCombo.getViewContext();
			FormatStatus fs = wsView.getFormatStatus();
			int docType = wsView.getDocId();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(docType, fs);

			if (fs.bReflection == 0)
			{
				pluginCombo.setSelectedIndex(0);
			} else
			{
				// A negative distance clears the selection before any index lookup.
				if (fs.reflectionDistance < 0)
				{
					pluginCombo.setSelectedIndex(-1);
				} else
				{
					int index = getReflectionIndex(fs);
					// Only indices 0 to 4 have combo entries (1 to 5). Any distance other than 0
					// yields 5 or more and clears the selection.
					if ((index >= 0) && (index < 5))
					{
						pluginCombo.setSelectedIndex(index + 1);
					} else
					{
						pluginCombo.setSelectedIndex(-1);
					}
				}
			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			pluginCombo.setControlEnabled(!isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);

		}

	}

	// ////////////// Shadow Updater ////////////////

	public class ShadowCommandUpdater implements IUpdater
	{

		public final int strTransparency = R.id.IDC_WS_Shadow_Transparency;
		public final int strBlur = R.id.IDC_WS_Shadow_Blur;
		public final int strSize = R.id.IDC_WS_Shadow_Size;
		public final int strDistance = R.id.IDC_WS_Shadow_Distance;
		public final int strAngle = R.id.IDC_WS_Shadow_Angle;


		@Override
		public void updateView(IControl ctrl, int code)
		{
			HWrite context = (HWrite) ctrl.getViewContext();
			FormatStatus fs = context.getFormatStatus();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(context.getDocId(), fs);

			boolean ts = fs.bShadow != 0;
			IView control = WSActorUtil.getControlById(strTransparency);

			if (ctrl == control)
			{
				Spin temp = (Spin) ctrl;
				double alpha = -1;
				int cur = fs.shadowColor;

				if (ts)
				{
					alpha = 100.0 - ((cur >> 24) & 0xFF) * 100.0 / 255.0;
					temp.setCur(alpha);
				} else
				{
					// With no shadow, a spin already at 100 keeps 100; any other value shows -1.
					if(temp.getCur() == 100)
						temp.setCur(100);
					else
						temp.setCur(-1);
				}
			} else if (ctrl == WSActorUtil.getControlById(strBlur))
			{
				Spin temp = (Spin) ctrl;

				float cur = fs.shadowBlurRadius;
				double blur = -1;

				if (ts)
					blur = cur;
				temp.setCur(blur);
			}
			else if (ctrl == WSActorUtil.getControlById(strSize))
			{
				Spin temp = (Spin) ctrl;

				// Only bShadow == 1 disables the size spin; every other value, including 0,
				// enables it.
				if (fs.bShadow == 1)
				{
					temp.setControlEnabled(false);
				} else
				{
					temp.setControlEnabled(true);
				}

				int cur = (int) fs.shadowYScale;
				double size = -1;

				if (ts)
					size = cur;
				temp.setCur(size);
			}
			else if (ctrl == WSActorUtil.getControlById(strDistance))
			{
				Spin temp = (Spin) ctrl;

				float cur = fs.shadowDistance;
				double dist = -1;

				if (ts)
					dist = cur;
				temp.setCur(dist);
			}
			else if (ctrl == WSActorUtil.getControlById(strAngle))
			{
				Spin temp = (Spin) ctrl;

				float cur = fs.shadowDirection;
				double angle = -1;

				if (ts)
					angle = cur;
				temp.setCur(angle);
			}
		}

	}

	public class WsShadowColorButtonUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorButton)
			{
				ColorButton temp = (ColorButton) ctrl;
				HWrite wsView = (HWrite) temp.getContext();
				FormatStatus fs = wsView.getFormatStatus();

				int color = fs.shadowColor;
				int r = (color >> 16) & 0xFF;
				int g = (color >> 8) & 0xFF;
				int b = color & 0xFF;

				color = (Color.rgb(r, g, b));
				temp.setColor(color);
			}
		}

	}

	public class ShadowColorListUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof ColorPickerCtrl)
			{
				ColorPickerCtrl temp = (ColorPickerCtrl) ctrl;

				HWrite context = (HWrite) temp.getViewContext();
				FormatStatus fs = context.getFormatStatus();

				// The alpha byte is forced to 0xFF, so the picker ignores the shadow's
				// transparency.
				temp.setColor(fs.shadowColor | 0xFF000000);
			}

			else if (ctrl instanceof ColorButton)
			{
				ColorButton temp = (ColorButton) ctrl;

				HWrite context = (HWrite) temp.getContext();
				FormatStatus fs = context.getFormatStatus();

				temp.setColor(fs.shadowColor | 0xFF000000);
			}
		}

	}

	public class WsEffectShadowComboUpdater implements IUpdater
	{
		private int getGroupIndex(FormatStatus fs)
		{
			int width = (int) fs.shadowYScale;

			switch (width)
			{
			case 100:
				return 0; // Outer
			case 104:
				return 0; // Outer
			case -10000000:
				return 1;
			case 25:
				return 2;
			case -25:
				return 2;
			default:
				return -1; // No Group
			}
		}

		private int getOuterIndex(FormatStatus fs)
		{
			float ori = fs.shadowDirection;
			int width = (int) fs.shadowYScale;
			float height = fs.shadowDistance;

			// A direction of 0 matches only two styles: scale 100 with distance 6 (style 3) or
			// scale 104 with distance 0 (style 4).
			if (ori == 0)
			{
				if (width == 100 && height == 6)
				{
					return 3;
				}

				else if (width == 104 && height == 0)
				{
					return 4;
				}
				return -1;
			}

			// case of the other option
			else
			{
				// all these styles use a 6pt distance
				if (height != 6)
				{
					return -1;
				}

				// convert orientation to index
				switch ((int) ori)
				{
				case 45:
					return 0;
				case 90:
					return 1;
				case 135:
					return 2;
				case 180:
					return 5;
				case 225:
					return 8;
				case 270:
					return 7;
				case 315:
					return 6;
				default:
					return -1;
				}
			}
		}

		private boolean isUnselectedList(FormatStatus fs)
		{
			// Alpha is truncated toward zero, so alpha bytes 125 to 127 all give 50 (byte 127: 100
			// - 49.8 = 50.2, which becomes 50), while byte 128 gives 49.8, which becomes 49 and
			// leaves the list unselected.
			int alpha = (int) (100.0 - ((fs.shadowColor >> 24) & 0xFF) * 100.0 / 255.0);

			if (alpha != 50)
			{
				return true;
			} else
			{
				if ((fs.shadowBlurRadius == 6) || (fs.shadowBlurRadius == 12))
				{
					return false;
				}
				return true;
			}
		}

		@Override
		public void updateView(IControl ctrl, int code)
		{
			ListCombo pluginCombo = (ListCombo) ctrl;
			HWrite wsView = (HWrite) pluginCombo.getViewContext();
			FormatStatus fs = wsView.getFormatStatus();

			WriteInterface wi = (WriteInterface) NativeInterface.getInstance();
			wi.updateFormatStatus(wsView.getDocId(), fs);

			int style = -1;

			// The selection is cleared first, so any group or style that no branch below picks
			// stays unselected.
			pluginCombo.setSelectedIndex(-1);

			int groupId = getGroupIndex(fs);

			if (groupId == 0)
			{
				if (fs.bShadow == 0)
				{
					pluginCombo.setSelectedIndex(0);
				} else
				{
					// An outer style is selected only for a nonzero colour at alpha 50 with blur 6
					// or 12. Otherwise the reset to -1 from above stays.
					if (!isUnselectedList(fs) && (fs.shadowColor != 0))
					{
						style = getOuterIndex(fs);
						if (style != -1)
						{
							pluginCombo.setSelectedIndex(style + 1);
						}
					}
				}
			} else if (groupId == 1)
			{
				if (fs.bShadow == 0)
				{
					pluginCombo.setSelectedIndex(0);
				}
			} else
			{
				// ignore selecting
			}

			ShapeInfo si = wi.getActiveShapeInfo(wsView.getDocId());
			boolean isWaterMark = false;
			if (si != null) {
				isWaterMark = si.mIsWaterMark;
			}

			boolean isEmbeded = (si != null) && (si.mIsEmbeddedObject);
			pluginCombo.setControlEnabled(!isEmbeded && !isWaterMark);

			if (!pluginCombo.getControlEnabled())
				pluginCombo.setSelectedIndex(-1);

		}

	}

	// ////////////////// Shape Line ///////////////
	public class EndArrowSizeStyleListUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ctrl, int code)
		{
			if (ctrl instanceof List)
			{
				List temp = (List) ctrl;
				HWrite context = (HWrite) temp.getContext();
				FormatStatus fs = context.getFormatStatus();

				int left = fs.shapeLineEndArrowLength;
				int arrowType = fs.shapeLineEndArrowWidth;

				// Each arrow width owns a run of three list rows, one per length. For example,
				// length 2 and width 1 give row 2 + 3 = 5.
				int index = left + (3 * arrowType);

				temp.setSelectedIndex(index);

			}

		}

	}

}
