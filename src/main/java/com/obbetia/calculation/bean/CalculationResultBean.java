/*
 * Carries five installed results as public boxed Floats, each null until it is assigned.
 */
package com.obbetia.calculation.bean;

public class CalculationResultBean {
    public Float cgwInstalled;
    public Float hntInstalled;
    public Float carportInstalled;
    public Float sunshineInstalled;
    public Float totalInstalled;
}
