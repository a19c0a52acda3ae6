package com.rallario.sdk.corelib;

public final class R$xml {
  /**
   * XML resource. Resources.getXml returns an XmlResourceParser for it, which should be closed
   * after parsing.
   */
  public static int office_file_provider = 0x7f160003;
  public static int remote_action = 0x7f160007;
  public static int shared_data_file_provider = 0x7f160008;
}
