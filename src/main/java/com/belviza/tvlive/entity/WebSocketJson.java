/*
 * A WebSocket message with a command, a sequence, a command type and untyped data. The constants
 * give the active and response command types and the matching success and failure codes and texts.
 */
package com.belviza.tvlive.entity;

public class WebSocketJson {
	public static final String CMD_TYPE_ACTIVE = "active";
	public static final String CMD_TYPE_RESPONSE = "response";
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_FAIL = 1;
	public static final String MSG_SUCCESS = "success";
	public static final String MSG_FAIL = "fail";

	public int err_code;
	public String err_msg;
	public String cmd;
	public String seq;
	public String cmd_type;
	/**
	 * Declared as Object, so readers must cast it to whatever type the command carries.
	 */
	public Object data;
}
