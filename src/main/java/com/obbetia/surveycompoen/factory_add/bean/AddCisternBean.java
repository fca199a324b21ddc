/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.obbetia.surveycompoen.factory_add.bean;

public class AddCisternBean {
}
