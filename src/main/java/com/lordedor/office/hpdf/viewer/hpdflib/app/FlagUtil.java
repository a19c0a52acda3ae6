/*
 * Tests whether every bit set in flags is also set in target.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

public abstract class FlagUtil
{
    public static boolean hasFlags(byte target, byte flags)
    {
        return ((target & flags) == flags);
    }
}
