/*
 * Binding id table holding only _all (0), the id used for whole-object change notices.
 */
package com.obbetia.cwagent;

public class BR {
  public static final int _all = 0;
}
