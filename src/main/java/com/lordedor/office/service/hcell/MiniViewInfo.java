package com.lordedor.office.service.hcell;

/**
 * The data validation input message the engine asks to show beside a cell: its title and
 * explanation, and the cell's rectangle in view coordinates.
 */
public class MiniViewInfo {
    public String title;
    public String explanation;
    public int left;
    public int top;
    public int width;
    public int height;

    public MiniViewInfo(String title, String explanation, int left, int top, int width, int height) {
        this.title = title;
        this.explanation = explanation;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
