/*
 * Keeps an ordered list of Data items together with a name, an image source and item width and
 * height. changeResource and trimMemoryUiHidden pass through to every non-null item, but only when
 * the DataElements base reports no child elements. destroy tears down the base first, then each
 * item, then the list itself. The frame listener can be assigned only once.
 */
package com.lordedor.androidpc.common.control.widget;

import com.lordedor.androidpc.common.control.DataElements;
import com.lordedor.androidpc.common.control.IFrameListener;

import java.util.ArrayList;

public class DataSource extends DataElements {
    private String name;
    private String imageSource;
    private int itemWidth;
    private int itemHeight;
    private IFrameListener frameListener;
    /**
     * destroy sets this to null, so add, count and get must not be called afterwards; the loop
     * methods check for null and return.
     */
    private ArrayList<Data> datas = new ArrayList<>();

    public DataSource(String name) {
        this.name = name;
    }

    public DataSource(String name, String imageSource, int itemWidth, int itemHeight) {
        this.name = name;
        this.imageSource = imageSource;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public void add(Data data) {
        datas.add(data);
    }

    public void changeResource() {
        // When the base holds child elements, this source passes nothing on to its items.
        if (getChildElements() != null) {
            return;
        }

        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) == null) {
                continue;
            }

            datas.get(i).changeResource();
        }
    }

    public int count() {
        return datas.size();
    }

    public void destroy() {
        super.destroy();

        name = null;
        imageSource = null;

        if (datas != null) {
            // Each item is destroyed before the list is cleared, so its own references are
            // released too.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) == null) {
                    continue;
                }

                datas.get(i).destroy();
            }
            datas.clear();
            datas = null;
        }
    }

    /**
     * The index must be in 0..count()-1; otherwise ArrayList throws IndexOutOfBoundsException.
     */
    public Data get(int index) {
        return datas.get(index);
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public String getImageSource() {
        return imageSource;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public String getName() {
        return name;
    }

    /**
     * Set-once: a stored non-null listener is never replaced; a null argument leaves it
     * assignable.
     */
    public void setFrameListener(IFrameListener listener) {
        if (frameListener != null) {
            return;
        }

        frameListener = listener;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void trimMemoryUiHidden() {
        if (getChildElements() != null) {
            return;
        }

        if (datas == null) {
            return;
        }

        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i) == null) {
                continue;
            }

            datas.get(i).trimMemoryUiHidden();
        }
    }
}
