// Stand-in for the spreadsheet engine's formula analyzer (libhcellmain, not in the checkout): a Robolectric
// shadow of the natives the evaluate formula dialog calls. The engine is absent, so a cell's formula, as the
// user entered it into the book's stand-in, is parsed and evaluated by Apache POI (its formula parser and
// evaluator, in a scratch workbook holding the sheet's entered cells): the next sub-expression is the first
// part of the formula, in the order of evaluation, whose operands are all values (a cell's reference is one
// by itself, the cell to step into), and evaluating it replaces it with its value; a cell with no formula
// has nothing to evaluate. An analyzer's handle lives until its last reference is released.
package com.lordedor.office.hcell;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.model.HSSFFormulaParser;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFEvaluationWorkbook;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.formula.FormulaParseException;
import org.apache.poi.ss.formula.FormulaRenderer;
import org.apache.poi.ss.formula.eval.NotImplementedException;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.MemFuncPtg;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.ss.formula.ptg.OperationPtg;
import org.apache.poi.ss.formula.ptg.ParenthesisPtg;
import org.apache.poi.ss.formula.ptg.Ptg;
import org.apache.poi.ss.formula.ptg.RefPtg;
import org.apache.poi.ss.formula.ptg.StringPtg;
import org.apache.poi.ss.formula.ptg.UnaryMinusPtg;
import org.apache.poi.ss.formula.ptg.UnaryPlusPtg;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.util.NumberToTextConverter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HclFormulaAnalyzer.class)
public class ShadowHclFormulaAnalyzer {

    /** Stands in the formula for the next sub-expression while it is rendered, to find its place. */
    private static final String MARK = "\u0001";

    /** The analyses by their handles, and the last handle given. */
    private static final Map<Long, Analysis> analyses = new HashMap<>();
    private static long last;

    /** A cell's formula as evaluated so far, and its next sub-expression: its text, place and the cell it refers to. */
    private static final class Analysis {
        final ShadowHclDoc book;
        final int sheet, col, row;
        int refs = 1, calced;
        String formula, next;
        int pos;
        RefPtg ref;

        Analysis(ShadowHclDoc book, int sheet, int col, int row) {
            this.book = book;
            this.sheet = sheet;
            this.col = col;
            this.row = row;
            this.formula = book.cellText(sheet, col, row);
            parse(null);
        }

        /** The formula, with the next sub-expression replaced by value first where one is given, parsed anew. */
        void parse(String value) {
            next = null;
            ref = null;
            if (!formula.startsWith("=")) {
                return;
            }
            HSSFWorkbook scratch = scratch();
            Ptg[] ptgs;
            try {
                ptgs = HSSFFormulaParser.parse(formula.substring(1), scratch);
            } catch (FormulaParseException e) {
                return;
            }
            HSSFEvaluationWorkbook names = HSSFEvaluationWorkbook.create(scratch);
            int[] span = nextSpan(ptgs);
            if (span == null) {
                formula = "=" + FormulaRenderer.toFormulaString(names, ptgs);
                return;
            }
            Ptg[] marked = new Ptg[ptgs.length - (span[1] - span[0])];
            System.arraycopy(ptgs, 0, marked, 0, span[0]);
            marked[span[0]] = new StringPtg(MARK);
            System.arraycopy(ptgs, span[1] + 1, marked, span[0] + 1, ptgs.length - span[1] - 1);
            String whole = "=" + FormulaRenderer.toFormulaString(names, marked);
            String mark = new StringPtg(MARK).toFormulaString();
            next = FormulaRenderer.toFormulaString(names, Arrays.copyOfRange(ptgs, span[0], span[1] + 1));
            pos = whole.indexOf(mark);
            ref = span[0] == span[1] && ptgs[span[0]] instanceof RefPtg ? (RefPtg) ptgs[span[0]] : null;
            formula = whole.replace(mark, value != null ? value : next);
            if (value != null) {
                parse(null);
            }
        }

        /** The value of the next sub-expression, as it is written in a formula. */
        String evaluate() {
            HSSFWorkbook scratch = scratch();
            HSSFCell cell = scratch.getSheetAt(0).createRow(65535).createCell(255);
            try {
                cell.setCellFormula(next);
                CellValue value = scratch.getCreationHelper().createFormulaEvaluator().evaluate(cell);
                return value.getCellType() == CellType.NUMERIC ? NumberToTextConverter.toText(value.getNumberValue())
                    : value.formatAsString();
            } catch (NotImplementedException e) {
                // a function the evaluator does not know
                return "#NAME?";
            }
        }

