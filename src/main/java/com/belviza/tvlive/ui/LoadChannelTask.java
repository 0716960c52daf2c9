/*
 * A lighter version of DayListTask for the prompt. It fetches today's playbill through
 * DayListTask.loadPlayBills and fills only the now and next lines, with a progress view shown
 * during the load.
 */
package com.belviza.tvlive.ui;

import android.os.AsyncTask;
import android.view.View;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.PlayBill;
import com.belviza.tvlive.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Loads today's playbill of the prompt's channelId and shows the programme on now and the next
 * one. For example, at 20:15 with start times 19:00, 20:00 and 21:00, now is 20:00 and next 21:00.
 */
class LoadChannelTask extends AsyncTask<Void, Void, ArrayList<PlayBill>> {
	final PlayPromptView view;
	private String channelId;

	LoadChannelTask(PlayPromptView view) {
		this.view = view;
	}

	@Override
	protected void onPreExecute() {
		view.playbillProgress.setVisibility(View.VISIBLE);
		// Copied on the UI thread, so a later selection changing view.channelId does not affect
		// this fetch.
		channelId = view.channelId;
	}

	@Override
	protected ArrayList<PlayBill> doInBackground(Void... params) {
		String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		return DayListTask.loadPlayBills(channelId, date);
	}

	@Override
	protected void onPostExecute(ArrayList<PlayBill> result) {
		view.playbillProgress.setVisibility(View.GONE);
		if (result != null) {
			// The clock time goes through the same parseTime as the playtimes, so both are
			// compared on one scale.
			int time = AppUtils.parseTime(new SimpleDateFormat("HH:mm")
					.format(new Date()));
			// the last programme that started by now; the one after it is next
			int now = -1;
			// The loop stops at the first start later than now, which relies on the list being in
			// time order. Before the first programme, now stays -1, nothing shows as now, and the
			// first programme shows as next.
			for (int i = 0; i < result.size(); i++) {
				if (AppUtils.parseTime(result.get(i).playtime) > time) {
					break;
				}
				now = i;
			}
			view.playbillNowView.setText(now >= 0 ? text(result.get(now)) : "");
			// When the list is empty, now is -1 and 0 < 0 is false, so both lines are cleared.
			view.playbillNextView.setText(now + 1 < result.size() ? text(result
					.get(now + 1)) : "");
			view.playbillStatusView.setVisibility(View.GONE);
		} else {
			// On failure, old texts are cleared so the previous channel's programmes do not remain
			// on screen.
			view.playbillNowView.setText("");
			view.playbillNextView.setText("");
			view.playbillStatusView.setText(view.context.getResources()
					.getString(R.string.loadFail));
			view.playbillStatusView.setVisibility(View.VISIBLE);
		}
	}

	private static String text(PlayBill playBill) {
		return playBill.playtime + "  " + playBill.title;
	}
}
