/*
 * An empty model class with no fields, constructors or methods.
 */
package com.obbetia.surveycompoen.modelbean;

public class RoofObstaclesResponseBean {
}