        /** A workbook whose first sheet holds the cells entered into this cell's sheet. */
        HSSFWorkbook scratch() {
            HSSFWorkbook scratch = new HSSFWorkbook();
            HSSFSheet cells = scratch.createSheet();
            book.cellTexts.forEach((place, text) -> {
                if (place.get(0) != sheet) {
                    return;
                }
                int cellRow = place.get(2);
                HSSFCell cell = (cells.getRow(cellRow) != null ? cells.getRow(cellRow) : cells.createRow(cellRow))
                    .createCell(place.get(1));
                try {
                    cell.setCellValue(Double.parseDouble(text));
                } catch (NumberFormatException notNumber) {
                    try {
                        if (text.startsWith("=")) {
                            cell.setCellFormula(text.substring(1));
                        } else {
                            cell.setCellValue(text);
                        }
                    } catch (FormulaParseException e) {
                        cell.setCellValue(text);
                    }
                }
            });
            return scratch;
        }
    }

    /**
     * The first and last token of the next sub-expression of a formula's tokens (in the order of evaluation), or null
     * where all is one value: the first cell's reference, or the first operation on values (the sign of a number is
     * part of it).
     */
    private static int[] nextSpan(Ptg[] ptgs) {
        Deque<Integer> starts = new ArrayDeque<>();
        for (int i = 0; i < ptgs.length; i++) {
            Ptg ptg = ptgs[i];
            boolean sum = ptg instanceof AttrPtg && ((AttrPtg) ptg).isSum();
            if (ptg instanceof RefPtg) {
                return new int[] { i, i };
            } else if (ptg instanceof OperationPtg || sum) {
                int start = i;
                int operands = sum ? ((AttrPtg) ptg).getNumberOfOperands() : ((OperationPtg) ptg).getNumberOfOperands();
                for (int n = operands; n > 0; n--) {
                    start = starts.pop();
                }
                boolean signed = (ptg instanceof UnaryMinusPtg || ptg instanceof UnaryPlusPtg) && start == i - 1
                    && (ptgs[start] instanceof NumberPtg || ptgs[start] instanceof IntPtg);
                if (!signed) {
                    return new int[] { start, i };
                }
                starts.push(start);
            } else if (!(ptg instanceof AttrPtg || ptg instanceof ParenthesisPtg || ptg instanceof MemFuncPtg
                    || ptg instanceof MemAreaPtg || ptg instanceof MemErrPtg)) {
                // a value (a jump, a space, brackets or an area's length is none)
                starts.push(i);
            }
        }
        return null;
    }

    /** An analyzer of a cell of the book: its handle. */
    static long analyze(ShadowHclDoc book, int sheet, int col, int row) {
        analyses.put(++last, new Analysis(book, sheet, col, row));
        return last;
    }

    @Resetter
    public static void reset() {
        analyses.clear();
    }

    @Implementation
    protected void nativeAddRef(long pointer) {
        analyses.get(pointer).refs++;
    }

    @Implementation
    protected void nativeRelease(long pointer) {
        Analysis analysis = analyses.get(pointer);
        if (analysis != null && --analysis.refs == 0) {
            analyses.remove(pointer);
        }
    }

    @Implementation
    protected String nativeGetFormulaString(long pointer) {
        return analyses.get(pointer).formula;
    }

    @Implementation
    protected String nativeGetNextSubExpression(long pointer) {
        return analyses.get(pointer).next;
    }

    /** The next sub-expression's place in the formula: its start and its length. */
    @Implementation
    protected boolean nativeGetNextSubExpressionPos(long pointer, int[] pos) {
        Analysis analysis = analyses.get(pointer);
        if (analysis.next == null) {
            return false;
        }
        pos[0] = analysis.pos;
        pos[1] = analysis.next.length();
        return true;
    }

    @Implementation
    protected boolean nativeCalcNextSubExpression(long pointer) {
        Analysis analysis = analyses.get(pointer);
        if (analysis.next == null) {
            return false;
        }
        analysis.parse(analysis.evaluate());
        analysis.calced++;
        return true;
    }

    @Implementation
    protected int nativeGetCalcedSubExpression(long pointer) {
        return analyses.get(pointer).calced;
    }

    /** The cell the next sub-expression refers to, to step into; 0 where it is no cell's reference. */
    @Implementation
    protected long nativeGetNextRefAnalyzer(long pointer) {
        Analysis analysis = analyses.get(pointer);
        return analysis.ref == null ? 0
            : analyze(analysis.book, analysis.sheet, analysis.ref.getColumn(), analysis.ref.getRow());
    }

    @Implementation
    protected String nativeGetRefName(long pointer) {
        Analysis analysis = analyses.get(pointer);
        return analysis.book.nativeRefUnparseCell(0, analysis.row + 1, analysis.col + 1, false);
    }

    @Implementation
    protected boolean nativeIsReferToEmptyCell(long pointer) {
        Analysis analysis = analyses.get(pointer);
        return analysis.book.cellText(analysis.sheet, analysis.col, analysis.row).isEmpty();
    }

    @Implementation
    protected boolean nativeIsReferToFormula(long pointer) {
        Analysis analysis = analyses.get(pointer);
        return analysis.book.cellText(analysis.sheet, analysis.col, analysis.row).startsWith("=");
    }
}
