/*
 * Row contract: a control holding child controls as indexed columns, each optionally added with a
 * ColDef.
 */
package com.lordedor.androidpc.common.control;

import com.lordedor.androidpc.common.control.panel.ColDef;

public interface IRow extends IControl {
	public void addColumn(IControl child);

	public void addColumn(IControl child, ColDef colDef);

	public IControl getColumn(int index);

	public int getColumnCount();
}
