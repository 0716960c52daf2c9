/*
 * A client message with a command, a sequence string and string data.
 */
package com.belviza.tvlive.entity;

public class ClientJson {
	public String cmd;
	public String seq;
	public String[] data;
}
