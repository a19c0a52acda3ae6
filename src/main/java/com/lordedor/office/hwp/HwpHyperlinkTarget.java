/*
 * Plain holder for an int target, a name and an instance id, all set by the constructor.
 */
package com.lordedor.office.hwp;

public class HwpHyperlinkTarget {
    public int target;
    public String name;
    public int instanceId;

    public HwpHyperlinkTarget(int _target, String _name, int instance) {
        target = _target;
        name = _name;
        instanceId = instance;
    }
}
