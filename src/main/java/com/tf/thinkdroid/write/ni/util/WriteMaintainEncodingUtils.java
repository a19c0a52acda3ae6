/*
 * Stores a per-directory text value with an initialized flag in a two-line file named encoding.txt
 * inside the given directory. writeEncodingFile creates or overwrites the file with the value and
 * a false flag, initEncodingFile later rewrites it keeping the first line but with the flag set to
 * true, and readEncodingFile and isInitEncodingFile read both lines back. Every method finds the
 * file through getEncodingFile, and I/O errors are printed rather than thrown to the caller.
 */
package com.tf.thinkdroid.write.ni.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps the text encoding chosen for a document in an "encoding.txt" file
 * inside the given directory. The first line holds the encoding value, the
 * second line tells whether the value has been initialized.
 */
public class WriteMaintainEncodingUtils {

    private static final String TAG = "WriteMaintainEncodingUtils";

    private static final boolean DEBUG = false;

    public static final String ENCODING_FILE_PATH = "/encoding.txt";

    /**
     * Does nothing when the file is absent, and the result of delete is not checked.
     */
    public static void deleteEncodingFile(String filePath){
        File encodingFile = getEncodingFile(filePath);
        if (encodingFile.exists()) {
            encodingFile.delete();
        }
        
    }
    
    public static boolean existsEncodingFile(String filePath) {
        File encodingFile = getEncodingFile(filePath);
        return encodingFile.exists();
    }

    /**
     * Appends "/encoding.txt" by plain string concatenation, so "/data/doc" gives
     * "/data/doc/encoding.txt"; the file need not exist.
     */
    public static File getEncodingFile(String filePath){
        String encodingFilePath = filePath + ENCODING_FILE_PATH;
        return new File(encodingFilePath);
    }
    
    /**
     * Does nothing when the file is absent, so it only affects a file that writeEncodingFile
     * created earlier.
     */
    public static void initEncodingFile(String filePath) {
        // Rewrites the file with its stored value marked as initialized.
        File encodingFile = getEncodingFile(filePath);
        
         if (encodingFile.exists()) {
             
          BufferedReader br = null;
          OutputStream fos = null;
             
          try {
              br = new BufferedReader(new FileReader(encodingFile));
              
              // Only the first line is kept, and any earlier flag line is replaced by true; for an
              // empty file readLine returns null and the concatenation writes the text "null" as
              // the first line.
              String str = br.readLine();
              str += "\ntrue";
              encodingFile.delete();
              encodingFile.createNewFile();
              
              fos = new FileOutputStream( encodingFile );
              // Bytes are written in the platform default charset, the same charset FileReader
              // uses when the file is read back.
              fos.write( str.getBytes() );
              
          } catch (FileNotFoundException e) {
              e.printStackTrace();
          } catch (IOException e) {
              e.printStackTrace();
          } finally {
              try {
                  if (br != null) {
                      br.close();
                  }
                  if (fos != null) {
                      fos.close();
                  }
             } catch (IOException e) {
                 e.printStackTrace();
             }
          }
        }
    }

    public static boolean isInitEncodingFile(String filePath){
        String str[] = readEncodingFile(filePath);
        // Slot 1 is null when the file is missing or has fewer than two lines, so both cases
        // report false.
        String encodingInitialized = str[1];
        if (encodingInitialized != null) {
            if (encodingInitialized.equals("true")) {
                return true;
            }
        }
        return false;
    }
    
    public static String[] readEncodingFile(String filePath){
        
        // Callers always get a two-element array; a slot stays null when the file is absent,
        // cannot be read, or lacks that line.
        String str[] = new String[2];
            
        File encodingFile = getEncodingFile(filePath);
        
        if (encodingFile.exists()) {
           BufferedReader br = null;
           try {
                br = new BufferedReader(new FileReader(encodingFile));
                
                // Line one is the stored value, and line two is the flag text "true" or "false".
                String secondTextView = br.readLine();
                String encodingInitialized = br.readLine();
                
                str[0] = secondTextView;
                str[1] = encodingInitialized;

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
        }
        return str;
    }
    
    
    public static void writeEncodingFile(String filePath, String secondTextViewValue) {
        File encodingFile = getEncodingFile(filePath);
        // The flag always starts as false, and initEncodingFile is the only method here that
        // changes it to true; a null value is written as the text "null".
        String str = secondTextViewValue + "\nfalse";
        
        if (!encodingFile.exists()) {
            try {
                encodingFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        OutputStream fos = null;
        
        try {
            // FileOutputStream truncates an existing file, so any earlier value and flag are
            // replaced; if createNewFile failed above, this open is still attempted and any error
            // is printed.
            fos = new FileOutputStream( encodingFile );
            fos.write(str.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if ( fos != null ) {
                    fos.close();
                 }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
    }


    
    
}
