package com.rallario.sdk.corelib;

public final class R$plurals {
  /**
   * Fetch with getQuantityString(id, count). The count picks the plural form and can also fill the
   * format arguments.
   */
  public static int mtrl_badge_content_description = 0x7f110003;
}
