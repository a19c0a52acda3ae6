package com.seltatec.ole;

/**
 * Parsed OLE file system exposing its root storage, released by dispose.
 */
public interface IOleFileSystem {
    StorageEntry getRoot();

    void dispose();
}
