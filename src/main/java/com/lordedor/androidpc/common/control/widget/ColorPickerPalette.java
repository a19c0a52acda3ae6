/*
 * Hosts one color grid and a list of named theme color sets, and lets the user pick a color by
 * touch, mouse hover or keyboard. Touch events reach the class through its native view
 * (ColorPickerPaletteImpl) and hover events through onHover. Both paths hit-test the grids with
 * touchEventDown, show a preview tooltip and send live-preview notifications to the registered
 * listener; a finger release or Enter then commits the color through touchEvent_Up. The committed
 * color is kept in selectedColor, with emptySelectedColor marking an empty selection, and every
 * cancel or leave path resets the grids to that state. Arrow keys move a cursor inside the focused
 * grid and can hop between grids. setDefaultThemeColorSet fills the theme list with twelve
 * palettes, each rendered to a thumbnail that can be dropped on memory trim and rebuilt on demand
 * or after a density change.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Registers itself as its own hover listener, so mouse hover drives the same preview logic as
 * touch. The selection fields used by every handler are declared near the end of the class.
 */
public class ColorPickerPalette extends LinearPanel implements View.OnHoverListener {

  /**
   * The single grid built by setLayoutPhone. setColor, setColorPalette, scrollToColor,
   * setControlEnabled and getColorPalette all dereference it, so they need the constructor to have
   * run and destroy not yet to have run.
   */
  private ColorPaletteCtrl paletteCtrl = null;

  /**
   * Vertical child panel that holds the grids. touchEventDown, eventHoverExit, setPaletteRow,
   * setPaletteColumn and initFoucsedControl all iterate its children.
   */
  private LinearPanel palettePanel = null;

  /**
   * Created by setLayoutPhone and replaceable through setThemeList. addThemePalette and
   * setDefaultThemeColorSet do nothing while it is null. Item i is expected to pair with
   * themePaletteArrayList entry i, which addThemePalette keeps by appending to both.
   */
  private List themeList = null;

  /**
   * Supplied from outside, reported through getMnemonicList and destroyed in destroy, so setting
   * it hands ownership to this control.
   */
  private IMnemonic            mnemonic = null;

  // onChangedDensity의 list update 유무를 확인하기 위해서
  private boolean densityUpdateThemeList = false;

  /**
   * Mirrors the last argument of setKeyboardFocus; getKeyboardFocus reports it unchanged.
   */
  private boolean              focus                     = false;
  /**
   * Grid that currently receives arrow keys. While it is null, the next arrow key only places the
   * cursor through initFoucsedControl and does not move it.
   */
  private ColorPaletteCtrl     foucsedPalette            = null;

  /**
   * Popup that shows tooltipView at offsets computed in showToolTip. It is null after destroy, and
   * both showToolTip and hideToolTip check for that.
   */
  private ToolTip              tooltip                   = null;
  private ToolTipView          tooltipView               = null;
  /**
   * Sum of getTop over the controls collected by the scroll trace, cached together with
   * parentScroll. Only scrolling beyond this amount shifts the tooltip.
   */
  private int                  viewOffset                = 0;
  /**
   * Cached nearest vertical scroll ancestor. hideToolTip(true), destroy and the default touch
   * branch clear it, so the next tooltip traces it and viewOffset again.
   */
  private VertScrollPanel      parentScroll              = null;
  /**
   * Reset by every touchEventDown and set only when the hovered cell differs from the highlighted
   * one. Callers repaint only when it is set, which avoids a redraw on each move inside a single
   * cell.
   */
  private boolean touchInvalidate                         = false;

  // 색상 선택창 미리보기 기능 활성화
  private boolean              onHoverMessage            = false;

  /**
   * Build order matters here: palettePanel must exist before setLayoutPhone parents paletteCtrl to
   * it, and setLayoutPhone also creates the initial themeList.
   */
  public ColorPickerPalette(Context context, ISkin skin) {
    super(context, skin);
    setVert(false);
    setOnHoverListener(this);
    ((LinearLayout) getNativeWidget()).setGravity(Gravity.CENTER_HORIZONTAL);

    palettePanel = new LinearPanel(context, skin);
    palettePanel.setParentView(this);
    setLayoutPhone(context, skin);
    insert(-1, palettePanel, -1, -2);

    tooltipView = new ToolTipView(context, skin);
    // The popup is anchored to this control's native widget. Custom positioning is switched on so
    // that the gravity and offsets set in showToolTip decide where it appears.
    tooltip = new ToolTip(getNativeWidget(), false);
    tooltip.setEnableCustomPosition(true);
  }

  /**
   * One callback serves both the preview notifications (onPreview) and the commits
   * (onSelectColorChange). Passing null silences both, because every notify path checks for null
   * first.
   */
  public void SetOnSelectColorChange(ColorPickerCtrl.OnSelectColorChange onSelectColorChange) {
    selectColorChangeListener = onSelectColorChange;
  }

  /**
   * Releases the tooltip parts first, then the listener, each theme palette (which also destroys
   * its IColorPalette), the focused grid, paletteCtrl and the mnemonic, and only then the base
   * panel. Methods that need paletteCtrl must not be called after this.
   */
  @Override
  public void destroy() {
    if(tooltip != null) {
      tooltip.destroy();
      tooltip = null;
    }

    if(tooltipView != null) {
      tooltipView.destroy();
      tooltipView = null;
    }

    selectColorChangeListener = null;

    if(themePaletteArrayList != null) {
      for(ThemePalette palette : themePaletteArrayList)
        palette.destroy();
      themePaletteArrayList.clear();
      themePaletteArrayList = null;
    }
    parentScroll = null;
    if(foucsedPalette != null) {
      foucsedPalette.destroy();
      foucsedPalette = null;
    }
    if(paletteCtrl != null) {
      paletteCtrl.destroy();
      paletteCtrl = null;
    }

    if(mnemonic != null) {
      mnemonic.destroy();
      mnemonic = null;
    }

    super.destroy();
  }

  @Override
  public void doMnemonic() {
    touchedKeyboardFocus(this, true);
  }

  /**
   * Returns the committed color, not the hovered one. While the selection is empty it returns -1,
   * which as an ARGB int is also opaque white, so -1 alone cannot tell an empty selection from
   * white.
   */
  public int getColor() {
    return selectedColor;
  }

  /**
   * Reports the palette currently shown by paletteCtrl. setDefaultThemeColorSet registers this
   * palette first, so it becomes the preselected theme.
   */
  public IColorPalette getColorPalette() {
    return paletteCtrl.getColorPalette();
  }

  @Override
  public boolean getKeyboardFocus() {
    return focus;
  }

  @Override
  public IMnemonic getMnemonic() {
    return mnemonic;
  }

