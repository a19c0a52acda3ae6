/*
 * Contract for objects that release their resources through dispose().
 */
package com.lordedor.androidpc.framework;

public interface IDisposable {
    void dispose();
}
