/*
 * Helpers for keyboard focus navigation across the control tree. They decide which controls and
 * containers can take focus, find the index of the focused child inside a Grid, Row, Panel or
 * Android ViewGroup, and descend through nested containers to the innermost focused view. The type
 * checks compare getClass().getSimpleName() with fixed names, so a subclass with a different
 * simple name is not recognised even when it extends a listed class. The index lookups compare by
 * reference and fall back to 0, so a result of 0 means either the first child or no match.
 */
package com.lordedor.androidpc.common.control.util;

import android.view.View;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IRow;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.widget.Edit;

/**
 * Controlled keyboard util class.
 */
public class ControlKeyboardUtil {

    /**
     * Returns 0 for a null grid, a null child list or a row that is not found; rows are matched by
     * reference, not by equals.
     */
    public static int getGridFocusedControlIndex(final Grid grid, final IRow focusedControl) {
        if (grid == null) {
            return 0;
        }
        if (grid.getChildren() == null) {
            return 0;
        }
        for (int i = 0; i < grid.getChildren().size(); i++) {
            final IRow row = grid.getChild(i);
            if (row != null && focusedControl == row) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Same reference lookup as getGridFocusedControlIndex, run over the row's cells.
     */
    public static int getGridRowFocusedControlIndex(final Row row, final IControl focusedControl) {
        if (row == null) {
            return 0;
        }
        if (row.getChildren() == null) {
            return 0;
        }
        for (int i = 0; i < row.getChildren().size(); i++) {
            final IControl col = row.getChildren().get(i);
            if (col != null && focusedControl == col) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Follows getFocusedView from the given view down through every container kind in the loop
     * condition and returns the first view that is none of them, or null if the chain ends. For
     * example, a Grid whose focused view is a Row whose focused view is an Edit yields the Edit.
     */
    public static IView getLastFocusedView(final IView focusedControl) {
        if (focusedControl == null) {
            return null;
        }
        IView tempFocusedControl = focusedControl.getFocusedView();
        IView prevFocusedControl = null;
        // The null check binds only to the Container test, but instanceof is false for null, so a
        // null view ends the loop either way.
        while (tempFocusedControl != null && tempFocusedControl instanceof Container 
                || tempFocusedControl instanceof Panel 
                || tempFocusedControl instanceof CompositeControl
                || tempFocusedControl instanceof ColDef 
                || tempFocusedControl instanceof ListGroup
                || tempFocusedControl instanceof LinearPanel 
                || tempFocusedControl instanceof Grid
                || tempFocusedControl instanceof Row 
                || tempFocusedControl instanceof GroupBox
                || tempFocusedControl instanceof Workspace.PortraitPopup) {
            tempFocusedControl = tempFocusedControl.getFocusedView();
            // 같은 뷰가 반복해서 반환되면 무한루프를 막기 위해 중단한다.
            if (prevFocusedControl != null && prevFocusedControl == tempFocusedControl) {
                break;
            } else {
                prevFocusedControl = tempFocusedControl;
            }
        }
        return tempFocusedControl;
    }

    /**
     * Same reference lookup as the grid version, walking panel.getCount() items through getAt().
     */
    public static int getPanelFocusedControlIndex(final Panel panel, final IControl focusedControl) {
        if (panel == null) {
            return 0;
        }
        if (panel.getItems() == null) {
            return 0;
        }
        for (int i = 0; i < panel.getCount(); i++) {
            final IControl view = panel.getAt(i);
            if (view != null && focusedControl == view) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Children are Android views, so each is converted with ControlUtil.toControl before the
     * reference comparison; a null result is skipped.
     */
    public static int getVerticalScrollFocusedControlIndex(final ViewGroup view, final IControl focusedControl) {
        if (view == null) {
            return 0;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            final IControl child = ControlUtil.toControl(view.getChildAt(i));
            if (child != null && focusedControl == child) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Unlike isFocusedPanel, this checks only the class name, not visibility or the enabled state.
     */
    public static boolean isFocusedContainer(final IView container) {
        if (container == null) {
            return false;
        }

        if (container.getClass().getSimpleName().compareTo("Grid") == 0) {
            return true;
        } else if (container.getClass().getSimpleName().compareTo("GroupBox") == 0) {
            return true;
        } else if (container.getClass().getSimpleName().compareTo("LinearPanel") == 0) {
            return true;
        } else if (container.getClass().getSimpleName().compareTo("RadioPanel") == 0) {
            return true;
        } else if (container.getClass().getSimpleName().compareTo("Row") == 0) {
            return true;
        } else if (container.getClass().getSimpleName().compareTo("VertScrollPanel") == 0) {
            return true;
        }
        return false;
    }

    /**
     * 포커스 이동을 할수있는 컨트롤인지 아닌지를 구분하여준다.
     * 컨트롤일경우 true
     * 컨트롤이 아닐경우 false
     * 컨트롤의 속성이 invisible 또는 disable 일경우 false
     */
    public static boolean isFocusedControl(final IControl view) {
        if (view == null) {
            return false;
        }
        if (view.getControlVisible() != View.VISIBLE) {
            return false;
        }
        if (!view.getControlEnabled()) {
            return false;
        }
        // Separators and labels never take focus, an Edit takes focus only while editable, and
        // every other visible, enabled control does.
        if (view.getClass().getSimpleName().compareTo("Separator") == 0) {
            return false;
        } else if (view.getClass().getSimpleName().compareTo("Label") == 0) {
            return false;
        } else if (view.getClass().getSimpleName().compareTo("Edit") == 0) {
            return ((Edit) view).getEditable();
        }
        return true;
    }

    /**
     * Same test as isFocusedControl, minus controls whose simple class name is Radio.
     */
    public static boolean isFocusedControlAndNoRadio(final IControl control) {
        if (!isFocusedControl(control)) {
            return false;
        }
        if (control.getClass().getSimpleName().compareTo("Radio") == 0) {
            return false;
        }
        return true;
    }

    /**
     * 컨트롤 리스트 또는 컨트롤 그룹 형태의 컨트롤일경우의 컨트롤을 구분한다.
     * @param control 체크대상 컨트롤.
     * @return 포커스 가능한 상태이면 true, 아니면 false.
     */
    public static boolean isFocusedPanel(final IControl control) {
        if (control == null) {
            return false;
        }
        if (control.getControlVisible() != View.VISIBLE) {
            return false;
        }
        if (!control.getControlEnabled()) {
            return false;
        }
        if (control.getClass().getSimpleName().compareTo("Grid") == 0) {
            return true;
        } else if (control.getClass().getSimpleName().compareTo("GroupBox") == 0) {
            return true;
        } else if (control.getClass().getSimpleName().compareTo("LinearPanel") == 0) {
            return true;
        } else if (control.getClass().getSimpleName().compareTo("RadioPanel") == 0) {
            return true;
        } else if (control.getClass().getSimpleName().compareTo("Row") == 0) {
            return true;
        } else if (control.getClass().getSimpleName().compareTo("VertScrollPanel") == 0) {
            return true;
        }
        return false;
    }

    /**
     * True only for a visible, enabled control whose simple class name is exactly Radio.
     */
    public static boolean isRadio(final IControl control) {
        if (!isFocusedControl(control)) {
            return false;
        }
        if (control.getClass().getSimpleName().compareTo("Radio") == 0) {
            return true;
        }
        return false;
    }
}