  /**
   * Adds the mnemonic only when one is set, the control is enabled and getControlVisible() returns
   * 0; otherwise the list is left untouched.
   */
  @Override
  public void getMnemonicList(java.util.List<IMnemonic> mnemonicList) {
    if(mnemonic != null && getControlEnabled() == true && getControlVisible() == 0) {
      mnemonicList.add(mnemonic);
    }
  }

  public List getThemeList() {
    return themeList;
  }

  /**
   * Returns the field itself, which is null before the first addThemePalette and again after
   * destroy.
   */
  public ArrayList<ThemePalette> getThemePaletteArrayList() {
    return themePaletteArrayList;
  }

  /**
   * Creates the ColorPickerPaletteImpl on first use, so touch events on the native view reach this
   * class's handlers; later calls return the same instance.
   */
  @Override
  public ViewGroup getNativeWidget() {
    if(nativeWidget == null)
      nativeWidget = new ColorPickerPaletteImpl(getViewContext(), this);

    return nativeWidget;
  }

  /**
   * Returns non-null when a key moved or placed the cursor and null when no grid handled it. Enter
   * always returns null even though it commits. A successful move shows the tooltip for the cursor
   * cell with duration 5000.
   */
  @Override
  public Object keyboardProc(IKeyboardSupport.KeyType key) {
    Object o = null;
    switch (key) {
    case Left:
      if (foucsedPalette == null) {
        initFoucsedControl();
        o = foucsedPalette;
      } else {
        o = foucsedPalette.keyboardProc(key);
      }
      // The tooltip appears only if a grid took the key. When the grid's own keyboardProc returns
      // null, the tooltip is left as it was.
      if(foucsedPalette != null && o != null){
        showToolTip(foucsedPalette, foucsedPalette.getFocusedRow(), foucsedPalette.getFocusedColumn(), 5000);
      }
      break;
    case Right:
      if (foucsedPalette == null) {
        initFoucsedControl();
        o = foucsedPalette;
      } else {
        o = foucsedPalette.keyboardProc(key);
      }
      if(foucsedPalette != null && o != null){
        showToolTip(foucsedPalette, foucsedPalette.getFocusedRow(), foucsedPalette.getFocusedColumn(), 5000);
      }
      break;
    case Up:
      if (foucsedPalette == null) {
        initFoucsedControl();
        o = foucsedPalette;
      } else {
        o = foucsedPalette.keyboardProc(key);
        // The grid returns null when Up cannot move within it. The cursor then hops to the
        // preceding grid found by prevNextFocusedPicker and lands on its last row in the same
        // column; for example, row 0 column 3 becomes row getPaletteRowCount()-1 column 3 there.
        if (o == null) {
          //앞의 palette 찾아서 보냄.
          ColorPaletteCtrl prevPalette = (ColorPaletteCtrl) prevNextFocusedPicker(foucsedPalette, true);
          if (prevPalette != null) {
            prevPalette.setFocusedRow(prevPalette.getPaletteRowCount() - 1);
            prevPalette.setFocusedColumn(foucsedPalette.getFocusedColumn());
            prevPalette.invalidateView();
          }
          // The old grid loses focus even when no earlier grid exists. In that case foucsedPalette
          // and o both become null, and the next arrow key starts again at the first grid through
          // initFoucsedControl.
          foucsedPalette.setKeyboardFocus(false);
          foucsedPalette = prevPalette;
          o = prevPalette;
        }
      }
      if(foucsedPalette != null && o != null){
        showToolTip(foucsedPalette, foucsedPalette.getFocusedRow(), foucsedPalette.getFocusedColumn(), 5000);
      }
      break;
    case Down:
      if (foucsedPalette == null) {
        initFoucsedControl();
        o = foucsedPalette;
      } else {
        o = foucsedPalette.keyboardProc(key);
        // Mirrors Up: at the bottom edge the cursor hops to row 0 of the next grid in the same
        // column, or is cleared if no grid follows.
        if (o == null) {
          //다음 palette 찾아서 보냄
          ColorPaletteCtrl nextPalette = (ColorPaletteCtrl) prevNextFocusedPicker(foucsedPalette, false);
          if (nextPalette != null) {
            nextPalette.setFocusedRow(0);
            nextPalette.setFocusedColumn(foucsedPalette.getFocusedColumn());
            nextPalette.invalidateView();
          }
          foucsedPalette.setKeyboardFocus(false);
          foucsedPalette = nextPalette;
          o = nextPalette;
        }
      }
      if(foucsedPalette != null && o != null){
        showToolTip(foucsedPalette, foucsedPalette.getFocusedRow(), foucsedPalette.getFocusedColumn(), 5000);
      }
      break;
    // Enter is forwarded to the focused grid first. touchEvent_Up then commits that grid's
    // getColor() the same way a finger release does, calling the listener when the grid's
    // touch-down row and column are not -1.
    case Enter:
      if(foucsedPalette != null){
        foucsedPalette.keyboardProc(key);
        touchEvent_Up(foucsedPalette);
      }
      break;
    default:
      break;
    }
    return o;
  }

  /**
   * Only raises the flag; thumbnails are rebuilt later, when onChangedDensityThemeList runs, so
   * that method must run after this one to pick up the new density.
   */
  @Override
  public void onChangedDensity() {
    super.onChangedDensity();
    if (tooltipView != null) {
      tooltipView.onChangedDensity();
    }
    densityUpdateThemeList = true;
  }

  /**
   * Rebuilds every theme-list thumbnail whose bitmap is missing or was made at a density other
   * than DisplayUtil.getDensityDpi(). It returns at once when there is no theme list or the flag
   * from onChangedDensity is not set.
   */
  public void onChangedDensityThemeList() {
    if (getThemeList() == null || densityUpdateThemeList == false) {
      return;
    }
    boolean isListUpdate = false;
    // Uses the list index i to read themePaletteArrayList, so both collections must hold matching
    // items in the same order.
    for(int i = 0, nMaxCnt = getThemeList().getItemCount() ; i < nMaxCnt; ++i) {
      List.IListItem item = getThemeList().getListItem(i);
      if(item != null) {

        if (item.getBitmap() == null) {
          isListUpdate = true;
        } else if (item.getBitmap().getDensity() != DisplayUtil.getDensityDpi()) {
          isListUpdate = true;
        } else {
          continue;
        }
        // getPaletteImage renders the bitmap again if trimMemoryUiHidden dropped it, so a null
        // item bitmap gets refilled here.
        item.setBitmap(themePaletteArrayList.get(i).getPaletteImage());
        // Drops the item's cached size so the new bitmap's dimensions are measured again.
        item.resetSize();//캐싱 지움
      }
    }

    // The list is told about the density change only when at least one item received a new bitmap.
    if(isListUpdate == true)
      getThemeList().onChangedDensity();

    densityUpdateThemeList = true;
  }

