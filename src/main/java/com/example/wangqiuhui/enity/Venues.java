/*
 * Pairs a venue id and name, both set by the only constructor.
 */
package com.example.wangqiuhui.enity;

public class Venues {
    public String venues_id;
    public String venues_name;

    public Venues(String venues_id, String venues_name) {
        this.venues_id = venues_id;
        this.venues_name = venues_name;
    }
}
