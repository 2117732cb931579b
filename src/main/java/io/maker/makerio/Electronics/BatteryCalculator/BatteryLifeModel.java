/*
 * Stores battery inputs and derives average current and runtime from them. Setting wake current,
 * sleep current or percentage recomputes the average. Setting capacity or the average directly
 * leaves the other values alone, so the last write to the average wins.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.util.Log;

class BatteryLifeModel {

    /**
     * This starting value of 3 differs from the 2.0 the other defaults would give, until one of
     * the three inputs is set. With the defaults, hours is 12 / 3 = 4.
     */
    private double averageCurrent = 3;
    private double capacity = 12;
    private double standbyCurrent = 0;
    private double wakeCurrent = 2;
    private double sleepCurrent = 2;
    private double percentage = 5;

    /**
     * Weighted mean of wakeCurrent for percentage of the time and sleepCurrent for the rest.
     * With the defaults: 2 × 0.05 + 2 × 0.95 = 2.0.
     */
    private void recalculateAverage(){

        double temp = wakeCurrent * (percentage/100);
        // Percentage is taken out of 100. For example, wake 20, sleep 0.01 and percentage 10 give
        // 2 + 0.009 = 2.009.
        double temp2 = sleepCurrent * (100 - percentage) / 100;

        Log.d("temp", ""+temp);
        Log.d("temp2", ""+temp2);

        averageCurrent = temp + temp2;

        Log.d("at calculator", "mc"+averageCurrent+"mst"+sleepCurrent+
                "mwt"+wakeCurrent+"p"+percentage);

    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {

        Log.d("what", ""+percentage);

        this.percentage = percentage;
        recalculateAverage();
    }

    public double getSleepCurrent() {
        return sleepCurrent;
    }

    public void setSleepCurrent(double sleepCurrent) {
        this.sleepCurrent = sleepCurrent;
        recalculateAverage();
    }

    public double getWakeCurrent() {
        return wakeCurrent;
    }

    public void setWakeCurrent(double wakeCurrent) {
        this.wakeCurrent = wakeCurrent;
        recalculateAverage();
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public double getAverageCurrent() {
        return averageCurrent;
    }

    /**
     * Overwrites the derived value; the next change to wake, sleep or percentage replaces it
     * again.
     */
    public void setAverageCurrent(double averageCurrent) {
        this.averageCurrent = averageCurrent;
    }

    /**
     * Runtime is capacity divided by average current. An average of 0 gives Infinity by double
     * division, or NaN if capacity is also 0.
     */
    public double getHours(){

        return capacity / averageCurrent;

    }

}