  /**
   * Returns true for every hover event, so none reaches other listeners, and does nothing more
   * while the control is disabled. Enter and move hit-test and preview the cell under the pointer,
   * with a tooltip of duration 0; exit puts the grids back to the committed color.
   */
  @Override
  public boolean onHover(View view, MotionEvent evt) {
    if(getControlEnabled() == false) return true;
    int x = (int) evt.getX();
    int y = (int) evt.getY();

    switch (evt.getAction()) {
      case MotionEvent.ACTION_HOVER_ENTER:
        checkCancelLivePreview(evt);
        // Records that a hover began, so the exit branch cancels the preview and resets the grids
        // only after an enter has been seen.
        onHoverMessage = true;
        // fall through
      case MotionEvent.ACTION_HOVER_MOVE:
        checkCancelLivePreview(evt);
        // If the pointer is outside the measured bounds, the committed color or empty state is
        // restored, the preview ends and the tooltip is hidden. The cached scroll trace is kept,
        // because hideToolTip gets false.
        if (x < 0 || x > getMeasuredWidth() || y < 0 || y > getMeasuredHeight()) {
          if(emptySelectedColor == false) {
            setColor(selectedColor);
          }else {
            setEmptyColor();
          }

          cancelLivePreview();
          hideToolTip(false);
          break;
        }
        // touchEventDown returns a grid only when the point maps to a real cell, and it also
        // updates the highlights and touchInvalidate.
        ColorPaletteCtrl touchPalette = touchEventDown(x, y);
        if(touchPalette != null){
          showToolTip(touchPalette, touchPalette.getTouchDownRow(), touchPalette.getTouchDownColumn(), 0);
          // A touch-down row or column of -1 means there is no cell to preview, so the tooltip is
          // hidden instead.
          if(touchPalette.getTouchDownRow() == -1 || touchPalette.getTouchDownColumn() == -1){
            hideToolTip(false);
          } else {
            sendLivePreview(touchPalette.getPaletteColor(touchPalette.getTouchDownRow(), touchPalette.getTouchDownColumn()));
          }
        }else{
          // When the pointer is inside this control but over no grid cell, it gets the same reset
          // as when it leaves the bounds.
          if(emptySelectedColor == false) {
            setColor(selectedColor);
          }else {
            setEmptyColor();
          }
          cancelLivePreview();
          hideToolTip(false);
        }
        if(touchInvalidate){
          invalidateView();
        }
        break;

      // Exit ends the preview and resets every grid only if an enter was recorded. The tooltip is
      // hidden with isTrace true, so the scroll ancestor is traced again next time.
      case MotionEvent.ACTION_HOVER_EXIT:
        if(onHoverMessage) {
          onHoverMessage = false;
          cancelLivePreview();
          eventHoverExit();
        }

        hideToolTip(true);
        invalidateView();
        break;

      default:
        hideToolTip(true);
        invalidateView();
        break;
    }
    return true;
  }

  /**
   * Drops the cached thumbnail of each theme palette; getPaletteImage renders it again on the next
   * request.
   */
  @Override
  public void onTrimMemoryUiHidden() {
    super.onTrimMemoryUiHidden();
    if (themePaletteArrayList == null) {
      return;
    }
    for (ThemePalette palette : themePaletteArrayList) {
      palette.trimMemoryUiHidden();
    }
  }

  /**
   * Searches only paletteCtrl for the color and scrolls nothing when it is absent. The rectangle
   * asks ScrollManager to reveal the matching cell's row across the grid's full width, widened by
   * the grid's top and bottom padding.
   */
  public void scrollToColor(int color) {
    ColorPaletteCtrl palette = null;
    ColorPaletteCtrl.PalettePosition palettePosition = null;

    if (paletteCtrl != null) {
      palette = paletteCtrl;
      palettePosition = palette.findColorPalettePosition(color);
    }
    if (palettePosition != null && palette !=null) {
      Rect rect = getSkin().getColorPickerPaletteItemRect(palette, palettePosition.getRow(), palettePosition.getColumn());
      Rect visibleRect = RectObjectPool.getRect();
      visibleRect.left = palette.getLeft();
      // For example, a grid top of 50, a cell rect from 80 to 110 and padding of 10 at top and
      // bottom give a visible top of 50+80-10 = 120 and a bottom of 120+30+20 = 170.
      visibleRect.top = palette.getTop() + rect.top - palette.getPaddingTop();
      visibleRect.right = palette.getRight();
      visibleRect.bottom = visibleRect.top + (rect.bottom - rect.top) + (palette.getPaddingBottom() + palette.getPaddingTop());

      ScrollManager.setScrollPosition(palette, visibleRect, true);

      // The Rect comes from a pool and is handed back here, so it must not be kept after this
      // call.
      RectObjectPool.releaseRect(visibleRect);
    }
  }

  /**
   * Commits a color without calling the listener and clears the empty flag. paletteCtrl then
   * highlights the cell that holds this color.
   */
  public void setColor(int color) {
    selectedColor = color;
    emptySelectedColor = false;
    paletteCtrl.setColor(color);
    invalidateView();
  }
  /**
   * Swaps the palette shown by paletteCtrl and applies the committed color again, so the highlight
   * moves to that color's cell in the new palette, or is cleared with (-1, -1) when the selection
   * is empty.
   */
  public void setColorPalette(ThemePalette palette){
    paletteCtrl.setColorPalette(palette.getColorPalette());
    if(emptySelectedColor== false) {
      paletteCtrl.setColor(getColor());
    }else {
      paletteCtrl.setColorIndex(-1, -1);
    }
    paletteCtrl.invalidateView();
  }

  @Override
  public void setContainerType(Attribute.ContainerType containerType) {
    super.setContainerType(containerType);
    if (paletteCtrl != null) {
      paletteCtrl.setContainerType(containerType);
    }
  }

  /**
   * Passes the enabled state on to paletteCtrl. onHover and onTouchEvent also check
   * getControlEnabled and swallow all events while the control is disabled.
   */
  @Override
  public void setControlEnabled(boolean bEnabled) {
    super.setControlEnabled(bEnabled);
    paletteCtrl.setEnabled(bEnabled);
  }

