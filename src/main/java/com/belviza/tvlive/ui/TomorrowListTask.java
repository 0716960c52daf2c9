package com.belviza.tvlive.ui;

import android.os.AsyncTask;

import com.belviza.tvlive.R;
import com.belviza.tvlive.adapter.PlayBillAdapter;
import com.belviza.tvlive.entity.PlayBill;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Loads tomorrow's playbill of the home tab's channel and shows it in the programme list.
 */
class TomorrowListTask extends AsyncTask<Void, Void, ArrayList<PlayBill>> {
	final TabHomeView view;
	private String channelId;

	TomorrowListTask(TabHomeView view) {
		this.view = view;
	}

	@Override
	protected void onPreExecute() {
		view.loadStatusView.showLoading();
		channelId = view.channelId;
	}

	@Override
	protected ArrayList<PlayBill> doInBackground(Void... params) {
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
		return DayListTask.loadPlayBills(channelId, date);
	}

	@Override
	protected void onPostExecute(ArrayList<PlayBill> result) {
		if (result != null) {
			view.tomorrowPlaybills = result;
			view.programListView.setAdapter(new PlayBillAdapter(view.context,
					result));
			view.setListFocus(result);
			view.loadStatusView.hide();
		} else {
			view.loadStatusView.showMessage(view.context.getResources()
					.getString(R.string.loadFail));
		}
	}
}
