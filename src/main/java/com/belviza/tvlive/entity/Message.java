/*
 * One message with an id, a position index, a type and its text.
 */
package com.belviza.tvlive.entity;

public class Message {
    public String id;
    public int index;
    public String type;
    public String message;
}
