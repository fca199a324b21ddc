/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.bean;

public class StructureInfoBean {
}
