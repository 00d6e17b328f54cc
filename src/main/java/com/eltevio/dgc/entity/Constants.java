/*
 * Holds the app's fixed strings; the net-monitor address is built from BASE_URL, so changing the
 * base moves the reports with it.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /** The client's inner version, sent with every request as s_client. */
    public static final String XQ_INNER_VER = "1";
    /** The back end that serves every playschool?action call. */
    public static final String BASE_URL = "http://api.example/";
    /** Where failed and slow requests are reported. */
    public static final String NET_MONITOR_URL = BASE_URL + "playschool?action=net_monitor/report";
}
