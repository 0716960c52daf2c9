/*
 * P2P settings; enable_platid starts as true, and the other flags default to false.
 */
package com.belviza.tvlive.entity;

public class P2PInfo {
	public boolean enable_platid = true;
	public boolean force_cdn;
	public boolean force_p2p;
	public String md5;
	public String param;
	public String so_url;

}
