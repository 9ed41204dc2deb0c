/*
 * Holds a single private String field, response, with no declared accessors.
 */
package com.obdetro.maintainpadcontractor.model;

public class Response {

    private String response;
}
