/*
 * Fetches one day's playbill for the home tab's channel through loadPlayBills, stores it in the
 * day's field, fills the programme list, and moves the focus there. A failure shows the load-fail
 * message instead.
 */
package com.belviza.tvlive.ui;

import android.os.AsyncTask;

import com.belviza.tvlive.R;
import com.belviza.tvlive.adapter.PlayBillAdapter;
import com.belviza.tvlive.entity.PlayBill;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.UrlConfig;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Loads today's playbill of the home tab's channel (or a later day's, for TomorrowListTask) and
 * shows it in the programme list.
 */
class DayListTask extends AsyncTask<Void, Void, ArrayList<PlayBill>> {
	final TabHomeView view;
	private final int daysAhead;
	/**
	 * Copied on the UI thread in onPreExecute, so the background fetch uses the channel that was
	 * current when the task started.
	 */
	private String channelId;

	DayListTask(TabHomeView view) {
		this(view, 0);
	}

	DayListTask(TabHomeView view, int daysAhead) {
		this.view = view;
		this.daysAhead = daysAhead;
	}

	@Override
	protected void onPreExecute() {
		view.loadStatusView.showLoading();
		channelId = view.channelId;
	}

	@Override
	protected ArrayList<PlayBill> doInBackground(Void... params) {
		Calendar day = Calendar.getInstance();
		// Calendar.add carries over month ends, so daysAhead 1 on the 31st gives the 1st of the
		// next month.
		day.add(Calendar.DAY_OF_MONTH, daysAhead);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
		return loadPlayBills(channelId, date);
	}

	@Override
	protected void onPostExecute(ArrayList<PlayBill> result) {
		if (result != null) {
			// daysAhead 0 fills todayPlaybills, and any other value fills tomorrowPlaybills.
			if (daysAhead == 0) {
				view.todayPlaybills = result;
			} else {
				view.tomorrowPlaybills = result;
			}
			view.programListView.setAdapter(new PlayBillAdapter(view.context,
					result));
			view.setListFocus(result);
			view.loadStatusView.hide();
		} else {
			view.loadStatusView.showMessage(view.context.getResources()
					.getString(R.string.loadFail));
		}
	}

	/**
	 * Fetches the PlayBill JSON array of the channel for the date ("yyyy-MM-dd"); null on any
	 * failure.
	 */
	static ArrayList<PlayBill> loadPlayBills(String channelId, String date) {
		try {
			// epgUrl is formatted with the channel id first and the date second.
			String json = AppUtils.httpGet(String.format(UrlConfig.epgUrl,
					channelId, date));
			PlayBill[] playBills = new Gson().fromJson(json, PlayBill[].class);
			// Gson returns null for an empty body, which is treated as a failure like an
			// exception.
			if (playBills == null) {
				return null;
			}
			// The array is copied into a modifiable ArrayList, because Arrays.asList is fixed in
			// size.
			return new ArrayList<PlayBill>(Arrays.asList(playBills));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
