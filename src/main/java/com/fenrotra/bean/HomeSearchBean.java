/*
 * Holds one search result in public mutable fields; an int never set reads 0 and a String reads
 * null.
 */
package com.fenrotra.bean;

public class HomeSearchBean {
    public int mid;
    public int id;
    public int ltid;
    public String mName;
    public String dptName;
    public String ltTitle;
    public String type;
    public int level;
    public String job_name;
    public String ltlx;
    public String xrzwqc;
}
