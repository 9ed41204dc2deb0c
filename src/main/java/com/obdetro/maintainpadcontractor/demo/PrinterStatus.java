/*
 * Mutable holder for two int values, a device error code and a tape width, read and written
 * through plain accessors.
 */
package com.obdetro.maintainpadcontractor.demo;

/**
 * This class to store printer status.
 *
 */
public class PrinterStatus {
    /**
     * Both fields default to 0 until a setter is called.
     */
    private int deviceError;
    private int tapeWidth;

    public int getDeviceError() {
        return deviceError;
    }

    public void setDeviceError(int deviceError) {
        this.deviceError = deviceError;
    }

    public int getTapeWidth() {
        return tapeWidth;
    }

    public void setTapeWidth(int tapeWidth) {
        this.tapeWidth = tapeWidth;
    }
}
