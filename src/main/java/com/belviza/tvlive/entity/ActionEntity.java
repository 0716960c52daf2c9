/*
 * Holds an action name and its string key-value data, with a version that defaults to 1.0.
 */
package com.belviza.tvlive.entity;

import java.util.HashMap;

public class ActionEntity {
    public String version = "1.0";
    public String action;
    public HashMap<String, String> data;
}
