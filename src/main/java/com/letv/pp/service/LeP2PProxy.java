/*
 * Keeps one process-wide proxy that loads a native library, starts a local LeService whose port
 * marks the proxy as open, and runs CdeService's LinkShell setup on a background thread. startP2P
 * must run before parseUrl, which waits for that thread, resolves a url with the stored query
 * suffix and returns a loopback play url. stopP2P only zeroes the handle and port.
 */
package com.letv.pp.service;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.net.URLEncoder;

public class LeP2PProxy{
	private static final String TAG = "P2PProxy";
	private static LeP2PProxy instance = null;   
	public static LeP2PProxy getInstance() {
		if(instance == null){
			instance = new LeP2PProxy();
		}
		return instance;
	}
	
	public long realServicePort = 0;
	private LeService mLeService;
	private long serviceHandle = 0; 
	private String mLetvSuffix;
	public long getServicePort(){
		return realServicePort;
	}

	public void clear(){
		// Only drops the static reference, so the next getInstance builds a new proxy whose port
		// starts at zero.
		instance = null;
	}

	public boolean isOpenP2P(){
		// A port of zero means not started or stopped, and startP2P uses this to skip a second
		// start.
		return realServicePort > 0;
	}
	
	public void startP2P(final Context context){
		Log.d(TAG, "==== startP2P() ====");
		if(!isOpenP2P()){
			try{
				System.loadLibrary("lycoo");	// for 乐视 需要动态加载的模块 (p2p)	
				// Spaces in the model are removed before encoding, e.g. model "X 1" gives
				// hwtype=MP-X1.
				mLetvSuffix = "&platid=10&splatid=1011&termid=3&playid=1&play=0&ostype=android&hwtype=" + URLEncoder.encode("MP-" + Build.MODEL.replace(" ", ""));
				// for p2p
				mLeService = new LeService();
				this.serviceHandle = mLeService.startService(context);
				this.realServicePort = mLeService.getPort();
				Log.d(TAG, "serviceHandle = " + serviceHandle);
				Log.d(TAG, "realServicePort = " + realServicePort );
				
				// mCdeService is assigned only when this thread runs, so parseUrl waits for it to
				// have finished.
				linkShellThread = new Thread(new Runnable() {
					@Override
					public void run() {
						mCdeService = new CdeService();
						mCdeService.setEnv("LINKSHELL_CONFIG_CIBN", "1"); // 请务必先设置此环境变量
						int initState = mCdeService.initLinkShell();
						Log.d(TAG, "initLinkShell = " + initState);
						
					}
				});
				linkShellThread.start();
				
				
                			   
			} catch (Exception e) {
				Log.e(TAG, "startP2P() failed!");
				e.printStackTrace();
			}		
		}
	}
	
	public void stopP2P() {
		if(realServicePort > 0){
			try {
				// Zeroing the port makes isOpenP2P false, so a later startP2P runs its whole setup
				// again.
				serviceHandle = 0;
				realServicePort = 0;
			} catch (Exception e) {
				e.printStackTrace();
			} catch (Error e) {
				e.printStackTrace();	
			}
		}
	}

protected CdeService mCdeService;
	private Thread linkShellThread;
	// Resolves the url through LinkShell and wraps it as a base64 play url on the local service port
	public String parseUrl(String url) {
		String burl;
		Log.d(TAG, "@@@ url = " + url);
		try {
			// On interrupt it goes on and uses whatever mCdeService holds.
			linkShellThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		burl = this.mCdeService.getURLFromLinkShell(url + this.mLetvSuffix);
		Log.d("TvLivePlayerActivity", "### url = " + burl);
		// The port is read from LeService again rather than from realServicePort.
		String retUrl = String.format("http://127.0.0.1:%d/play?enc=base64&url=%s&ext=m3u8&mediatype=m3u8", this.mLeService.getPort(), Base64.encodeToString(burl.getBytes(), Base64.NO_WRAP).replaceAll("[\n\r]", "").trim());
		return retUrl;
	}

}
