/*
 * Shows the bullet dialog for HShow. show reads the current bullet settings from the actor's
 * default parameter set and fills three tabs: preset or custom symbols, number formats, and images
 * listed in an ini file under the shared data directory. It then preselects the item that matches
 * the stored bullet. The two static helpers move symbol codes between the stored form in the
 * 0xF0xx range and the plain form that the symbol list compares against. makeImageBullet and
 * makeCustomSymbolBullet draw list items onto backgroundBmp, so show must create that bitmap
 * before calling either. The OK handler turns the selected tab and item back into type, character,
 * face code, size, color and start number, writes them as a nested parameter set in the layout
 * they were read from, and executes the actor.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Keeps the values being edited in fields, so the OK handler created in show reads and overwrites
 * the same bulletType, bulletChar, faceCode, bulletSize, bulletColor and startNum that show
 * loaded. A value that the active tab does not touch is written back as it was loaded.
 */
public class BulletDlg extends HslDialog {
   /**
    * Preset symbol codes. Entry i is shown as symbolList item i + 1, because item 0 means no
    * bullet. show compares the unshifted stored code against these, and OK converts the chosen one
    * with WingdingsBulletCodeToUnicode, so 8226 is saved as is while the codes below 255 gain the
    * 0xF000 prefix.
    */
   public static final int[] bulletCharList = new int[]{8226, 117, 167, 108, 118, 216, 252};
   /**
    * Number format codes. Entry i matches numberList item i + 1 and is saved unchanged as
    * bulletChar for type 32, e.g. item 3 saves 33.
    */
   public static final int[] bulletNumberList = new int[]{1, 16, 33, 49, 2, 65, 81};
   private static final String IMAGE_BULLET_PATH = "/Clipart/ImageBullet/";
   private Bitmap backgroundBmp;
   private int bulletChar;
   /**
    * show replaces this with rgb(0,0,0) or the stored color before any use.
    */
   private int bulletColor = -16777216;
   /**
    * show resets a stored value outside 25 to 400 to this default.
    */
   private int bulletSize = 100;
   private int bulletType;
   private Context context;
   private int faceCode;
   /**
    * Full image paths in ini order; entry i backs pictureList item i + 1, and i is what a type 48
    * bullet saves as bulletChar.
    */
   private ArrayList<String> fileList = new ArrayList<>();
   private ImageList imageList = null;
   /**
    * Chooses, together with the loaded bulletType, which tab opens first; see the branches near
    * the end of show.
    */
   protected int intBulletMode = 0;
   private List pictureList;
   /**
    * Single character of the custom symbol, drawn in symbolList slot 8 and read back by the OK
    * handler.
    */
   private String bulletString = "";
   private List symbolList;
   private int startNum = 1;

   /**
    * Turns a stored code in 0xF020..0xF0FF into its low part by keeping the low 12 bits, e.g.
    * 0xF0A7 & 0xFFF = 0xA7 (167). Codes outside that range, such as 8226, come back unchanged.
    */
   public static final int UnicodeToWingdingsBulletCode(int code) {
      return code >= '\uf020' && code <= '\uf0ff' ? code & 4095 : code;
   }

   /**
    * Reverse of the helper above for codes below 255: 167 | 0xF000 = 0xF0A7 (61607), which the
    * helper above maps back to 167. Codes of 255 and up, such as 8226, are returned as they are.
    */
   public static final int WingdingsBulletCodeToUnicode(int code) {
      return code < 255 ? code | '\uf000' : code;
   }

