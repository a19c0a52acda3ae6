/*
 * Decides whether insert-related commands (shapes, charts, pictures, hyperlinks, sheets, OLE
 * objects, wordshop tiles and useful sentences) are enabled, and how their controls look. Each
 * nested updater extends HclBaseUpdater or HclUpdater and reads shared state through
 * mActivity.mHclViewLayout: doc for the open document, app for action and flag queries, and
 * hclView for selection and open state. The common checkEnable pattern calls the base check first,
 * then requires an open document that is not in editing mode. Many overrides also reject sheet
 * protection or any selection other than exactly one sheet. The modifyUI overrides rebuild list
 * items, show or hide a control by locale, or enable items per action id.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.util.Locale;

/**
 * The updaters are inner (non-static) classes, so creating any of them needs an enclosing
 * InsertActor instance.
 */
public class InsertActor {

    /**
     * The updaters with empty bodies take all of their behaviour from their base class.
     */
    public class PageMarginsUIUpdater extends HclBaseUpdater {
    }

    public class PageMarginCustomDlgUpdater extends HclUpdater {
    }

    public class InsertShapeListUpdater extends HclBaseUpdater {
    }

    public class InsertShapeListUpdatet extends HclBaseUpdater {
    }

    /**
     * Gates the shape list menu in two stages: a range-mode and flag check in beforeCheckEnable,
     * then a document and object-edit check in checkEnable.
     */
    public class InsertShapeListMenuUIUpdater extends HclBaseUpdater {

        @Override
        public boolean beforeCheckEnable(IControl control, int index) {

            if (control == null) {
                return false;
            }

            // The default flag of 0 has bit 4 clear, so an active pick-range mode disables the
            // control in the test below.
            int rangEnableFlag = 0;
            boolean multi = control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0;
            if (multi) {
                // The value 1028 equals 1024 + 4, so it has bit 4 set; multi-select controls
                // therefore skip the pick-range rejection.
                rangEnableFlag = 1028;
            }

            if ((rangEnableFlag & 4) == 0 && checkPickRangeMode()) {
                return false;
            }


            // With no activity the result is false; otherwise the app decides from the flag, with
            // 1 as its second argument.
            return mActivity != null && mActivity.mHclViewLayout.app.checkFlagEnabled(rangEnableFlag, 1);
        }

        @Override
        public boolean checkEnable(IControl control, int index) {

            // The base check runs first, and a false from it ends the test before the document is
            // touched.
            if (!super.checkEnable(control, index)) {
                return false;
            }

            final HclDoc doc = mActivity.mHclViewLayout.doc;

            // 문서가 열리지 않았다면, 사용할 수 없다.
            if (doc == null) {
                return false;
            }

            // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.

            if (doc.isEditingMode()) {
                return false;
            }

            // Once the document checks pass, the app's object-edit state alone decides the result.
            return mActivity != null && mActivity.mHclViewLayout.app.ObjectEditEnable();
        }


    }

        /**
         * Enabled only when an activity exists and its document is open, not sheet-protected, not
         * in editing mode, and has exactly one selected sheet; in every other case it returns
         * false.
         */
        public class InsertChartMenuUIUpdater extends HclBaseUpdater {
            @Override
            public boolean beforeCheckEnable(IControl control, int index) {
                if (mActivity != null) {
                    final HclDoc doc = mActivity.mHclViewLayout.doc;
                    if (doc != null
                            && !doc.getEnableSheetProtection()
                            && !doc.isEditingMode()
                            && doc.getSelectedSheets() == 1)
                        return true;
                }
                return false;
            }
        }

        /**
         * Uses the same enable rule as the chart menu in beforeCheckEnable, but checkEnable defers
         * to an action query.
         */
        public class InsertChartGroupMenuUIUpdater extends HclBaseUpdater {

