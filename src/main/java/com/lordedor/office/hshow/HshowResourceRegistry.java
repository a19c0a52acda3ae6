/*
 * Maps symbolic resource keys for the presentation module to relative file paths, and resolves
 * them to full paths under the engine's application resource directory. getInstance hands out one
 * shared instance and counts each caller. dispose undoes one count, and the mapping, the shared
 * reference and the base class are torn down only when the count reaches zero. getPathName checks
 * the local mapping first and defers to the base class for keys it lacks or after the map has been
 * released. Each getInstance call therefore needs one matching dispose call.
 */
package com.lordedor.office.hshow;

import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;

import java.util.HashMap;

public class HshowResourceRegistry extends OfficeFramework {
  /**
   * Key-to-relative-path table filled by the constructor; it is set to null when the last
   * reference is disposed.
   */
  public HashMap resourceMap = new HashMap();
  /**
   * Number of getInstance calls not yet matched by dispose, shared across the class.
   */
  public static int refCount = 0;
  /**
   * Shared instance, reset to null on the final dispose so that a later getInstance builds a fresh
   * one.
   */
  public static HshowResourceRegistry instance = null;

  /**
   * Class-level synchronization makes the null check and the creation atomic, so concurrent first
   * calls still share one object. The count rises on every call, including the first, so two calls
   * need two dispose calls before anything is released.
   */
  public static synchronized HshowResourceRegistry getInstance() {
    if (instance == null) {
      instance = new HshowResourceRegistry();
    }
    refCount++;
    return instance;
  }

  @Override
  public void dispose() {
    // Locks the class object, the same monitor getInstance holds, so a release cannot interleave
    // with a new acquisition.
    synchronized (HshowResourceRegistry.class) {
    // Once the base class reports disposal, further calls return without touching the count.
    if (this.isDisposed()) {
      return;
    }
    refCount--;
    // After three getInstance calls, the count goes 3, 2, 1 and only the third dispose reaches
    // zero and releases resources.
    if (refCount == 0) {
      resourceMap.clear();
      // From here on, getPathName's null guard sends every lookup to the base class.
      resourceMap = null;
      instance = null;
      super.dispose();
    }
    }
  }

  /**
   * Creating an object directly fills its own table but neither raises refCount nor becomes the
   * shared instance; only getInstance does both.
   */
  public HshowResourceRegistry() {
    InitResourceMap();
  }

