/*
 * Declares no methods; FrameSite implements it and keeps one from init.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

public interface ICommandManagerSite {
}