            @Override
            public boolean beforeCheckEnable(IControl control, int index) {
                if (mActivity != null) {
                    final HclDoc doc = mActivity.mHclViewLayout.doc;
                    if (doc != null
                            && !doc.getEnableSheetProtection()
                            && !doc.isEditingMode()
                            && doc.getSelectedSheets() == 1)
                        return true;
                }
                return false;
            }

            @Override
            public boolean checkEnable(IControl control, int index) {
                // Stores the action id in the inherited mAid field before unboxing it for the app
                // query. The result is true only if a document is open and that action is enabled.
                this.mAid = 45749;
                return mActivity.mHclViewLayout.doc != null && mActivity.mHclViewLayout.app.isActionEnabled(this.mAid.intValue());
            }
        }

        /**
         * Needs only the base check, an open document and no editing mode; protection and the
         * sheet count are not consulted.
         */
        public class InsertChartListMenuUIUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                }

                if (doc.isEditingMode()) { // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.
                    return false;
                }

                return true;

            }

        }

        public class InsertRowUpdater extends HclUpdater {
        }

        public class InsertColUpdater extends HclUpdater {
        }

        public class InsertChartListUpdater extends HclUpdater {
            @Override
            public boolean checkEnable(IControl control, int index) {

                // The selection-type test runs before the base check, so a matching selection
                // disables the control without calling super.
                if (mActivity.mHclViewLayout.hclView.isSelectedEqualsType(4194304L)) {
                    return false;
                } else {

                    if (!super.checkEnable(control, index))
                        return false;

                    final HclDoc doc = mActivity.mHclViewLayout.doc;

                    //문서가 열리지 않았다면, 사용할 수 없다.
                    if (doc == null) {
                        return false;
                    } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                        return false;
                    }
                    return true;
                }
            }
        }

        public class InsertMemoUpdater extends HclUpdater {
        }


        /**
         * Same gate as the shape list menu: base check, open document, no editing mode, then the
         * app's object-edit state.
         */
        public class InsertPictureListMenuUIUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                // 문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                }

                if (doc.isEditingMode()) {
                    // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.
                    return false;
                }

                return mActivity != null && mActivity.mHclViewLayout.app.ObjectEditEnable();
            }
        }

        public class HyperlinkDlgUpdater extends HclUpdater {

        }

        public class InsertSymbolDlgUpdater extends HclUpdater {

        }

        /**
         * Picture dialog rule: base check, open document, no sheet protection, no editing mode,
         * and exactly one selected sheet.
         */
        public class InsertPictureDlgUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {
                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                    return false;
                }
                return true;
            }
        }

        public class TogglePageNumberUpdater extends HclBaseUpdater {
        }

        /**
         * The camera picture uses the same single-sheet, unprotected, non-editing rule as the
         * picture dialog.
         */
        public class CameraPictureUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                    //보호모드일 때는 사용 불가능
                    return false;
                }
                return true;
            }
        }

        public class DateTimeDlgUpdater extends HclBaseUpdater {
        }

        public class HeaderFooterDlgUpdater extends HclBaseUpdater {
        }

         /**
          * Fills the wordshop tile list and enables it when the document is neither
          * sheet-protected nor in editing mode; the number of selected sheets does not matter
          * here.
          */
         public class InsertWordshopListUpdater extends HclBaseUpdater {
             @Override
             public boolean checkEnable(IControl control, int index) {
                 if (!super.checkEnable(control, index))
                     return false;

                 final HclDoc doc = mActivity.mHclViewLayout.doc;

                 if (doc == null) {
                     return false;
                 }
                 // Both conditions must hold: a protected sheet or editing mode alone gives false.
                 return !doc.getEnableSheetProtection() && !doc.isEditingMode();
             }

             @Override
    		public void modifyUI(IControl control, int index) {
                 // Reads the document before casting the control, so a closed document leaves the
                 // list untouched.
                 final HclDoc doc = mActivity.mHclViewLayout.doc;

                 //문서가 열리지 않았다면, 레이아웃이 올바르지 않으므로 그리지 않음
                 if(doc == null) {
                     return;
                 }

                 final List listCtl = (List) control;
                 // A null control or a control without a view context also returns early, before
                 // any existing items are removed.
                 if (listCtl == null || listCtl.getViewContext() == null) {
                     return;
                 }

                 // The tile images are rendered through the frame activity's layout app, so that
                 // activity must be an HCell.
                 final HCell hCellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
                 final ISkin skin = listCtl.getSkin();

                 // The percentage becomes a factor. For example, 150 gives 1.5, so an item size of
                 // 40 yields 60-pixel items.
                 final float bitmapScale = (float) skin.getSize(SizeInfo.Type.BitmapScalePercent) / 100;
                 final int bitmapOrginWidth = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
                 // The height is read from the same size entry as the width, so the tiles are
                 // square.
                 final int bitmapOrigin20px = skin.getSize(SizeInfo.Type.ShapeWorkSpaceListItmeSize);
                 int bitmapWidth = (int) (bitmapOrginWidth * bitmapScale);
                 int bitmapHeight = (int) (bitmapOrigin20px * bitmapScale);

                 // True when the configured locale equals Locale.KOREA or Locale.KOREAN; the flag
                 // is passed to the tile renderer for every tile.
                 boolean testLang = FrameEngine.getInstance().equalConfigLocale(Locale.KOREA) || FrameEngine.getInstance().equalConfigLocale(Locale.KOREAN);
                 // Existing items are cleared first, so repeated calls rebuild the list instead of
                 // appending to it.
                 listCtl.removeItemAll();
                 listCtl.setItemDefaultWidth(bitmapWidth);
                 listCtl.setItemDefaultHeight(bitmapHeight);
                 // At most 42 tiles are built, and fewer if the list's maximum count is smaller.
                 final int count = Math.min(42, listCtl.getMaxCount());
                 //읽기 전용 보호 모드
                 final boolean bInternalEnable = !doc.getEnableSheetProtection()
                         && !doc.isEditingMode();

                 Label label = null;
                 for (int i = 0; i < count; i++) {
                     label = new Label(listCtl.getContext(), listCtl.getSkin());
                     label.setContainerType(Attribute.ContainerType.List);
                     label.setControlWidth(bitmapWidth);
                     label.setControlHeight(bitmapHeight);

                     // Each bitmap is created at the unscaled size, while the label is sized with
                     // the scaled values set above.
                     final Bitmap bitmap = Bitmap.createBitmap(bitmapOrginWidth, bitmapOrigin20px, Bitmap.Config.ARGB_8888);
                     // Fills the bitmap with the image for tile index i.
                     hCellActivity.mHclViewLayout.app.getTextStyleTileImage(
                             bitmap, i,
                             bitmapOrginWidth, bitmapOrigin20px,
                             testLang
                             );
                     label.setBitmap(bitmap);
                     label.setControlEnabled(bInternalEnable);
                     listCtl.addItem(label);
                 }
                 // Six columns means the full 42 tiles fill 7 rows.
                 listCtl.setColNum(6);
                 // An index of -1 leaves no tile selected after the rebuild.
                 listCtl.setSelectedIndex(-1);
    		}
         }

        public class InsertHeaderFooterUpdater extends HclBaseUpdater {

        }

        /**
         * Shows the Hanja dialog control only under a Korean default locale and collapses it
         * otherwise.
         */
        public class ToHanjaDlgUpdater extends HclUpdater {

    		@Override
    		public void modifyUI(IControl control, int index) {

    			// Uses the JVM default locale, not the frame engine's configured locale that the
    			// wordshop tiles use.
    			if(Locale.getDefault().equals(Locale.KOREA) || Locale.getDefault().equals(Locale.KOREAN)) {
    				control.setControlVisible(Attribute.Visible.Show.getValue());
    			} else {
    				control.setControlVisible(Attribute.Visible.Collapse.getValue());
    			}

     			// Visibility is set before the base modifyUI runs, so the base logic sees the
     			// updated control.
     			super.modifyUI(control, index);
     		}

    	}

        /**
         * Gallery pictures use the single-sheet, unprotected, non-editing rule.
         */
        public class InsertPictureFromGalleryUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {
                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Inserting a sheet checks workbook protection rather than sheet protection, and it does
         * not limit the selected sheet count.
         */
        public class InsertSheetUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableBookProtection() || doc.isEditingMode()) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Hyperlink menu: base check, open document, and no editing mode.
         */
        public class InsertHyperlinkListMenuUIUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.isEditingMode()) { // 물음표 없는 특정 연산 모드일 때, 사용할 수 없다.
                    return false;
                }
                return true;
            }
        }

        public class RemoveHyperlinkUpdater extends HclUpdater {
        }

        /**
         * Skips the base check entirely and consults only the app's action state.
         */
        public class OpenHyperlinkUpdater extends HclUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                // Only index 0 can be enabled, and only while a document is open; every other
                // index returns false.
                if (index == 0) {
                    final HclDoc doc = mActivity.mHclViewLayout.doc;
                    if (doc != null) {
                        return mActivity.mHclViewLayout.app.isActionEnabled(55106);
                    }
                }
                return false;
            }

        }

        /**
         * OLE insertion uses the single-sheet, unprotected, non-editing rule.
         */
        public class InsertOleDlgUpdater extends HclUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                    return false;
                }
                return true;
            }
        }

        public class InsertWordshopGroupUpdater extends HclUpdater {

        }

        public class AddUsefulSentenceDlgUpdater extends HclUpdater {
        }

        /**
         * The wordshop list menu is disabled on protected sheets even when the base check passes.
         */
        public class InsertWordshopListMenuUIUpdater extends HclBaseUpdater {

            @Override
            public boolean beforeCheckEnable(IControl control, int index) {

                // Rejects a null control, a missing activity or a view that is not open, before
                // the base check runs.
                if (control == null) {
                    return false;
                } else if(mActivity == null) {
                    return false;
                } else if(!mActivity.mHclViewLayout.hclView.isOpened()) {
                    return false;
                }

                // The base result is computed first, but sheet protection overrides it with false.
                boolean retval = super.beforeCheckEnable(control, index);
                final HclDoc doc = mActivity.mHclViewLayout.doc;
                if(doc.getEnableSheetProtection()) {
                    return false;
                }

                return retval;
            }

            @Override
            public boolean checkEnable(IControl control, int index) {
                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                // 문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                }

                // After the base check and an open document, only editing mode can still disable
                // the control.
                return !doc.isEditingMode();
            }
        }

        /**
         * Requires a control, an activity and an open view before delegating to the base
         * beforeCheckEnable.
         */
        public class UsefulSentenceMenuUIUpdater extends HclBaseUpdater {

            @Override
            public boolean beforeCheckEnable(IControl control, int index) {
                if (control == null) {
                    return false;
                } else if(mActivity == null) {
                    return false;
                } else if(!mActivity.mHclViewLayout.hclView.isOpened()) {
                    return false;
                }
                return super.beforeCheckEnable(control, index);
            }
        }

        public class UsefulSentenceDlgUpdater extends HclUpdater {
        }

        /**
         * Enables useful-sentence entries, whether list items or individual buttons, according to
         * the app's state for their actions.
         */
        public class UsefulSentenceUpdater extends HclUpdater {

            /**
             * Maps positions 0 to 11 to a key suffix, adds the "UsefulSentence" prefix, and looks
             * the key up in the command-actor map.
             */
            public Integer _getActionID(int index) {

                String fullActionID;
                String actionID;


                if (index == 0) {	//최근 날자
                    actionID = "LastSaveDate";
                } else if (index == 1) {	//최근 사용자
                    actionID = "LastSavePeople";
                } else if (index == 2) {	//최근 인쇄일
                    actionID = "LastPrintDate";
                } else if (index == 3) {	//만든 날짜
                    actionID = "CreateDate";
                } else if (index == 4) {	//만든 사람
                    actionID = "CreatePeople";
                } else if (index == 5) {	//시트명.user
                    actionID = "CreatePeopleSheetNameCreateDate";
                } else if (index == 6) {	// "문서 제목"
                    actionID = "DocTitle";
                } else if (index == 7) {	// "문서 주제"
                    actionID = "DocTopic";
                } else if (index == 8) {	// "문서 설명"
                    actionID = "DocDesc";
                } else if (index == 9) {	//텍스트 상자의 중심단어
                    actionID = "CentralWord";
                } else if (index == 10) {	//"폴더 이름 및 경로"
                    actionID = "FileNamePath";
                } else if (index == 11) {	//"파일 이름"
                    actionID = "FileName";
                } else {
                    // Any index outside 0 to 11 returns -1, which callers treat as "no action".
                    return -1;
                }

                // For example, index 3 builds "UsefulSentenceCreateDate".
                fullActionID = "UsefulSentence" + actionID;
                return (Integer) getCmdActorMap().get(fullActionID);
            }

            @Override
            public void modifyUI(IControl control, int index) {

                int selIndex = -1;


                if (control instanceof List) {
                    final List listCtl = (List) control;

                    // Each list position is used directly as the action index, so item order must
                    // match the 0 to 11 mapping.
                    for (int i = 0; i < listCtl.getCount(); i++) {
                        final List.IListItem listItem = listCtl.getListItem(i);
                        if (listItem != null) {
                            final Integer actionId = _getActionID(i);
                            // Items whose position has no action keep their current enabled state.
                            if (actionId != -1) {
                                listItem.setEnabled(mActivity.mHclViewLayout.app.isActionEnabled(actionId));
                            }
                        }
                    }

                } else if (control instanceof Button) {
                    final Button button = (Button) control;
                    // Each button's resource id is mapped to the same 0 to 11 index used by
                    // _getActionID.
                    if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceLastSaveDate) {
                        selIndex = 0;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceLastSavePeople) {
                        selIndex = 1;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceLastPrintDate) {
                        selIndex = 2;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceCreateDate) {
                        selIndex = 3;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceCreatePeople) {
                        selIndex = 4;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceCreatePeopleSheetNameCreateDate) {
                        selIndex = 5;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceDocTitle) {
                        selIndex = 6;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceDocTopic) {
                        selIndex = 7;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceDocDesc) {
                        selIndex = 8;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceCentralWord) {
                        selIndex = 9;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceFileNamePath) {
                        selIndex = 10;
                    } else if (button.getId() == com.rallario.sdk.suitelib.R.string.IDS_UsefulSentenceFileName) {
                        selIndex = 11;
                    }

                    // A button whose id matches none of the ids is left unchanged.
                    if (selIndex != -1) {
                        final int actionId = _getActionID(selIndex);
                        if (actionId != -1) {
                            control.setControlEnabled(mActivity.mHclViewLayout.app.isActionEnabled(actionId));
                        }
                    }

                }


            }
        }


        /**
         * Free drawing uses the single-sheet, unprotected, non-editing rule.
         */
        public class InsertFreeDrawUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                    return false;
                }
                return true;
            }
        }

        /**
         * Clip art uses the single-sheet, unprotected, non-editing rule.
         */
        public class ClipArtDlgUpdater extends HclBaseUpdater {

            @Override
            public boolean checkEnable(IControl control, int index) {

                if (!super.checkEnable(control, index))
                    return false;

                final HclDoc doc = mActivity.mHclViewLayout.doc;

                //문서가 열리지 않았다면, 사용할 수 없다.
                if (doc == null) {
                    return false;
                } else if (doc.getEnableSheetProtection() || doc.isEditingMode() || doc.getSelectedSheets() != 1) {
                    return false;
                }
                return true;
            }
        }

}
