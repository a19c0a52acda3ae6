/*
 * Actor that supplies a default HncParameterSet and executes with a given set, returning a
 * boolean.
 */
package com.lordedor.androidpc.common;

import com.lordedor.androidpc.common.frame.engine.IActor;
import com.lordedor.office.common.HncParameterSet;

public interface IDlgActor extends IActor {
	public HncParameterSet getDefault();
	public boolean execute(HncParameterSet parameterSet);
}
