/*
 * Integer ids of data-binding variables, used with setVariable; _all at 0 means every variable at
 * once.
 */
package com.obbetia.surveycompoen;

public class BR {
  public static final int _all = 0;

  public static final int developManager = 1;

  public static final int electricCompany = 2;

  public static final int model = 3;

  public static final int name = 4;

  public static final int personBean = 5;

  public static final int surveyPerson = 6;
}