  /**
   * Fills the theme list only once: it returns when there is no list or the list already has
   * items, so repeated calls add no duplicates. paletteCtrl's current palette goes in first under
   * the basic name, followed by eleven built-in sets whose names come from string resources.
   */
  public void setDefaultThemeColorSet(Attribute.ContainerType paletteType) {
    if (themeList == null) {
      return;
    }

    if(themeList.getItemCount() != 0){
      return;
    }
    
    boolean panelSize = false;
    // Only WorkspaceNavigate containers get label width -1 in addThemePalette; for other container
    // types the label width is left as it is.
    if (paletteType == Attribute.ContainerType.WorkspaceNavigate) {
      panelSize = true;
    }

    addThemePalette(getColorPalette(), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Basic));
    addThemePalette(new ColorPalette_Office(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Office));
    addThemePalette(new ColorPalette_AfterImage(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_AfterImage));
    addThemePalette(new ColorPalette_Light(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Light));
    addThemePalette(new ColorPalette_Oragne(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Orange));
    addThemePalette(new ColorPalette_Yesterday(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Yesterday));
    addThemePalette(new ColorPalette_Spring(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Spring));
    addThemePalette(new ColorPalette_Dream(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Dream));
    addThemePalette(new ColorPalette_Forest(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Forest));
    addThemePalette(new ColorPalette_Sea(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_Sea));
    addThemePalette(new ColorPalette_ZeroGravity(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_ZeroGravity));
    addThemePalette(new ColorPalette_DeepSea(getViewContext()), panelSize, getViewContext().getResources().getString(R.string.IDS_ColorPicker_ThemeColorSet_DeepSea));
  }

  /**
   * Marks the selection empty by setting selectedColor to -1 and raising emptySelectedColor, which
   * is what distinguishes it from a committed white. Unlike setColor, it does not call
   * invalidateView.
   */
  public void setEmptyColor() {
    selectedColor = -1;
    emptySelectedColor = true;
    paletteCtrl.setColorIndex(-1, -1);
  }

  /**
   * Gaining focus places the cursor on the first grid only if none is focused yet. Losing focus
   * releases the focused grid, leaves foucsedPalette null and hides the tooltip with the scroll
   * trace reset.
   */
  @Override
  public void setKeyboardFocus(boolean bFocus) {
    if(bFocus == true && foucsedPalette == null) {
      initFoucsedControl();
    } else if(bFocus == false) {
      if(foucsedPalette != null) {
        foucsedPalette.setKeyboardFocus(false);
        foucsedPalette.destroy();
        foucsedPalette = null;
      }
    }

    if(bFocus == false) {
      hideToolTip(true);
    }

    focus = bFocus;
  }

  @Override
  public void setMnemonic(IMnemonic mnemonic) {
    this.mnemonic = mnemonic;
  }

  /**
   * Applies the column limit to every ColorPaletteCtrl in palettePanel and skips any other
   * children; it does not repaint.
   */
  public void setPaletteColumn(int paletteColCount) {
    for (int i = 0, nMaxCount = palettePanel.getCount(); i < nMaxCount; ++i) {
      IControl control = palettePanel.getAt(i);
      if (control instanceof ColorPaletteCtrl) {
        ColorPaletteCtrl clrPaletteCtrl = (ColorPaletteCtrl) control;

        clrPaletteCtrl.setPaletteMaxColCount(paletteColCount);
      }
    }
  }

  /**
   * Row counterpart of setPaletteColumn, with the same rule of skipping children that are not
   * grids.
   */
  public void setPaletteRow(int row) {
    for (int i = 0, nMaxCount = palettePanel.getCount(); i < nMaxCount; ++i) {
      IControl control = palettePanel.getAt(i);
      if (control instanceof ColorPaletteCtrl) {
        ColorPaletteCtrl clrPaletteCtrl = (ColorPaletteCtrl) control;

        clrPaletteCtrl.setPaletteMaxRowCount(row);
      }
    }
  }

  /**
   * Replaces the list that the theme methods use. Entries already in themePaletteArrayList are
   * kept, so the index pairing holds only if the new list is filled afterwards through
   * addThemePalette.
   */
  public void setThemeList(List themeList) {
    this.themeList = themeList;
  }

  /**
   * Returns before creating anything when the palette or name is null or there is no theme list.
   * Otherwise it builds a ThemePalette, which renders its thumbnail, appends it to
   * themePaletteArrayList and appends a matching Label to themeList, keeping both lists
   * index-aligned.
   */
  private void addThemePalette(IColorPalette palette, boolean panelSize, String name) {
    if(palette == null || name == null) return;
    if (themeList == null) return;
    ThemePalette themePalette = new ThemePalette(getViewContext(), getSkin(), palette, name);

    if (themePaletteArrayList == null) {
      themePaletteArrayList = new ArrayList<ThemePalette>();
    }
    themePaletteArrayList.add(themePalette);

    Label label = new Label(getViewContext(), getSkin());
    label.setCaption(themePalette.getName());
    label.setBitmap(themePalette.getPaletteImage(), 1.0f);
    label.setContainerType(Attribute.ContainerType.Combo);
    label.setCropped(true);
    if (panelSize) {
      label.setWidth(-1);
    }
    themeList.addItem(label);

    // Selects the new item when its palette equals the one paletteCtrl shows. In
    // setDefaultThemeColorSet this is the first item, index 0, because the same object is passed.
    if(getColorPalette().equals(palette)){
      themeList.setSelectedIndex(themeList.getItemCount() - 1);
    }
  }

  /**
   * Ends any live preview through the listener. Every reset path calls it, whether or not a
   * preview was started, and it does nothing when no listener is set.
   */
  private void cancelLivePreview() {
    notifyHoverColorChange(LivePreviewData.State.LivePreviewExit, 0);
  }

  // 범위를 벗어나거나 취소되면 미리보기를 해제한다.
  private void checkCancelLivePreview(MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();
    // Exit and cancel always end the preview, while down and move end it only when the point lies
    // outside 0..getWidth() by 0..getHeight(), edges counting as inside. For example, with a width
    // of 200, x = 200 keeps the preview and x = 201 ends it.
    if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT
        || event.getAction() == MotionEvent.ACTION_CANCEL) {
      cancelLivePreview();
    } else if (event.getAction() == MotionEvent.ACTION_DOWN
        || event.getAction() == MotionEvent.ACTION_MOVE) {
      if (x < 0 || x > getWidth()
          || y < 0 || y > getHeight()) {
        cancelLivePreview();
      }
    }
  }

  /**
   * Puts every grid back to the committed state: it highlights the selected color, or clears the
   * highlight when the selection is empty.
   */
  private void eventHoverExit() {
    for (int i = 0, nMaxCount = palettePanel.getCount(); i < nMaxCount; ++i) {
      IControl control = palettePanel.getAt(i);
      if (control instanceof ColorPaletteCtrl) {
        ColorPaletteCtrl clrPaletteCtrl = (ColorPaletteCtrl) control;
        if (emptySelectedColor== false) {
          clrPaletteCtrl.setColor(getColor());
        } else {
          clrPaletteCtrl.setColorIndex(-1, -1);
        }
      }
    }
  }

  /**
   * isTrace true also forgets the scroll ancestor. Continuous-move paths pass false, so the cached
   * parentScroll and viewOffset are reused for the next tooltip.
   */
  private void hideToolTip(boolean isTrace) {
    if (tooltip != null) {
      tooltip.onHide();
    }
    if(isTrace == true)
      parentScroll = null;
  }

  /**
   * Unfocuses any current palette. The first child of palettePanel that is a ColorPaletteCtrl gets
   * an Init key and keyboard focus. foucsedPalette stays null if no child is a ColorPaletteCtrl.
   */
  private void initFoucsedControl() {
    int nSize = palettePanel.getCount();

    if(foucsedPalette != null)
      foucsedPalette.setKeyboardFocus(false);
    foucsedPalette = null;

    for(int i = 0; i < nSize; i++) {
      IControl control = palettePanel.getAt(i);
      if(control instanceof ColorPaletteCtrl && foucsedPalette == null) {
        foucsedPalette = (ColorPaletteCtrl)control;
        foucsedPalette.keyboardProc(IKeyboardSupport.KeyType.Init);
        foucsedPalette.setKeyboardFocus(true);
        break;
      }
    }
  }

  /**
   * Every preview notification passes through here, and nothing happens without a listener.
   */
  private void notifyHoverColorChange(LivePreviewData.State previewState, int color) {
    if (selectColorChangeListener != null)
      selectColorChangeListener.onPreview(this, previewState, color);
  }

  /**
   * Starts at currentPalette's index among this panel's children and steps one index at a time in
   * the chosen direction, returning the first ColorPaletteCtrl. It returns null once the index
   * leaves 0..getCount()-1; for example, with children 0..2 and the current one at 1, isPrev
   * checks index 0 and then stops at -1.
   */
  private IControl prevNextFocusedPicker(IControl currentPalette, boolean isPrev) {
    int nMaxCount = getCount();
    int idx = findChildViewIndexOf(currentPalette);

    do {
      idx = isPrev ? idx-1 : idx+1;
      if(idx >= 0 && idx < nMaxCount) {
        IControl control = getAt(idx);
        if(control instanceof ColorPaletteCtrl) {
          return control;
        }
      }
    } while(idx >= 0 && idx < nMaxCount);

    return null;
  }

  /**
   * Sends the hovered or touched cell's color as a ColorPaletteHoverItem preview, without
   * committing it.
   */
  private void sendLivePreview(int color) {
    notifyHoverColorChange(LivePreviewData.State.ColorPaletteHoverItem, color);
  }

  /**
   * Builds the main grid with its touch-down row and column set to -1, makes palettePanel
   * vertical, adds the grid to it and creates a new theme list. The constructor relies on this to
   * initialise paletteCtrl and themeList.
   */
  private void setLayoutPhone(Context context, ISkin skin) {
    paletteCtrl = new ColorPaletteCtrl(context, skin, new ColorPalette(context, 0x01));
    paletteCtrl.setParentView(palettePanel);
    paletteCtrl.setTouchDownColumn(-1);
    paletteCtrl.setTouchDownRow(-1);

    palettePanel.setVert(true);
    palettePanel.insert(-1, paletteCtrl, -1, -2);
    themeList = new List(context, skin);
  }

  /**
   * Does nothing unless the tooltip parts exist, the cell lies inside the grid and is not marked
   * useless, and the skin is not phone UI. The popup is centred horizontally on the cell and
   * positioned by subtracting ColorPickerToolTipPreviewCustomOffsetY from the cell top plus the
   * grid top, then corrected for vertical scrolling.
   */
  private void showToolTip(ColorPaletteCtrl tooltipPalette, int row, int column, int duration) {
    if(tooltip != null && tooltipView != null && tooltipPalette != null &&
        !tooltipPalette.isUselessColor(row, column) &&
        row >= 0 && tooltipPalette.getPaletteRowCount() > row && column >= 0 && tooltipPalette.getPaletteColCount() > column){
      if(!getSkin().isPhoneUI()) {
        int color = tooltipPalette.getPaletteColor(row, column);

        int rtlUselessColumnCnt = 0;
        // In right-to-left layouts the grid's getRtlUselessColumnCnt is added to the column before
        // the cell rect is looked up. For example, column 2 with a count of 1 looks up column 3.
        if(LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL){
          rtlUselessColumnCnt = tooltipPalette.getRtlUselessColumnCnt();
        }

        tooltipView.setPreviewColor(color);
        tooltipView.invalidateView();

        // The content view is attached once and then reused; each call only changes its color.
        if(tooltip.getContent() == null)
          tooltip.setContent(tooltipView);

        int width,height,scrollOffsetY,tooltipWidth;
        int offsetX = 0;
        int offsetY = 0;

        Rect rt = getSkin().getColorPickerPaletteItemRect(tooltipPalette, row, column + rtlUselessColumnCnt);
        width = rt.left + (rt.right - rt.left)/2;
        height = rt.top;

        // For example, a cell from left 100 to right 140 has its centre at 120. With a preview
        // width of 30 and padding of 5 the popup is 40 wide, so offsetX = 120 - 20 = 100.
        tooltipWidth = getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorWidth) + getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewPadding) * 2;

        scrollOffsetY = height - getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewCustomOffsetY) + tooltipPalette.getTop();

        // 아이템 가운데에 tooltip이 오도록 offset 계산
        offsetX = width - tooltipWidth / 2;
        offsetY = scrollOffsetY;

        //colorPickerCtrl의 상위 V-scroll 설정
        if(parentScroll == null) {
          // Traces the scroll ancestor only once, until hideToolTip(true) clears it. arr receives
          // the controls in between, and their tops are summed into viewOffset.
          ArrayList<IControl> arr = new ArrayList<IControl>();
          viewOffset = 0;
          parentScroll = ScrollManager.traceParentVerticalScroll(tooltipPalette, arr);

          for (IControl iCtrl : arr) {
            View view = ControlUtil.toView(iCtrl);
            if (iCtrl != null)
              viewOffset += view.getTop();
          }
        }

        if(parentScroll != null){
          if (parentScroll.getScrollY() > viewOffset) { // 스크롤량이 있을 경우에만 스크롤에 상관없는 위치(viewOffset) 보정
            // For example, scrollY 300 with viewOffset 200 moves the popup up by 100, while
            // scrollY 150 leaves offsetY unchanged.
            offsetY = offsetY - (parentScroll.getScrollY() - viewOffset);
          }
        }

        tooltip.setGravity(Gravity.LEFT | Gravity.TOP); // (top, left) 기준점으로 지정
        tooltip.setOffsetX(offsetX);
        tooltip.setOffsetY(offsetY);
        tooltip.setIgnoreRTL(true);
        // Pointer paths pass a duration of 0 and keyboard moves pass 5000.
        tooltip.onShow(duration);
      }
    }
  }

  /**
   * Hit-tests each grid in palettePanel against its layout bounds, turns the point into a cell and
   * highlights that cell; grids not under the point go back to the committed state. Returns the
   * grid whose real cell was hit, or null when the point is outside every grid or on an area that
   * maps to no cell.
   */
  private ColorPaletteCtrl touchEventDown(int eventX, int eventY) {
    Rect rect = new Rect();
    ColorPaletteCtrl clrPaletteCtrl = null;
    ColorPaletteCtrl touchDownPalette = null;
    touchInvalidate = false;
    for (int i = 0, nMaxCount = palettePanel.getCount(); i < nMaxCount; ++i) {
      IControl control = palettePanel.getAt(i);
      View view = ControlUtil.toView(control);
      if (view instanceof ColorPaletteCtrl) {
        clrPaletteCtrl = (ColorPaletteCtrl) view;
        rect.left = view.getLeft();
        rect.top = view.getTop();
        rect.right = view.getRight();
        rect.bottom = view.getBottom();

        if (rect.contains(eventX, eventY)) {
          touchDownPalette = clrPaletteCtrl;

          // The cell lookup takes coordinates relative to the grid's top-left corner. For example,
          // point (130, 75) in a grid at left 100 and top 50 is passed as (30, 25).
          ColorPaletteCtrl.PalettePosition point = clrPaletteCtrl.touchCoordinateToPalettePosition(eventX - rect.left, eventY - rect.top);
          ColorPaletteCtrl.PalettePosition colorIndex = clrPaletteCtrl.getColorIndex();

          int touchRow = point.getRow();
          int touchColumn = point.getColumn();

          if (touchColumn >= 0 && touchRow >= 0 && clrPaletteCtrl.getPaletteColCount() > touchColumn && clrPaletteCtrl.getPaletteRowCount() > touchRow) {
            if (touchColumn != colorIndex.getColumn() || touchRow != colorIndex.getRow()) {
              touchInvalidate = true;
            }
            clrPaletteCtrl.setColorIndex(touchRow, touchColumn);
          }else{
            // A point inside the grid bounds but outside its rows and columns, such as on padding,
            // counts as no hit. The highlight is left unchanged in that case.
            touchDownPalette = null; 
          }
        } else {
          if(emptySelectedColor== false) {
            clrPaletteCtrl.setColor(getColor());
          } else {
            clrPaletteCtrl.setColorIndex(-1, -1);
          }
        }
      }
    }
    return touchDownPalette;
  }

  /**
   * Commits touchPalette.getColor() and mirrors it on paletteCtrl even when no listener is set.
   * The click sound and onSelectColorChange fire only when there is a listener and the touch-down
   * row and column are both not -1. A null grid commits nothing but still hides the tooltip and
   * resets the scroll trace.
   */
  private void touchEvent_Up(ColorPaletteCtrl touchPalette) {
    if (touchPalette != null) {
      int selectColor = touchPalette.getColor();
      selectedColor = selectColor;
      emptySelectedColor = false;
      paletteCtrl.setColor(selectedColor);
      if(selectColorChangeListener != null) {
        if(touchPalette.getTouchDownRow() != -1 && touchPalette.getTouchDownColumn() != -1){
          playSoundEffect(AudioManager.FX_KEY_CLICK);
          selectColorChangeListener.onSelectColorChange(this, touchPalette.getColor());
        }
      }
      if(touchInvalidate) {
        invalidateView();
      }
    }
    hideToolTip(true);
  }

  /**
   * Plays the click sound through the native view's playSoundEffect, and skips it when no native
   * widget is returned.
   */
  private void playSoundEffect(int effectType) {
    if(getNativeWidget() != null) {
      getNativeWidget().playSoundEffect(effectType);
    }
  }
  /**
   * The committed color. It is -1 both at start and while the selection is empty, so
   * emptySelectedColor must be read alongside it.
   */
  private int                 selectedColor         = -1;
  /**
   * Set only by setEmptyColor and cleared by setColor and touchEvent_Up. Every reset path uses it
   * to choose between highlighting selectedColor and clearing the highlight.
   */
  private boolean             emptySelectedColor           = false;
  /**
   * Theme palettes in the order they were added, paired by index with the theme-list items. It is
   * null until the first add and is cleared and set to null again in destroy.
   */
  private ArrayList<ThemePalette> themePaletteArrayList = null;

  private ColorPickerCtrl.OnSelectColorChange selectColorChangeListener = null;

  /**
   * Native view of the picker. It overrides touch handling so that a finger previews on down and
   * move and commits on up, using the outer picker's state.
   */
  public class ColorPickerPaletteImpl extends LinearPanel.LinearPanelImpl {
    public ColorPickerPaletteImpl(Context context, LinearPanel panel) {
      super(context, panel);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      // While the picker is disabled, the touch is consumed and nothing else happens.
      if(ColorPickerPalette.this.getControlEnabled() == false) return true;
      if(!(getOwner() instanceof ColorPickerPalette)) {
        return super.onTouchEvent(event);
      }
      ColorPickerPalette owner = (ColorPickerPalette) getOwner();
      // Runs before the switch, so a cancel, or a down or move outside the view's width and
      // height, ends the preview first.
      ColorPickerPalette.this.checkCancelLivePreview(event);
      int x = (int) event.getX();
      int y = (int) event.getY();

      switch (event.getAction()) {
        // Down and move take the same path as a hover move, including the tooltip with duration 0.
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_MOVE:
          if (x < 0 || x > getMeasuredWidth() || y < 0 || y > getMeasuredHeight()) {
            if(ColorPickerPalette.this.emptySelectedColor == false) {
              ColorPickerPalette.this.setColor(owner.selectedColor);
            }else {
              ColorPickerPalette.this.setEmptyColor();
            }
            ColorPickerPalette.this.cancelLivePreview();
            ColorPickerPalette.this.hideToolTip(false);
            break;
          }
          ColorPaletteCtrl touchPalette = ColorPickerPalette.this.touchEventDown(x, y);
          if(touchPalette != null){
            ColorPickerPalette.this.showToolTip(touchPalette, touchPalette.getTouchDownRow(), touchPalette.getTouchDownColumn(), 0);
            if(touchPalette.getTouchDownRow() != -1 && touchPalette.getTouchDownColumn() != -1){
              int color = touchPalette.getPaletteColor(touchPalette.getTouchDownRow(), touchPalette.getTouchDownColumn());
              ColorPickerPalette.this.sendLivePreview(color);
            } else {
              ColorPickerPalette.this.hideToolTip(false);
            }
          }else{
            if(ColorPickerPalette.this.emptySelectedColor == false) {
              ColorPickerPalette.this.setColor(owner.selectedColor);
            }else {
              ColorPickerPalette.this.setEmptyColor();
            }
            ColorPickerPalette.this.cancelLivePreview();
            ColorPickerPalette.this.hideToolTip(false);
          }
          if(ColorPickerPalette.this.touchInvalidate){
            ColorPickerPalette.this.invalidateView();
          }
          break;

        // A release hit-tests again at the lifting point and commits that cell, so the committed
        // cell is where the finger lifts, not where it went down. Clearing onHoverMessage stops a
        // later hover exit from resetting the grids again.
        case MotionEvent.ACTION_UP:
          ColorPickerPalette.this.onHoverMessage = false;
          ColorPickerPalette.this.cancelLivePreview();
          owner.touchEvent_Up(owner.touchEventDown(x, y));
          break;

        // Cancel puts the grids back to the committed state and hides the tooltip, clearing the
        // scroll trace, without committing anything.
        case MotionEvent.ACTION_CANCEL:
          if(ColorPickerPalette.this.emptySelectedColor == false) {
            ColorPickerPalette.this.setColor(owner.selectedColor);
          }else {
            ColorPickerPalette.this.setEmptyColor();
          }
          ColorPickerPalette.this.hideToolTip(true);
          break;

        default:
          // All other actions only forget the cached scroll ancestor.
          ColorPickerPalette.this.parentScroll = null;
          break;
      }
      return true;
    }
  }

  /**
   * Office set: a grid of 4 rows by 6 columns whose 24 cells read Color_Palette_Office1 through
   * Office24 in row-major order.
   */
  public class ColorPalette_Office extends AbstractColorPalette {
    public ColorPalette_Office(Context context) {
      super(context);
    }

    /**
     * Also used as the row stride in getColor, so changing it changes which resource each cell
     * reads.
     */
    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      // Stays -1 when destroy has cleared the context or the position falls outside 0..23.
      int clr = -1;

      if (context != null) {
        // Row-major index: row 2, column 3 gives 2*6+3 = 15, which reads Office16.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Office24);
          break;
        // Positions past 23 (any row from 4 upward) and negative positions keep -1.
        default:
          break;
        }
      }

      return clr;
    }

    /**
     * Four rows of six columns cover exactly the 24 cases above.
     */
    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * AfterImage set, with the same 4 by 6 row-major layout, reading Color_Palette_AfterImage1
   * through AfterImage24.
   */
  public class ColorPalette_AfterImage extends AbstractColorPalette {
    public ColorPalette_AfterImage(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      // -1 is the result after destroy or for any position outside 0..23.
      int clr = -1;

      if (context != null) {
        // Row 0, column 0 gives position 0, which reads AfterImage1.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_AfterImage24);
          break;
        default:
          break;
        }
      }
      return clr;
    }

    /**
     * Together with six columns, this gives the 24 positions handled in getColor.
     */
    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Light set: 24 cells read from Color_Palette_Light1 through Light24 in row-major order.
   */
  public class ColorPalette_Light extends AbstractColorPalette {
    public ColorPalette_Light(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 1, column 0 gives 1*6+0 = 6, which reads Light7.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Light24);
          break;
        // Any position outside 0..23 leaves the -1 set at the start.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Orange set, read from the Color_Palette_Orange resources even though the class name is spelled
   * Oragne.
   */
  public class ColorPalette_Oragne extends AbstractColorPalette {
    public ColorPalette_Oragne(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 3, column 5 gives 3*6+5 = 23, the last case, which reads Orange24.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Orange24);
          break;
        // Positions past 23 and negative ones keep -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Yesterday set: a 4 by 6 grid of Color_Palette_Yesterday1 through Yesterday24.
   */
  public class ColorPalette_Yesterday extends AbstractColorPalette {
    public ColorPalette_Yesterday(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 0, column 5 gives position 5, which reads Yesterday6.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Yesterday24);
          break;
        // A cleared context or an out-of-range position keeps -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Spring set, 24 cells from Color_Palette_Spring1 through Spring24 in row-major order.
   */
  public class ColorPalette_Spring extends AbstractColorPalette {
    public ColorPalette_Spring(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 2, column 1 gives 2*6+1 = 13, which reads Spring14.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Spring24);
          break;
        // Positions outside 0..23 keep -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Dream set, laid out like the other theme sets and reading Color_Palette_Dream1 through
   * Dream24.
   */
  public class ColorPalette_Dream extends AbstractColorPalette {
    public ColorPalette_Dream(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 1, column 4 gives 1*6+4 = 10, which reads Dream11.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Dream24);
          break;
        // Out-of-range positions keep -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Forest set: 4 rows of 6 cells from Color_Palette_Forest1 through Forest24.
   */
  public class ColorPalette_Forest extends AbstractColorPalette {
    public ColorPalette_Forest(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 3, column 0 gives 3*6+0 = 18, which reads Forest19.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Forest24);
          break;
        // Positions past 23 and negative positions keep -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Sea set, reading Color_Palette_Sea1 through Sea24 in row-major order.
   */
  public class ColorPalette_Sea extends AbstractColorPalette {
    public ColorPalette_Sea(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 2, column 5 gives 2*6+5 = 17, which reads Sea18.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_Sea24);
          break;
        // Anything outside 0..23 keeps -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * ZeroGravity set: 24 cells from Color_Palette_ZeroGravity1 through ZeroGravity24.
   */
  public class ColorPalette_ZeroGravity extends AbstractColorPalette {
    public ColorPalette_ZeroGravity(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 1, column 1 gives 1*6+1 = 7, which reads ZeroGravity8.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_ZeroGravity24);
          break;
        // Positions outside the 24 cells keep -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * DeepSea set, the last of the built-in sets, reading Color_Palette_DeepSea1 through DeepSea24.
   */
  public class ColorPalette_DeepSea extends AbstractColorPalette {
    public ColorPalette_DeepSea(Context context) {
      super(context);
    }

    @Override
    public int getColCount() {
      return 6;
    }

    @Override
    public int getColor(int row, int column) {
      int clr = -1;

      if (context != null) {
        // Row 3, column 2 gives 3*6+2 = 20, which reads DeepSea21.
        int pos = row * getColCount() + column;

        switch (pos) {
        case 0:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea1);
          break;
        case 1:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea2);
          break;
        case 2:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea3);
          break;
        case 3:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea4);
          break;
        case 4:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea5);
          break;
        case 5:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea6);
          break;
        case 6:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea7);
          break;
        case 7:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea8);
          break;
        case 8:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea9);
          break;
        case 9:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea10);
          break;
        case 10:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea11);
          break;
        case 11:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea12);
          break;
        case 12:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea13);
          break;
        case 13:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea14);
          break;
        case 14:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea15);
          break;
        case 15:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea16);
          break;
        case 16:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea17);
          break;
        case 17:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea18);
          break;
        case 18:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea19);
          break;
        case 19:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea20);
          break;
        case 20:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea21);
          break;
        case 21:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea22);
          break;
        case 22:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea23);
          break;
        case 23:
          clr = ContextCompat.getColor(context, R.color.Color_Palette_DeepSea24);
          break;
        // Out-of-range positions keep -1.
        default:
          break;
        }
      }
      return clr;
    }

    @Override
    public int getRowCount() {
      return 4;
    }
  }

  /**
   * Base class for the built-in sets. It holds the context that subclasses use to resolve color
   * resources; after destroy clears it, every subclass getColor returns -1.
   */
  public abstract class AbstractColorPalette implements IColorPalette {

    protected Context context;

    public AbstractColorPalette(Context context) {
      this.context = context;
    }

    @Override
    public void destroy() {
      context = null;
    }

    /**
     * No cell is ever marked useless, so showToolTip never skips a cell of these palettes on that
     * ground.
     */
    @Override
    public boolean isUselessColor(int row, int column) {
      return false;
    }
  }

  /**
   * Pairs an IColorPalette with its display name and a rendered thumbnail, and destroys the
   * palette in destroy. As an inner class it can call the picker's getViewContext and getSkin.
   */
  public class ThemePalette {
    private IColorPalette palette      = null;
    private String        name         = null;
    private Bitmap        paletteImage = null;

    public ThemePalette(Context context, ISkin skin, IColorPalette palette, String name) {
      this.palette = palette;
      this.name = name;
      // The thumbnail is rendered right away, inside the constructor.
      makePaletteImage(context, skin);
    }

    public void destroy() {
      if(palette != null) {
        palette.destroy();
        palette = null;
      }

      this.name = null;
      this.paletteImage = null;
    }

    public IColorPalette getColorPalette() {
      return palette;
    }

    public String getName() {
      return name;
    }

    /**
     * Renders the thumbnail again with the picker's current context and skin when it has been
     * dropped, so the new image follows the skin sizes in effect at that moment.
     */
    public Bitmap getPaletteImage() {
      if (paletteImage == null) {
        makePaletteImage(getViewContext(), getSkin());
      }

      return paletteImage;
    }

    /**
     * Drops the thumbnail reference, so the next getPaletteImage renders it again.
     */
    public void trimMemoryUiHidden() {
      if (paletteImage != null) {
        paletteImage = null;
      }
    }

    /**
     * Draws the palette through a temporary ColorPaletteCtrl that has no padding, no touch-down
     * cell and the skin's theme column limit, then scales the result by a skin percentage.
     */
    private void makePaletteImage(Context context, ISkin skin) {
      ColorPaletteCtrl paletteCrt = new ColorPaletteCtrl(context, skin, palette);
      paletteCrt.setTouchDownRow(-1);
      paletteCrt.setTouchDownColumn(-1);
      paletteCrt.setPadding(0, 0, 0, 0);
      paletteCrt.setPaletteMaxColCount(skin.getSize(SizeInfo.Type.ColorPickerThemeColumn));

      // The bitmap runs from the left edge of cell (0,0) to the right edge of the last cell in row
      // 0, starting at y 0, and is as tall as that cell plus ColorPickerCtrlItemRowSurplus. For
      // example, left 4, right 124, a cell height of 20 and a surplus of 6 give a 120 by 26
      // bitmap.
      Rect bound = skin.getColorPickerPaletteItemRect(paletteCrt, 0, 0);
      Rect bottomRight = skin.getColorPickerPaletteItemRect(paletteCrt, 0, (paletteCrt.getPaletteColCount() - 1));
      bound.top = 0;
      bound.bottom = bottomRight.height();
      bound.right = bottomRight.right;
      bound.bottom += skin.getSize(SizeInfo.Type.ColorPickerCtrlItemRowSurplus);

      paletteImage = Bitmap.createBitmap(bound.width(), bound.height(), Bitmap.Config.ARGB_8888);
      skin.drawColorPickerPaletteCtrl(paletteCrt, new Canvas(paletteImage));

      // A percent value of 50 gives a scale of 0.5, which turns a 120 by 26 image into about 60 by
      // 13.
      float scale = skin.getSize(SizeInfo.Type.ColorPickerThemeImageScalePercent) / 100.0f;
      paletteImage = DisplayUtil.getScaledBitmap(paletteImage, scale);
    }
  }

  /**
   * Content of the tooltip popup: one label sized from the skin, whose background shows the
   * previewed color, centred inside skin padding.
   */
  public class ToolTipView extends LinearPanel {
    private Label previewColorLabel;

    public ToolTipView(Context context, ISkin skin) {
      super(context, skin);
      setVert(false);
      previewColorLabel = new Label(context, skin);
      previewColorLabel.setWillNotDraw(false);

      int padding = skin.getSize(SizeInfo.Type.ColorPickerToolTipPreviewPadding);
      insert(-1, previewColorLabel,
              skin.getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorWidth),
              skin.getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorHeight));
      setControlPadding(padding, padding, padding, padding);

      ((LinearLayout) getNativeWidget()).setGravity(Gravity.CENTER);
    }

    @Override
    public void destroy() {
      // Detaches the label from this panel before destroying it, and only then tears down the
      // panel itself.
      detach(previewColorLabel);
      if(previewColorLabel != null) {
        previewColorLabel.destroy();
        previewColorLabel = null;
      }
      super.destroy();
    }

    /**
     * Reads the label size and padding from the skin again so the preview matches the new density;
     * the picker's onChangedDensity calls this.
     */
    @Override
    public void onChangedDensity() {
      super.onChangedDensity();
      int padding = getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewPadding);

      previewColorLabel.setWidth(getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorWidth));
      previewColorLabel.setHeight(getSkin().getSize(SizeInfo.Type.ColorPickerToolTipPreviewColorHeight));

      setControlPadding(padding, padding, padding, padding);
    }

    /**
     * Only sets the background color; showToolTip invalidates the view right after calling this.
     */
    public void setPreviewColor(int color) {
      previewColorLabel.setBackgroundColor(color);
    }
  }
}