  /**
   * Keys are grouped by area, and a repeated key would overwrite the earlier path because a
   * HashMap keeps one value per key. Paths are stored relative and gain the resource directory
   * prefix only in getPathName.
   */
  private void InitResourceMap() {
    // multimedia
    resourceMap.put("IDB_MULTIMEDIA_PLAY", "multimedia/play.png");
    resourceMap.put("IDB_MULTIMEDIA_PAUSE", "multimedia/pause.png");
    resourceMap.put("IDB_MULTIMEDIA_PREV", "multimedia/pre.png");
    resourceMap.put("IDB_MULTIMEDIA_NEXT", "multimedia/next.png");
    resourceMap.put("IDB_MULTIMEDIA_SOUND", "multimedia/volume.png");
    resourceMap.put("IDB_MULTIMEDIA_SOUND_MUTE", "multimedia/mute.png");
    resourceMap.put("IDB_MULTIMEDIA_SEEK_CTRL", "multimedia/seek_ctrl.png");
    resourceMap.put("IDB_MULTIMEDIA_VOLUME_CTRL", "multimedia/volume_ctrl.png");
    
    // ruler resource
    resourceMap.put("IDB_RULLERTAB", "ruler/rullerta.bmp");
    resourceMap.put("IDB_RULLERTAB_V", "ruler/rullerta_v.bmp");
    resourceMap.put("IDB_RULLERTABREV", "ruler/rullertb.bmp");
    resourceMap.put("IDB_RULLERTABREV_V", "ruler/rullertb_v.bmp");
    resourceMap.put("IDB_TABCENTER", "ruler/tabcenter.bmp");
    resourceMap.put("IDB_TABCENTER_V", "ruler/tabcenter_v.bmp");
    resourceMap.put("IDB_TABCENTERREV", "ruler/tabcenterrev.bmp");
    resourceMap.put("IDB_TABCENTERREV_V", "ruler/tabcenterrev_v.bmp");
    resourceMap.put("IDB_TABLEFT", "ruler/tableft.bmp");
    resourceMap.put("IDB_TABLEFT_V", "ruler/tableft_v.bmp");
    resourceMap.put("IDB_TABLEFTREV", "ruler/tableftrev.bmp");
    resourceMap.put("IDB_TABLEFTREV_V", "ruler/tableftrev_v.bmp");
    resourceMap.put("IDB_TABRIGHT", "ruler/tabright.bmp");
    resourceMap.put("IDB_TABRIGHT_V", "ruler/tabright_v.bmp");
    resourceMap.put("IDB_TABRIGHTREV", "ruler/tabrightrev.bmp");
    resourceMap.put("IDB_TABRIGHTREV_V", "ruler/tabrightrev_v.bmp");
    resourceMap.put("IDB_TABPOINT", "ruler/tabpoint.bmp");
    resourceMap.put("IDB_TABPOINT_V", "ruler/tabpoint_v.bmp");
    resourceMap.put("IDB_TABPOINTREV", "ruler/tabpointrev.bmp");
    resourceMap.put("IDB_TABPOINTREV_V", "ruler/tabpointrev_v.bmp");
    
    // show
    resourceMap.put("IDB_THEMESHOWPREVIEW_1", "show/preview_1page.bmp");
    resourceMap.put("IDB_THEMESHOWPREVIEW_2", "show/preview_2page.bmp");

    // catalog
    resourceMap.put("AnimationCatalog", "catalog/AnimationCatalog.xml");

    // hpt
    // pattern
    resourceMap.put("IDB_PTRN_Y_PATTERN", "hpt/Pattern/Y_pattern.bmp");
    // Each pattern key maps to one bitmap file under hpt/Pattern.
    resourceMap.put("IDB_PTRN_AMOEBA_TUNNEL", "hpt/Pattern/Amoeba_tunnel.bmp");
    resourceMap.put("IDB_PTRN_BLOSSOMS", "hpt/Pattern/Blossoms.bmp");
    resourceMap.put("IDB_PTRN_BLUE_FABRICS", "hpt/Pattern/Blue_fabrics.bmp");
    resourceMap.put("IDB_PTRN_BOX", "hpt/Pattern/Box.bmp");
    resourceMap.put("IDB_PTRN_BUBBLES", "hpt/Pattern/Bubbles.bmp");
    resourceMap.put("IDB_PTRN_CAPSULE", "hpt/Pattern/Capsule.bmp");
    resourceMap.put("IDB_PTRN_CARPET", "hpt/Pattern/Carpet.bmp");
    resourceMap.put("IDB_PTRN_CHAMFERBOX", "hpt/Pattern/Chamferbox.bmp");
    resourceMap.put("IDB_PTRN_CIRCLE_NEARANDFAR", "hpt/Pattern/Circle_nearandfar.bmp");
    resourceMap.put("IDB_PTRN_CIRCLE_TILE", "hpt/Pattern/Circle_tile.bmp");
    resourceMap.put("IDB_PTRN_CIRCLE_TUNNEL", "hpt/Pattern/Circle_tunnel.bmp");
    resourceMap.put("IDB_PTRN_COMBINED_DOTS", "hpt/Pattern/Combined_dots.bmp");
    resourceMap.put("IDB_PTRN_COMBINED_ELLIPSES", "hpt/Pattern/Combined_ellipses.bmp");
    resourceMap.put("IDB_PTRN_CONE", "hpt/Pattern/Cone.bmp");
    resourceMap.put("IDB_PTRN_CRYSTALS", "hpt/Pattern/Crystals.bmp");
    resourceMap.put("IDB_PTRN_CUBES", "hpt/Pattern/Cubes.bmp");
    resourceMap.put("IDB_PTRN_CYLINDER", "hpt/Pattern/Cylinder.bmp");
    resourceMap.put("IDB_PTRN_DECAGON_TILE", "hpt/Pattern/Decagon_tile.bmp");
    resourceMap.put("IDB_PTRN_DENIM", "hpt/Pattern/Denim.bmp");
    resourceMap.put("IDB_PTRN_FAN_SHAPED", "hpt/Pattern/Fan_shaped.bmp");
    resourceMap.put("IDB_PTRN_FIRECRACKER", "hpt/Pattern/Firecracker.bmp");
    resourceMap.put("IDB_PTRN_FLANNEL_LINE", "hpt/Pattern/Flannel_line.bmp");
    resourceMap.put("IDB_PTRN_FLOWERED_CLOTH", "hpt/Pattern/Flowered_cloth.bmp");
    resourceMap.put("IDB_PTRN_HEPTAGON_TILE", "hpt/Pattern/Heptagon_tile.bmp");
    resourceMap.put("IDB_PTRN_HERA", "hpt/Pattern/Hera.bmp");
    resourceMap.put("IDB_PTRN_HEXAGON_TILE", "hpt/Pattern/Hexagon_tile.bmp");
    resourceMap.put("IDB_PTRN_HORIZONTAL_LINE", "hpt/Pattern/Horizontal_line.bmp");
    resourceMap.put("IDB_PTRN_HORIZONTAL_NEARANDFAR", "hpt/Pattern/Horizontal_nearandfar.bmp");
    resourceMap.put("IDB_PTRN_HORIZONTAL_SHADOW", "hpt/Pattern/Horizontal_shadow.bmp");
    resourceMap.put("IDB_PTRN_MAYAN_BRICKS", "hpt/Pattern/Mayan_bricks.bmp");
    resourceMap.put("IDB_PTRN_NONAGON_TILE", "hpt/Pattern/Nonagon_tile.bmp");
    resourceMap.put("IDB_PTRN_OCTAGON_TILE", "hpt/Pattern/Octagon_tile.bmp");
    resourceMap.put("IDB_PTRN_PEAKED_TUNNEL", "hpt/Pattern/Peaked_tunnel.bmp");
    resourceMap.put("IDB_PTRN_PENTAGONE_TILE", "hpt/Pattern/Pentagone_tile.bmp");
    resourceMap.put("IDB_PTRN_PLASTERED_WALL", "hpt/Pattern/Plastered_wall.bmp");
    resourceMap.put("IDB_PTRN_PYRAMID", "hpt/Pattern/Pyramid.bmp");
    resourceMap.put("IDB_PTRN_QUADRANGLE_NEARANDFAR", "hpt/Pattern/Quadrangle_nearandfar.bmp");
    resourceMap.put("IDB_PTRN_QUADRANGLE_TILE", "hpt/Pattern/Quadrangle_tile.bmp");
    resourceMap.put("IDB_PTRN_RED_MARBLE", "hpt/Pattern/Red_marble.bmp");
    resourceMap.put("IDB_PTRN_ROUGH", "hpt/Pattern/Rough.bmp");
    resourceMap.put("IDB_PTRN_SAPPHIRE", "hpt/Pattern/Sapphire.bmp");
    resourceMap.put("IDB_PTRN_SLATE", "hpt/Pattern/Slate.bmp");
    resourceMap.put("IDB_PTRN_SNAKE_PATTERN", "hpt/Pattern/Snake_pattern.bmp");
    resourceMap.put("IDB_PTRN_SNAKE_SKIN", "hpt/Pattern/Snake_skin.bmp");
    resourceMap.put("IDB_PTRN_SNOWFLAKE", "hpt/Pattern/Snowflake.bmp");
    resourceMap.put("IDB_PTRN_SPHERE", "hpt/Pattern/Sphere.bmp");
    resourceMap.put("IDB_PTRN_STAR_TILE", "hpt/Pattern/Star_tile.bmp");
    resourceMap.put("IDB_PTRN_STAR_WAVE", "hpt/Pattern/Star_wave.bmp");
    resourceMap.put("IDB_PTRN_STONE", "hpt/Pattern/Stone.bmp");
    resourceMap.put("IDB_PTRN_STREAKS", "hpt/Pattern/Streaks.bmp");
    resourceMap.put("IDB_PTRN_STRIPED_SHADOW", "hpt/Pattern/Striped_shadow.bmp");
    resourceMap.put("IDB_PTRN_SUMMER", "hpt/Pattern/Summer.bmp");
    resourceMap.put("IDB_PTRN_TORUS", "hpt/Pattern/Torus.bmp");
    resourceMap.put("IDB_PTRN_TORUS_KNOT", "hpt/Pattern/Torus_knot.bmp");
    resourceMap.put("IDB_PTRN_TRIANGLE_TILE", "hpt/Pattern/Triangle_tile.bmp");
    resourceMap.put("IDB_PTRN_VERTICAL_CONTENTS", "hpt/Pattern/Vertical_contents.bmp");
    resourceMap.put("IDB_PTRN_VERTICAL_LINE", "hpt/Pattern/Vertical_line.bmp");
    resourceMap.put("IDB_PTRN_VERTICAL_SHADOW", "hpt/Pattern/Vertical_shadow.bmp");
    resourceMap.put("IDB_PTRN_WAFFLE_ILLUSION", "hpt/Pattern/Waffle_Illusion.bmp");
    resourceMap.put("IDB_PTRN_WOOD", "hpt/Pattern/Wood.bmp");

    // vpattern
    resourceMap.put("IDR_VPTRN_VPT", "hpt/VPattern/VptrnList.vpt");

    // icon
    resourceMap.put("IDR_MAINFRAME", "hshow.ico");
  }

  @Override
  public String getPathName(String key)
  {
    // The engine is asked for the resource directory on every lookup rather than once.
    String resourceDir = this.getEngine().getPathManager().getAppResourceDir();

    if (resourceMap != null && resourceMap.containsKey(key)) {
      // Joins the two parts with a single slash: for IDB_MULTIMEDIA_PLAY the result is the
      // resource directory, then "/", then "multimedia/play.png".
      return String.format("%s/%s", resourceDir, (String)resourceMap.get(key));
    }

    // Keys not in the table, or any key after release, are resolved by the base class.
    return super.getPathName(key);
  }
}
