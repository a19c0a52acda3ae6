/*
 * Supplies the IUpdater objects that refresh text-formatting controls: font and size combos, style
 * toggles, paragraph alignment, spacing and indent fields, bullets, text direction, theme
 * backgrounds and slide orientation. Most nested updaters take the control's view context as
 * HShow. They read state either from getSelectedContentsProperties into a numbered
 * HncParameterSet, or from an action created by id whose isDefault fills a set before release.
 * They then set check, selection, value, color or enabled state. Several updateView overrides
 * share one order: flag gate, frame-initialised check, deferral while progressing, enabling from
 * action ids, then updateUI. Font combos share HShow's unsupported-font list, which is cleared on
 * fill and read when FontListItemDraw objects are attached.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslCmdActorMap;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class FormatActor implements IUpdater {

	/**
	 * Number of sizeItems entries offered by FontSizeComboUpdater. It equals the array length of
	 * 23, so the fill loop reads sizeItems[0] through sizeItems[22], and that last entry, 96,
	 * sizes the edit field.
	 */
	private int sizeItemCount = 23;
	/**
	 * Preset sizes added as combo captions in this order; the largest must stay last because the
	 * edit-width text is built from sizeItems[sizeItemCount-1].
	 */
	private int sizeItems[] = { 8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 32, 36, 40, 44, 48, 54, 60, 66, 72, 80, 88, 96 };

	/**
	 * Alignment values compared with item 16385 of set 624 by ParaLeftUpdater, ParaRightUpdater
	 * and ParaCenterUpdater. Each is a distinct bit, and a match needs exact equality, so a value
	 * with several bits set checks none of the three buttons.
	 */
	private int TextAlignLeft = 0x01,
				TextAlignRight = 0x02,
				TextAlignHCenter = 0x04,
				TextAlignShare = 0x100,
				TextalignEven = 0x200;

	/**
	 * Bullet type values: 0x10 and 0x20 are compared by SymbolBulletUpdater and
	 * NumberBulletUpdater, and the literals 16, 32 and 48 used by the bullet updaters equal 0x10,
	 * 0x20 and 0x30.
	 */
	private int BulletTypeOff = 0,
				BulletTypeNormal = 0x10,				
				BulletTypeEnumerative = 0x20,
				BulletTypeImage = 0x30,
				BulletTypeHideMask = 0x8000;

	/**
	 * Bounds that ParaSpacingGroup_ValueUpdater uses to turn a raw line gap into the spin's ratio.
	 * The spin maximum becomes (900 - (-100)) / 100 - 0.01 = 9.99, and a raw value v shows as (v +
	 * 100) / 100, so 100 shows as 2.0 and -100 as 0.0.
	 */
	private int HTEXTEDIT_MINLINEGAP = -100;
	private int HTEXTEDIT_MAXGAP = 900;

	/**
	 * Adds the theme entries that head a font combo before the sorted face names: two for class 0,
	 * three for class 1 and two for class 2. UpdateFontListCombo relies on this layout. It maps
	 * the major theme tag to index 0 and the minor tag to index 1, and for Latin it maps a face
	 * equal to the East Asian face to index 2. Any other class value adds nothing.
	 */
	private void AddthemeTypeFace(FontListCombo ctrl, int nFontClass)
	{
		Context ctx = ctrl.getViewContext();
		if (ctx == null)
			return;
		
		// The view context is assumed to be the HShow instance; the cast throws ClassCastException
		// for any other Context.
		HShow HShow = (HShow)ctx;
		
		String title_name = "";
		String body_name = "";
		
		if (nFontClass == 0) {
		
			// The East Asian theme face is tried first. When it comes back empty, the Latin face
			// with the same role is used instead, so the entry shows a Latin name rather than a
			// blank one.
			title_name = HShow.getThemeFontName(HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MAJOR_EA_TYPEFACE), true);
			if (title_name.compareTo("") == 0)
				title_name = HShow.getThemeFontName(HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MAJOR_LATIN_TYPEFACE), false);
			
			// The caption is the localised role label joined to the face name with ': '. The combo
			// later selects this entry by its position, not by this text.
			title_name = HShow.getResources().getString(R.string.IDS_EASTASIAN_TYPEFACE_TITLE) + ": " + title_name;
			ctrl.addItem(title_name);
			
			body_name = HShow.getThemeFontName(HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MINOR_EA_TYPEFACE), true);
			if (body_name.compareTo("") == 0)
				body_name = HShow.getThemeFontName(HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MINOR_LATIN_TYPEFACE), false);	
			
			body_name = HShow.getResources().getString(R.string.IDS_EASTASIAN_TYPEFACE_BODY) + ": " + body_name;
			ctrl.addItem(body_name);
			return;
		}
		
		if (nFontClass == 1) {
			
			title_name = HShow.getThemeFontName(HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MAJOR_LATIN_TYPEFACE), false);
			title_name = HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_LATIN_TYPEFACE_TITLE) + ": " + title_name;			
			ctrl.addItem(title_name);
			
			body_name = HShow.getThemeFontName(HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MINOR_LATIN_TYPEFACE), false);
			body_name = HShow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_LATIN_TYPEFACE_BODY) + ": " + body_name;			
			ctrl.addItem(body_name);
			
			// Third Latin entry, at index 2; UpdateFontListCombo selects it when the Latin face
			// equals the East Asian face. The literal fallback covers a null or empty resource
			// string.
			String string = HShow.getResources().getString(R.string.IDS_USE_LOCAL_FONT); 
			if (string == null || string.compareTo("") == 0)
				string = "(Use Korean Font)";			
			ctrl.addItem(string);
			
			return;
		}
		
		if (nFontClass == 2) {
			
			// Complex-script entries carry only their labels, with no face name appended. The
			// literal fallbacks apply only when getString returns null.
			String string = HShow.getResources().getString(R.string.IDS_CS_TYPEFACE_TITLE);
			if (string == null) string = "+CS Title";			
			ctrl.addItem(string);
			
			string = HShow.getResources().getString(R.string.IDS_CS_TYPEFACE_BODY);
			if (string == null) string = "+CS Body";			
			ctrl.addItem(string);
		}	
	}

	/**
	 * Relabels and reorders the three vertical-alignment buttons at the end of a LinearPanel to
	 * match direction item 16392 of set 629. ctrlType 0 and 1 expect a three-item panel and type 2
	 * an eight-item panel. Any other count or type leaves the panel alone. Types 0 and 2 use the
	 * sm_ icons and type 1 the lg_ icons. Each button keeps its command while its caption and icon
	 * change.
	 */
	private void TextVertAlignStyleGroupUpdate(IControl iControl, int ctrlType) {

		Context ctx = iControl.getViewContext();
		if (ctx == null) {
			return;
		}		
		HShow HShow = (HShow)ctx;
		
		Panel linear = (LinearPanel) iControl;		
		
		// The required item count guards the index arithmetic below; a panel of any other size is
		// skipped rather than partly rearranged.
		if (ctrlType == 0 || ctrlType == 1) { // TEXTALIGN
			if (linear.getCount() != 3) return;
		} else if (ctrlType == 2) { // TEXTALIGN
			if (linear.getCount() != 8) return;
		} else {
			return;
		}
		
		int alignStyplePos = 0;
		IControl Align_Jus=null, Align_Even=null, Align_Dist=null;
		IControl curCtrl = null;
	
		int cnt = linear.getCount();
		
		// the vertical align buttons are the last three items of the panel
		for (int i = 0 ; i < 3; i++) {
		 
			 // Walks backwards from the last item, so the three buttons may sit in any order among
			 // the final three slots; each one is recognised by its command.
			 curCtrl = linear.getAt(cnt-1-i);
	 
			 if ( curCtrl.getCommand().equals("AlignStyleTop") )
				 Align_Jus = curCtrl;
			 else if ( curCtrl.getCommand().equals("AlignStyleBottom") )
				 Align_Dist = curCtrl;
			 else if ( curCtrl.getCommand().equals("AlignStyleMiddle") )
				 Align_Even = curCtrl;
		 }
		 
		// All three buttons must be found before anything is detached, otherwise the panel would
		// be left with buttons missing.
		if (Align_Jus == null || Align_Even == null || Align_Dist == null)
			return;
		
		// Detaching all three first lets each branch re-insert them in its own order.
		linear.detach(Align_Jus);
		linear.detach(Align_Even);
		linear.detach(Align_Dist);
		
		Bitmap bitmap2 = null;

		// The direction stays 0 when the control is disabled, the property query fails or the item
		// is absent, and 0 selects the first layout.
		HncParameterSet txtset = new HncParameterSet(629);
		if(iControl.getControlEnabled() && HShow.getSelectedContentsProperties(txtset) && txtset.itemExists(16392) == true){
			alignStyplePos = txtset.getInt(16392);
		}
		
		int nstrRTID = 0;
		
		// Value 0: the Top, Middle and Bottom commands get matching captions and are inserted with
		// index -1 in that order.
		if (alignStyplePos==0) { // top, center bottom
			nstrRTID = R.string.IDS_AlignTop; // shape Align Top
			Button align_just = (Button) Align_Jus;
			align_just.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyletop);
			} else {	
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyletop);
			}
			if (bitmap2 != null)
				align_just.setBitmap(bitmap2);
		
			nstrRTID = R.string.IDS_AlignMiddle; // shape Align Center
			Button align_Even = (Button) Align_Even;
			align_Even.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstylemiddle);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstylemiddle);
			}		
			if (bitmap2 != null)
				align_Even.setBitmap(bitmap2);  
			
		
			nstrRTID = R.string.IDS_AlignBottom; // shape Align Bottom
			Button align_dist = (Button) Align_Dist;
			align_dist.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstylebottom);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstylebottom);
			}		
			if (bitmap2 != null)
				align_dist.setBitmap(bitmap2); 
		
			linear.insert(-1, Align_Jus, Align_Jus.getControlWidth(), Align_Jus.getControlHeight());
			linear.insert(-1, Align_Even, Align_Even.getControlWidth(), Align_Even.getControlHeight());
			linear.insert(-1, Align_Dist, Align_Dist.getControlWidth(), Align_Dist.getControlHeight());
			
		} else if (alignStyplePos==3||alignStyplePos==4) { // bottom, center, top
			nstrRTID = R.string.IDS_TextAlign_Vert_Bottom; 
			Button align_just = (Button) Align_Jus;
			align_just.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyle_vert_bottom);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyle_vert_bottom);
			}		
			if (bitmap2 != null)
				align_just.setBitmap(bitmap2);
		
			nstrRTID = R.string.IDS_TextAlign_Vert_Center; 
			Button align_Even = (Button) Align_Even;
			align_Even.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyle_vert_center);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyle_vert_center);		
			}
			if (bitmap2 != null)
				align_Even.setBitmap(bitmap2);
		
			nstrRTID = R.string.IDS_TextAlign_Vert_Top; 
			Button align_dist = (Button) Align_Dist;
			align_dist.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyle_vert_top);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyle_vert_top);
			}		
			if (bitmap2 != null)
				align_dist.setBitmap(bitmap2);  
		
			linear.insert(-1, Align_Jus, Align_Jus.getControlWidth(), Align_Jus.getControlHeight());
			linear.insert(-1, Align_Even, Align_Even.getControlWidth(), Align_Even.getControlHeight());
			linear.insert(-1, Align_Dist, Align_Dist.getControlWidth(), Align_Dist.getControlHeight());
		} else {
			nstrRTID = R.string.IDS_TextAlign_Vert_Top; 
			Button align_just = (Button) Align_Jus;
			align_just.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyle_vert_top);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyle_vert_top);
			}	
			if (bitmap2 != null)
				align_just.setBitmap(bitmap2);
		
			nstrRTID = R.string.IDS_TextAlign_Vert_Center; 
			Button align_Even = (Button) Align_Even;
			align_Even.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyle_vert_center);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyle_vert_center);
			}		
			if (bitmap2 != null)
				align_Even.setBitmap(bitmap2);
		
			nstrRTID = R.string.IDS_TextAlign_Vert_Bottom; 
			Button align_dist = (Button) Align_Dist;
			align_dist.setCaption(HShow.getResources().getString(nstrRTID));
			if (ctrlType == 0 || ctrlType == 2 ) {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_alignstyle_vert_bottom);
			} else {
				bitmap2 = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.lg_alignstyle_vert_bottom);
			}		
			if (bitmap2 != null)
				align_dist.setBitmap(bitmap2);
		 
			linear.insert(-1, Align_Dist, Align_Dist.getControlWidth(), Align_Dist.getControlHeight());
			linear.insert(-1, Align_Even, Align_Even.getControlWidth(), Align_Even.getControlHeight());
			linear.insert(-1, Align_Jus, Align_Jus.getControlWidth(), Align_Jus.getControlHeight());
		}
	}

	/**
	 * Refreshes one font-class combo. An empty combo is filled through InitFontListCombo, which
	 * also selects; a filled one is only re-selected through UpdateFontListCombo. A
	 * FontListItemDraw is then attached to each item that has none, with its flag false when the
	 * caption is in the unsupported-font list. Items that already carry a drawer keep their
	 * earlier flag.
	 */
	private void SubWsSetFontUpdater(IControl iControl, int nFontClass) {
		
		FontListCombo ctrl = (FontListCombo)iControl;
		if (ctrl == null)
			return;
		
		Context ctx = iControl.getViewContext();
		if (ctx == null) 
			return;
			
		HShow HShow = (HShow)ctx;

		if (ctrl.isEmpty()) {	
			InitFontListCombo(ctrl, nFontClass);
		} else {
			UpdateFontListCombo(ctrl, nFontClass);
		}
  
    	// Without HShow's unsupported-font list only the owner-draw pass is skipped; the fill and
    	// selection above have already run.
    	ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
		if(listUnSupportFonts == null)
			return;
		 
		for (int i = 0; i<ctrl.getCount(); i++) {	
			List.IListItem item = ctrl.getItemByindex(i);
			if (item == null) 
				continue;
			
			if (item.getOwnerDraw() != null)
				continue;
	
			FontListItemDraw draw = new FontListItemDraw();
			item.setOwnerDraw(draw);
	
			if(listUnSupportFonts.contains(item.getCaption()))
				draw.setFontItemVisible(false);
			else
				draw.setFontItemVisible(true);
		}
	}

	/**
	 * Fills an empty combo with every non-empty face name from HShow's font map, sorted, with no
	 * theme entries and no class filter. A combo that already has items is left untouched. The
	 * unsupported-font list is cleared first, and the method returns before filling when HShow has
	 * no such list. It sets no selection.
	 */
	public void InitFontListCombo(FontListCombo combo, HShow HShow)
	{
		if (combo == null)
			return;
		
		if (HShow == null)
			return;
		
		ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
		if(listUnSupportFonts == null)
			return;
			
		if (combo.isEmpty()) {
			combo.removeAllItems();
			listUnSupportFonts.clear();
			ArrayList<String> list = new ArrayList<String>();
			// createFontnamesList is called before getAvailableFonts is read in every fill path of
			// this class; keep that order when changing a fill.
			HShow.createFontnamesList();
			Iterator it = HShow.getAvailableFonts().getFontNames().entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry pairs = (Map.Entry)it.next();
				String faceName = (String)pairs.getKey();
				if (!faceName.isEmpty()) {
					list.add(faceName);
				}
			}
			
			// Collections.sort uses String.compareTo, which compares UTF-16 code units, so names
			// starting with an uppercase Latin letter come before lowercase ones.
			Collections.sort(list);
	
			// Fonts whose file is listed in moreFontList are added as "more" items
			boolean found;
			// Each name is resolved to a font file. When File.getName of that path matches a
			// moreFontList entry, the face goes in through addMoreItem; otherwise it goes in
			// through addItem with the isSupportTypeface result. A name with no path is logged and
			// added as a regular item.
			for (int i = 0; i < list.size(); i++) {
				found = false;
				String fontPath = HncFontList.getFontFilePath(list.get(i));
				if (fontPath != null && !fontPath.isEmpty()) {			
					File fontFile = new File(fontPath);
					String fontFileName = fontFile.getName();
					if(fontFileName != null & !fontFileName.isEmpty()) {
						for (String moreFile: moreFontList) {
							if (fontFileName.equals(moreFile)){
								found = true;
								break;
							}
						}
					}
				} else {
					Log.d("HShow", "HShow Error getFontFilePath - " + list.get(i));
				}
				// This one face name is always added as a regular item, even when its file appears
				// in moreFontList.
				if (list.get(i).equals("Roboto")) {
					found = false;
				}
				if (found) {
					combo.addMoreItem(list.get(i), HncFontList.getFontFilePath(list.get(i)));
				} else {
					boolean isSupportTypeFace = true;
					isSupportTypeFace = UserFontPaths.FontFileChecker.isSupportTypeface(fontPath);
					combo.addItem(list.get(i), HncFontList.getFontFilePath(list.get(i)), isSupportTypeFace);
				}
			}
		}
	}

	/**
	 * Selects the entry matching the current face for one font class. It creates action 33796,
	 * lets isDefault fill its parameter set, releases the action and reads nested set 16385:
	 * string 16403 for class 0, 16402 for class 1 and 16404 for class 2. Theme tags map to the
	 * fixed indices added by AddthemeTypeFace, and any other non-empty string selects by caption.
	 * A null or empty string, or a missing nested set, selects -1.
	 */
	private void UpdateFontListCombo(FontListCombo combo, int nFontClass)
	{
		Context ctx = combo.getViewContext();
		if (ctx == null)
			return;
		
		HShow HShow = (HShow)ctx;
		HslActionWrapper pAction = HShow.createAction(33796);
		
		HncParameterSet optset = new HncParameterSet(pAction.getSetId());
		
		pAction.isDefault(optset);
		// The action is released right after isDefault; only optset is read afterwards.
		pAction.release();

		HncParameterSet pHPara0 = optset.getItemSet(16385);
		if (pHPara0 == null) {
			combo.setSelectedIndex(-1);
			return;
		}

		String ja_str = pHPara0.getString(16403);
		String en_str = pHPara0.getString(16402);
		String cs_str = pHPara0.getString(16404);

		if (nFontClass == 0) { //east asian
			
			if (ja_str == null) {
				combo.setSelectedIndex(-1);
				return;
			}
			
			if (ja_str.compareTo("+mj-ea") == 0) {
				combo.setSelectedIndex(0);
				return;
			} else if (ja_str.compareTo("+mn-ea") == 0) {
				combo.setSelectedIndex(1);
				return;
			} else if (!ja_str.isEmpty()) {
				combo.setSelectedByCaption(ja_str);
				return;
			} else {
				combo.setSelectedIndex(-1);
				return;
			}

		}
		
		if (nFontClass == 1) { //latin
			
			if (en_str == null) {
				combo.setSelectedIndex(-1);
				return;
			}
			
			// Latin only: when the Latin face equals the East Asian face, index 2 is selected
			// before any theme tag is checked. For example, ja '+mj-ea' with en '+mj-ea' gives 2,
			// while en '+mj-lt' with a different ja gives 0.
			if (ja_str != null) {
				if (en_str.compareTo(ja_str) == 0) {
					combo.setSelectedIndex(2);
					return;
				}	
			}
			
			if (en_str.compareTo("+mj-lt") == 0) {
				combo.setSelectedIndex(0);
				return;
			} else if (en_str.compareTo("+mn-lt") == 0) {
				combo.setSelectedIndex(1);
				return;
			} else if (!en_str.isEmpty()) {
				combo.setSelectedByCaption(en_str);
				return;
			} else {
				combo.setSelectedIndex(-1);
				return;
			}

		}

		// A class other than 0, 1 or 2 reaches the end with the selection unchanged, unless the
		// nested set was missing.
		if (nFontClass == 2) { //cs 

			if (cs_str == null) {
				combo.setSelectedIndex(-1);
				return;
			}
			
			if (cs_str.compareTo("+mj-cs") == 0) {
				combo.setSelectedIndex(0);
				return;
			} else if (cs_str.compareTo("+mn-cs") == 0) {
				combo.setSelectedIndex(1);
				return;
			} else if (!cs_str.isEmpty()) {
				combo.setSelectedByCaption(cs_str);
				return;
			} else {
				combo.setSelectedIndex(-1);
				return;
			}

		}

	}

	/**
	 * Rebuilds a font-class combo from scratch. It removes all items, clears the unsupported-font
	 * list and keeps only faces whose typeface id supports class 0 (East Asian), 1 (Latin) or any
	 * other value (complex script). It sorts them, adds the theme entries and then the faces. When
	 * the control is enabled it ends by selecting through UpdateFontListCombo, which depends on
	 * the theme entries holding the leading indices.
	 */
	private void InitFontListCombo(FontListCombo ctrl, int nFontClass)
	{
		Context ctx = ctrl.getViewContext();
		if (ctx == null)
			return;
		
		HShow HShow = (HShow)ctx;
    	ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
		if(listUnSupportFonts == null)
			return;
			
		ctrl.removeAllItems();
		listUnSupportFonts.clear();
		ArrayList<String> list = new ArrayList<>();
		HShow.createFontnamesList();
		Iterator it = HShow.getAvailableFonts().getFontNames().entrySet().iterator();
		while(it.hasNext())
		{
			Map.Entry pairs = (Map.Entry)it.next();
			String faceName = (String)pairs.getKey();
			// The map value is the typeface id that the isSupport checks test; the key is the
			// caption shown in the combo.
			Integer idtypeface = (Integer)pairs.getValue();
			
			if (nFontClass == 0) { // eastasian 
				if (HShow.isSupportEastAsian(idtypeface) && !faceName.isEmpty())
					list.add(faceName);
			} else if (nFontClass == 1) { // latin
				if (HShow.isSupportLatin(idtypeface) && !faceName.isEmpty())
					list.add(faceName);
			} else { // complex script
				if (HShow.isSupportComplexScript(idtypeface) && !faceName.isEmpty())
					list.add(faceName);
			}
		}
					
		Collections.sort(list);
	
		// Theme entries go in before the face names so they take the leading indices. Every class
		// other than 0 and 1 gets the complex-script entries, matching the filter above.
		if (nFontClass == 0) {
			AddthemeTypeFace(ctrl, 0);
		} else if(nFontClass == 1) {
			AddthemeTypeFace(ctrl, 1);
		} else {
			AddthemeTypeFace(ctrl, 2);
		}
		
		// Fonts whose file is listed in moreFontList are added as "more" items
		boolean found;
		for (int i = 0; i < list.size(); i++) {
			found = false;
			String fontPath = HncFontList.getFontFilePath(list.get(i));
			if (fontPath != null && !fontPath.isEmpty()) {			
				File fontFile = new File(fontPath);
				String fontFileName = fontFile.getName();
				if(fontFileName != null & !fontFileName.isEmpty()) {
					for (String moreFile: moreFontList) {
						if (fontFileName.equals(moreFile)){
							found = true;
							break;
						}
					}
				}
			} else {
				Log.d("HShow", "HShow Error getFontFilePath - " + list.get(i));
			}
			if (list.get(i).equals("Roboto")) {
				found = false;
			}
			if (found) {
				ctrl.addMoreItem(list.get(i), HncFontList.getFontFilePath(list.get(i)));
			} else {
				boolean isSupportTypeFace = true;
				isSupportTypeFace = UserFontPaths.FontFileChecker.isSupportTypeface(fontPath);
				ctrl.addItem(list.get(i), HncFontList.getFontFilePath(list.get(i)), isSupportTypeFace);
			}
		}
		
		// Set selected index
		{
			// 현재 선택되어 있는 글자의 Font를 가져오기. 만일 선택되어 었는게 없다면 Default 값을 가져오게 함.
			
			if (ctrl.getControlEnabled()) {
				// Selection is refreshed only for an enabled control; a disabled combo is refilled
				// but keeps whatever selection the fill left.
				UpdateFontListCombo(ctrl, nFontClass);
			}
		}
	}

	/**
	 * Font file names compared exactly and case-sensitively with File.getName() of each face's
	 * path. A face whose file is listed is added through addMoreItem instead of addItem. Only the
	 * file name counts, so a listed file matches in any folder.
	 */
	private String moreFontList[] = { "AndroidClock.ttf",
			"AndroidClock_Highlight.ttf",
			"AndroidClock_Solid.ttf",
			"AndroidEmoji.ttf",
			"DroidNaskh-Regular.ttf",
			"DroidSansArmenian.ttf",
			"DroidSansEthiopic-Regular.ttf",
			"DroidSansFallback.ttf",
			"DroidSansGeorgian.ttf",
			"DroidSansHebrew-Bold.ttf",
			"DroidSansHebrew-Regular.ttf",
			"DroidSansMono.ttf",
			"DroidSans_Subset.ttf",
			"DroidSerif-Bold.ttf",
			"DroidSerif-BoldItalic.ttf",
			"DroidSerif-Italic.ttf",
			"DroidSerif-Regular.ttf",
			"GS45_Arab_AndroidOS.ttf",
			"LindseyforSamsung-Regular.ttf",
			"SamsungBengali.ttf",
			"SamsungDevanagari.ttf",
			"SamsungGujarathi.ttf",
			"SamsungKannada.ttf",
			"SamsungKorean-Bold.ttf",
			"SamsungKorean.ttf",
			"SamsungKoreanBrowser-Bold.ttf",
			"SamsungKoreanBrowser.ttf",
			"SamsungMalayalam.ttf",
			"SamsungOriya.ttf",
			"SamsungPunjabi.ttf",
			"SamsungSans-Num35.ttf",
			"SamsungSans-Num45.ttf",
			"SamsungSans_Bold.ttf",
			"SamsungSans_Light.ttf",
			"SamsungSans_Medium.ttf",
			"SamsungSans_Regular.ttf",
			"SamsungSans_Thin.ttf", 
			"SamsungSinhala.ttf",
			"SamsungTamil.ttf",
			"HANWeb.ttf",
			"HANWing2.ttf",
			"HANWing3.ttf",
			"HANWings.ttf",
			"SamsungTelugu.ttf",
			"SamsungThai.ttf",
			"SFinder.ttf",
			"NotoColorEmoji.ttf",
			"NotoSansBengali-Bold.ttf",
			"NotoSansBengali-Regular.ttf",
			"NotoSansBengaliUI-Bold.ttf",
			"NotoSansBengaliUI-Regular.ttf",
			"NotoSansDevanagari-Bold.ttf",
			"NotoSansDevanagari-Regular.ttf",
			"NotoSansDevanagariUI-Bold.ttf",
			"NotoSansDevanagariUI-Regular.ttf",
			"NotoSansKannada-Bold.ttf",
			"NotoSansKannada-Regular.ttf",
			"NotoSansKannadaUI-Bold.ttf",
			"NotoSansKannadaUI-Regular.ttf",
			"NotoSansKhmer-Bold.ttf",
			"NotoSansKhmer-Regular.ttf",
			"NotoSansKhmerUI-Bold.ttf",
			"NotoSansKhmerUI-Regular.ttf",
			"NotoSansLao-Bold.ttf",
			"NotoSansLao-Regular.ttf",
			"NotoSansLaoUI-Bold.ttf",
			"NotoSansLaoUI-Regular.ttf",
			"NotoSansMalayalam-Bold.ttf",
			"NotoSansMalayalam-Regular.ttf",
			"NotoSansMalayalamUI-Bold.ttf",
			"NotoSansMalayalamUI-Regular.ttf",
			"NotoSansSymbols-Regular.ttf",
			"NotoSansTamil-Bold.ttf",
			"NotoSansTamil-Regular.ttf",
			"NotoSansTamilUI-Bold.ttf",
			"NotoSansTamilUI-Regular.ttf",
			"NotoSansTelugu-Bold.ttf",
			"NotoSansTelugu-Regular.ttf",
			"NotoSansTeluguUI-Bold.ttf",
			"NotoSansTeluguUI-Regular.ttf",
			"NotoSansThai-Bold.ttf",
			"NotoSansThai-Regular.ttf",
			"NotoSansThaiUI-Bold.ttf",
			"NotoSansThaiUI-Regular.ttf" };

	/**
	 * Attaches a FontListItemDraw to each combo item that has none, with its flag false when the
	 * caption is in HShow's unsupported-font list. Items that already carry a drawer are skipped,
	 * so their flag is not recomputed when the list changes. The method returns without touching
	 * items when either argument is null or HShow has no list.
	 */
	public void OwnerDrawFontListCombo(FontListCombo ctrl, HShow HShow)
	{
		if (ctrl == null)
			return;
		
		if (HShow == null)
			return;
		
    	ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
		if(listUnSupportFonts == null)
			return;
		
		for (int i = 0; i<ctrl.getCount(); i++) {	
			List.IListItem item = ctrl.getItemByindex(i);
			if (item == null) 
				continue;
			
			if (item.getOwnerDraw() != null)
				continue;
	
			FontListItemDraw draw = new FontListItemDraw();
			item.setOwnerDraw(draw);
	
			if(listUnSupportFonts.contains(item.getCaption()))
				draw.setFontItemVisible(false);
			else
				draw.setFontItemVisible(true);
		}
	}

	/**
	 * The outer class does no updating itself; the nested updaters do the work.
	 */
	@Override
	public void updateView(IControl iControl, int nFlag) {
	}
	
	/**
	 * These three updaters add nothing to HslIsEnabled and use its behaviour unchanged.
	 */
	public class AddTextUpdater extends HslIsEnabled{};
	public class EditTextUpdater extends HslIsEnabled{};  
	public class ExitEditTextUpdater extends HslIsEnabled{};  


	/**
	 * Fills a plain Combo with the sorted non-empty face names the first time it is empty, with no
	 * theme entries, more-items or owner drawing. When enabled, it selects HShow's current face
	 * name, or the empty caption when that name is null.
	 */
	public class FaceNameComboUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl){
			Combo combo1 = (Combo)iControl;
			if (combo1 == null)
				return;
			
			Context ctx = iControl.getViewContext();
			if (ctx == null) 
				return;
			
			HShow HShow = (HShow)ctx;
	
			if (combo1.isEmpty())
			{
				combo1.removeAllItems();
				ArrayList<String> list = new ArrayList<String>();
	
				HShow.createFontnamesList();
	
				Iterator it = HShow.getAvailableFonts().getFontNames().entrySet().iterator();
				while(it.hasNext())
				{
	
					Map.Entry pairs = (Map.Entry)it.next();
					String faceName = (String)pairs.getKey();
					if (!faceName.isEmpty()){
						list.add(faceName);
					}
				}
	
	
				Collections.sort(list);
	
				for (int i = 0; i < list.size(); i++)
				{
					combo1.addItem(list.get(i));
				}
			}
	
			// 현재 선택되어 있는 글자의 Font를 가져오기. 만일 선택되어 었는게 없다면 Default 값을 가져오게 함.
			
			if (iControl.getControlEnabled()) {
				String fontname = HShow.getCurrentFontFaceName();
				if (fontname != null) combo1.setSelectedByCaption(fontname);
				else combo1.setSelectedByCaption("");
			}
		}
	};

	/**
	 * Drives any IFontCombo from either the selected text or the default text settings, depending
	 * on which of two actions is enabled.
	 */
	public class FaceNameFontListComboUpdater extends HslIsEnabled {

		/**
		 * Fills an empty IFontCombo the same way as the public InitFontListCombo. When enabled, it
		 * then selects a face chosen by the flags. With bUpdateSelectedText it uses the
		 * selection's current face; otherwise, with bHdefault, it uses string 28673 of default
		 * action 45806; otherwise it uses the empty caption. It ends by attaching owner drawers to
		 * items that lack one.
		 */
		public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault){
			// Controls that are not font combos are ignored before any context or font work.
			if (!(iControl instanceof IFontCombo))
				return;

			IFontCombo combo = (IFontCombo) iControl;

		Context ctx = iControl.getViewContext();
		if (ctx == null) 
			return;
			
		HShow HShow = (HShow)ctx;

        ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
		if(listUnSupportFonts == null)
			return;
		
		if (combo.isEmpty()){
			combo.removeAllItems();
			listUnSupportFonts.clear();
			ArrayList<String> list = new ArrayList<String>();

			HShow.createFontnamesList();

			Iterator it = HShow.getAvailableFonts().getFontNames().entrySet().iterator();
			while(it.hasNext())
			{

				Map.Entry pairs = (Map.Entry)it.next();
				String faceName = (String)pairs.getKey();
				if (!faceName.isEmpty()){
					list.add(faceName);
				}
			}


			Collections.sort(list);

			// Fonts whose file is listed in moreFontList are added as "more" items
			boolean found;
			for (int i = 0; i < list.size(); i++)
			{
				found = false;
				String fontPath = HncFontList.getFontFilePath(list.get(i));
				if (fontPath != null && !fontPath.isEmpty()) {
					File fontFile = new File(fontPath);
					String fontFileName = fontFile.getName();
					if(fontFileName != null & !fontFileName.isEmpty()) {
						for(String moreFile: moreFontList){
							if(fontFileName.equals(moreFile)){
								found = true;
								break;
							}
						}
					}
				}else {
					Log.d("HShow", "HShow Error getFontFilePath - " +  list.get(i));
				}
				if (list.get(i).equals("Roboto")) {
					found = false;
				}

				if (found) {
					combo.addMoreItem(list.get(i), HncFontList.getFontFilePath(list.get(i)));
				} else {
					boolean isSupportTypeFace = true;
					isSupportTypeFace = UserFontPaths.FontFileChecker.isSupportTypeface(fontPath);
					combo.addItem(list.get(i), HncFontList.getFontFilePath(list.get(i)), isSupportTypeFace);
				}
			}
		}

		// 현재 선택되어 있는 글자의 Font를 가져오기. 만일 선택되어 었는게 없다면 Default 값을 가져오게 함.
		
		if (iControl.getControlEnabled()) {
			String fontname;
			if (bUpdateSelectedText) {
				fontname = HShow.getCurrentFontFaceName();
			} else if (bHdefault) {
				// isDefault fills the set before release; string 28673 is read from the set only
				// after the action is gone.
				HslActionWrapper pAction = HShow.createAction(45806);
				HncParameterSet optset = new HncParameterSet(pAction.getSetId());
				pAction.isDefault(optset);
				pAction.release();
				fontname = optset.getString(28673);
			} else {
				fontname = "";
			}
			// A null face name becomes the empty caption.
			if (fontname != null) 
				combo.setSelectedByCaption(fontname);
			else 
				combo.setSelectedByCaption("");
		}

		for (int i = 0; i<combo.getCount(); i++)
		{
			List.IListItem item = combo.getItemByIndex(i);
			if (item == null) continue;

			if (item.getOwnerDraw() != null)
				continue;

			FontListItemDraw draw = new FontListItemDraw();
			item.setOwnerDraw(draw);

			if(listUnSupportFonts.contains(item.getCaption()))
				draw.setFontItemVisible(false);
			else
				draw.setFontItemVisible(true);
		}
	}


	/**
	 * Runs only when isUpdateViewRun accepts nFlag with 1799 and the frame is initialised. While
	 * HShow is progressing, the flag is handed to setProgressingUpdateView and nothing else runs.
	 */
	@Override
	public void updateView(IControl iControl, int nFlag){
	if(isUpdateViewRun(nFlag, 1799)){

		Context ctx = iControl.getViewContext();
		if (ctx == null) return;
			
	HShow HShow = (HShow)ctx;

	if (!HShow.isInitFrame())
	return;

	if (HShow.isProgressing()) {
			HShow.setProgressingUpdateView(nFlag);
				return;
	}

		// The control is enabled when action 33867 or default action 45806 is enabled; the bitwise
		// | evaluates both calls.
		boolean actionEnable = HShow.isActionEnabledByHslActionId(33867);

		boolean bDefaultEnable = HShow.isActionEnabledByHslActionId(45806);
		boolean actionDefaultEnable = actionEnable | bDefaultEnable;
		iControl.setControlEnabled(actionDefaultEnable);

		// setChartTextProperty receives only the default-action state and runs before the early
		// return below, so it is called even for a disabled control.
		HShow.setChartTextProperty(bDefaultEnable);
		if (!actionDefaultEnable) // a disabled combo is still filled while it is empty
		{
			if (!(iControl instanceof IFontCombo)
					|| !((IFontCombo) iControl).isEmpty()) {
				return;
			}
		}

		// Combo List append
		boolean bUpdateSelectedText = actionEnable;
		// The two flags are passed on separately so updateUI can prefer the selection over the
		// defaults.
		boolean bDefault = bDefaultEnable;	
		updateUI(iControl, bUpdateSelectedText, bDefault);

		//Combo List Selected
		if (iControl instanceof List) {
			// For a List backed by an IFontCombo, the row of the current face is selected. A
			// RecentList, or a call without selected text, clears the selection to -1. A List
			// without a font combo stops here.
			List ctrl = (List)iControl;
		if ((ctrl.getCombo() == null) || !(ctrl.getCombo() instanceof IFontCombo))
		return;
		
	    if (!(ctrl instanceof RecentList) && bUpdateSelectedText) {   
		if (bUpdateSelectedText) {
			String fontname = HShow.getCurrentFontFaceName();                        
			if (fontname == null) 
				ctrl.setSelectedIndex(-1);
			else
				ctrl.setSelectedIndex(ctrl.findItemIndex(fontname));
	
		}else if (bDefault) {
		String fontname = ""; 			
			HslActionWrapper pAction = HShow.createAction(45784);
			HncParameterSet action = new HncParameterSet(16385);
			pAction.isDefault(action);
			pAction.release();

			if (action.itemExists(40962)) {
				fontname = action.getString(40962);
			} else if (action.itemExists(40972)) {
				fontname = action.getString(40972);
			}

			if (fontname == null) 
				ctrl.setSelectedIndex(-1);
			else
				ctrl.setSelectedIndex(ctrl.findItemIndex(fontname));
		} else {
			ctrl.setSelectedIndex(-1);
		}
		} else {
			ctrl.setSelectedIndex(-1);
		}	
		}
	}
	}
	}
	

	/**
	 * Fills the combo if it is empty. When enabled, it selects the face read from action 33280:
	 * set 556 must be filled by isDefault and hold nested set 16385, whose string 16388 is the
	 * caption. Each early exit after the action is created releases it through
	 * HShow.releaseAction. Owner drawers are attached only when no early return happens.
	 */
	public class FaceNameFontListComboInsertWordShopUpdater extends HslIsEnabled {

	@Override
	public void updateView(IControl control, int nFlag) {

	FontListCombo ctrl = (FontListCombo)control;
	if (ctrl == null) return;
	
	Context ctx = control.getViewContext();
	if (ctx == null) return;
					
	HShow HShow = (HShow) ctx;
	
	InitFontListCombo(ctrl, HShow);

	if(control.getControlEnabled()){

	HslActionWrapper pAction = HShow.createAction(33280);
	// A null action ends the update before any drawer is attached.
	if (pAction == null)
	return;

	HncParameterSet optset = new HncParameterSet(556);
	String strFont;
	if (!pAction.isDefault(optset)) {
	HShow.releaseAction(pAction);
	return;
	}
	if (!optset.itemExists(16385)) {
	HShow.releaseAction(pAction);
	return;
	}
	strFont = optset.getItemSet(16385).getString(16388);
	HShow.releaseAction(pAction);
	ctrl.setSelectedByCaption(strFont);
	}

	OwnerDrawFontListCombo(ctrl, HShow);
	}

	}

	/**
	 * Only fills an empty combo; it selects nothing and attaches no owner drawers.
	 */
	public class FaceNameFontListComboTextAnimationUpdater extends HslIsEnabled {

	@Override
	public void updateView(IControl control, int nFlag) {

	FontListCombo ctrl = (FontListCombo)control;
	if (ctrl == null) return;
	
	Context ctx = control.getViewContext();
	if (ctx == null) return;
					
	HShow HShow = (HShow) ctx;
	
	InitFontListCombo(ctrl, HShow);	
	}
	}

	/**
	 * Fills the combo if it is empty. When enabled, it selects HShow.chartFontName, or the empty
	 * caption when that field is null, and then attaches owner drawers.
	 */
	public class ChartFontListComboUpdater extends HslIsEnabled {

	@Override
	public void updateView(IControl control, int nFlag) {

	FontListCombo ctrl = (FontListCombo)control;
	if (ctrl == null) return;

	Context ctx = control.getViewContext();
	if (ctx == null) return;

	HShow HShow = (HShow) ctx;

	InitFontListCombo(ctrl, HShow);
	if (control.getControlEnabled()) {
	String fontname = HShow.chartFontName;
	if (fontname != null)
	ctrl.setSelectedByCaption(fontname);
	else
	ctrl.setSelectedByCaption("");
	}
	OwnerDrawFontListCombo(ctrl, HShow);
	}
	}

	/**
	 * Fills the combo if it is empty and attaches owner drawers, with no selection step.
	 */
	public class AnimationFontListComboUpdater extends HslIsEnabled {

	@Override
	public void updateView(IControl control, int nFlag) {

	FontListCombo ctrl = (FontListCombo)control;
	if (ctrl == null) return;

	Context ctx = control.getViewContext();
	if (ctx == null) return;

	HShow HShow = (HShow) ctx;

	InitFontListCombo(ctrl, HShow);
	OwnerDrawFontListCombo(ctrl, HShow);
	}
	}

	/**
	 * Class-0 combo: it is filled with theme entries and East Asian faces only while empty, and
	 * that fill also selects. Later calls only attach drawers to new items, so the selection is
	 * not refreshed here.
	 */
	public class FaceNameFontListCombo_1Updater extends HslIsEnabled {

	@Override
	public void updateView(IControl iControl, int nFlag){

	FontListCombo combo = (FontListCombo)iControl;
	if (combo == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	HShow HShow = (HShow)ctx;

	if (combo.isEmpty())
	{
	InitFontListCombo(combo, 0);
	}
	
	ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
	if(listUnSupportFonts == null)
	return;
	
	for (int i = 0; i<combo.getCount(); i++)
	{
	List.IListItem item = combo.getItemByindex(i);
	if (item == null) continue;

	if (item.getOwnerDraw() != null)
	continue;

	FontListItemDraw draw = new FontListItemDraw();
	item.setOwnerDraw(draw);
	if(listUnSupportFonts.contains(item.getCaption()))
	draw.setFontItemVisible(false);
	else
	draw.setFontItemVisible(true);
	}
				
	}
	}

	/**
	 * Class-1 counterpart of the updater above: Latin faces and three theme entries, filled and
	 * selected once, then only owner drawing.
	 */
	public class FaceNameFontListCombo_2Updater extends HslIsEnabled {

	@Override
	public void updateView(IControl iControl, int nFlag){

	FontListCombo ctrl = (FontListCombo)iControl;
	if (ctrl == null)
	return;
	
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
					
	HShow HShow = (HShow) ctx;

	if (ctrl.isEmpty())
	{
	InitFontListCombo(ctrl, 1);  
	}

	ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
	if(listUnSupportFonts == null)
	return;
	
	for (int i = 0; i<ctrl.getCount(); i++)
	{
	List.IListItem item = ctrl.getItemByindex(i);
	if (item == null) continue;

	if (item.getOwnerDraw() != null)
	continue;

	FontListItemDraw draw = new FontListItemDraw();
	item.setOwnerDraw(draw);
	if(listUnSupportFonts.contains(item.getCaption()))
	draw.setFontItemVisible(false);
	else
	draw.setFontItemVisible(true);
	}
				
	}
	}

	/**
	 * Class-2 counterpart: complex-script faces with their two entries, filled and selected once,
	 * then only owner drawing.
	 */
	public class FaceNameFontListCombo_3Updater extends HslIsEnabled {

	@Override
	public void updateView(IControl iControl, int nFlag){

	FontListCombo ctrl = (FontListCombo)iControl;
	if (ctrl == null)
	return;
	
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
					
	HShow HShow = (HShow) ctx;

	if (ctrl.isEmpty())
	{
	InitFontListCombo(ctrl, 2);
	}
	ArrayList<String> listUnSupportFonts = HShow.getUnSupportFonts();
	if(listUnSupportFonts == null)
	return;
	
	for (int i = 0; i<ctrl.getCount(); i++)
	{
	List.IListItem item = ctrl.getItemByindex(i);
	if (item == null) continue;

	if (item.getOwnerDraw() != null)
	continue;

	FontListItemDraw draw = new FontListItemDraw();
	item.setOwnerDraw(draw);
	if(listUnSupportFonts.contains(item.getCaption()))
	draw.setFontItemVisible(false);
	else
	draw.setFontItemVisible(true);
	}
				
	}
	}

	/**
	 * Class 0: fills or re-selects through SubWsSetFontUpdater on every updateUI.
	 */
	public class Ws_SetKoreanFontUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			SubWsSetFontUpdater(iControl, 0);
		}
	}

	/**
	 * Class 1: fills or re-selects through SubWsSetFontUpdater on every updateUI.
	 */
	public class Ws_SetEnglishFontUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			SubWsSetFontUpdater(iControl, 1);
		}
	}

	/**
	 * Class 2: fills or re-selects through SubWsSetFontUpdater on every updateUI.
	 */
	public class Ws_SetCsFontUpdater extends HslIsEnabled {

		@Override
		public void updateUI(IControl iControl) {
			SubWsSetFontUpdater(iControl, 2);
		}
	}

	/**
	 * Owner drawer for one font list item. Each paint draws the caption in its own typeface and
	 * sets the item's enabled state from the stored flag. An unsupported font therefore stays in
	 * the list but is drawn with enabled set to false.
	 */
	public class FontListItemDraw implements IOwnerDraw {

		private boolean m_bFontItemVisible;

		/**
		 * Private, yet the enclosing FormatActor can call it, since private members of nested
		 * classes are accessible throughout the top-level class.
		 */
		private FontListItemDraw() {
		}

		@Override
		public void destroy() {
		}

		@Override
		public void paint(IControl iControl, Canvas canvas) {
			// The painted control is assumed to be a Label; any other type throws
			// ClassCastException.
			Label listItem = (Label) iControl;
			if (listItem == null)
				return;

			// TypefaceManager resolves the typeface from the skin and the caption, which is the
			// face name itself.
			listItem.setTypeface(TypefaceManager.getInstance().getTypeface(listItem.getSkin(), listItem.getCaption()));
			// The flag is reapplied on every paint, so the enabled state always follows the
			// unsupported-font test made when this drawer was attached.
			listItem.setControlEnabled(m_bFontItemVisible);
			listItem.drawFontImage(canvas);
		}

		public void setFontItemVisible(boolean bVisible){
			m_bFontItemVisible = bVisible;
		}
	}

	public class FontSizeComboUpdater extends HslIsEnabled {

	/**
	 * Fills an empty size combo with the 23 preset sizes. When enabled, it then selects the size
	 * of the selection or the default. Only positive sizes are shown; a size of 0 or less, or a
	 * missing item, selects the empty caption. Captions come from Float.toString, so a selection
	 * size of 12 becomes '12.0' and a default of 18 becomes '18.0'.
	 */
	public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault){

	EditCombo _fontsizecombo = (EditCombo)iControl;

	if (_fontsizecombo == null)
	return;

	// Filtering mode is set on every call, not only on the first fill.
	_fontsizecombo.setFilteringMode(true);

	if (_fontsizecombo.isEmpty()) {

	// Numeric input with a decimal flag, so sizes such as 10.5 can be typed.
	_fontsizecombo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		_fontsizecombo.removeAllItems();
		for (int i = 0; i < sizeItemCount; i++)
		{
			_fontsizecombo.addItem(Integer.toString(sizeItems[i]));
		}

		if (_fontsizecombo.getCount() > 0) {
			// Fits the edit width to the widest preset text: sizeItems[22] is 96, giving '96.0 '
			// with a trailing space.
			_fontsizecombo.setWidthEditFit(Integer.toString(sizeItems[sizeItemCount-1]) + ".0" + " ");
		}
	}

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	HShow HShow = (HShow) ctx;

	// 현재 선택되어 있는 글자의 Font를 가져오기. 만일 선택되어 었는게 없다면 Default 값을 가져오게 함.
	if (iControl.getControlEnabled()) {
	String fontSize = "";
	if (bUpdateSelectedText) {
	HncParameterSet goesetbs = new HncParameterSet(619);
	HShow.getSelectedContentsProperties(goesetbs);
	if (goesetbs.itemExists(16395)) {
	  float fWS= goesetbs.getFloat(16395);
			if (fWS > 0.0f) {
				fontSize = Float.toString(fWS);
			}
	}	

	}else if (bHdefault) {
//get default data
	HslActionWrapper pAction = HShow.createAction(45806);   
	HncParameterSet paraset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(paraset);
	pAction.release();

	// Item 28674 is read as an int and widened, so default sizes carry no fraction.
	float charsize = (float)paraset.getInt(28674);

			if (charsize > 0) {
				fontSize = Float.toString(charsize);
			}  	
	}
		
			if (fontSize != null) {
				_fontsizecombo.setSelectedByCaption(fontSize);
			} else {
				_fontsizecombo.setSelectedByCaption("");
			}
		}
	}

	/**
	 * Same gate as the other text updaters: isUpdateViewRun with 1799, an initialised frame, and
	 * deferral while progressing.
	 */
	@Override
	public void updateView(IControl iControl, int nFlag){
	if(isUpdateViewRun(nFlag, 1799)){

	Context ctx = iControl.getViewContext();
	if (ctx == null) return;
		
	HShow HShow = (HShow)ctx;	

	if (!HShow.isInitFrame())
	return;

	if (HShow.isProgressing()) {
		HShow.setProgressingUpdateView(nFlag);
			return;
	}

	// The combo is enabled when action 33868 or default action 45806 is enabled, and updateUI
	// receives each state separately.
	boolean bSizeEnable = HShow.isActionEnabledByHslActionId(33868);
	boolean bDefaultEnable = HShow.isActionEnabledByHslActionId(45806);
	boolean actionEnable = bSizeEnable | bDefaultEnable;

	iControl.setControlEnabled(actionEnable);
	HShow.setChartTextProperty(bDefaultEnable);

	EditCombo combo = (EditCombo)iControl;
	// An empty combo still goes through updateUI while disabled, so its items exist before the
	// control is first enabled. updateUI then skips selection because the control is disabled.
	if(combo.isEmpty() && !actionEnable)
	actionEnable = true;
	
		// The verify listener is installed only once and kept on later calls.
		if (combo.getOnVerifyTextListener() == null) {
			combo.setOnVerifyTextListener(new EditCombo.OnVerifyTextListener() {
							@Override
							public boolean isVerifyText(String text) {
								boolean isOK = true;
								// Null or empty text passes. A parsed value must lie within 0 to
								// 500 inclusive, so 500 passes and 500.5 fails. Text that
								// Float.parseFloat rejects also passes, because the catch sets
								// isOK to true.
								if (text != null && text.length() != 0) {
									try {
										float inputValue = Float.parseFloat(text);
										if (inputValue < 0 || 500 < inputValue) {
											isOK = false;
										}
									} catch (Exception e) {
										//	애러가 발생하면 isVerify가 통과되도록 함
										isOK = true;
									}
								}
								return isOK;
							}

							@Override
							public String getNotifyToolTipText(Context ctx) {
								// The tooltip fills the localised range format with '0.0' and
								// '500.0' from Double.toString, matching the bounds checked above.
								return String.format(ctx.getResources().getString(R.string.IDS_AvailableValueRange), Double.toString(0.0), Double.toString(500.0));
							}
						});
					}
				
			if (actionEnable) {
				updateUI(iControl, bSizeEnable, bDefaultEnable);
			}
	}
	}
	}

	public class FontSizeSpinUpdater extends HslIsEnabled {

		/**
		 * Sets the spin to the selection's float size 16395 or to the default int 28674. When the
		 * item is absent, or neither flag is set, the spin is set to 0.0. A disabled control is
		 * left unchanged.
		 */
		public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault){

		float fsize = 0.0f;

			Spin _fontsizeSpin = (Spin)iControl;
			if (_fontsizeSpin != null){

				Context ctx = iControl.getViewContext();
				if (ctx == null)
					return;

				HShow HShow = (HShow)ctx;

				// 현재 선택되어 있는 글자의 Font를 가져오기. 만일 선택되어 었는게 없다면 Default 값을 가져오게 함.
				if (iControl.getControlEnabled()) {
					if (bUpdateSelectedText) {
						HncParameterSet goesetbs = new HncParameterSet(619);
						HShow.getSelectedContentsProperties(goesetbs);
						if (goesetbs.itemExists(16395)) {
				  fsize = goesetbs.getFloat(16395);
						}
					}	else if (bHdefault) {
//get default data
						HslActionWrapper pAction = HShow.createAction(45806);
						HncParameterSet paraset = new HncParameterSet(pAction.getSetId());
						pAction.isDefault(paraset);
						pAction.release();
						
						fsize = (float)paraset.getInt(28674);
					}  	
					_fontsizeSpin.setCur(fsize);
				}
			}
	}

	/**
	 * Same gate as the size combo; unlike the combo, a disabled spin gets no updateUI call at all.
	 */
	@Override
	public void updateView(IControl iControl, int nFlag){
		if(isUpdateViewRun(nFlag, 1799)){

			Context ctx = iControl.getViewContext();
			if (ctx == null) return;

			HShow HShow = (HShow)ctx;

			if (!HShow.isInitFrame())
				return;

			if (HShow.isProgressing()) {
				HShow.setProgressingUpdateView(nFlag);
				return;
			}

			boolean bSizeEnable = HShow.isActionEnabledByHslActionId(33868);
			boolean bDefaultEnable = HShow.isActionEnabledByHslActionId(45806);
			boolean actionEnable = bSizeEnable | bDefaultEnable;

			iControl.setControlEnabled(actionEnable);
			HShow.setChartTextProperty(bDefaultEnable);

			if (actionEnable) {
				updateUI(iControl, bSizeEnable, bDefaultEnable);
			}
		}
	}
	}

	/**
	 * Selects the row for item 16388 of nested set 16385 of action 33796, minus 2, so a stored 3
	 * selects row 1. Without the nested set the row is 0.
	 */
	public class  SetUnderLineTypeUpdater extends HslIsEnabled { 

	@Override
	public void updateUI(IControl iControl){

	List pSetunderlineType = (List)iControl;
	if (pSetunderlineType == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);

	int n = 0;
	HncParameterSet pHPara1 = optset.getItemSet(16385);
	if (pHPara1 != null) {
	n = pHPara1.getUInt(16388);
	n -= 2; // linetype 에서 2를 더해서 사용 되므로 2를 빼줌
	}
	pAction.release();

	pSetunderlineType.setSelectedIndex(n);
	}
	}

	/**
	 * Enables the control only when item 16388 of nested set 16385 is 2 or more; a missing nested
	 * set disables it.
	 */
	public class SetUnderLineTypeButtonUpdater extends HslIsEnabled{	

	@Override
	public void updateUI(IControl iControl){
		Context viewContext = iControl.getViewContext();
		if(viewContext == null) return;	
		
		boolean m_bEnabled = false;
		HShow HShow = (HShow)viewContext;
		HslActionWrapper HslActionCaps = HShow.createAction(33796);
				
		HncParameterSet HncParamSet = new HncParameterSet(HslActionCaps.getSetId());		
		HslActionCaps.isDefault(HncParamSet);	

		HncParameterSet pHPara1 = HncParamSet.getItemSet(16385);
		if (pHPara1 != null) {
		m_bEnabled = pHPara1.getUInt(16388) >= 2;			
		}
		HslActionCaps.release();
		iControl.setControlEnabled(m_bEnabled);
	}
	}


	public class  SetUnderLineColorButtonUpdater extends HslIsEnabled{	

	/**
	 * Shows engine property 19 as an opaque color, taking bits 16-23, 8-15 and 0-7 as red, green
	 * and blue. For example, 0x336699 gives rgb(0x33, 0x66, 0x99), and any top byte is dropped.
	 */
	@Override
	public void updateUI(IControl iControl){
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
			
	HShow HShow = (HShow)ctx;
	int lColorValue = HShow.getEnginePropertyColor(19);
	ColorButton pColorButton = (ColorButton)iControl;
	pColorButton.setColor(Color.rgb((lColorValue >> 16) & 0xff, (lColorValue >> 8) & 0xff, lColorValue & 0xff));

	}

	/**
	 * Enabled only when item 16388 is 2 or more. The color is refreshed only then, so a disabled
	 * button keeps its last color.
	 */
	@Override
	public void updateView(IControl iControl, int nFlag) {

	if(isUpdateViewRun(nFlag, 1799)){

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	if (!HShow.isInitFrame()) return;

	if (HShow.isProgressing()) {
	HShow.setProgressingUpdateView(nFlag);
	return;
	}
		
		HslActionWrapper pAction = HShow.createAction(33796);
		HncParameterSet optset = new HncParameterSet(pAction.getSetId());
		pAction.isDefault(optset);
		
		HncParameterSet pHPara1 = optset.getItemSet(16385);
		boolean bCtrState = pHPara1 != null && pHPara1.getUInt(16388) >= 2;  
		pAction.release();
		iControl.setControlEnabled(bCtrState);

		if (bCtrState == false)
		return;


		updateUI(iControl);
		}

		}
	}

	public class SetUnderLineColorUpdater extends HslIsEnabled {	

	/**
	 * The color comes from color set 16384 inside underline set 16387 when present. Otherwise set
	 * 16386 of the same parameters is filled by GetFrameActionColorSet(33820). Success with item
	 * 40964 sets that color, success without it leaves the picker unchanged, and failure clears it
	 * with setColorIndex(-1, -1). The action is released on every path.
	 */
	@Override
	public void updateUI(IControl iControl){
	if (!(iControl instanceof ColorPickerCtrl))
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	ColorPickerCtrl ctrl = (ColorPickerCtrl) iControl;
	HShow HShow = (HShow)ctx;
	HslActionWrapper pAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);

	HncParameterSet hcolorset = null;
	boolean bresult = true;
	HncParameterSet underlineset = optset.getItemSet(16387);
	if (underlineset != null) {
	hcolorset = underlineset.getItemSet(16384);
	}
	if (hcolorset == null) {
	hcolorset = optset.getItemSet(16386);
	bresult = HShow.GetFrameActionColorSet(33820, hcolorset);
	if (bresult == true) {
	if (hcolorset.itemExists(40964) == false) {
	pAction.release();
	return;
	}
	ctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(HShow.getRenderColor(hcolorset.getNativePointer())));
	}else {
	ctrl.setColorIndex(-1, -1);
	}
	}else {
	ctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(HShow.getRenderColor(hcolorset.getNativePointer())));
	}
	pAction.release();
	}

	}

	/**
	 * These dialog and command updaters add nothing to HslIsEnabled.
	 */
	public class  BulletDlgUpdater extends HslIsEnabled {}  

	public class  NumberBulletDlgUpdater extends HslIsEnabled {}

	public class  SymbolBulletDlgUpdater extends HslIsEnabled {}

	public class  FontParaDlgUpdater extends HslIsEnabled {}

	public class  IndentUpdater extends HslIsEnabled {}

	public class  OutdentUpdater extends HslIsEnabled {}

	public class  LetterSpaceToIncUpdater extends HslIsEnabled {}

	public class  LetterSpaceToDecUpdater extends HslIsEnabled {}

	public class  OriginSlideBackgroundUpdater extends HslIsEnabled {}

	public class  ChangeFontDlgUpdater extends HslIsEnabled {}

	public class  BackgroundDlgUpdater extends HslIsEnabled {}

	public class  SetTextEqualizeCharacterHeightCheckUpdater extends HslIsEnabled {

	/**
	 * Reads item 16418 of nested set 16385: absent gives check state 3, 1 gives state 1, and any
	 * other value gives state 2. Without the nested set the check is left unchanged.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Check pReadCheck = (Check) iControl;
	if (pReadCheck == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);
	pAction.release();

	if (optset.itemExists(16385) == true) {
	HncParameterSet pHPara1 = optset.getItemSet(16385);

	if (pHPara1.itemExists(16418) == false) {
	pReadCheck.setControlChecked(3);
	} else if (pHPara1.getInt(16418) == 1) {
	pReadCheck.setControlChecked(1);
	} else {
	pReadCheck.setControlChecked(2);
	}
	}
	}

	}

	public class  SetTextSmallCapsCheckUpdater extends HslIsEnabled {

	/**
	 * Checked when item 16417 equals 1. The all-caps check reads the same item and checks on 2, so
	 * one stored value cannot check both boxes. An absent item gives state 3.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Check pReadCheck = (Check) iControl;
	if (pReadCheck == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HslActionWrapper pSetSmallCapsAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSetSmallCapsAction.getSetId());
	pSetSmallCapsAction.isDefault(optset);
	pSetSmallCapsAction.release();

	if (optset.itemExists(16385) == true) {
	HncParameterSet pHPara1 = optset.getItemSet(16385);

	if (pHPara1.itemExists(16417) == false) {
	pReadCheck.setControlChecked(3);
	} else {
	boolean ckecked = false;
	int flag = 0;
	ckecked = (pHPara1.getUInt(16417) == 1);
	if (ckecked == true) flag = 1;
	else flag = 2;

	pReadCheck.setControlChecked(flag); 
	}
	}


	}

	}

	public class  SetTextAllCapsCheckUpdater extends HslIsEnabled {

	/**
	 * Same layout as the small-caps check, with 2 as the checked value; a stored 1 leaves this box
	 * at state 2.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Check pReadCheck = (Check) iControl;
	if (pReadCheck == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HslActionWrapper pSetAllCapsAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSetAllCapsAction.getSetId());
	pSetAllCapsAction.isDefault(optset);
	pSetAllCapsAction.release();

	if (optset.itemExists(16385) == true) {
	HncParameterSet pHPara1 = optset.getItemSet(16385);

	if (pHPara1.itemExists(16417) == false) {
	pReadCheck.setControlChecked(3);
	} else {
	boolean ckecked = false;
	int flag = 0;
	ckecked = (pHPara1.getUInt(16417) == 2);
	if (ckecked == true) flag = 1;
	else flag = 2;

	pReadCheck.setControlChecked(flag); 
	}
	}
	}

	}

	public class  SetTextKerningCheckUpdater extends HslIsEnabled {

	/**
	 * Checked (state 1) when kerning float 16413 is above 0.0, and unchecked (state 2) at 0 or
	 * below. Nothing changes without the nested set.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	Check pReadCheck = (Check) iControl;
	HShow HShow = (HShow) ctx;
	HslActionWrapper kerningaction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(kerningaction.getSetId());
	kerningaction.isDefault(optset);

	HncParameterSet pHPara1 = optset.getItemSet(16385);
	if (pHPara1 != null) {
	float kerningsize = pHPara1.getFloat(16413);  
	if (kerningsize <= 0.0) {
	pReadCheck.setControlChecked(2);
	} else {
	pReadCheck.setControlChecked(1);
	}
	}
	kerningaction.release();

	}
	}

	public class  SetTextkerningUpdater extends HslIsEnabled {

	/**
	 * A kerning size of 0 or less puts the spin in do-not-care and disables it without changing
	 * its value. A positive size enables it and shows the value, for example 1.5.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
		if (ctx == null) 
	return;
			
	Spin pSetWorkPageSpin = (Spin) iControl;
	HShow HShow = (HShow) ctx;
	HslActionWrapper kerningaction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(kerningaction.getSetId());
	kerningaction.isDefault(optset);

	HncParameterSet pHPara1 = optset.getItemSet(16385);
	if (pHPara1 != null) {

	float kerningsize = pHPara1.getFloat(16413);

	if (kerningsize <= 0.0) {
	pSetWorkPageSpin.setDoNotCare(true); 
	pSetWorkPageSpin.setControlEnabled(false); 
	} else {
	pSetWorkPageSpin.setDoNotCare(false); 
	pSetWorkPageSpin.setControlEnabled(true);

	pSetWorkPageSpin.setCur(kerningsize);
	}
	}
	kerningaction.release();
	}
	}

	public class  SetTextSpacingUpdater extends HslIsEnabled {	

	/**
	 * Shows spacing value 16385 of nested set 16414. A set missing from the parameters is replaced
	 * by a new HncParameterSet(16414), so the values come from that new set. For value type 0, a
	 * value outside the spin's min and max is shown as 0.0; NaN also fails both comparisons and
	 * ends up as 0.0. Other types show the raw value.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
		if (ctx == null) 
	return;
			
	Spin pSetWorkPageSpin = (Spin) iControl;
	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);

	HncParameterSet pHPara1 = optset.getItemSet(16385);
	if (pHPara1 != null) {

	HncParameterSet param;
	if (pHPara1.itemExists(16414) == false) {
	param = new HncParameterSet(16414);
	} else {
	param = pHPara1.getItemSet(16414);
	}

	float nSpacing = 0.0f;  
	if (param != null) {

	int nValueType = param.getUInt(16384);
	nSpacing = param.getFloat(16385);
	if (nValueType == 0) {
	if (!(nSpacing >= pSetWorkPageSpin.getMin()) || !(nSpacing <= pSetWorkPageSpin.getMax())) {
	nSpacing = 0.0f;
	}
	}
	}   
	pSetWorkPageSpin.setCur(nSpacing);

	}
	pAction.release();
	}
	}

	public class  SetTextParaDirectionUpdater extends HslIsEnabled {	

	/**
	 * Selects row 1 when item 16397 of set 624 equals 1, and row 0 otherwise, including when the
	 * item is absent. Nothing changes when getSelectedContentsProperties fails.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
			
	HShow HShow = (HShow) ctx;
	Combo pSetWorkPageCombo = (Combo) iControl;

	HncParameterSet set = new HncParameterSet(624);
	if (HShow.getSelectedContentsProperties(set)) {
	if (set.itemExists(16397) && set.getUInt(16397) == 1) pSetWorkPageCombo.setSelectedIndex(1);
	else pSetWorkPageCombo.setSelectedIndex(0);
	}		 
	}
	}

	public class  SetParaRightToLeftUpdater extends HslIsEnabled {	

	/**
	 * Checked exactly when item 16397 equals 1. The left-to-right updater applies the opposite, so
	 * the pair stay complementary. A failed property query leaves the check as it was.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
			
	HShow HShow = (HShow) ctx;
	HncParameterSet set = new HncParameterSet(624);
	if (HShow.getSelectedContentsProperties(set)) {
	if (set.itemExists(16397) && set.getUInt(16397) == 1) setCheck(iControl, true);
	else setCheck(iControl, false);
	}		 
		}

	}

	public class  SetParaLeftToRightUpdater extends HslIsEnabled {	

	/**
	 * Inverse of the right-to-left check, so an absent item checks this one.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
			return;
			
	HShow HShow = (HShow) ctx;
	HncParameterSet set = new HncParameterSet(624);
	if (HShow.getSelectedContentsProperties(set)) {
	if (set.itemExists(16397) && set.getUInt(16397) == 1) setCheck(iControl, false);
	else setCheck(iControl, true);
	}		 
	}
	}

	public class  SetKumimojiUpdater extends HslIsEnabled {

	/**
	 * Runs only for display locales whose toString equals that of KOREA, JAPAN, CHINA or
	 * TRADITIONAL_CHINESE, for example 'ko_KR'. A bare 'ko' does not match, and the control then
	 * gets visibility 8 and no state update.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
	if (!locale.toString().equals(Locale.KOREA.toString())
	&& !locale.toString().equals(Locale.JAPAN.toString())
	&& !locale.toString().equals(Locale.CHINA.toString())
	&& !locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
	iControl.setControlVisible(8);
	return;
	}
	iControl.setControlVisible(0);

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	String command = iControl.getCommand();
	Integer ncmdid = HslCmdActorMap.Map.get(command);
	HncParameterSet set = new HncParameterSet(619);
	HShow.getSelectedContentsProperties(set);

	// Checked when item 16416 of set 619 equals 1. A Check gets state 1 or 2; any other control is
	// treated as a Button and its selected state is set.
	boolean checked = set.itemExists(16416) && set.getInt(16416) == 1;
	if (iControl instanceof Check) {
	((Check) iControl).setControlChecked(checked ? 1 : 2);
	return;
	}
	((Button) iControl).setSelected(checked);
	}
	}

	public class  SetHangingPunctuationUpdater extends HslIsEnabled {

	/**
	 * Checked when item 16394 of set 624 equals 1. The boolean from getSelectedContentsProperties
	 * is not consulted, so the result rests only on the item.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	HncParameterSet set = new HncParameterSet(624);
	HShow.getSelectedContentsProperties(set);
	setCheck(iControl, set.itemExists(16394) && set.getUInt(16394) == 1);
	}
	}

	public class  SetEastAsianLineBreakUpdater extends HslIsEnabled {

	/**
	 * Same rule as the hanging-punctuation check, using item 16395 of set 624.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	HncParameterSet set = new HncParameterSet(624);
	HShow.getSelectedContentsProperties(set);
	setCheck(iControl, set.itemExists(16395) && set.getUInt(16395) == 1);
	}
	}

	public class  SetLineBreakUpdater extends HslIsEnabled {

	/**
	 * Same rule again, using item 16393 of set 624.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	HncParameterSet set = new HncParameterSet(624);
	HShow.getSelectedContentsProperties(set);
	setCheck(iControl, set.itemExists(16393) && set.getUInt(16393) == 1);
	}
	}

	public class  SetBulletStartNumUpdater extends HslIsEnabled {

	/**
	 * Reads bullet set 16389 of action 33797. Type 0 disables the control and stops for a Label;
	 * otherwise the control is treated as a Spin. The Spin is enabled only for type 32 when its id
	 * equals the start-number id named in the code. When enabled, start number 16388 is shown with
	 * a floor of 1, so a stored 0 shows as 1 and 5 shows as 5.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33797);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);
	pAction.release();

	HncParameterSet pBulletSet = optset.getItemSet(16389);
	if (pBulletSet == null)
	return;

	int nBulletType = pBulletSet.getInt(16389);
	if (nBulletType == 0) {
	iControl.setControlEnabled(false);
	if (iControl instanceof Label)
	return;
	}

	Spin pSetWorkPageSpin = (Spin) iControl;
	boolean bEnable = nBulletType == 32
	&& pSetWorkPageSpin.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_STARTNUM;
	pSetWorkPageSpin.setControlEnabled(bEnable);
	if (!bEnable) {
	pSetWorkPageSpin.setDoNotCare(true);
	return;
	}
	pSetWorkPageSpin.setDoNotCare(false);
	int nStartNum = pBulletSet.getUInt(16388);
	pSetWorkPageSpin.setCur(nStartNum >= 1 ? nStartNum : 1);
	}
	}

	public class  SetBulletCharDlgUpdater extends HslIsEnabled {

	/**
	 * Enabled only for bullet type 16 on the control whose id equals the character-table id. Every
	 * other type, including 0, disables it.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	Button pButton = (Button) iControl;
	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33797);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);
	pAction.release();

	HncParameterSet pBulletSet = optset.getItemSet(16389);
	if (pBulletSet == null)
	return;

	int nBulletType = pBulletSet.getInt(16389);
	pButton.setControlEnabled(nBulletType != 0 && nBulletType == 16
	&& pButton.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_CHARTABLE);
	}
	}

	public class  SetBulletColorButtonUpdater extends HslIsEnabled {

	/**
	 * Enables the color button belonging to the current bullet type: type 16 needs the char-page
	 * color id, type 32 the number-page color id, and any other type disables. The color is
	 * reached by walking 16386, 16384, fill type 40962 (which must be 1), 40963 and 40962. Any
	 * missing step or other fill type shows transparent white, argb(0, 255, 255, 255).
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	ColorButton pColorButton = (ColorButton) iControl;
	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33797);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);
	pAction.release();

	HncParameterSet pBulletSet = optset.getItemSet(16389);
	if (pBulletSet == null)
	return;

	int nBulletType = pBulletSet.getInt(16389);
	// The nested ternary chooses which id to compare by type; for example, type 32 on the
	// char-page button yields false.
	boolean bEnable = nBulletType != 0 && (nBulletType == 16
	? pColorButton.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_COLOR
	: nBulletType == 32 && pColorButton.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_COLOR);
	pColorButton.setControlEnabled(bEnable);
	if (!bEnable) {
	pColorButton.setColor(Color.argb(0, 255, 255, 255));
	return;
	}

	HncParameterSet pColorSet = pBulletSet.getItemSet(16386);
	if (pColorSet == null) {
	pColorButton.setColor(Color.argb(0, 255, 255, 255));
	return;
	}
	HncParameterSet pFillSet = pColorSet.getItemSet(16384);
	if (pFillSet == null) {
	pColorButton.setColor(Color.argb(0, 255, 255, 255));
	return;
	}
	if (pFillSet.getUInt(40962) != 1) {
	pColorButton.setColor(Color.argb(0, 255, 255, 255));
	return;
	}
	HncParameterSet pSolidSet = pFillSet.getItemSet(40963);
	if (pSolidSet == null) {
	pColorButton.setColor(Color.argb(0, 255, 255, 255));
	return;
	}
	HncParameterSet hcolorset = pSolidSet.getItemSet(40962);
	if (hcolorset == null) {
	pColorButton.setColor(Color.argb(0, 255, 255, 255));
	return;
	}
	pColorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(HShow.getRenderColor(hcolorset.getNativePointer())));
	}
	}

	public class  SetBulletColorUpdater extends HslIsEnabled {

	/**
	 * Same enable rule and set walk as the color button, matched by view id, with one more
	 * condition: item 40964 of the final color set must be 0, otherwise the picker is emptied.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	ColorPickerCtrl ctrl = (ColorPickerCtrl) iControl;
	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33797);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);
	pAction.release();

	HncParameterSet pBulletSet = optset.getItemSet(16389);
	if (pBulletSet == null)
	return;

	int nBulletType = pBulletSet.getInt(16389);
	boolean bEnable = nBulletType != 0 && (nBulletType == 16
	? ctrl.getViewId() == R.id.HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_COLOR
	: nBulletType == 32 && ctrl.getViewId() == R.id.HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_BUTTON_COLOR);
	ctrl.setControlEnabled(bEnable);
	if (!bEnable) {
	ctrl.setEmptyColor();
	return;
	}

	HncParameterSet pColorSet = pBulletSet.getItemSet(16386);
	if (pColorSet == null) {
	ctrl.setEmptyColor();
	return;
	}
	HncParameterSet pFillSet = pColorSet.getItemSet(16384);
	if (pFillSet == null) {
	ctrl.setEmptyColor();
	return;
	}
	if (pFillSet.getUInt(40962) != 1) {
	ctrl.setEmptyColor();
	return;
	}
	HncParameterSet pSolidSet = pFillSet.getItemSet(40963);
	if (pSolidSet == null) {
	ctrl.setEmptyColor();
	return;
	}
	HncParameterSet hcolorset = pSolidSet.getItemSet(40962);
	if (hcolorset == null) {
	ctrl.setEmptyColor();
	return;
	}
	if (hcolorset.getUInt(40964) != 0) {
	ctrl.setEmptyColor();
	return;
	}
	ctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(HShow.getRenderColor(hcolorset.getNativePointer())));
	}
	}

	public class  SetBulletSizeUpdater extends HslIsEnabled {

	/**
	 * Type 0 disables the control and stops for a Label. Otherwise the Spin is enabled only when
	 * its id matches the one named for the current type: 16 char page, 32 number page, 48 picture
	 * page. Size 16387 is shown when it lies within 25 to 400, otherwise 100, so 10 shows as 100
	 * and 150 as 150.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;

	HShow HShow = (HShow) ctx;
	HslActionWrapper pAction = HShow.createAction(33797);
	HncParameterSet optset = new HncParameterSet(pAction.getSetId());
	pAction.isDefault(optset);
	pAction.release();

	HncParameterSet pBulletSet = optset.getItemSet(16389);
	if (pBulletSet == null)
	return;

	int nBulletType = pBulletSet.getInt(16389);
	if (nBulletType == 0) {
	iControl.setControlEnabled(false);
	if (iControl instanceof Label)
	return;
	}

	Spin pSetWorkPageSpin = (Spin) iControl;
	boolean bEnable = nBulletType == 16
	? pSetWorkPageSpin.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC
	: nBulletType == 32
	? pSetWorkPageSpin.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC
	: nBulletType == 48 && pSetWorkPageSpin.getId() == R.string.HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_1;
	pSetWorkPageSpin.setControlEnabled(bEnable);
	if (!bEnable) {
	pSetWorkPageSpin.setDoNotCare(true);
	return;
	}
	pSetWorkPageSpin.setDoNotCare(false);
	int nSize = pBulletSet.getInt(16387);
	pSetWorkPageSpin.setCur(nSize < 25 || nSize > 400 ? 100 : nSize);
	}
	}

	public class  TextDirectionUpdater extends HslIsEnabled {

	@Override
	public void updateUI(IControl iControl) {
	Button pSetWorkPageButton;
	try{
	pSetWorkPageButton = (Button) iControl;
	}catch (ClassCastException e){
	// WorkSpace Button이 아닌 다른 ContainerType을 가진 Button이 들어 온다면
	// 캐스팅 오류가 날것이다. Crash를 회피하기 위해서 예외 처리한다.
	return;
	}

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;

	// Direction 16392 of set 629 stays 0 when the control is disabled or the item is missing, and
	// 0 selects the horizontal icon. Every non-zero value selects the vertical one. Touch skins
	// use sm_ icons, others lg_.
	HncParameterSet pset = new HncParameterSet(629);
	int ntxtTypeContext = 0;
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset) && pset.itemExists(16392)) { 
	ntxtTypeContext = pset.getInt(16392); 
	}
	 
	Bitmap bitmap;
	if(ntxtTypeContext == 0){
	if(pSetWorkPageButton.getSkin().isTouchUI()) {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirection);
	} else {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), com.rallario.sdk.hshowlib.R.drawable.lg_textdirection);
	}
	} else {
	if(pSetWorkPageButton.getSkin().isTouchUI()) {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirection_vertical);
	} else {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), com.rallario.sdk.hshowlib.R.drawable.lg_textdirection_vertical);
	}
	}
	 
	if(bitmap != null )
	pSetWorkPageButton.setBitmap(bitmap);
	}
	}

	public class  TextDirectionHorizUpdater extends HslIsEnabled {

	/**
	 * Picks the sm_ icon by display locale, with the 'enu' variant for locales other than the four
	 * listed. It then checks the button when direction 16392 is 0. A disabled control, failed
	 * query or missing item leaves it unchecked.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
	Bitmap bitmap = null;
	if (locale.toString().equals(Locale.KOREA.toString())
			|| locale.toString().equals(Locale.JAPAN.toString())
			|| locale.toString().equals(Locale.CHINA.toString())
			|| locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
			bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirectionhoriz);
	} else {
			bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirectionhorizenu);
	}
	if (bitmap != null)
	((Button) iControl).setBitmap(bitmap);
	HncParameterSet pset = new HncParameterSet(629);
	boolean checked = false;
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset)) {
	if (pset.itemExists(16392) == true) {
	if(pset.getInt(16392) == 0) {
	checked = true;
	}
	}
	}
	setCheck(iControl, checked);
	}
	}

	public class  TextDirectionVertUpdater extends HslIsEnabled {

	/**
	 * Visible only for the four listed locales; elsewhere it gets visibility 8 and stops. Checked
	 * when direction 16392 is 1.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
		if (ctx == null) 
	return;
			
	HShow HShow = (HShow) ctx;
	Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
	if (locale.toString().equals(Locale.KOREA.toString())
	|| locale.toString().equals(Locale.JAPAN.toString())
	|| locale.toString().equals(Locale.CHINA.toString())
	|| locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())){
	iControl.setControlVisible(0);
	} else { 
	iControl.setControlVisible(8);
	return;
	}
	HncParameterSet pset = new HncParameterSet(629);
	boolean checked = false;
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset)) {
	if (pset.itemExists(16392) == true) {
	if(pset.getInt(16392) == 1) {
	checked = true;
	}
	}
	}
	setCheck(iControl, checked);
	}
	}

	public class  TextDirection90Updater extends HslIsEnabled {

	/**
	 * Same pattern as the horizontal button, checked when direction 16392 is 2.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
		if (ctx == null) 
	return;
			
	HShow HShow = (HShow) ctx;
	Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
	Bitmap bitmap = null;
	if (locale.toString().equals(Locale.KOREA.toString())
			|| locale.toString().equals(Locale.JAPAN.toString())
			|| locale.toString().equals(Locale.CHINA.toString())
			|| locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
			bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirection90);
	} else {
			bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirection90enu); 
	}
	if (bitmap != null)
	((Button) iControl).setBitmap(bitmap);	
	HncParameterSet pset = new HncParameterSet(629);
	boolean checked = false;
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset)) {
	if (pset.itemExists(16392) == true) {
	if(pset.getInt(16392) == 2) {
	checked = true;
	}
	}						
	}
	setCheck(iControl, checked);
	}
	}

	public class  TextDirection270Updater extends HslIsEnabled {

	/**
	 * Same pattern as the horizontal button, checked when direction 16392 is 3.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
	Bitmap bitmap = null;
	if (locale.toString().equals(Locale.KOREA.toString())
	|| locale.toString().equals(Locale.JAPAN.toString())
	|| locale.toString().equals(Locale.CHINA.toString())
	|| locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirection270);
	} else {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirection270enu);
	}
	if (bitmap != null)
	((Button) iControl).setBitmap(bitmap);
	HncParameterSet pset = new HncParameterSet(629);
	boolean checked = false;
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset)) {
	if (pset.itemExists(16392) == true) {
	if(pset.getInt(16392) == 3) {
	checked = true;
	}
	}						
	}
	setCheck(iControl, checked);
	}
	}

	public class  TextDirectionSeroUpdater extends HslIsEnabled {

	/**
	 * Checked for direction 4 or 5. Value 5 also checks the right-to-left variant below, so both
	 * buttons can be checked together.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
		Bitmap bitmap = null;
	if (locale.toString().equals(Locale.KOREA.toString())
			|| locale.toString().equals(Locale.JAPAN.toString())
			|| locale.toString().equals(Locale.CHINA.toString())
			|| locale.toString().equals(Locale.TRADITIONAL_CHINESE.toString())) {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirectionsero);
	} else {
	bitmap = BitmapFactory.decodeResource(HShow.getResources(), R.drawable.sm_textdirectionseroenu);
	}
	if (bitmap != null)
	((Button) iControl).setBitmap(bitmap);
	HncParameterSet pset = new HncParameterSet(629);
	boolean checked = false;
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset)) {
	if (pset.itemExists(16392) == true) {
			int p_n   = pset.getInt(16392); 
	if(p_n == 4 || p_n == 5) {
	checked = true;
	}
	}
	}
	setCheck(iControl, checked);
	}
	}

	public class  TextDirectionSeroRtlUpdater extends HslIsEnabled {

	/**
	 * Checked only for direction 5, with no icon change and no locale test.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;	
	
	HShow HShow = (HShow) ctx;	
	boolean checked = false; 
	HncParameterSet pset = new HncParameterSet(629);
	if (iControl.getControlEnabled() && HShow.getSelectedContentsProperties(pset)) {
	if (pset.itemExists(16392) == true) {
			int p_n   = pset.getInt(16392);
	if(p_n==5) {
	checked = true;
	}
	}
	}
	setCheck(iControl, checked);
	}
	}

	public class  AlignStyleTopUpdater extends HslIsEnabled {

	/**
	 * Unchecked when the control is disabled or the property query fails. Otherwise it is checked
	 * when item 16385 of set 629 is exactly 0x08, and a missing item leaves the check as it was.
	 */
	@Override
	public void updateUI(IControl iControl) {
	boolean checked = false;
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HncParameterSet pset = new HncParameterSet(629);
	if (!iControl.getControlEnabled() || HShow.getSelectedContentsProperties(pset) == false) {
	setCheck(iControl, false);
	return;
	}		 

	if (pset.itemExists(16385) == true) {
			int p_n   = pset.getInt(16385);
	if (p_n == 0x08) {
	checked = true;
	}
	setCheck(iControl, checked);
	}
	}
	}

	public class  AlignStyleMiddleUpdater extends HslIsEnabled {

	/**
	 * Same rule as the top button, checked when item 16385 is exactly 0x20.
	 */
	@Override
	public void updateUI(IControl iControl) {
	boolean checked = false;
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HncParameterSet pset = new HncParameterSet(629);
	if (!iControl.getControlEnabled() || HShow.getSelectedContentsProperties(pset) == false) {
	setCheck(iControl, false);
	return;
	}		 

	if (pset.itemExists(16385) == true) {
			int p_n   = pset.getInt(16385);
	if (p_n  ==  0x20) { 
	checked = true;
	}
	setCheck(iControl, checked);
	}
	}
	}

	public class  AlignStyleBottomUpdater extends HslIsEnabled {

	/**
	 * Same rule as the top button, checked when item 16385 is exactly 0x10.
	 */
	@Override
	public void updateUI(IControl iControl) {
	boolean checked = false;
	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HncParameterSet pset = new HncParameterSet(629);
	if (!iControl.getControlEnabled() || HShow.getSelectedContentsProperties(pset) == false) {
	setCheck(iControl, false);
	return;
	}
	if (pset.itemExists(16385) == true) {
			int p_n   = pset.getInt(16385);
	if (p_n  ==  0x10) { 
	checked = true;
	}
	setCheck(iControl, checked);
	}
	}
	}

	public class  ToolbarTextVertAlignStyleGroupUpdater extends HslIsEnabled {

		/**
		 * Type 0: three-item panel with sm_ icons. This runs on every updateView, without the
		 * isUpdateViewRun gate the text updaters use.
		 */
		@Override
		public void updateView(IControl iControl, int updateFlag){

			TextVertAlignStyleGroupUpdate(iControl, 0);					
			return;
 }
}

	public class  ToolboxTextVertAlignStyleGroupUpdater extends HslIsEnabled {

	/**
	 * Type 1: three-item panel with lg_ icons, also ungated.
	 */
	@Override
	public void updateView(IControl iControl, int updateFlag){

	TextVertAlignStyleGroupUpdate(iControl, 1);

	return;
	}
	}

	public class  NewToolbarTextVertAlignStyleGroupUpdater extends HslIsEnabled {
		
	/**
	 * Type 2: eight-item panel with sm_ icons, also ungated.
	 */
	@Override
	public void updateView(IControl iControl, int updateFlag) {

	TextVertAlignStyleGroupUpdate(iControl, 2);	
			
	return;
	}
	}

	public class  ShapeStyleWSUpdater extends HslIsEnabled {

	/**
	 * Only getControlVisible is called and its result is not used, so the control is left
	 * unchanged.
	 */
	@Override
	public void updateView(IControl iControl, int updateFlag) {
	if (iControl != null) {
	iControl.getControlVisible();
	}
	}
	}

	public class  ParaStyleGroup_7Updater extends HslIsEnabled {	

	/**
	 * Keeps the ParaLeft and ParaRight buttons at positions 0 and 2 ordered for the layout
	 * direction: ParaRight first in RTL, ParaLeft first otherwise. A swap happens only when the
	 * current order is wrong, so repeated calls do not flip the buttons back and forth.
	 * strRightCmd holds the first item's command and strLeftCmd the third's.
	 */
	@Override
	public void updateView(IControl iControl, int updateFlag) {
	Panel linear = (LinearPanel) iControl;
	if(linear== null) return;
			
	Context ctx = iControl.getViewContext();
	if(ctx == null) return;
			
	HShow HShow = (HShow) ctx;
			
	if(linear.getCount() < 3 ) return;

	IControl ItemLeft = linear.getAt(0);
	IControl ItemRight = linear.getAt(2);  
	
	if (ItemLeft == null | ItemRight == null) 
	return;
		
	String strRightCmd = ItemLeft.getCommand();
	String strLeftCmd = ItemRight.getCommand();
	
	if (strRightCmd == null | strLeftCmd == null) 
	return;
		
	if(HShow.isRtlLayout()){ 
	// RTL 레이아웃에서는 ParaRight가 앞에 오도록 순서를 바꿈
	if(strRightCmd.equals("ParaLeft")&&strLeftCmd.equals("ParaRight")){
	linear.detach(ItemLeft);
	linear.detach(ItemRight);

	// After both detaches the middle item sits at 0. Inserting ItemRight at 0 gives [third,
	// middle], and ItemLeft at 2 gives [third, middle, first], so the outer buttons trade places.
	linear.insert(0, ItemRight, ItemRight.getControlWidth(), ItemRight.getControlHeight());
	linear.insert(2, ItemLeft,ItemLeft.getControlWidth() , ItemLeft.getControlHeight());
	}
	} else {
	if(strRightCmd.equals("ParaRight")&&strLeftCmd.equals("ParaLeft")){
	linear.detach(ItemLeft);
	linear.detach(ItemRight);

	linear.insert(0, ItemRight, ItemRight.getControlWidth(), ItemRight.getControlHeight());
	linear.insert(2, ItemLeft,ItemLeft.getControlWidth() , ItemLeft.getControlHeight());
	}
			
	}
	}

	}

	public class  ParaSpacingGroup_TypeUpdater extends HslIsEnabled {

	/**
	 * Walks 16384, 16390 and 16389 and reads type 16384: type 1 selects row 1, any other type row
	 * 0. A missing level leaves the combo unchanged.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Combo pSetWorkPageCombo = (Combo) iControl;
	if (pSetWorkPageCombo == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	HShow HShow = (HShow) ctx;
			
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 
	HncParameterSet pParaParamSet = optset.getItemSet(16384);
	if (pParaParamSet.itemExists(16390)) {
	HncParameterSet pPSLineSpacing = pParaParamSet.getItemSet(16390);
	if (pPSLineSpacing.itemExists(16389)) {
	int mCurrentType = pPSLineSpacing.getItemSet(16389).getUInt(16384);

	if (mCurrentType == 1) { 	
	pSetWorkPageCombo.setSelectedIndex(1);
	} else { 
	pSetWorkPageCombo.setSelectedIndex(0);
	}
	}
	}
	}
	}

	}

	public class  ParaSpacingGroup_ValueUpdater extends HslIsEnabled {

	/**
	 * Type 1 shows the raw value in points. Other types use the ratio scale built from the
	 * HTEXTEDIT bounds: a raw 100 shows as (100 + 100) / 100 = 2.0, with a maximum of 9.99. Max
	 * and unit are set on each call, so a type change also switches the scale.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Spin pSetWorkPageSpin = (Spin) iControl;
	if (pSetWorkPageSpin == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	HShow HShow = (HShow) ctx;
			
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 
	HncParameterSet pParaParamSet = optset.getItemSet(16384);
	if (pParaParamSet.itemExists(16390)) {
	HncParameterSet pPSLineSpacing = pParaParamSet.getItemSet(16390);
	if (pPSLineSpacing.itemExists(16389)) {
	HncParameterSet pPSType = pPSLineSpacing.getItemSet(16389);

	int mCurrentType = pPSType.getUInt(16384);
	float nSpacingValue = pPSType.getFloat(16385);

	if (mCurrentType == 1) {
	pSetWorkPageSpin.setMax(1584.0);		// 22p을 넘을 수 없다.
	pSetWorkPageSpin.setUnit(Attribute.Unit.Point); 
	pSetWorkPageSpin.setCur(nSpacingValue);
	} else {
	pSetWorkPageSpin.setMax((HTEXTEDIT_MAXGAP - HTEXTEDIT_MINLINEGAP) / 100.0f - 0.01f);  
	pSetWorkPageSpin.setUnit(Attribute.Unit.None); 
	pSetWorkPageSpin.setCur((nSpacingValue - HTEXTEDIT_MINLINEGAP) / 100.0);
	}
	}
	}
	}		
	}

	}

	public class  ParaSpacingGroup_BeforeParaUpdater extends HslIsEnabled {

	/**
	 * Shows value 16385 of the spacing set, or 0.0 when that item is absent. A missing paragraph
	 * or spacing set leaves the spin unchanged.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Spin pSetWorkPageSpin = (Spin) iControl;
	if (pSetWorkPageSpin == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	HShow HShow = (HShow) ctx;
		   
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 
	HncParameterSet pParaParamSet = optset.getItemSet(16384);
	if (pParaParamSet.itemExists(16390)) {
	HncParameterSet pPSSpacing = pParaParamSet.getItemSet(16390);
	if (pPSSpacing.itemExists(16385)) {
	float nSpacing = pPSSpacing.getFloat(16385);
	// line-based spacing is converted with the current character size
	if (pPSSpacing.itemExists(16387) && pPSSpacing.getUInt(16387) == 1 && optset.itemExists(16385)) {
	HncParameterSet pCharSet = optset.getItemSet(16385);
	if (pCharSet.itemExists(16395)) {
	// With flag 16387 equal to 1, the value is scaled by char size 16395 times 2460/2048. For
	// example, 1.0 at size 20 shows 1.0 * 20 * 2460 / 2048 = 24.0234375.
	nSpacing *= pCharSet.getFloat(16395) * 2460.0f / 2048.0f;
	}
	}
	pSetWorkPageSpin.setCur(nSpacing);
	return;
	}
	pSetWorkPageSpin.setCur(0.0);
	}
	}
	}

	}

	public class  ParaSpacingGroup_AfterParaUpdater extends HslIsEnabled {

	/**
	 * Mirror of the before-paragraph spin, using value 16386 and flag 16388. The same scaling
	 * applies, so 0.5 at size 24 shows 0.5 * 24 * 2460 / 2048 = 14.4140625.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Spin pSetWorkPageSpin = (Spin) iControl;
	if (pSetWorkPageSpin == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	HShow HShow = (HShow) ctx;
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 			
	HncParameterSet pParaParamSet = optset.getItemSet(16384);
	if (pParaParamSet.itemExists(16390)) {
	HncParameterSet pPSSpacing = pParaParamSet.getItemSet(16390);
	if (pPSSpacing.itemExists(16386)) {
	float nSpacing = pPSSpacing.getFloat(16386);
	// line-based spacing is converted with the current character size
	if (pPSSpacing.itemExists(16388) && pPSSpacing.getUInt(16388) == 1 && optset.itemExists(16385)) {
	HncParameterSet pCharSet = optset.getItemSet(16385);
	if (pCharSet.itemExists(16395)) {
	nSpacing *= pCharSet.getFloat(16395) * 2460.0f / 2048.0f;
	}
	}
	pSetWorkPageSpin.setCur(nSpacing);
	return;
	}
	pSetWorkPageSpin.setCur(0.0);
	}
	}
	}
	}

	public class  ParaIndentGroup_ParaFirstLineUpdater extends HslIsEnabled {

	/**
	 * Selects by the sign of offset 16387: negative gives row 2, positive row 1 and zero row 0. A
	 * missing paragraph set leaves the combo unchanged.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Combo pSetWorkPageCombo = (Combo) iControl;
	if (pSetWorkPageCombo == null)
	return;

	Context ctx = iControl.getViewContext();
		if (ctx == null) 
	return;
			
	HShow HShow = (HShow) ctx;
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 			
	HncParameterSet pParaParamSet = optset.getItemSet(16384);
	float fTextIndentThusOffset = pParaParamSet.getFloat(16387);
		if (fTextIndentThusOffset < 0.0) 
				pSetWorkPageCombo.setSelectedIndex(2);			
		else if(fTextIndentThusOffset > 0.0)  
				pSetWorkPageCombo.setSelectedIndex(1);
		else 
				pSetWorkPageCombo.setSelectedIndex(0);
	}		
	}

	}

	public class  ParaIndentGroup_ParaBeforeTextUpdater extends HslIsEnabled {

	/**
	 * Shows left offset 16388 in millimetres through LogicalToMm, or 0.0 when the item is absent.
	 * A missing paragraph set leaves the spin unchanged.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Spin pSetWorkPageSpin = (Spin) iControl;
	if (pSetWorkPageSpin == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
		
	HShow HShow = (HShow) ctx;
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 			
	HncParameterSet pParaParamSet = optset.getItemSet(16384);
	float fTextIndentLeftOffset = pParaParamSet.getFloat(16388);
	if (pParaParamSet.itemExists(16388)) {
	// value shown in mm, truncated to one decimal place
	pSetWorkPageSpin.setCur(Math.floor(HslUpdaterUtil.UpdateUtil.LogicalToMm(fTextIndentLeftOffset) * 10.0) / 10.0);
	return;
	}
	pSetWorkPageSpin.setCur(0.0);
	}
	}

	}

	public class  ParaIndentGroup_ParaValueUpdater extends HslIsEnabled {

	/**
	 * An offset 16387 of zero disables the spin and leaves its value. Otherwise the spin is
	 * enabled and shows the magnitude in millimetres, so -3.0 and 3.0 logical units show the same
	 * number.
	 */
	@Override
	public void updateUI(IControl iControl) {
	Spin pSetWorkPageSpin = (Spin) iControl;
	if (pSetWorkPageSpin == null)
	return;

	Context ctx = iControl.getViewContext();
	if (ctx == null) 
	return;
	
	HShow HShow = (HShow) ctx;
	HslActionWrapper pSpacingAction = HShow.createAction(33796);
	HncParameterSet optset = new HncParameterSet(pSpacingAction.getSetId());
	pSpacingAction.isDefault(optset);
	pSpacingAction.release();

	if (optset.itemExists(16384) == true) { 			
	float fTextIndentThusOffset = optset.getItemSet(16384).getFloat(16387);
	if(fTextIndentThusOffset == 0){
	pSetWorkPageSpin.setControlEnabled(false);  
	} else {
	if (fTextIndentThusOffset < 0.0f) {
	fTextIndentThusOffset = fTextIndentThusOffset*(-1.0f);
	}
	pSetWorkPageSpin.setControlEnabled(true);
	pSetWorkPageSpin.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(fTextIndentThusOffset));
	}
	}
	}

	}

	public class WsThemeBackgroundButtonUpdater implements IUpdater {

		/**
		 * Implements IUpdater directly, with no flag gate, and read-only mode disables the whole
		 * panel. Otherwise each Button child i gets a 63 by 44 dp rendering of background style i
		 * * 4, scaled to a square of the skin's list-combo item size. It is checked when that
		 * style equals the page's background index: index 8 checks the third button, and 5 checks
		 * none. A negative index unchecks every button and draws nothing.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!(iControl instanceof LinearPanel))
				return;

			LinearPanel panel = (LinearPanel) iControl;
			HShow HShow = (HShow) panel.getViewContext();
			if (HShow.isReadOnlyMode()) {
				iControl.setControlEnabled(false);
				return;
			}
			iControl.setControlEnabled(true);

			java.util.List<IControl> items = panel.getItems();
			panel.getSkin();
			int width = DisplayUtil.pixelFromDP(63);
			int height = DisplayUtil.pixelFromDP(44);
			int itemSize = iControl.getSkin().getListComboItemSize();
			int backgroundIndex = HShow.getWorkPageBackgroundIndex();
			if (backgroundIndex >= 0) {
				for (int i = 0; i < items.size(); i++) {
					Button button = (Button) items.get(i);
					// A fresh bitmap is drawn for each button on every update; a failed draw
					// leaves the button's previous bitmap in place.
					Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					// every fourth background style is shown
					int styleIndex = i * 4;
					if (HShow.onDrawBackgroundStyleItem(bitmap, styleIndex, width, height)) {
						button.setBitmap(Bitmap.createScaledBitmap(bitmap, itemSize, itemSize, true));
					}
					if (styleIndex == backgroundIndex) {
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				}
				panel.invalidateView();
				return;
			}
			for (int i = 0; i < items.size(); i++) {
				((Button) items.get(i)).setChecked(false);
			}
		}
	}

	public class ThemeBackgroundListUpdater extends HslIsEnabled {

		/**
		 * Rebuilds the list on every call with up to 12 style thumbnails of 63 by 44 dp. Workspace
		 * container types use 3 columns and add styles column by column; other types use 4 columns
		 * in style order.
		 */
		@Override
		public void updateUI(IControl iControl) {
			List list = (List) iControl;
			if (list == null)
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			int width = DisplayUtil.pixelFromDP(63);
			int height = DisplayUtil.pixelFromDP(44);
			list.removeItemAll();

			boolean bWorkspace;
			switch (list.getContainerType()) {
				case Workspace:
				case WorkspaceItem:
				case WorkspaceTab:
				case WorkspaceNavigate:
					bWorkspace = true;
					break;
				default:
					bWorkspace = false;
					break;
			}
			list.setColNum(bWorkspace ? 3 : 4);

			if (!bWorkspace) {
				for (int i = 0; i < 12; i++) {
					Label label = new Label(iControl.getViewContext(), FrameEngine.getInstance().getSkin());
					Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					if (!HShow.onDrawBackgroundStyleItem(bitmap, i, width, height))
						break;
					label.setBitmap(bitmap);
					list.addItem(label);
				}
			} else {
				// workspace lists show the styles column by column
				for (int col = 0; col < 4; col++) {
					for (int row = 0; row < 3; row++) {
						Label label = new Label(iControl.getViewContext(), FrameEngine.getInstance().getSkin());
						Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
						// The item at position col * 3 + row holds style row * 4 + col. The break
						// leaves only the inner row loop, so the next column is still tried.
						if (!HShow.onDrawBackgroundStyleItem(bitmap, row * 4 + col, width, height))
							break;
						label.setBitmap(bitmap);
						list.addItem(label);
					}
				}
			}

			if (list.getCount() != 0) {
				int backgroundIndex = HShow.getWorkPageBackgroundIndex();
				if (backgroundIndex >= 0 && backgroundIndex <= 11) {
					if (bWorkspace) {
						// Inverse of the workspace fill order: style s sits at (s % 4) * 3 + s /
						// 4, so style 6 is item 2 * 3 + 1 = 7. An index outside 0 to 11 leaves the
						// selection alone.
						list.setSelectedIndex(backgroundIndex / 4 + backgroundIndex % 4 * 3);
						return;
					}
					list.setSelectedIndex(backgroundIndex);
				}
			}
		}
	}

	public class ThemeBackgroundGroupUpdater extends HslIsEnabled {

		/**
		 * Runs only when isUpdateViewRun accepts nFlag with 65, and enables the group when action
		 * 34071, 34073 or 34083 is enabled.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!isUpdateViewRun(nFlag, 65))
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			boolean bEnable = HShow.isActionEnabledByHslActionId(34071) | HShow.isActionEnabledByHslActionId(34073);
			iControl.setControlEnabled(HShow.isActionEnabledByHslActionId(34083) | bEnable);
		}
	}

	public class ThemeListUpdater extends HslIsEnabled {

		/**
		 * For a List, each item caption is shortened to fit its bitmap width at the skin's label
		 * font size, and the full caption becomes the tooltip. A null crop keeps the full text.
		 * Other controls fall through to HslIsEnabled.updateUI.
		 */
		@Override
		public void updateUI(IControl iControl) {
			if (iControl instanceof List) {
				List list = (List) iControl;
				int itemCount = list.getItemCount();
				for (int i = 0; i < itemCount; i++) {
					// This Label is created only to supply a typeface for measuring; it is never
					// added to the list.
					Label label = new Label(iControl.getViewContext(), list.getSkin());
					label.setContainerType(Attribute.ContainerType.List);
					String caption = list.getDataSource().get(i).getCaption();
					String croppedCaption = ControlExpandUtil.getCroppedCaption(list.getListItem(i).getBitmap().getWidth(),
							iControl.getSkin().getSize(SizeInfo.Type.LabelFontSize), caption, label.getTypeface());
					List.IListItem listItem = list.getListItem(i);
					if (croppedCaption == null) {
						croppedCaption = caption;
					}
					listItem.setCaption(croppedCaption);
					list.getListItem(i).setToolTipText(caption);
				}
				return;
			}
			super.updateUI(iControl);
		}
	}

	public class CurrentThemeListUpdater extends HslIsEnabled {

		/**
		 * Rebuilds a 4-column list of 100 by 56 dp theme thumbnails. A theme whose thumbnail fails
		 * to draw is skipped, so list positions can fall behind theme indices. A null name is
		 * shown as empty text. A null or empty name array leaves the list cleared and its column
		 * count unchanged.
		 */
		@Override
		public void updateUI(IControl iControl) {
			List list = (List) iControl;
			if (list == null)
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			int width = DisplayUtil.pixelFromDP(100);
			int height = DisplayUtil.pixelFromDP(56);
			list.removeItemAll();

			String[] themeNames = HShow.getCurrentThemeNameList();
			if (themeNames == null || themeNames.length == 0)
				return;

			for (int i = 0; i < themeNames.length; i++) {
				String themeName = themeNames[i];
				if (themeName == null) {
					themeName = "";
				}
				Label label = new Label(list.getContext(), list.getSkin());
				label.setContainerType(Attribute.ContainerType.List);
				label.setControlWidth(width);
				label.setControlHeight(height);
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				if (HShow.onDrawCurrentThemeThumbnail(bitmap, i, width, height)) {
					label.setBitmap(bitmap);
					String croppedCaption = ControlExpandUtil.getCroppedCaption(bitmap.getWidth(),
							iControl.getSkin().getSize(SizeInfo.Type.LabelFontSize), themeName, label.getTypeface());
					if (croppedCaption == null) {
						croppedCaption = themeName;
					}
					label.setCaption(croppedCaption);
					label.setToolTipText(themeName);
					list.addItem(label);
				}
			}
			list.setColNum(4);
		}
	}

	public class SlideDirectionHorizUpdater extends HslIsEnabled {

		/**
		 * A ratio of 0.0 leaves the check untouched. A ratio of 1.0 or above checks this button,
		 * so a square page counts as horizontal.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			float pageRatio = ((HShow) ctx).getPageRatio();
			if (pageRatio != 0.0f) {
				setCheck(iControl, pageRatio >= 1.0f);
			}
		}
	}

	public class SlideDirectionVertUpdater extends HslIsEnabled {

		/**
		 * Complement of the horizontal check: checked below 1.0, for example at 0.75, and
		 * untouched at 0.0.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			float pageRatio = ((HShow) ctx).getPageRatio();
			if (pageRatio != 0.0f) {
				setCheck(iControl, pageRatio < 1.0f);
			}
		}
	}

	public class SlideDirectionGroupUpdater extends HslIsEnabled {

		/**
		 * Same flag gate as the theme group; enabled when action 34069 or 34070 is enabled.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!isUpdateViewRun(nFlag, 65))
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			boolean bEnable = HShow.isActionEnabledByHslActionId(34070);
			iControl.setControlEnabled(HShow.isActionEnabledByHslActionId(34069) | bEnable);
		}
	}

	public class PictureBulletListUpdater extends HslIsEnabled {

		/**
		 * An empty List is first filled by makePictureBulletList, and the update stops if that
		 * fails. Bullet set 16389 of action 33797 then decides the selection. Type 48, equal to
		 * BulletTypeImage's 0x30, selects picture index 16385; any other type clears the selection
		 * to -1. A ListCombo gets the same selection; other controls get none.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			boolean bList = iControl instanceof List;
			if (bList) {
				List list = (List) iControl;
				if (list.getItemCount() == 0 && !HslUpdaterUtil.UpdateUtil.makePictureBulletList(ctx, list))
					return;
			}

			HslActionWrapper pAction = ((HShow) ctx).createAction(33797);
			HncParameterSet optset = new HncParameterSet(pAction.getSetId());
			pAction.isDefault(optset);
			pAction.release();

			HncParameterSet pBulletSet = optset.getItemSet(16389);
			if (pBulletSet == null)
				return;
			int nBulletType = pBulletSet.getInt(16389);
			int nPictureIndex = pBulletSet.getUInt(16385);
			if (bList) {
				List list = (List) iControl;
				if (nBulletType != 48) {
					list.setSelectedIndex(-1);
					return;
				}
				list.setSelectedIndex(nPictureIndex);
				return;
			}
			if (iControl instanceof ListCombo) {
				ListCombo combo = (ListCombo) iControl;
				if (nBulletType != 48) {
					combo.setSelectedIndex(-1);
					return;
				}
				combo.setSelectedIndex(nPictureIndex);
			}
		}
	}

	public class SymbolBulletListUpdater extends HslIsEnabled {

		/**
		 * For Buttons, HEAD_1 is checked for index 0 and HEAD_2 for index 1, and every button
		 * repaints. Toolbox and toolbar lists use the index unchanged. Other lists and combos
		 * shift it by one, so index 3 selects item 2, index 0 selects -1, and -1 clears all
		 * selection.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			int symbolBulletIndex = ((HShow) ctx).getSymbolBulletIndex();
			if (iControl instanceof Button) {
				Button button = (Button) iControl;
				if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					if (symbolBulletIndex == 0) {
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				} else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					if (symbolBulletIndex == 1) {
						button.setChecked(true);
					} else {
						button.setChecked(false);
					}
				}
				button.invalidateView();
				return;
			}
			if (iControl instanceof List) {
				List list = (List) iControl;
				if (list.getContainerType() == Attribute.ContainerType.ToolBox
						|| list.getContainerType() == Attribute.ContainerType.ToolBar) {
					list.setSelectedIndex(symbolBulletIndex);
					return;
				}
				if (symbolBulletIndex == -1) {
					list.setUnselectAll();
					return;
				}
				if (symbolBulletIndex >= 0) {
					list.setSelectedIndex(symbolBulletIndex - 1);
				}
			} else if (iControl instanceof ListCombo) {
				ListCombo combo = (ListCombo) iControl;
				if (symbolBulletIndex == -1) {
					combo.setUnselectAll();
					return;
				}
				if (symbolBulletIndex >= 0) {
					combo.setSelectedIndex(symbolBulletIndex - 1);
				}
			}
		}
	}

	public class NumberBulletListUpdater extends HslIsEnabled {

		/**
		 * Same mapping as the symbol list, except that any Button is checked only for index 1.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			int numberBulletIndex = ((HShow) ctx).getNumberBulletIndex();
			if (iControl instanceof Button) {
				if (numberBulletIndex == 1) {
					((Button) iControl).setChecked(true);
				} else {
					((Button) iControl).setChecked(false);
				}
				((Button) iControl).invalidateView();
				return;
			}
			if (iControl instanceof List) {
				List list = (List) iControl;
				if (list.getContainerType() == Attribute.ContainerType.ToolBox
						|| list.getContainerType() == Attribute.ContainerType.ToolBar) {
					list.setSelectedIndex(numberBulletIndex);
					return;
				}
				if (numberBulletIndex == -1) {
					list.setUnselectAll();
					return;
				}
				if (numberBulletIndex >= 0) {
					list.setSelectedIndex(numberBulletIndex - 1);
				}
			} else if (iControl instanceof ListCombo) {
				ListCombo combo = (ListCombo) iControl;
				if (numberBulletIndex == -1) {
					combo.setUnselectAll();
					return;
				}
				if (numberBulletIndex >= 0) {
					combo.setSelectedIndex(numberBulletIndex - 1);
				}
			}
		}
	}

	public class SymbolBulletUpdater extends HslIsEnabled {

		/**
		 * Forces the button into toggle mode, then checks it when the type inside set 16389 of set
		 * 624 equals BulletTypeNormal (0x10). The assignment inside the condition runs only after
		 * the outer item is found; the short-circuit && keeps pBulletSet unread otherwise.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Button button = (Button) iControl;
			if (button == null)
				return;

			if (!button.getToggle()) {
				button.setToggle(true);
			}

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			HncParameterSet set = new HncParameterSet(624);
			HShow.getSelectedContentsProperties(set);
			HncParameterSet pBulletSet;
			boolean checked = set.itemExists(16389) && (pBulletSet = set.getItemSet(16389)).itemExists(16389)
					&& pBulletSet.getInt(16389) == BulletTypeNormal;
			button.setChecked(checked);
		}
	}

	public class NumberBulletUpdater extends HslIsEnabled {

		/**
		 * Same check as the symbol bullet button, against BulletTypeEnumerative (0x20).
		 */
		@Override
		public void updateUI(IControl iControl) {
			Button button = (Button) iControl;
			if (button == null)
				return;

			if (!button.getToggle()) {
				button.setToggle(true);
			}

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			HncParameterSet set = new HncParameterSet(624);
			HShow.getSelectedContentsProperties(set);
			HncParameterSet pBulletSet;
			boolean checked = set.itemExists(16389) && (pBulletSet = set.getItemSet(16389)).itemExists(16389)
					&& pBulletSet.getInt(16389) == BulletTypeEnumerative;
			button.setChecked(checked);
		}
	}

	public class ParaRightUpdater extends HslIsEnabled {

		/**
		 * Checked when alignment item 16385 of set 624 equals TextAlignRight exactly; a missing
		 * item leaves the check as it was.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Button button = (Button) iControl;
			if (button == null)
				return;

			if (!button.getToggle()) {
				button.setToggle(true);
			}

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			HncParameterSet set = new HncParameterSet(624);
			HShow.getSelectedContentsProperties(set);
			if (set.itemExists(16385)) {
				if (set.getInt(16385) == TextAlignRight) {
					button.setChecked(true);
					return;
				}
				button.setChecked(false);
			}
		}
	}

	public class ParaCenterUpdater extends HslIsEnabled {

		/**
		 * Checked when item 16385 equals TextAlignHCenter exactly; a missing item leaves the check
		 * as it was.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Button button = (Button) iControl;
			if (button == null)
				return;

			if (!button.getToggle()) {
				button.setToggle(true);
			}

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			HncParameterSet set = new HncParameterSet(624);
			HShow.getSelectedContentsProperties(set);
			if (set.itemExists(16385)) {
				if (set.getInt(16385) == TextAlignHCenter) {
					button.setChecked(true);
					return;
				}
				button.setChecked(false);
			}
		}

		@Override
		public void updateView(IControl iControl, int nFlag) {
			// The inherited update runs first, so the toolbar button copies the enabled state just
			// decided. A missing frame, toolbar or button ends the call quietly.
			super.updateView(iControl, nFlag);

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			Frame mainFrame = HShow.getMainFrame();
			if (mainFrame == null)
				return;

			Container toolBar = mainFrame.getToolBar();
			if (toolBar == null)
				return;

			// the toolbar's middle align button follows this control's enabled state
			IControl middleCtrl = (IControl) toolBar.findById(FrameEngine.getInstance().getStringManager()
					.getIdByString(HShow, "{IDS_AlignStyleMiddle}"));
			if (middleCtrl != null) {
				middleCtrl.setControlEnabled(iControl.getControlEnabled());
			}
		}
	}

	public class ParaLeftUpdater extends HslIsEnabled {

		/**
		 * Checked when item 16385 equals TextAlignLeft exactly; a missing item leaves the check as
		 * it was.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Button button = (Button) iControl;
			if (button == null)
				return;

			if (!button.getToggle()) {
				button.setToggle(true);
			}

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			HncParameterSet set = new HncParameterSet(624);
			HShow.getSelectedContentsProperties(set);
			if (set.itemExists(16385)) {
				if (set.getInt(16385) == TextAlignLeft) {
					button.setChecked(true);
					return;
				}
				button.setChecked(false);
			}
		}
	}

	public class TextColorListUpdater extends HslIsEnabled {

		/**
		 * Installs a new ColorPaletteAdapter on every call. Outside selected-text mode, it shows
		 * default color 28678 of action 45806, or an empty color when defaults are off too. In
		 * selected-text mode, GetFrameActionColorSet(33820) fills set 16386: failure clears to
		 * index -1, and success sets the rendered color only if item 40964 exists.
		 */
		public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault) {
			ColorPickerCtrl ctrl = (ColorPickerCtrl) iControl;
			if (ctrl == null)
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			ctrl.setColorPalette(new ColorPaletteAdapter(HShow));
			if (!bUpdateSelectedText) {
				if (bHdefault) {
					HslActionWrapper pAction = HShow.createAction(45806);
					HncParameterSet paraset = new HncParameterSet(pAction.getSetId());
					pAction.isDefault(paraset);
					pAction.release();
					ctrl.setColor(paraset.getInt(28678));
					return;
				}
				ctrl.setEmptyColor();
				return;
			}

			HncParameterSet hcolorset = new HncParameterSet(16386);
			if (!HShow.GetFrameActionColorSet(33820, hcolorset)) {
				ctrl.setColorIndex(-1, -1);
				return;
			}
			if (hcolorset.itemExists(40964)) {
				ctrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(HShow.getRenderColor(hcolorset.getNativePointer())));
			}
		}

		/**
		 * Standard gate; enabled when action 33796 or default action 45806 is enabled, and
		 * updateUI receives each state separately.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!isUpdateViewRun(nFlag, 1799))
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			if (!HShow.isInitFrame())
				return;

			if (HShow.isProgressing()) {
				HShow.setProgressingUpdateView(nFlag);
				return;
			}

			boolean bHAction = HShow.isActionEnabledByHslActionId(33796);
			boolean bHdefault = HShow.isActionEnabledByHslActionId(45806);
			boolean actionEnable = bHAction | bHdefault;
			iControl.setControlEnabled(actionEnable);
			HShow.setChartTextProperty(bHdefault);
			if (actionEnable) {
				updateUI(iControl, bHAction, bHdefault);
			}
		}
	}

	public class TextColorUpdater extends HslIsEnabled {

		/**
		 * In selected-text mode, item 16392 of set 619 equal to 1 disables the button and stops.
		 * Otherwise, including default mode, the color is engine property 19 split into red, green
		 * and blue bytes, and the control must be a ColorButton.
		 */
		public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			if (bUpdateSelectedText) {
				Button button = (Button) iControl;
				HncParameterSet set = new HncParameterSet(619);
				HShow.getSelectedContentsProperties(set);
				if (set.itemExists(16392) && set.getInt(16392) == 1) {
					button.setControlEnabled(false);
					return;
				}
			}
			int lColorValue = HShow.getEnginePropertyColor(19);
			ColorButton pColorButton = (ColorButton) iControl;
			pColorButton.setColor(Color.rgb((lColorValue >> 16) & 0xff, (lColorValue >> 8) & 0xff, lColorValue & 0xff));
		}

		/**
		 * Same gate and enabling as the text color list.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!isUpdateViewRun(nFlag, 1799))
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			if (!HShow.isInitFrame())
				return;

			if (HShow.isProgressing()) {
				HShow.setProgressingUpdateView(nFlag);
				return;
			}

			boolean bHAction = HShow.isActionEnabledByHslActionId(33796);
			boolean bHdefault = HShow.isActionEnabledByHslActionId(45806);
			boolean actionEnable = bHAction | bHdefault;
			iControl.setControlEnabled(actionEnable);
			HShow.setChartTextProperty(bHdefault);
			if (actionEnable) {
				updateUI(iControl, bHAction, bHdefault);
			}
		}
	}

	/**
	 * These five buttons share TextStyleUpdater; each one's command decides which item it checks.
	 */
	public class EmbossUpdater extends TextStyleUpdater {}

	public class DblStrikeOutUpdater extends TextStyleUpdater {}

	public class StrikeOutUpdater extends TextStyleUpdater {}

	public class TextShadowUpdater extends TextStyleUpdater {}

	public class UnderlineUpdater extends TextStyleUpdater {}

	public class ItalicUpdater extends HslIsEnabled {

		/**
		 * Checked from item 16386 of set 619 for the selection, or from default item 28676 of
		 * action 45806. With neither flag set it is unchecked.
		 */
		public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			boolean checked = false;
			if (bUpdateSelectedText) {
				HncParameterSet set = new HncParameterSet(619);
				HShow.getSelectedContentsProperties(set);
				checked = set.itemExists(16386) && set.getInt(16386) == 1;
			} else if (bHdefault) {
				HslActionWrapper pAction = HShow.createAction(45806);
				HncParameterSet paraset = new HncParameterSet(pAction.getSetId());
				pAction.isDefault(paraset);
				pAction.release();
				checked = paraset.getInt(28676) == 1;
			}
			setCheck(iControl, checked);
		}

		/**
		 * Standard gate; the check is refreshed only while either action is enabled.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!isUpdateViewRun(nFlag, 1799))
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			if (!HShow.isInitFrame())
				return;

			if (HShow.isProgressing()) {
				HShow.setProgressingUpdateView(nFlag);
				return;
			}

			boolean bHAction = HShow.isActionEnabledByHslActionId(33796);
			boolean bHdefault = HShow.isActionEnabledByHslActionId(45806);
			boolean actionEnable = bHAction | bHdefault;
			iControl.setControlEnabled(actionEnable);
			HShow.setChartTextProperty(bHdefault);
			if (actionEnable) {
				updateUI(iControl, bHAction, bHdefault);
			}
		}
	}

	public class BoldUpdater extends HslIsEnabled {

		/**
		 * Checked from item 16385 of set 619 for the selection, or from default item 28675 of
		 * action 45806. With neither flag set it is unchecked.
		 */
		public void updateUI(IControl iControl, boolean bUpdateSelectedText, boolean bHdefault) {
			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			boolean checked = false;
			if (bUpdateSelectedText) {
				HncParameterSet set = new HncParameterSet(619);
				HShow.getSelectedContentsProperties(set);
				checked = set.itemExists(16385) && set.getInt(16385) == 1;
			} else if (bHdefault) {
				HslActionWrapper pAction = HShow.createAction(45806);
				HncParameterSet paraset = new HncParameterSet(pAction.getSetId());
				pAction.isDefault(paraset);
				pAction.release();
				checked = paraset.getInt(28675) == 1;
			}
			setCheck(iControl, checked);
		}

		/**
		 * Standard gate, identical to the italic updater.
		 */
		@Override
		public void updateView(IControl iControl, int nFlag) {
			if (!isUpdateViewRun(nFlag, 1799))
				return;

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			if (!HShow.isInitFrame())
				return;

			if (HShow.isProgressing()) {
				HShow.setProgressingUpdateView(nFlag);
				return;
			}

			boolean bHAction = HShow.isActionEnabledByHslActionId(33796);
			boolean bHdefault = HShow.isActionEnabledByHslActionId(45806);
			boolean actionEnable = bHAction | bHdefault;
			iControl.setControlEnabled(actionEnable);
			HShow.setChartTextProperty(bHdefault);
			if (actionEnable) {
				updateUI(iControl, bHAction, bHdefault);
			}
		}
	}

	public class TextStyleUpdater extends HslIsEnabled {

		/**
		 * Maps the button's command through HslCmdActorMap.Map to an id and checks the button from
		 * one item of set 619. The command must be in the map, because unboxing a missing entry
		 * throws NullPointerException. A missing item leaves the check as it was; an unknown id
		 * changes nothing beyond enabling toggle mode.
		 */
		@Override
		public void updateUI(IControl iControl) {
			Button button = (Button) iControl;
			if (button == null)
				return;

			if (!button.getToggle()) {
				button.setToggle(true);
			}

			Context ctx = iControl.getViewContext();
			if (ctx == null)
				return;

			HShow HShow = (HShow) ctx;
			String command = iControl.getCommand();
			Integer ncmdid = HslCmdActorMap.Map.get(command);
			HncParameterSet set = new HncParameterSet(619);
			HShow.getSelectedContentsProperties(set);

			int cmdId = ncmdid;
			// Ids 33921 and 33818 read the same item 16389, checking on 2 and on 1 respectively,
			// so one value cannot check both buttons.
			if (cmdId == 33921) {
				if (set.itemExists(16389)) {
					button.setChecked(set.getInt(16389) == 2);
				}
				return;
			}

			switch (cmdId) {
				case 33814:
					if (set.itemExists(16385)) {
						button.setChecked(set.getInt(16385) == 1);
					}
					break;
				case 33815:
					if (set.itemExists(16386)) {
						button.setChecked(set.getInt(16386) == 1);
					}
					break;
				case 33816:
					if (set.itemExists(16388)) {
						// Item 16388 checks at 2 or more, the same threshold the underline button
						// and color updaters use.
						button.setChecked(set.getUInt(16388) >= 2);
					}
					break;
				case 33817:
					if (set.itemExists(16394)) {
						button.setChecked(set.getInt(16394) == 1);
					}
					break;
				case 33818:
					if (set.itemExists(16389)) {
						button.setChecked(set.getInt(16389) == 1);
					}
					break;
				case 33819:
					if (set.itemExists(16392)) {
						button.setChecked(set.getInt(16392) == 1);
					}
					break;
				default:
					break;
			}
		}
	}
}