   /**
    * Adds the image bullets to pictureList after the none item, which show adds first. Each line
    * of imagebulletlist.ini names one file, and each file becomes a 50dp item. A missing ini adds
    * nothing. An IOException while reading the list returns before any item is drawn. An
    * IOException on an image stops at that image, leaving later fileList entries without items.
    */
   private void makeImageBullet(Context context) {
      // Kept as a builder so the same directory prefix can be reused when each file name from the
      // list is turned into a full path.
      StringBuilder pathBuilder = new StringBuilder();
      pathBuilder.append(PathManager.getSharedDataDir());
      pathBuilder.append("/Clipart/ImageBullet/");
      String dirPath = pathBuilder.toString();
      File listFile = new File(dirPath + "imagebulletlist.ini");
      if (listFile.exists()) {
         FileInputStream inputStream = null;
         BufferedReader bufferedReader = null;
         InputStreamReader streamReader = null;

         try {
            inputStream = new FileInputStream(listFile);
            streamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(streamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
               // the image file name is the last "="-separated token of the line
               StringTokenizer tokenizer = new StringTokenizer(line, "=");

               // Leaves line as the last token, e.g. "3=arrow.png" gives "arrow.png"; a line
               // without '=' is kept whole.
               while (tokenizer.hasMoreElements()) {
                  line = tokenizer.nextToken();
               }

               // Prefixes the directory so fileList holds full paths, which the loop below opens.
               this.fileList.add(pathBuilder.toString() + line);
            }
         } catch (IOException e) {
            e.printStackTrace();
            return;
         } finally {
            // Each reader layer is closed in its own try so that a failure to close one is only
            // printed.
            if (inputStream != null) {
               try {
                  inputStream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

            try {
               if (streamReader != null) {
                  streamReader.close();
               }

               if (bufferedReader != null) {
                  bufferedReader.close();
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         // Items are added in fileList order, so the position of a file in the ini, plus one, is
         // its index in pictureList.
         for (int i = 0; i < this.fileList.size(); ++i) {
            String imagePath = this.fileList.get(i);
            FileInputStream imageStream = null;

            try {
               imageStream = new FileInputStream(new File(imagePath));
               Bitmap image = BitmapFactory.decodeStream(imageStream);
               Canvas canvas = new Canvas();
               // Every item is a 50dp square on the shared background. The image is scaled to 15dp
               // and drawn at the left edge at 5dp and 28dp from the top, so the item shows two
               // bullets stacked.
               int itemSize = DialogUtil.dpToPixel(context, 50);
               Bitmap itemBitmap = Bitmap.createBitmap(itemSize, itemSize, Bitmap.Config.ARGB_8888);
               canvas.setBitmap(itemBitmap);
               canvas.save();
               int bulletPixelSize = DialogUtil.dpToPixel(context, 15);
               Bitmap scaledImage = Bitmap.createScaledBitmap(image, bulletPixelSize, bulletPixelSize, true);
               canvas.drawBitmap(this.backgroundBmp, 0.0F, 0.0F, null);
               canvas.drawBitmap(scaledImage, 0.0F, DialogUtil.dpToPixel(context, 5), null);
               canvas.drawBitmap(scaledImage, 0.0F, DialogUtil.dpToPixel(context, 28), null);
               Label label = new Label(context, FrameEngine.getInstance().getSkin());
               // The bitmap goes through applyLayoutDirection before it is set on the label, as
               // the symbol items do.
               label.setBitmap(LayoutDirectionUtil.applyLayoutDirection(itemBitmap));
               this.pictureList.addItem(label);
               canvas.restore();
            } catch (IOException e) {
               e.printStackTrace();
               return;
            } finally {
               if (imageStream != null) {
                  try {
                     imageStream.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }
         }
      }
   }

   /**
    * Fills symbolList slot 8 with the first character of symbol and selects it. When the list grid
    * is nine cells (rows times columns), item 8 is removed first, so repeated calls replace the
    * custom slot instead of adding more. symbol must not be empty, since substring(0, 1) throws
    * otherwise. show must already have set backgroundBmp and context.
    */
   public void makeCustomSymbolBullet(String symbol) {
      this.bulletString = symbol.substring(0, 1);
      if (this.symbolList.getRowNum() * this.symbolList.getColNum() == 9) {
         this.symbolList.removeItemByIndex(8);
      }

      Canvas canvas = new Canvas();
      int itemSize = DialogUtil.dpToPixel(this.context, 50);
      Bitmap itemBitmap = Bitmap.createBitmap(itemSize, itemSize, Bitmap.Config.ARGB_8888);
      canvas.setBitmap(itemBitmap);
      canvas.save();
      Paint paint = new Paint();
      paint.setTextSize(FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
      canvas.drawBitmap(this.backgroundBmp, 0.0F, 0.0F, null);
      paint.setColor(-16777216);
      // Draws the character twice, 5dp from the left on baselines at 15dp and 35dp, in the skin's
      // edit text size, matching the two-bullet look of the image items.
      canvas.drawText(this.bulletString, DialogUtil.dpToPixel(this.context, 5), DialogUtil.dpToPixel(this.context, 15), paint);
      canvas.drawText(this.bulletString, DialogUtil.dpToPixel(this.context, 5), DialogUtil.dpToPixel(this.context, 35), paint);
      Label label = new Label(this.context, FrameEngine.getInstance().getSkin());
      label.setBitmap(LayoutDirectionUtil.applyLayoutDirection(itemBitmap));
      this.symbolList.addItem(label);
      canvas.restore();
      // Index 8 is the slot that the OK handler reads through bulletString.
      this.symbolList.setSelectedIndex(8);
   }

   @Override
   public void show(final HslDlgActor actor) {
      this.context = actor.getContext();
      HncParameterSet defaultSet = actor.getDefault();
      final Dialog dialog = Loader.getInstance().loadDialog(this.context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "hshow_bullet_dlg.xml"));
      if (dialog != null) {
         // The OK handler writes back the same keys read here, so reading and writing stay in
         // step.
         final HncParameterSet bulletSet = defaultSet.getItemSet(16389);
         this.bulletType = bulletSet.getInt(16389);
         this.bulletChar = bulletSet.getUInt(16385);
         this.faceCode = bulletSet.getInt(16384);
         this.bulletSize = bulletSet.getInt(16387);
         // Out-of-range sizes fall back to 100: a stored 10 or 500 opens as 100, while 25 and 400
         // are kept.
         if (this.bulletSize < 25 || this.bulletSize > 400) {
            this.bulletSize = 100;
         }

         this.startNum = bulletSet.getUInt(16388);
         // Replaced only when the attribute set exists, its fill set has 40962 equal to 1 and the
         // nested RGB set has 40964 equal to 0, which are the same values the OK handler writes.
         this.bulletColor = Color.rgb(0, 0, 0);
         HncParameterSet attrSet = bulletSet.getItemSet(16386);
         if (attrSet != null) {
            HncParameterSet fillSet = attrSet.getItemSet(16384);
            if (fillSet.getUInt(40962) == 1) {
               HncParameterSet rgbSet = fillSet.getItemSet(40963).getItemSet(40962);
               if (rgbSet != null && rgbSet.getUInt(40964) == 0) {
                  this.bulletColor = Color.rgb(rgbSet.getUInt(40965), rgbSet.getUInt(40966), rgbSet.getUInt(40967));
               }
            }
         }

         // The OK handler treats tab index 0 as the symbol page, 1 as the number page and 2 as the
         // picture page.
         final Tab bulletTab = (Tab)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION}"));
         bulletTab.setContainerType(Attribute.ContainerType.Dialog);
         this.symbolList = (List)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_NAME}"));
         this.symbolList.setContainerType(Attribute.ContainerType.Dialog);
         final Spin charSizeSpin = (Spin)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC}"));
         charSizeSpin.setContainerType(Attribute.ContainerType.Dialog);
         final ColorButton charColorBtn = (ColorButton)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_STATIC_COLOR}"));
         charColorBtn.setContainerType(Attribute.ContainerType.Dialog);
         // The color pickers are found by resource id; the other page controls are found by ids
         // looked up from string keys.
         final ColorPickerCtrl charColorPicker = (ColorPickerCtrl)dialog.findById(R.id.HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_COLOR);
         charColorPicker.setContainerType(Attribute.ContainerType.Dialog);
         Button charTableButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_CHAR_PAGE_IDC_BUTTON_CHARTABLE}"));
         charTableButton.setContainerType(Attribute.ContainerType.Dialog);
         final List numberList = (List)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_NAME}"));
         numberList.setContainerType(Attribute.ContainerType.Dialog);
         final Spin numberSizeSpin = (Spin)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC}"));
         numberSizeSpin.setContainerType(Attribute.ContainerType.Dialog);
         final ColorButton numberColorBtn = (ColorButton)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_COLOR}"));
         numberColorBtn.setContainerType(Attribute.ContainerType.Dialog);
         final ColorPickerCtrl numberColorPicker = (ColorPickerCtrl)dialog.findById(R.id.HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_BUTTON_COLOR);
         numberColorPicker.setContainerType(Attribute.ContainerType.Dialog);
         final Spin startNumSpin = (Spin)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_NUMBER_PAGE_IDC_STATIC_STARTNUM}"));
         startNumSpin.setContainerType(Attribute.ContainerType.Dialog);
         this.pictureList = (List)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_NAME}"));
         this.pictureList.setContainerType(Attribute.ContainerType.Dialog);
         final Spin pictureSizeSpin = (Spin)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_BULLET_PICTURE_PAGE_IDC_STATIC_1}"));
         pictureSizeSpin.setContainerType(Attribute.ContainerType.Dialog);
         Button okButton = (Button)dialog.findById(R.id.IDC_Ok);
         okButton.setContainerType(Attribute.ContainerType.Dialog);
         Button cancelButton = (Button)dialog.findById(R.id.IDC_Cancel);
         cancelButton.setContainerType(Attribute.ContainerType.Dialog);
         // Choosing a color only copies it to the matching button and closes the popup; OK later
         // reads the button, not the picker.
         charColorPicker.setControlListener(new IControlListener() {
            @Override
            public void doActor(String command, IControl control) {
               charColorBtn.setColor(charColorPicker.getColor());
               FrameEngine.getInstance().closePopup();
            }
         });
         numberColorPicker.setControlListener(new IControlListener() {
            @Override
            public void doActor(String command, IControl control) {
               numberColorBtn.setColor(numberColorPicker.getColor());
               FrameEngine.getInstance().closePopup();
            }
         });
         // Opens InsertSymbolDlg with the same actor and a reference back to this dialog.
         charTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               InsertSymbolDlg symbolDlg = new InsertSymbolDlg();
               symbolDlg.setBulletDlg(BulletDlg.this);
               symbolDlg.show(actor);
            }
         });
         okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Without an HShow frame activity the click returns and the dialog stays open.
               HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
               if (frameActivity == null) {
                  return;
               }

               // Only the selected tab is read; choices on the other tabs are ignored.
               int selectTabIndex = bulletTab.getSelectTabIndex();
               if (selectTabIndex != 0) {
                  if (selectTabIndex != 1) {
                     if (selectTabIndex == 2) {
                        // Item 0 means no bullet, and item n > 0 saves type 48 with bulletChar n -
                        // 1, the fileList index. A negative index keeps the loaded type and
                        // character. This tab does not change the color.
                        int selectedIndex = pictureList.getSelectedIndex();
                        if (selectedIndex == 0) {
                           bulletType = 0;
                           bulletChar = 0;
                        } else if (selectedIndex > 0) {
                           bulletType = 48;
                           bulletChar = selectedIndex - 1;
                        }

                        bulletSize = (int)pictureSizeSpin.getCur();
                     }
                  } else {
                     // Same scheme as the pictures: item n > 0 saves type 32 with
                     // bulletNumberList[n - 1]. Size and start number come from the spins.
                     int selectedIndex = numberList.getSelectedIndex();
                     if (selectedIndex == 0) {
                        bulletType = 0;
                        bulletChar = 0;
                     } else if (selectedIndex > 0) {
                        bulletType = 32;
                        bulletChar = bulletNumberList[selectedIndex - 1];
                     }

                     bulletSize = (int)numberSizeSpin.getCur();
                     startNum = (int)startNumSpin.getCur();
                     int color = numberColorBtn.getColor();
                     // A color of -1 from the button keeps the loaded bulletColor.
                     if (color != -1) {
                        bulletColor = color;
                     }
                  }
               } else {
                  // Items 1 to 7 are presets and 8 is the custom slot. For a preset, faceCode
                  // comes from the plain code before it is shifted, e.g. item 3 asks for 167 and
                  // saves 0xF0A7.
                  int selectedIndex = symbolList.getSelectedIndex();
                  if (selectedIndex == 0) {
                     bulletType = 0;
                     bulletChar = 0;
                  } else if (selectedIndex > 0 && selectedIndex < 8) {
                     bulletType = 16;
                     bulletChar = bulletCharList[selectedIndex - 1];
                     faceCode = frameActivity.getFontFaceCode(bulletChar);
                     bulletChar = WingdingsBulletCodeToUnicode(bulletChar);
                  } else if (selectedIndex == 8) {
                     bulletType = 16;
                     char[] chars = bulletString.toCharArray();
                     // Only the first char of the custom string is used.
                     bulletChar = chars[0];
                     faceCode = frameActivity.getFontFaceCode(bulletChar);
                     // A stored code that was unshifted on load is written back in its stored form.
                     int storedChar = bulletSet.getUInt(16385);
                     // Example: a stored 0xF0A8 opens as 168 in slot 8. OK reads 168, which
                     // differs from 61608 but equals its unshifted form, so 61608 is saved.
                     if (bulletChar != storedChar && bulletChar == UnicodeToWingdingsBulletCode(storedChar)) {
                        bulletChar = storedChar;
                     }
                  }

                  // Size and color are read even when item 0 is chosen, so they are saved along
                  // with a type 0 bullet.
                  bulletSize = (int)charSizeSpin.getCur();
                  int color = charColorBtn.getColor();
                  if (color != -1) {
                     bulletColor = color;
                  }
               }

               // Builds a fresh bullet set in the layout read at the start of show and stores it
               // in the default set before execute.
               HncParameterSet resultSet = actor.getDefault();
               HncParameterSet newBulletSet = new HncParameterSet(16389);
               newBulletSet.setInt(16389, 5, bulletType);
               newBulletSet.setUInt(16385, 7, bulletChar);
               newBulletSet.setInt(16384, 5, faceCode);
               newBulletSet.setInt(16387, 7, bulletSize);
               // The color goes three levels deep: fill set 16384 with flag 40962 = 1, color set
               // 40963, and RGB set 40962 with 40964 = 0 and the channels in 40965 to 40967. The
               // alpha of bulletColor is not stored.
               HncParameterSet rgbSet = new HncParameterSet(40962);
               int red = Color.red(bulletColor);
               int green = Color.green(bulletColor);
               int blue = Color.blue(bulletColor);
               rgbSet.setUInt(40964, 6, 0);
               rgbSet.setUInt(40965, 6, red);
               rgbSet.setUInt(40966, 6, green);
               rgbSet.setUInt(40967, 6, blue);
               HncParameterSet colorSet = new HncParameterSet(40963);
               colorSet.setFloat(40961, 10, 0.0F);
               colorSet.setItemSet(40962, rgbSet);
               HncParameterSet fillSet = new HncParameterSet(16384);
               fillSet.setUInt(40962, 6, 1);
               fillSet.setItemSet(40963, colorSet);
               HncParameterSet newAttrSet = new HncParameterSet(16386);
               newAttrSet.setItemSet(16384, fillSet);
               newBulletSet.setItemSet(16386, newAttrSet);
               newBulletSet.setUInt(16388, 3, startNum);
               resultSet.setItemSet(16389, newBulletSet);
               // The view refresh runs after execute and dismiss, so it sees the applied bullet.
               actor.execute(resultSet);
               dialog.dismiss();
               frameActivity.HslUpdateView(2);
            }
         });
         cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Cancel releases the actor instead of executing it.
               actor.release();
               dialog.dismiss();
            }
         });
         // Image 0 of this data source becomes the first picture item, which means no bullet.
         DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_SymbolBullet}");
         if (dataSource != null && dataSource.getImageSource() != null) {
            this.imageList = new ImageList(this.context, dataSource.getImageSource(), dataSource.getItemWidth(), dataSource.getItemHeight());
         }

         // backgroundBmp must exist before any list item is drawn, so it is built here, ahead of
         // makeImageBullet and makeCustomSymbolBullet.
         Bitmap emptyBitmap = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.dlg_symbol_bullet_empty)).getBitmap();
         int itemSize = DialogUtil.dpToPixel(this.context, 50);

         try {
            // Crops the top-left 50dp square of the empty image. When the drawable is smaller than
            // that, createBitmap throws and the whole image is scaled to that size instead.
            this.backgroundBmp = Bitmap.createBitmap(emptyBitmap, 0, 0, itemSize, itemSize);
         } catch (Exception e) {
            this.backgroundBmp = Bitmap.createScaledBitmap(emptyBitmap, itemSize, itemSize, true);
         }

         Label noneLabel = new Label(this.context, FrameEngine.getInstance().getSkin());
         noneLabel.setBitmap(this.imageList.get(this.context, 0));
         // Added before makeImageBullet so that image items start at index 1.
         this.pictureList.addItem(noneLabel);
         this.makeImageBullet(this.context);
         // Each branch picks the opening tab from intBulletMode and the type, selects the stored
         // item, and enables only the controls of the active page. For types 0 and 16, mode 0 or 1
         // opens tab 0 and mode 2 opens tab 1; any other mode leaves the tab as loaded.
         if (this.bulletType == 0) {
            if (this.intBulletMode != 0 && this.intBulletMode != 1) {
               if (this.intBulletMode == 2) {
                  bulletTab.setSelectTabIndex(1);
               }
            } else {
               bulletTab.setSelectTabIndex(0);
            }

            // Type 0 shows no bullet on any page, so every size, color and start control starts
            // disabled.
            this.symbolList.setSelectedIndex(0);
            numberList.setSelectedIndex(0);
            this.pictureList.setSelectedIndex(0);
            charSizeSpin.setControlEnabled(false);
            charColorBtn.setEnabled(false);
            numberSizeSpin.setControlEnabled(false);
            numberColorBtn.setEnabled(false);
            startNumSpin.setControlEnabled(false);
            pictureSizeSpin.setControlEnabled(false);
         } else if (this.bulletType == 16) {
            // The stored code is unshifted first so it can be compared with bulletCharList, e.g.
            // 0xF0A7 becomes 167 and selects item 3.
            this.bulletChar = UnicodeToWingdingsBulletCode(this.bulletChar);
            if (this.intBulletMode != 0 && this.intBulletMode != 1) {
               if (this.intBulletMode == 2) {
                  bulletTab.setSelectTabIndex(1);
               }
            } else {
               bulletTab.setSelectTabIndex(0);
            }

            numberList.setSelectedIndex(0);
            this.pictureList.setSelectedIndex(0);
            int currentChar = this.bulletChar;
            int[] charList = bulletCharList;
            if (currentChar == charList[0]) {
               this.symbolList.setSelectedIndex(1);
            } else if (currentChar == charList[1]) {
               this.symbolList.setSelectedIndex(2);
            } else if (currentChar == charList[2]) {
               this.symbolList.setSelectedIndex(3);
            } else if (currentChar == charList[3]) {
               this.symbolList.setSelectedIndex(4);
            } else if (currentChar == charList[4]) {
               this.symbolList.setSelectedIndex(5);
            } else if (currentChar == charList[5]) {
               this.symbolList.setSelectedIndex(6);
            } else if (currentChar == charList[6]) {
               this.symbolList.setSelectedIndex(7);
            } else {
               // Any other code goes to custom slot 8, drawn as that single char.
               this.makeCustomSymbolBullet(String.valueOf((char)currentChar));
            }

            charSizeSpin.setCur(this.bulletSize);
            charSizeSpin.invalidateView();
            // Both picker and button get the stored color, so OK saves it unchanged if the user
            // picks nothing.
            charColorPicker.setColor(this.bulletColor);
            charColorBtn.setColor(this.bulletColor);
            numberSizeSpin.setControlEnabled(false);
            numberColorBtn.setEnabled(false);
            startNumSpin.setControlEnabled(false);
            pictureSizeSpin.setControlEnabled(false);
         } else if (this.bulletType == 32) {
            // For numbers, modes 0 and 2 open tab 1 and mode 1 opens tab 0.
            if (this.intBulletMode != 0) {
               if (this.intBulletMode == 1) {
                  bulletTab.setSelectTabIndex(0);
               } else if (this.intBulletMode == 2) {
                  bulletTab.setSelectTabIndex(1);
               }
            } else {
               bulletTab.setSelectTabIndex(1);
            }

            this.symbolList.setSelectedIndex(0);
            this.pictureList.setSelectedIndex(0);
            int currentChar = this.bulletChar;
            int[] numberFormats = bulletNumberList;
            // A code not in bulletNumberList leaves numberList without a new selection.
            if (currentChar == numberFormats[0]) {
               numberList.setSelectedIndex(1);
            } else if (currentChar == numberFormats[1]) {
               numberList.setSelectedIndex(2);
            } else if (currentChar == numberFormats[2]) {
               numberList.setSelectedIndex(3);
            } else if (currentChar == numberFormats[3]) {
               numberList.setSelectedIndex(4);
            } else if (currentChar == numberFormats[4]) {
               numberList.setSelectedIndex(5);
            } else if (currentChar == numberFormats[5]) {
               numberList.setSelectedIndex(6);
            } else if (currentChar == numberFormats[6]) {
               numberList.setSelectedIndex(7);
            }

            charSizeSpin.setControlEnabled(false);
            charColorBtn.setEnabled(false);
            numberSizeSpin.setCur(this.bulletSize);
            numberSizeSpin.invalidateView();
            numberColorPicker.setColor(this.bulletColor);
            numberColorBtn.setColor(this.bulletColor);
            startNumSpin.setCur(this.startNum);
            startNumSpin.invalidateView();
            pictureSizeSpin.setControlEnabled(false);
         } else if (this.bulletType == 48) {
            // For images, mode 0 opens tab 2, mode 1 opens tab 0 and mode 2 opens tab 1.
            if (this.intBulletMode != 0) {
               if (this.intBulletMode != 1) {
                  if (this.intBulletMode == 2) {
                     bulletTab.setSelectTabIndex(1);
                  }
               } else {
                  bulletTab.setSelectTabIndex(0);
               }
            } else {
               bulletTab.setSelectTabIndex(2);
            }

            this.symbolList.setSelectedIndex(0);
            numberList.setSelectedIndex(0);
            // bulletChar is the fileList index, so item bulletChar + 1 is selected. With no image
            // files, only the none item exists.
            if (this.fileList.size() > 0) {
               this.pictureList.setSelectedIndex(this.bulletChar + 1);
            } else {
               this.pictureList.setSelectedIndex(0);
            }

            charSizeSpin.setControlEnabled(false);
            charColorBtn.setEnabled(false);
            numberSizeSpin.setControlEnabled(false);
            numberColorBtn.setEnabled(false);
            startNumSpin.setControlEnabled(false);
            pictureSizeSpin.setCur(this.bulletSize);
            pictureSizeSpin.invalidateView();
         }

         // These listeners keep the enabled state in line with later choices: item 0 disables the
         // page's controls and any other item enables them. The initial state is set in the
         // branches above, which run before the listeners are attached.
         this.symbolList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public void onRightClick(List list, int index) {
            }

            @Override
            public boolean onSelectionChanged(List list, int index, boolean selected) {
               if (index == 0) {
                  charSizeSpin.setControlEnabled(false);
                  charColorBtn.setEnabled(false);
               } else {
                  charSizeSpin.setControlEnabled(true);
                  charColorBtn.setEnabled(true);
               }

               return false;
            }
         });
         numberList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public void onRightClick(List list, int index) {
            }

            @Override
            public boolean onSelectionChanged(List list, int index, boolean selected) {
               if (index == 0) {
                  numberSizeSpin.setControlEnabled(false);
                  numberColorBtn.setEnabled(false);
                  startNumSpin.setControlEnabled(false);
               } else {
                  numberSizeSpin.setControlEnabled(true);
                  numberColorBtn.setEnabled(true);
                  startNumSpin.setControlEnabled(true);
               }

               return false;
            }
         });
         this.pictureList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public void onRightClick(List list, int index) {
            }

            @Override
            public boolean onSelectionChanged(List list, int index, boolean selected) {
               if (index == 0) {
                  pictureSizeSpin.setControlEnabled(false);
               } else {
                  pictureSizeSpin.setControlEnabled(true);
               }

               return false;
            }
         });
         // Shown without blocking, over the engine's frame and with no offset.
         dialog.setBlockingOption(false);
         dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
      }

   }
}
