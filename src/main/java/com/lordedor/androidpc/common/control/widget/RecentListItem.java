package com.lordedor.androidpc.common.control.widget;

/**
 * RecentList의 기본 항목: 원본 List의 id와 그 List 안의 item index.
 *
 */
public class RecentListItem {
    private final int id;
    private final int index;

    public RecentListItem(final int id, final int index) {
        this.id = id;
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }
}
