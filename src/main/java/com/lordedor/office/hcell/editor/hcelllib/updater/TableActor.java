/*
 * Six table row and column updaters that add nothing to HclUpdater, so all their behaviour comes
 * from that base class.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

public class TableActor {


    public class InsertRowPrevUpdater extends HclUpdater {
    }

    public class InsertRowNextUpdater extends HclUpdater {
    }

    public class InsertColPrevUpdater extends HclUpdater {
    }

    public class InsertColNextUpdater extends HclUpdater {
    }

    public class RemoveColUpdater extends HclUpdater {
    }

    public class RemoveRowUpdater extends HclUpdater {
    }


}
