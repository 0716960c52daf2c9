/*
 * Exposes the proxy as a bound service: binding starts P2P and the binder's get_playlink passes
 * each param to parseUrl.
 */
package com.letv.pp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public class LetvService extends Service{
	private static final String TAG = "LetvService";
	@Override
	public IBinder onBind(Intent intent) {
		Log.d(TAG, "onBind() called");
		// startP2P returns at once when a port is already open.
		LeP2PProxy.getInstance().startP2P(this);
		Log.d(TAG, "startP2P!");
		return stub;
	}
	
	 ILetvService.Stub stub = new ILetvService.Stub() {

		@Override
		public String get_playlink(String param) throws RemoteException {
			Log.d(TAG,"param ===> " + param);
			// Blocks this binder call until LinkShell setup has finished.
			String url_result = LeP2PProxy.getInstance().parseUrl(param);
			Log.d(TAG , "get_playlink ok..");
			return url_result;
		}
	};	
	
	@Override
	public boolean onUnbind(Intent intent) {
		Log.i(TAG, "onUnbind() called");
		// Returning true requests onRebind for later clients.
		return true;
	}
	
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		Log.i(TAG, "onDestroy() called");
	}
}
