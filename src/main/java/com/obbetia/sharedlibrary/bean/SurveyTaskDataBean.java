/*
 * One page of survey tasks with rows and pages counters.
 */
package com.obbetia.sharedlibrary.bean;

import java.util.List;

public class SurveyTaskDataBean {

    /**
     * rows : 1
     * pages : 1
     */

    public int rows;
    public int pages;
    public List<SurveyTaskBean> data;
}
