package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

/**
 * Updaters for the shape workspace's outline, hatch, texture and picture controls. They are
 * non-static inner classes so they can call isEnabled and getDefaultShapeSet on the enclosing
 * instance.
 */
public class ShapeWSActor {

   //Gradient Direction Button 
   public class WsOutlineGradientLinearDirectionUpdater implements IUpdater
   {
      /**
       * Only the shared enable check runs. No other state of the button is changed.
       */
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
      }//updateView
   }
   
   
   
   public class WsOutlineGradientRadialDirectionUpdater implements IUpdater
   {
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
      }//updateView
   }
   
   
   
   //Gradient Preset List Control
   public class WsOutlineGradientPresetListUpdater implements IUpdater
   {
      /**
       * Only the shared enable check runs. The list contents are filled through the preset combo's
       * updater.
       */
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
      }//updateView
   }
   
   //Gradient Preset ComboButton
   public class WsOutlineGradientPresetComboUpdater implements IUpdater
   {
      public void updateView(IControl target, int updateType)
      {
         if(!isEnabled(target, 45514))
         {
            return;
         }
         
         ListCombo comboBtn = (ListCombo)target;
         
         ListContainer tab = ListContainer.getParentListContainer(target);
         List list = (List)tab.findById(R.id.IDC_WS_OutlineGradientPresetList);
         // The recent list is attached only once. Later updates find it set and skip the loop, so
         // entries are not added again.
         if(list.getRecentList() == null)
         {
            comboBtn.setRecentToList(list);
            
            int max = comboBtn.getRecentMaxCount();
            
            // Adds recent entries from index max-1 down to 0. With a max count of 3 the calls are
            // addRecentItem(list, 2), then 1, then 0.
            for(int i=max; i > 0; i--)
            {
               comboBtn.addRecentItem(list, i-1);
            }
         }
      }//updateView
   }
   
   
   
   public class WsOutlineSolidAlphaUpdater implements IUpdater {
      private int color = 0;

      /**
       * Paints the slider track in the current value of color. Set color before invalidating the
       * slider, or the repaint shows the previous colour.
       */
      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, color, canvas);   
         }
      }

      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
         if ( capp == null) {
            return;
         }   
         target.setControlEnabled(true);
         
         IOwnerDraw drawing = target.getOwnerDraw();
         // The owner draw is installed once per control and reused on later updates.
         if ( drawing == null ) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         HncParameterSet resultSet = getDefaultShapeSet();
         if (resultSet.itemExists(40963)) {
            HncParameterSet outlineSet = resultSet.getItemSet(40963);
            // A missing outline or line set returns early. It leaves the slider and colour as they
            // were and does not reach the fallback below.
            if (outlineSet == null) {
               return;
            }
            if (outlineSet.itemExists(40971)) {
               HncParameterSet lineSet = outlineSet.getItemSet(40971);
               if (lineSet == null) {
                  return;
               }
               // The alpha is read only when the line's use flag is exactly 1. Any other value
               // skips to the colour picker fallback below.
               if (lineSet.getUInt(40962) == 1) {
                  HncParameterSet solidSet = lineSet.getItemSet(40963);
                  if (solidSet.itemExists(40962)) {
                     HncParameterSet colorSet = solidSet.getItemSet(40962);
                     color = UpdateUtil.convertColor(capp.mHclViewLayout.renderer.getRenderColor(colorSet.getNativePointer()));
                  }
                  if (solidSet.itemExists(40961)) {
                     // The stored alpha is a fraction and the slider runs in whole percent. For
                     // example, 0.35 becomes position 35.
                     float alpha = solidSet.getFloat(40961);
                     ((Slider)target).setCur(Math.round(alpha * 100));
                     target.invalidateView();
                  }
                  // Returning here keeps the fallback below from overwriting the colour and
                  // position just read.
                  return;
               }
            }
         }

         // no solid outline: take the color from the outline color picker
         ListContainer tab = ListContainer.getParentListContainer(target);
         // The picker colour becomes the track colour, and the slider rests at 0.
         color = ((ColorPickerCtrl)tab.findById(R.id.IDC_WS_OutlineColorPicker)).getColor();
         ((Slider)target).setCur(0);
         target.invalidateView();
      }   
   }

   public class WsHatchPresetListUpdater implements IUpdater {

		/**
		 * Rebuilds all 48 hatch tiles. The list index of each tile equals the hatch index passed
		 * to getShapeHatchTileImage, and updateView relies on that to select by hatch type.
		 */
		private void initList(List pList) {
			HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
			List list = pList;
			list.removeItemAll();

			ISkin skin = list.getSkin();
			int imageSize = skin.getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
			int borderThickness = skin.getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness);

			Paint borderPaint = new Paint();
			borderPaint.setColor(list.getSkin().getColorInfo().getListLabelBorderColor());
			borderPaint.setStrokeWidth(borderThickness);
			borderPaint.setAntiAlias(true);

			for (int i = 0; i < 48; i++) {
				Label label = new Label(list.getContext(), list.getSkin());
				label.setContainerType(Attribute.ContainerType.List);

				Bitmap tempBmp = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
				// Tiles are always rendered at 28x28 and then scaled to the skin's image size
				// below.
				capp.mHclViewLayout.renderer.getShapeHatchTileImage(tempBmp, i, 28, 28);

				// Leaves room for the border on both sides. With an image size of 40 and a border
				// of 2, the frame is 44x44 and the image is drawn at offset 2.
				int frameBitmapSize = imageSize + (borderThickness * 2);
				Bitmap frameBitmap = Bitmap.createBitmap(frameBitmapSize, frameBitmapSize, Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(frameBitmap);
				// The stroke is centred on the rectangle edge. Insetting by half the thickness
				// keeps the whole stroke inside the bitmap.
				canvas.drawRect(new Rect(borderThickness / 2, borderThickness / 2, canvas.getWidth() - (borderThickness / 2), canvas.getHeight() - (borderThickness / 2)), borderPaint);
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(tempBmp, imageSize, imageSize, true);
				canvas.drawBitmap(scaledBitmap, borderThickness, borderThickness, null);

				label.setBitmap(frameBitmap);
				list.addItem(label);
			}
		}

		@Override
		public void updateView(IControl target, int updateType) {
			List list = (List) target;
			if (list == null) {
				return;
			}

			// The list is built on first use or when updateType is 6. Otherwise only the selection
			// is synced to the current hatch type.
			if (list.getCount() == 0 || updateType == 6) {
				initList(list);
			}
			else {
				HncParameterSet resultSet = getDefaultShapeSet();
				if (resultSet == null || !resultSet.itemExists(40962)) {
					// -1 clears the selection when the shape has no hatch data.
					list.setSelectedIndex(-1);
					return;
				}

				HncParameterSet shapeSet = resultSet.getItemSet(40962);

				if (shapeSet == null) {
					list.setSelectedIndex(-1);
					return;
				}

				HncParameterSet hatchSet = shapeSet.getItemSet(40965);

				if (hatchSet == null) {
					list.setSelectedIndex(-1);
					return;
				}

				int type = hatchSet.getInt(40961);

				list.setSelectedIndex(type);   
			}
		}
	}

   public class WsHatchForegroundColorButtonUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         
         if (appContext == null) {
            return;
         }

         ColorButton colorButton = (ColorButton)target;

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet foregroundSet = null;

         // Any missing level in the chain throws, and the exception is swallowed. foregroundSet
         // then stays null and the button falls back to disabled black.
         try {
            foregroundSet = resultSet.getItemSet(40962).getItemSet(40965).getItemSet(40962);
         } catch (Exception e) {
         }

         if (foregroundSet == null) {
            colorButton.setColor(0xFF000000);
            colorButton.setControlEnabled(false);
            return;
         }

         colorButton.setControlEnabled(true);
         int color = appContext.mHclViewLayout.renderer.getRenderColor(foregroundSet.getNativePointer());
         colorButton.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchForegroundColorListUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)target;
         // A new palette adapter is set on every update, before the colour is read.
         colorPickerCtrl.setColorPalette(new ColorPaletteAdapter(appContext));

         HncParameterSet resultSet = getDefaultShapeSet();

         HncParameterSet foregroundSet = null;
         HncParameterSet hatchSet = null;

         // If the hatch set cannot be reached, the picker shows opaque black.
         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            foregroundSet = hatchSet.getItemSet(40962);
         } catch (Exception e) {
            if (hatchSet == null) {
               colorPickerCtrl.setColor(0xFF000000);
               return;
            }
         }

         int color = appContext.mHclViewLayout.renderer.getRenderColor(foregroundSet.getNativePointer());
         colorPickerCtrl.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchForegroundAlphaUpdater implements IUpdater {
      private int color = 0;

      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, color, canvas);   
         }
      }

      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         if (target.getOwnerDraw() == null) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         Slider slider = (Slider)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         // The fill container is located through the property tab and fill ids resolved from their
         // string keys.
         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         // The fill panel's button colour is the default track colour. The model colour below
         // replaces it when the hatch foreground can be read.
         color = ((ColorButton)fillContainer.findById(R.id.IDC_WS_HatchForegroundColorButton)).getColor();

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet hatchSet = null;

         // Failures in the chain are swallowed. Whatever hatchSet was reached decides whether the
         // slider shows a value or rests at 0.
         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            HncParameterSet foregroundSet = hatchSet.getItemSet(40962);
            color = UpdateUtil.convertColor(appContext.mHclViewLayout.renderer.getRenderColor(foregroundSet.getNativePointer()));
         } catch (Exception e) {
         }

         if (hatchSet == null) {
            slider.setCur(0);
            return;
         }

         // The stored alpha is a fraction and is scaled to 0..100. For example, 0.5 gives 50.
         slider.setCur(Math.round(100 * hatchSet.getFloat(40964)));   
      }
   }

   public class WsHatchBackgroundColorButtonUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         ColorButton colorButton = (ColorButton)target;

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet backgroundSet = null;

         // Any missing level leaves backgroundSet null, and the button is then shown disabled in
         // black.
         try {
            backgroundSet = resultSet.getItemSet(40962).getItemSet(40965).getItemSet(40963);
         } catch (Exception e) {
         }

         if (backgroundSet == null) {
            colorButton.setColor(0xFF000000);
            colorButton.setControlEnabled(false);
            return;
         }

         colorButton.setControlEnabled(true);
         int color = appContext.mHclViewLayout.renderer.getRenderColor(backgroundSet.getNativePointer());
         colorButton.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchBackgroundColorListUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(colorPickerCtrl.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(colorPickerCtrl.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         // The picker first mirrors the background colour button. The model colour read below
         // replaces this when available.
         colorPickerCtrl.setColor(((ColorButton)fillContainer.findById(R.id.IDC_WS_HatchBackgroundColorButton)).getColor());

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet backgroundSet = null;
         HncParameterSet hatchSet = null;

         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            backgroundSet = hatchSet.getItemSet(40963);
         } catch (Exception e) {
            if (hatchSet == null) {
               colorPickerCtrl.setColor(0xFF000000);
               return;
            }
         }

         int color = appContext.mHclViewLayout.renderer.getRenderColor(backgroundSet.getNativePointer());
         colorPickerCtrl.setColor(UpdateUtil.convertColor(color));
      }
   }

   public class WsHatchBackgroundAlphaUpdater implements IUpdater {
      private int color = 0;

      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, color, canvas);   
         }
      }

      public void updateView(IControl target, int updateType) {
         HCell appContext = (HCell)FrameEngine.getInstance().getFrameActivity();
         if (appContext == null) {
            return;
         }

         if (target.getOwnerDraw() == null) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         Slider slider = (Slider)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         // Default track colour from the fill panel's background button, replaced by the model
         // colour when readable.
         color = ((ColorButton)fillContainer.findById(R.id.IDC_WS_HatchBackgroundColorButton)).getColor();

         HncParameterSet resultSet = getDefaultShapeSet();
         HncParameterSet hatchSet = null;

         try {
            hatchSet = resultSet.getItemSet(40962).getItemSet(40965);
            HncParameterSet backgroundSet = hatchSet.getItemSet(40963);
            color = UpdateUtil.convertColor(appContext.mHclViewLayout.renderer.getRenderColor(backgroundSet.getNativePointer()));
         } catch (Exception e) {
         }

         if (hatchSet == null) {
            slider.setCur(0);
            return;
         }

         // The background alpha is read from a different item of the hatch set than the foreground
         // slider uses. It is scaled the same way, so 0.25 gives 25.
         slider.setCur(Math.round(100 * hatchSet.getFloat(40965)));   
      }
   }

   public class WsObjectTextureListComboUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
    	  HCell app = (HCell)FrameEngine.getInstance().getFrameActivity();
    	  if ( app == null ) {
    		  return;
    	  }
         // This check runs before the general 45514 check, so the control is explicitly disabled
         // when the selection contains type 917504L or when 45581 is not enabled.
         if(app.mHclViewLayout.selection.isSelectedContainsType(917504L) || !isEnabled(target, 45581)) {
            target.setControlEnabled(false);
            return;
         }

         if (!isEnabled(target, 45514)) {
            return;
         }

         ListCombo comboBtn = (ListCombo)target;

         Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

         if (workspace == null) {
            return;
         }

         WorkspaceItem currentWorkspaceItem = workspace.getSelectItem();
         if (currentWorkspaceItem == null) {
            return;
         }

         int propertyTabId = FrameEngine.getInstance().getStringManager().getIdByString(comboBtn.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}");
         int fillId = FrameEngine.getInstance().getStringManager().getIdByString(comboBtn.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}");
         ListContainer fillContainer = (ListContainer)currentWorkspaceItem.findWorkspaceItemTab().findTabItemById(propertyTabId).findById(fillId);
         List list = (List)fillContainer.findById(R.id.IDC_WS_FillTextureList);
         // The recent list is wired up only on the first update, as in the outline gradient preset
         // combo. Entries are added from index max-1 down to 0.
         if (list.getRecentList() == null) {
            comboBtn.setRecentToList(list);
            
            int max = comboBtn.getRecentMaxCount();
            
            for(int i=max; i > 0; i--)
            {
               comboBtn.addRecentItem(list, i-1);
            }
         }
      }
   }

   public class InsertWSImageBrushUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
        HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
         if ( capp == null ) {
        	 return;
         }
         // Same disabling rule as the texture combo. The selection type and the 45581 check come
         // before the general check.
         if(capp.mHclViewLayout.selection.isSelectedContainsType(917504L) || !isEnabled(target, 45581)) {
            target.setControlEnabled(false);
            return;
         }

         if(!isEnabled(target, 45514)) {
            return;
         }
      }
   }

   public class InsertWSCameraUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
        HCell capp = (HCell)FrameEngine.getInstance().getFrameActivity();
         if ( capp == null ) {
        	 return;
         }
         
         // The control is enabled only when the selection equals type 134217728L exactly, not
         // merely when it contains it.
         if(!capp.mHclViewLayout.selection.isSelectedEqualsType(134217728L)) {
            target.setControlEnabled(false);
            return;
         }

         if(!isEnabled(target, 45514)) {
            return;
         }
      }
   }

   public class WsObjectTextureAlphaUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if (!isEnabled(target, 45514)) {
            return;
         }

         if (target.getOwnerDraw() == null) {
            target.setOwnerDraw(new AlphaSliderDraw());
         }

         HncParameterSet resultSet = getDefaultShapeSet();
         
         if (resultSet.itemExists(40962)) {
            HncParameterSet shapeSet = resultSet.getItemSet(40962);

            if (shapeSet == null) {
               return;
            }
            
            // Only fill type 3 has an alpha here. Any other fill type disables the slider, and a
            // missing shape item leaves it untouched.
            if (shapeSet.getUInt(40962) == 3) {
               HncParameterSet pictureFillSet = shapeSet.getItemSet(40966);
               if (pictureFillSet == null) {
                  return;
               }

               if (pictureFillSet.itemExists(40974)) {
                  HncParameterSet colorEffectSet = pictureFillSet.getItemSet(40974);
                  if (colorEffectSet == null) {
                     return;
                  }

                  if (colorEffectSet.itemExists(40962)) {
                     HncParameterSet luminanceLevelSet = colorEffectSet.getItemSet(40962);
                     if (luminanceLevelSet == null) {
                        return;
                     }

                     // Fraction scaled to slider percent, so 0.8 gives 80. Any missing nested set
                     // returns without changing the slider.
                     float alphaValue = luminanceLevelSet.getFloat(40961);
                     ((Slider)target).setCur(Math.round(alphaValue * 100));
                     target.invalidateView();
                  }
               }
            } else {
               target.setControlEnabled(false);
            }
         }
      }

      public class AlphaSliderDraw implements IOwnerDraw {
         private AlphaSliderDraw() {
         }

         public void destroy() {
        
         }

         public void paint(IControl target, Canvas canvas) {
            // Unlike the other alpha sliders, this one is drawn without a track colour.
            FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider) target, canvas);   
         }
      }
   }

   public class WsObjectNoOutlineUpdater implements IUpdater {
      public void updateView(IControl target, int updateType) {
         if(!isEnabled(target, 45514)) {
            return;
         }
         
         HncParameterSet resultSet = getDefaultShapeSet();
         
         Button btn = (Button)target;
         // A missing outline or line set counts as no outline, so the button is checked.
         if (resultSet.itemExists(40963)) {
            HncParameterSet currentSet = resultSet.getItemSet(40963);
            
            if( currentSet == null )
            {
               btn.setChecked(true);
               return;
            }
            if (currentSet.itemExists(40971)) {
               HncParameterSet lineSet = currentSet.getItemSet(40971);
               if (lineSet == null) {
                  btn.setChecked(true);
                  return;
               }
               // Only a use flag of 0 checks the button. Any nonzero value unchecks it.
               int Use = lineSet.getUInt(40962);
               if (Use == 0)
                  btn.setChecked(true);
               else
                  btn.setChecked(false);
               return;
            }
         }
         btn.setChecked(true);
      }
   }

}
