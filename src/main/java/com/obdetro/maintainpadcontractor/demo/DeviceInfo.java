/*
 * Holds the descriptive strings of a discovered device as a mutable bean: each of the ten fields
 * is read and written only through its own getter and setter, with no checks, so any field stays
 * null until its setter is called. Nothing here parses or validates a value; host and port, for
 * example, are kept exactly as given.
 */
package com.obdetro.maintainpadcontractor.demo;

/**
 * One printer found by discovery, as SearchActivity lists and returns it. macaddress holds the
 * printer's "Serial Number".
 */
public class DeviceInfo {
    private String name;
    private String product;
    private String usbmdl;
    private String host;
    /**
     * Kept as text, not a number, so a caller that connects must parse it and handle a null or
     * non-numeric value itself.
     */
    private String port;
    private String type;
    private String domain;
    private String macaddress;
    private String deviceClass;
    /**
     * Free text with no fixed set of values checked here; setDeviceStatus accepts any string, null
     * included.
     */
    private String deviceStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getUsbmdl() {
        return usbmdl;
    }

    public void setUsbmdl(String usbmdl) {
        this.usbmdl = usbmdl;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public String getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(String deviceClass) {
        this.deviceClass = deviceClass;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
}
