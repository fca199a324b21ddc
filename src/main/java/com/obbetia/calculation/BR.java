/*
 * Holds fixed int ids that the data binding library uses to name bindable variables, each a
 * distinct number starting at 0.
 */
package com.obbetia.calculation;

/**
 * Data binding variable ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int developManager = 1;

  public static final int electricCompany = 2;

  public static final int model = 3;

  public static final int name = 4;

  public static final int personBean = 5;

  public static final int surveyPerson = 6;
}
