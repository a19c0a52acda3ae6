package com.lordedor.office.hcell.editor.hcelllib.updater;
import android.graphics.Color;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Groups the updaters for the cell border and fill controls. They are inner classes, so each
 * instance belongs to one CellFormatActor and shares its m_Activity.
 */
public class CellFormatActor {

    /**
     * Read once, when the actor is built. Each call still checks the current frame activity, but
     * actions and selection come from this field, while the document comes from the current frame
     * activity.
     */
    private HCell m_Activity = (HCell) FrameEngine.getInstance()
            .getFrameActivity();

    // / 테두리 안쪽 가로 단추 업데이터
    public class BorderHInsideBtnUpdater extends HclBaseUpdater {

        /**
         * Overwritten on every checkEnable call. It carries the document only within one call.
         */
        private HclDoc m_Doc = null;

        /**
         * Returns the enabled state and sets the checked state as a side effect. The checks run in
         * this order: base check, frame present, cell selected and not in edit mode, action
         * present, action fills the parameter set, border sub-set present. Any failure disables
         * the button and leaves its checked state as it was.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            // The set is filled by isDefault with the values for the current selection. If
            // isDefault returns false, nothing is read from it.
            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            // The per-line border values live in this sub-set, while the enable flag below is read
            // from the outer set.
            if (null == retParam)
                return false;

            // The enabled state comes from 23061 on the outer set and does not depend on whether
            // the line is drawn. A disabled button can still show as checked.
            boolean bCheckHEnabled = (param.getInt(23061) != 0) ? true
                    : false;
            // The checked state changes only when the existence key is present. Otherwise the
            // button keeps the state from an earlier call. In every pair in this class, the
            // existence key is the value key plus 256, for example 16657 = 16401 + 256, so keep
            // both in step when changing one.
            if (retParam.itemExists(16657)) {

                // Any nonzero value counts as drawn.
                int nInsideHorizontal = retParam.getInt(16401);

                if (nInsideHorizontal != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return bCheckHEnabled;
        }
    }

    // / 테두리 바깥 왼쪽 단추 업데이터
    public class BorderLeftBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            // Same checks as the inside horizontal updater, but enabled whenever the border
            // sub-set exists, with no separate enable flag.
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            if (retParam.itemExists(16660)) {

                int nLeft = retParam.getInt(16404);
                if (nLeft != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }
            return true;
        }
    }

    // / 테두리 바깥 위쪽 단추 업데이터
    public class BorderTopBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            // Here the selection is checked before the action lookup. Either order gives the same
            // result, since both checks only return false.
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            if (retParam.itemExists(16659)) {

                int nTop = retParam.getInt(16403);
                if (nTop != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return true;
        }
    }

    // / 테두리 안쪽 세로 단추 업데이터
    public class BorderVInsideBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            // Vertical counterpart of 23061. When it is zero the button is disabled, even though
            // its checked state may have just been updated.
            boolean bCheckVEnabled = (param.getInt(23062) != 0) ? true
                    : false;
            if (retParam.itemExists(16658)) {

                int nInsideVertical = retParam.getInt(16402);
                if (nInsideVertical != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return bCheckVEnabled;
        }
    }

    // / 테두리 바깥 아래쪽 단추 업데이터
    public class BorderBottomBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            if (retParam.itemExists(16661)) {

                int nBottom = retParam.getInt(16405);
                if (nBottom != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return true;
        }
    }

    // / 테두리 대각선 아래로 단추 업데이터
    public class BorderDiagDownBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            if (retParam.itemExists(16663)) {

                int nDiagonalDown = retParam.getInt(16407);
                if (nDiagonalDown != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }
            return true;
        }
    }

    // / 테두리 대각선 위로 단추 업데이터
    public class BorderDiagUpBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            if (retParam.itemExists(16664)) {

                int nDiagonalUp = retParam.getInt(16408);
                if (nDiagonalUp != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return true;
        }
    }

    // / 테두리 바깥 오른쪽 단추 업데이터
    public class BorderRightBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            if (retParam.itemExists(16662)) {

                int nRight = retParam.getInt(16406);
                if (nRight != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }
            return true;
        }
    }

    // / 테두리 없음 단추 업데이터.
    public class BorderNoneBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            // No checked state is kept. The button is enabled exactly when the shared checks pass
            // and the border sub-set exists.
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            return true;
        }
    }

    // / 테두리 적용 단추 업데이터.
    public class BorderApplyAllBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            // Same rule as the none button: enabled only when every shared check passes.
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            return true;
        }
    }

    // / 테두리 네 변 안쪽 적용 단추 업데이터.
    public class BorderInSideBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Enabled when at least one inside direction is available. Both flags zero disables it;
         * either one nonzero enables it.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            boolean bInsideHEnabled = false;
            boolean bInsideVEnabled = false;

            bInsideVEnabled = (param.getInt(23062) != 0) ? true
                    : false;
            bInsideHEnabled = (param.getInt(23061) != 0) ? true
                    : false;

            return (bInsideHEnabled || bInsideVEnabled) ? true : false;
        }
    }

    // / 테두리 바깥쪽 적용 단추 업데이터.
    public class BorderOutSideBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Enabled exactly when the shared checks pass; the outer lines need no separate flag.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            return true;
        }
    }

    // / 테두리 색
    public class BorderColorBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Unlike the other updaters, this one skips super.checkEnable, so the base checks never
         * disable it.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;

            // While HCell.noUpdateWS is true, the button reports enabled and keeps its current
            // color without looking at the selection or document.
            if (true == HCell.noUpdateWS) {
                return true;
            }

            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            ColorButton btn = (ColorButton) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            // Property 103 is unboxed directly to int. A value of -1 means no color and is shown
            // as black; any other value goes through getARGBColor.
            int nColor = (Integer) m_Activity.mHclViewLayout.propertyManager
                    .getProperty(103);
            if (-1 != nColor) {
                btn.setColor(getARGBColor(nColor));
            } else {
                btn.setColor(Color.BLACK);
            }

            return true;
        }
    }

    // / 채우기 다른 색 없음
    public class PatternColorNoColorBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Checked when the selection has no pattern. The index rule here must match
         * PatternNoneCheckUpdater.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {

            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // / 무늬 값 구하기
            int nPatternIndex = -1;
            // The pattern index is read only when 16721 is nonzero; otherwise it stays -1.
            if (retParam.getInt(16721) != 0) {
                nPatternIndex = retParam.getInt(16465);
            }

            // Stored indexes are shifted down by one, and -1 is left alone. Examples: absent gives
            // -1, stored 0 gives -1, stored 1 gives 0, stored 5 gives 4.
            if (nPatternIndex != -1) {
                --nPatternIndex;
            }

            // So the button is checked for an absent pattern or a stored 0, and unchecked for a
            // stored 1 or more.
            if (nPatternIndex < 0) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }
            return true;
        }
    }

    // / 채우기 다른 색 색
    public class PatternColorButtonUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Shows the fill color. Unlike the border updaters, a missing sub-set leaves it enabled,
         * because the button stays usable without a style item.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            ColorButton btn = (ColorButton) control;
            // Initialize Members ===============================
            int nColor = 0;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            // 스타일 항목이 없어도 단추는 사용 가능
            if (null == retParam)
                return true;

            // If 16722 is absent, the color is not touched at all. If 16722 is zero, the color is
            // forced to -1 and shown as black.
            if (retParam.itemExists(16722)) {
                if (retParam.getInt(16722) != 0) {

                    nColor = retParam
                            .getUInt(16466);

                } else {
                    nColor = -1;
                }
                // Both -1 and -536870913 are shown as black; every other value goes through
                // getARGBColor. The getUInt result is kept in an int, so these values are compared
                // as signed ints.
                if (nColor != -1
                        && nColor != -536870913) {
                    btn.setColor(getARGBColor(nColor));
                } else {
                    btn.setColor(Color.BLACK);
                }
            }

            // These lookups happen after the color is set, so the button can show the new color
            // and still be disabled when either lookup is missing.
            StringManager stringMgr = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace()
                    .getSelectItem();
            if (null == stringMgr || null == workspaceItem)
                return false;

            // 무늬 없음 확인 단추 상태 읽기
            Button nonePattern = (Button) workspaceItem.findWorkspaceItemTab().findTabItemById(
                    R.id.IDC_WS_TABITEM_Fill).findById(R.id.IDC_WS_CHECK_NonePattern);
            nonePattern.getChecked();

            return true;
        }
    }

    /** -- 자동 채우기 버튼 */
    public class PatternNoneCheckUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Same rule as PatternColorNoColorBtnUpdater: checked when there is no pattern. Change the
         * index handling in both places together.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {

            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            Button btn = (Button) control;
            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null)
                return false;
            // / 셀 선택 확인
            if (!m_Activity.mHclViewLayout.selectionManager.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }
            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // / 무늬 값 구하기
            int nPatternIndex = -1;
            // As in the no-color updater, an absent pattern or a stored 0 checks the button, and a
            // stored 1 or more unchecks it.
            if (retParam.getInt(16721) != 0) {
                nPatternIndex = retParam.getInt(16465);
            }

            if (nPatternIndex != -1) {
                --nPatternIndex;
            }

            if (nPatternIndex < 0) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }
            return true;
        }
    }

}
