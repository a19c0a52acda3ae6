/*
 * Turns keyboard navigation commands in the HWrite editor into WriteInterface calls. Each nested
 * Actor first checks that the context is an HWrite that is neither in print preview nor in
 * freedraw mode. It then calls navigate, or keyPressedShapeHandler, with a direction code and two
 * boolean flags. The four plain arrow actors also record the caret state and position before
 * navigating, narrow the invalid area with setRepaintingBounds, and afterwards let repaint decide
 * whether to redraw. The page actors and the control Home/End actors schedule a redraw with
 * postInvalidate, while the rest ask for no redraw themselves. The actors are non-static inner
 * classes, so creating one needs an enclosing MoveActor instance, and every run and preview
 * override returns false.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

/**
 * Holds no instance state. It serves only as the enclosing instance for the nested actors and
 * holds the private helpers they share; moveShape is the only one of those helpers that is not
 * static.
 */
public class MoveActor {
	/**
	 * Direction codes read only by the switch in moveShape. Any other value leaves the copied
	 * shape where it is, yet the bounds change and the view update are still sent.
	 */
	private static final int SHAPE_MOVE_UP = 0;
	private static final int SHAPE_MOVE_DOWN = 1;
	private static final int SHAPE_MOVE_LEFT = 2;
	private static final int SHAPE_MOVE_RIGHT = 3;
	
	/**
	 * Nudges a shape by a step scaled to the zoom. It copies the shape, shifts mX or mY on the
	 * copy, then hands both the original and the copy to changeShapeBounds before asking the
	 * update manager to refresh the view.
	 */
	private void moveShape(AbstractWriteActivity activity, ShapeInfo shape, int direction) {
		// Only wrap types 4 and 3 are moved; any other wrap type returns before any conversion or
		// change takes place.
		if(shape.mWrapType != 4 &&
			shape.mWrapType != 3) {
			return;
		}
		
		WriteInterface writeInterface = activity.getWriteInterface();
		// The copy becomes the target bounds, and the unchanged original is passed next to it, so
		// changeShapeBounds receives both the old and the new shape.
		ShapeInfo destShape = new ShapeInfo(shape);
		
		// The step starts as 10, converted from unit code 2 to unit code 0. It is then multiplied
		// by the zoom and converted from unit code 0 to unit code 5. For example, if the first
		// conversion gives 13 and the zoom is 2, the second conversion is applied to 26.
		float movableOffset = UnitConverter.convertUnit(2, 10f, 0);
		movableOffset *= writeInterface.getZoom(activity);
		movableOffset = UnitConverter.convertUnit(0, movableOffset, 5);
		
		// Up subtracts the step from mY and down adds it; left subtracts it from mX and right adds
		// it. Only one coordinate changes per call, and the shape is never moved diagonally.
		switch(direction) {
		case SHAPE_MOVE_UP:
			destShape.mY -= movableOffset;
			break;
			
		case SHAPE_MOVE_DOWN:
			destShape.mY += movableOffset;
			break;
			
		case SHAPE_MOVE_LEFT:
			destShape.mX -= movableOffset;
			break;
			
		case SHAPE_MOVE_RIGHT:
			destShape.mX += movableOffset;
			break;
		}
		
		// Sends the move with the old and new shapes, then asks the frame engine's update manager
		// to refresh with code 4 so the shifted shape is drawn.
		writeInterface.changeShapeBounds(activity.getDocId(), 2, shape, destShape, false, true, true);
		FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(4);
	}
	
	/**
	 * Plain up arrow. When the selection type is 201 it calls keyPressedShapeHandler with code 0;
	 * otherwise it navigates the caret with code 0 and lets repaint decide on a redraw.
	 */
	public class UpActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            // Any other kind of context falls through to the final return false with nothing done.
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                // In print preview or freedraw mode the key is ignored and nothing is changed.
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();

