/*
 * A control laid out as IRow rows with child controls in columns. Rows and columns are added by
 * index and can be counted.
 */
package com.lordedor.androidpc.common.control;

public interface IGrid extends IControl
{
    public void addColumn(final int index, final IControl control);

    public void addColumn(final int index, final IControl control, int space);

    public void addRow();

    public void addRow(final int index);

    public void addRow(final IRow row);

    public void addRow(final IRow row, final int index);

    public int getColumnCount();

    public IRow getRow(final int index);

    public int getRowCount();
}
