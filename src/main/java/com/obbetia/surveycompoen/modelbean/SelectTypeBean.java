package com.obbetia.surveycompoen.modelbean;

/**
 * One tile of a single-choice list.
 */
public class SelectTypeBean {
    public String title;
    public boolean isSelect;
}
