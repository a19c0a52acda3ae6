/*
 * Holds one process-wide factory to which opening calls are forwarded. It is created on the first
 * getShared from the class named by the tfo.ole.factory property, or a default, unless setShared
 * supplied one first.
 */
package com.seltatec.ole;

import com.seltatec.io.RoBinary;

import java.io.IOException;

public class OleFileSystemFactory implements IOleFileSystemFactory {

    private static IOleFileSystemFactory shared = null;

    public static IOleFileSystemFactory getShared() {
        if (shared == null) {
            try {
                String klassName = System.getProperty("tfo.ole.factory", "com.tf.ole2.PoiFileSystemFactory");
                Object newInstance = OleFileSystemFactory.class.getClassLoader().loadClass(klassName).newInstance();
                setShared((IOleFileSystemFactory) newInstance);
            } catch (Exception e) {
                // Any failure to load, instantiate or cast the class ends here.
                throw new IllegalStateException("call setShared() first");
            }
        }
        return shared;
    }

    public static void setShared(IOleFileSystemFactory shared) {
        OleFileSystemFactory.shared = shared;
    }

    @Override
    public IOleFileSystem openFileSystem(RoBinary binary) throws IOException {
        // Reads the field directly, so getShared or setShared must have set it beforehand.
        return shared.openFileSystem(binary);
    }

}
