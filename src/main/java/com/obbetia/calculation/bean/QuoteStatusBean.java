/*
 * Tracks the state of each quote section as an int status, plus two ints recording whether a
 * carport or a sun shed exists. Every field is a primitive int, so an unset value reads 0 and
 * there is no null state, unlike the boxed fields in the other beans. Getters and setters pass
 * values through unchanged, with no range checks.
 */
package com.obbetia.calculation.bean;

public class QuoteStatusBean {
    private int basicStatus; // 基础
    private int waterRustStatus; // 防水防腐
    private int carportStatus; // 车棚
    private int sunshineStatus; // 防晒棚
    private int wattStatus; // 瓦
    private int reinforceStatus; // 加固

    /**
     * Kept as int rather than boolean, so values other than 0 and 1 are stored as given.
     */
    private int isHaveCarport; //是否有车棚
    private int isHaveSunshine; //是否有防晒棚

    public int getIsHaveCarport() {
        return isHaveCarport;
    }

    public void setIsHaveCarport(int isHaveCarport) {
        this.isHaveCarport = isHaveCarport;
    }

    public int getIsHaveSunshine() {
        return isHaveSunshine;
    }

    public void setIsHaveSunshine(int isHaveSunshine) {
        this.isHaveSunshine = isHaveSunshine;
    }

    public int getBasicStatus() {
        return basicStatus;
    }

    public void setBasicStatus(int basicStatus) {
        // No check on the value; a negative or unknown status is stored as is and returned by
        // getBasicStatus.
        this.basicStatus = basicStatus;
    }

    public int getWaterRustStatus() {
        return waterRustStatus;
    }

    public void setWaterRustStatus(int waterRustStatus) {
        this.waterRustStatus = waterRustStatus;
    }

    public int getCarportStatus() {
        return carportStatus;
    }

    public void setCarportStatus(int carportStatus) {
        this.carportStatus = carportStatus;
    }

    public int getSunshineStatus() {
        return sunshineStatus;
    }

    public void setSunshineStatus(int sunshineStatus) {
        this.sunshineStatus = sunshineStatus;
    }

    public int getWattStatus() {
        return wattStatus;
    }

    public void setWattStatus(int wattStatus) {
        this.wattStatus = wattStatus;
    }

    public int getReinforceStatus() {
        return reinforceStatus;
    }

    /**
     * Like the other setters, this overwrites the value with no validation.
     */
    public void setReinforceStatus(int reinforceStatus) {
        this.reinforceStatus = reinforceStatus;
    }
}
