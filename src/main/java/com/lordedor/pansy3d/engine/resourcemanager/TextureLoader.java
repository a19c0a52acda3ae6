/*
 * Creates GL textures from Bitmaps, either at once in loadBitmap or one queued bitmap at a time
 * through processQueue, and deletes them by GL name. textureIds is a one-slot scratch array shared
 * by the generate and delete calls, so these calls must not overlap across threads.
 */
package com.lordedor.pansy3d.engine.resourcemanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.ArrayList;

public class TextureLoader {
    public static ThreadLocal threadCache = new ThreadLocal();
    public Context context;
    public TextureQueue queue = new TextureQueue();
    public int[] textureIds = new int[1];

    public class TextureQueue {
        public ArrayList items = new ArrayList();

        /**
         * Handles at most one bitmap per call and returns true only if one was uploaded; callers
         * loop until it returns false or isQueueEmpty is true.
         */
        public boolean process() {
            if (!this.items.isEmpty()) {
                GLES20.glGenTextures(1, TextureLoader.this.textureIds, 0);
                int glid = TextureLoader.this.textureIds[0];
                // Each queued item is a bitmap, uploaded to the texture just generated.
                Bitmap bitmap = (Bitmap) this.items.remove(0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, glid);
                // 3553 is GL_TEXTURE_2D; level 0 and border 0 upload the bitmap as the base image.
                GLUtils.texImage2D(3553, 0, bitmap, 0);
                return true;
            }
            return false;
        }
    }

    public boolean processQueue() {
        try {
            return this.queue.process();
        } catch (Exception e) {
            return false;
        }
    }

    public void delete(Texture texture) {
        this.textureIds[0] = texture.glId;
        GLES20.glDeleteTextures(1, this.textureIds, 0);
    }

    public void init(Context context2, int size) {
        this.context = context2;
    }

    public boolean isQueueEmpty() {
        return this.queue.items.isEmpty();
    }

    public Texture loadBitmap(Bitmap bitmap) throws Exception {
        // Only a thread with an empty name is rejected; any other thread goes on to the GL calls.
        if ("".equals(Thread.currentThread().getName())) {
            throw new Exception("Not OpenGL Thread");
        }
        GLES20.glGenTextures(1, this.textureIds, 0);
        int glid = this.textureIds[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, glid);
        GLUtils.texImage2D(3553, 0, bitmap, 0);
        return new Texture(glid, 0, bitmap.getWidth(), bitmap.getHeight());
    }
}
