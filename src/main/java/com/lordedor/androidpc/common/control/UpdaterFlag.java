/*
 * Six update scopes: all, view, or one kind of format.
 */
package com.lordedor.androidpc.common.control;

public enum UpdaterFlag {
	All,
	View,
	TextFormat,
	ParaFormat,
	ShapeFormat,
	TableFormat
}
