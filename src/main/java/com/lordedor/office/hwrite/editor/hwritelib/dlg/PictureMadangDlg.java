/*
 * Inserts the image at selectImgPath into the open document at its pixel size converted to twips,
 * keeping a temporary copy of the file on disk. doIt decodes the file, copies it to the same path
 * plus "tmp", calls the native insertPicture, then copies the backup back over the original path
 * and deletes it. Every path, including an image that fails to decode, ends with changeToolBox.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.seltatec.io.IoUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PictureMadangDlg extends WriteInsertPictureMadangDlg {
    @Override
    public void doIt(Context context){
        HWrite write = (HWrite)context;
        NativeInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();


        int pixelWidth = 0, pixelHeight = 0;
        // A null bitmap means the file could not be decoded as an image, so nothing is copied or
        // inserted and only the toolbox is switched.
        Bitmap bitmap = BitmapFactory.decodeFile(selectImgPath);
        if(bitmap != null) {

            BufferedInputStream in = null;
            BufferedOutputStream out = null;
            File srcFile = new File(selectImgPath);
            // Back up the original image before it is inserted
            File[] copyFiles = new File[] {
                    new File(selectImgPath+"tmp")
            };
            // Set only after both the copy and the flush finish, so a partial or failed backup is
            // never copied back over the original.
            boolean backedUp = false;
            try {
                out = new BufferedOutputStream(new FileOutputStream(copyFiles[0]));
                in = new BufferedInputStream(new FileInputStream(srcFile));
                IoUtil.copyStream(in, out);
                out.flush();
                backedUp = true;
            } catch (Throwable error) {
                error.printStackTrace();
            } finally {
                IoUtil.closeQuietly(out);
                IoUtil.closeQuietly(in);
            }

            pixelWidth = bitmap.getWidth();
            pixelHeight = bitmap.getHeight();
            // Width and height come from the decoded bitmap and are converted per axis to twips.
            // The insert runs even if the backup failed.
            nativeInterface.insertPicture(write.getDocType(), write.getDocId(), selectImgPath, 
                        (int)UnitConverter.pixelIntToTwip(pixelWidth), (int)UnitConverter.pixelIntToTwip(pixelHeight));        
            if (!backedUp) {
                write.changeToolBox();
                return;
            }
            
            // Restore the original image from the backup copy
            srcFile = new File(selectImgPath+"tmp");
            File destFile = new File(selectImgPath);
            try {
                out = new BufferedOutputStream(new FileOutputStream(destFile));
                in = new BufferedInputStream(new FileInputStream(srcFile));
                IoUtil.copyStream(in, out);
                // The temporary copy is deleted only if copying it back completes without
                // throwing; otherwise it stays next to the original.
                srcFile.delete();
            } catch (Throwable error) {
                error.printStackTrace();
            } finally {
                IoUtil.closeQuietly(out);
                IoUtil.closeQuietly(in);
            }
        }
        write.changeToolBox();
    }
}
