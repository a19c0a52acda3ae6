package com.lordedor.office.hpdf.viewer.hpdflib.app;

/**
 * RenderController of a RenderView (the view holds one; none of its members is called).
 */
public class RenderController {
}
