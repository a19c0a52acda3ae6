/*
 * Groups ten outline actors that add nothing to HslCmdActor, so each inherits all of its
 * behaviour; being non-static inner classes, they need an enclosing OutlineActor instance to be
 * created.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

public class OutlineActor {

    public class CollapseActor extends HslCmdActor {}

    public class CollapseAllActor extends HslCmdActor {}

    public class ExpandActor extends HslCmdActor {}

    public class ExpandAllActor extends HslCmdActor {}

    public class PromoteActor extends HslCmdActor {}

    public class DemoteActor extends HslCmdActor {}

    public class OutlineMoveUpActor extends HslCmdActor {}

    public class OutlineShowTextFormattingActor extends HslCmdActor {}

    public class OutlineRemoveSlideActor extends HslCmdActor {}

    public class OutlineMoveDownActor extends HslCmdActor {}
}
