package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;

import com.lordedor.androidpc.common.app.ModuleActivity;

/**
 * Whether the product lets the user change documents: a viewer-only product does not.
 */
public class EditPolicy {

    public static boolean isEditAllowed(Context context) {
        return !(context instanceof ModuleActivity) || !((ModuleActivity) context).isViewer();
    }
}
