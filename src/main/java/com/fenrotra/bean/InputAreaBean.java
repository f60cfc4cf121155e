/*
 * Pairs a name with an address in two public mutable fields.
 */
package com.fenrotra.bean;

public class InputAreaBean {
    public String name;
    public String address;
}
