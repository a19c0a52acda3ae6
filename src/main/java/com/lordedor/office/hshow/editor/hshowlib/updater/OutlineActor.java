/*
 * Groups ten outline-view command updaters, each an empty subclass of HslIsEnabled, so every one
 * behaves exactly as HslIsEnabled does; unlike the other actor classes here, the outer class
 * implements no interface and has no updateView.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

public class OutlineActor
{

    public class OutlineRemoveSlideUpdater extends HslIsEnabled
    {

    }

    public class CollapseUpdater extends HslIsEnabled
    {

    }

    public class CollapseAllUpdater extends HslIsEnabled
    {

    }

    public class ExpandUpdater extends HslIsEnabled
    {

    }

    public class ExpandAllUpdater extends HslIsEnabled
    {

    }

    public class PromoteUpdater extends HslIsEnabled
    {

    }

    public class DemoteUpdater extends HslIsEnabled
    {

    }

    public class OutlineMoveUpUpdater extends HslIsEnabled
    {

    }

    public class OutlineMoveDownUpdater extends HslIsEnabled
    {

    }

    public class OutlineShowTextFormattingUpdater extends HslIsEnabled
    {

    }
}
