/*
 * Holds one save-as radio choice, a type code plus label, hint and extra strings, and lets it pass
 * through a Parcel.
 */
package com.tf.thinkdroid.common.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Radio Item
 */
public class SaveAsRadioItem implements Parcelable{
    
    public String label;
    
    public int type;
    
    public String hint;
    
    public String extra;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // The three strings travel as one array; the Parcel constructor must read them back in
        // this same order and count.
        dest.writeStringArray(new String[] { label, hint, extra });
    }

    public static final Parcelable.Creator<SaveAsRadioItem> CREATOR = new Parcelable.Creator<SaveAsRadioItem>() {
        @Override
        public SaveAsRadioItem createFromParcel(Parcel source) {
            return new SaveAsRadioItem(source);
        }

        @Override
        public SaveAsRadioItem[] newArray(int size) {
            return new SaveAsRadioItem[size];
        }};
    
    public SaveAsRadioItem(Parcel in) {
        type = in.readInt();
        
        // Sized to three to match the written array, since readStringArray into a given array
        // needs equal lengths.
        String[] str = new String[3];
        in.readStringArray(str);
        label = str[0];
        hint = str[1];
        extra = str[2];
    }
}