                int docId = activity.getDocId();
                int selectionType = writeInterface.getSelectionType(docId);

                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 0, false);
                } else {
                    // All three values must be read before navigate runs, because they describe
                    // the caret as it was before the move, and repaint compares against them.
                    boolean hadCaret = writeInterface.hasCaret(docId);
                    boolean caretHandlerVisible = writeView.isCaretHandlerVisible();
                    Position originPos = writeInterface.getPosition(activity);

                    // Runs before navigate, so isCaretInTable and the table handler bounds are
                    // read for the caret's place before it moves.
                    setRepaintingBounds(activity);

                    writeInterface.navigate(activity.getDocType(), docId, 0, false, false);

                    Position newPos = writeInterface.getPosition(activity);
                    // A null position after navigating ends the command early, and repaint is not
                    // called.
                    if (newPos == null)
                        return false;

                    // The caret counts as moved when there was no earlier position or when either
                    // coordinate changed. Origin (10, 20) and new position (10, 32) give true;
                    // equal x and y give false.
                    boolean moveCaret = originPos == null || !(originPos.x == newPos.x && originPos.y == newPos.y);
                    // !hadCaret is passed as hasCaretVisible, so a caret that did not exist before
                    // the move makes repaint show the caret handler and redraw.
                    repaint(activity, caretHandlerVisible, !hadCaret, moveCaret);
                }
            }
            // The result is false on every path, including after a successful move.
            return false;
        }

        /**
         * The control-based run and the live preview do nothing and report false. The same empty
         * pair appears in every actor in this class.
         */
        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Plain down arrow. It follows the same steps as UpActor but uses code 2 for
     * keyPressedShapeHandler and for navigate.
     */
    public class DownActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                // These two values are fetched before the mode check here, but the check still
                // returns false before either one is used.
                WriteInterface writeInterface = activity.getWriteInterface();
                int docId = activity.getDocId();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                int selectionType = writeInterface.getSelectionType(docId);
                // Selection type 201 goes to the shape key handler with code 2 and the third flag
                // false; caret navigation is then skipped entirely.
                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 2, false);
                } else {
                    // Recorded before navigate so that repaint can compare the caret as it was
                    // before the move with the caret afterwards.
                    boolean hadCaret = writeInterface.hasCaret(docId);
                    boolean caretHandlerVisible = writeView.isCaretHandlerVisible();
                    Position originPos = writeInterface.getPosition(activity);

                    setRepaintingBounds(activity);

                    // Code 2 with both flags false; the caret position read on the next line is
                    // the result of this move.
                    writeInterface.navigate(activity.getDocType(), docId, 2, false, false);

                    Position newPos = writeInterface.getPosition(activity);
                    if (newPos == null)
                        return false;

                    // Same rule as the up arrow: a missing origin or any changed coordinate marks
                    // the caret as moved.
                    boolean moveCaret = originPos == null || !(originPos.x == newPos.x && originPos.y == newPos.y);
                    repaint(activity, caretHandlerVisible, !hadCaret, moveCaret);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Plain left arrow. It follows the UpActor steps with code 1 for keyPressedShapeHandler and
     * navigate.
     */
    public class LeftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                int docId = activity.getDocId();

                int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 1, false);
                } else {
                    // Recorded before navigate; after the move these values would already describe
                    // the new caret.
                    final boolean hadCaret = writeInterface.hasCaret(docId);
                    final boolean caretHandlerVisible = writeView.isCaretHandlerVisible();
                    final Position originPos = writeInterface.getPosition(activity);

                    // Called before navigate so that the invalid rectangle covers the table
                    // handlers found at the caret's place before the move.
                    setRepaintingBounds(activity);

                    writeInterface.navigate(activity.getDocType(), docId, 1, false, false);

                    Position newPos = writeInterface.getPosition(activity);
                    if (newPos == null)
                        return false;

                    // Marks the caret as moved when no earlier position exists or when x or y
                    // differ after navigating.
                    final boolean moveCaret = originPos == null || !(originPos.x == newPos.x && originPos.y == newPos.y);
                    repaint(activity, caretHandlerVisible, !hadCaret, moveCaret);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Plain right arrow. It follows the UpActor steps with code 3 for keyPressedShapeHandler and
     * navigate.
     */
    public class RightActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();

                final int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 3, false);
                } else {
                    final boolean hadCaret = writeInterface.hasCaret(docId);
                    final boolean caretHandlerVisible = writeView.isCaretHandlerVisible();
                    final Position originPos = writeInterface.getPosition(activity);

                    // Runs before navigate, for the same reason as in the other plain arrow
                    // actors.
                    setRepaintingBounds(activity);

                    writeInterface.navigate(activity.getDocType(), docId, 3, false, false);

                    Position newPos = writeInterface.getPosition(activity);
                    if (newPos == null)
                        return false;

                    // Drives the repaint decision together with the recorded handler visibility
                    // and caret presence.
                    final boolean moveCaret = originPos == null || !(originPos.x == newPos.x && originPos.y == newPos.y);
                    repaint(activity, caretHandlerVisible, !hadCaret, moveCaret);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Up arrow with the flag set. It dispatches like UpActor, but sets the third
     * keyPressedShapeHandler argument or the fourth navigate argument to true. It records no caret
     * state and does not call setRepaintingBounds or repaint, so it requests no redraw itself.
     */
    public class UpWithShiftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();

                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                final int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    // Code 0 with the third argument true; UpWithControlActor makes the same call
                    // for selection type 201.
                    writeInterface.keyPressedShapeHandler(docId, 0, true);
                } else {
                    // Code 0 with the fourth argument true and the fifth false, which sets it
                    // apart from the control variants.
                    writeInterface.navigate(activity.getDocType(), docId, 0, true, false);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Down arrow with the flag set: code 2, with true in the same argument positions as
     * UpWithShiftActor.
     */
    public class DownWithShiftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                final int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 2, true);
                } else {
                    writeInterface.navigate(activity.getDocType(), docId, 2, true, false);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Left arrow with the flag set. It also ends any text composition first, even when the
     * selection type is 201.
     */
    public class LeftWithShiftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                // The composition is finished before the selection type is read, so neither the
                // shape handler nor navigate runs while composed text is still pending.
                if (writeView.getInputConnection().isComposing()) {
                    writeView.getInputConnection().finishComposingText();
                }

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                final int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    // Code 1 with the third argument true for selection type 201.
                    writeInterface.keyPressedShapeHandler(docId, 1, true);
                } else {
                    writeInterface.navigate(activity.getDocType(), docId, 1, true, false);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Right arrow with the flag set. Unlike LeftWithShiftActor, it finishes text composition only
     * on the navigate path, not for selection type 201.
     */
    public class RightWithShiftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                final int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 3, true);
                } else {
                    // Ends pending composition just before navigating with code 3; the shape
                    // handler branch above never reaches this.
                    if (writeView.getInputConnection().isComposing()) {
                        writeView.getInputConnection().finishComposingText();
                    }

                    writeInterface.navigate(activity.getDocType(), docId, 3, true, false);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Home: navigates with code 4 and both flags false. It does not check the selection type, so
     * it navigates even when the selection type is 201.
     */
    public class HomeActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                // No redraw is requested here, unlike HomeWithControlActor, which calls
                // postInvalidate after the same code.
                writeInterface.navigate(activity.getDocType(), docId, 4, false, false);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * End: navigates with code 5 and both flags false, with no selection-type check and no redraw
     * of its own.
     */
    public class EndActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 5, false, false);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Home with the fourth navigate argument true; there is no selection-type check and no redraw.
     */
    public class HomeWithShiftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 4, true, false);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * End with the fourth navigate argument true; there is no selection-type check and no redraw.
     */
    public class EndWithShiftActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 5, true, false);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Page up: navigates with code 6, then schedules a redraw of the editor view.
     */
    public class PageUpActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 6, false, false);
                // postInvalidate is the Android View call that schedules a redraw through the
                // view's message queue, so the view is redrawn after navigate has returned.
                writeView.postInvalidate();
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Page down: navigates with code 7, then schedules a redraw like PageUpActor.
     */
    public class PageDownActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 7, false, false);
                writeView.postInvalidate();
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Page up with the fifth navigate argument true, followed by a scheduled redraw.
     */
    public class PageUpWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 6, false, true);
                writeView.postInvalidate();
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Page down with the fifth navigate argument true, followed by a scheduled redraw.
     */
    public class PageDownWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 7, false, true);
                writeView.postInvalidate();
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Home with the fifth navigate argument true. Unlike the plain and shift Home actors, it also
     * schedules a redraw.
     */
    public class HomeWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 4, false, true);
                writeView.postInvalidate();
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * End with the fifth navigate argument true, followed by a scheduled redraw.
     */
    public class EndWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 5, false, true);
                writeView.postInvalidate();
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Up arrow with the control flag. It is the only control arrow actor that checks for selection
     * type 201, and in that case it calls the shape handler exactly as UpWithShiftActor does.
     */
    public class UpWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                final int selectionType = writeInterface.getSelectionType(docId);
                if (selectionType == 201) {
                    writeInterface.keyPressedShapeHandler(docId, 0, true);
                } else {
                    // Code 0 with the fourth argument false and the fifth true.
                    writeInterface.navigate(activity.getDocType(), docId, 0, false, true);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Down arrow with the control flag: always navigates with code 2 and the fifth argument true,
     * whatever the selection type, and requests no redraw.
     */
    public class DownWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 2, false, true);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Left arrow with the control flag: always navigates with code 1 and the fifth argument true,
     * with no selection check and no redraw.
     */
    public class LeftWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 1, false, true);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Right arrow with the control flag: always navigates with code 3 and the fifth argument true,
     * with no selection check and no redraw.
     */
    public class RightWithControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();
                writeInterface.navigate(activity.getDocType(), docId, 3, false, true);
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Up arrow with both flags. It acts only when the selection type is 206, so any other type,
     * 201 included, leaves the document untouched.
     */
    public class UpWithShiftControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();

                // The single guard for this actor; when it passes, navigate runs with code 0 and
                // both flags true.
                if (writeInterface.getSelectionType(docId) == 206) {
                    writeInterface.navigate(activity.getDocType(), docId, 0, true, true);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Down arrow with both flags: navigates with code 2 only when the selection type is 206, and
     * does nothing otherwise.
     */
    public class DownWithShiftControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();

                if (writeInterface.getSelectionType(docId) == 206) {
                    writeInterface.navigate(activity.getDocType(), docId, 2, true, true);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Left arrow with both flags: navigates with code 1 only when the selection type is 206, and
     * does nothing otherwise.
     */
    public class LeftWithShiftControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();

                if (writeInterface.getSelectionType(docId) == 206) {
                    writeInterface.navigate(activity.getDocType(), docId, 1, true, true);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Right arrow with both flags: navigates with code 3 only when the selection type is 206, and
     * does nothing otherwise.
     */
    public class RightWithShiftControlActor extends Actor {
        @Override
        public boolean run(Context context, Command command) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteEditorView writeView = activity.getWriteView();
                if ((activity.isPrintPreviewMode || writeView.isFreedrawMode()) == true)
                    return false;

                WriteInterface writeInterface = activity.getWriteInterface();
                final int docId = activity.getDocId();

                if (writeInterface.getSelectionType(docId) == 206) {
                    writeInterface.navigate(activity.getDocType(), docId, 3, true, true);
                }
            }
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Narrows the editor view's invalid rectangle to the table handlers while the caret is inside
     * a table. When the caret is outside a table, it changes nothing.
     */
    private static void setRepaintingBounds(HWrite activity) {
        // Set bounds for repainting.
        if (activity.getWriteInterface().isCaretInTable(activity.getDocId()) == true) {
            // The new Bounds supplies the starting values for the min and max below, so its
            // initial fields are part of the result.
            Bounds bounds = new Bounds();
            ArrayList<Bounds> boundsList = new ArrayList<Bounds>();
            // Handlers fetched with code 1 contribute only left and top. For example, listed lefts
            // of 40 and 20 make left the smallest of its starting value and 20.
            activity.getWriteInterface().getTableHandlerBoundsList(activity.getDocId(),
                    1, boundsList);
            if (boundsList.isEmpty() == false) {
                for (Bounds bound : boundsList) {
                    bounds.left = Math.min(bounds.left, bound.left);
                    bounds.top = Math.min(bounds.top, bound.top);
                }
                // Clearing keeps the entries from the first query out of the second loop, so that
                // loop sees only what the code 8 query adds.
                boundsList.clear();
            }

            // Handlers fetched with code 8 contribute only right and bottom, each becoming the
            // largest of its starting value and the listed values.
            activity.getWriteInterface().getTableHandlerBoundsList(activity.getDocId(),
                    8, boundsList);
            if (boundsList.isEmpty() == false) {
                for (Bounds bound : boundsList) {
                    bounds.right = Math.max(bounds.right, bound.right);
                    bounds.bottom = Math.max(bounds.bottom, bound.bottom);
                }
            }

            // The merged rectangle is passed on only when Bounds reports a positive width and
            // height; otherwise the view's invalid area is not touched here.
            if (bounds.getWidth() > 0 && bounds.getHeight() > 0) {
                activity.getWriteView().setInvalidRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
        }
    }

    /**
     * Decides after navigate whether to invalidate the whole view. It does so when the caret had
     * been absent, when the caret handler was visible, when the caret moved, or when the caret is
     * now in a table. For example, a caret that was present, with the handler hidden, an unchanged
     * position and no table draws nothing.
     */
    private static void repaint(HWrite activity, boolean caretHandlerVisible, boolean hasCaretVisible,
                                boolean moveCaret) {
        // isCaretInTable is checked last and only when the three recorded flags are all false, and
        // it reflects the caret's place after the move.
        if (hasCaretVisible || caretHandlerVisible || moveCaret || activity.getWriteInterface().isCaretInTable(activity.getDocId())) {
            // When the caret appeared through this navigation, its handler is made visible before
            // the redraw, so the new caret shows up together with its handler.
            if (hasCaretVisible) {
                activity.getWriteView().setCaretHandlerVisible(true);
            }
            activity.getWriteView().invalidate();
        }
    }
}
