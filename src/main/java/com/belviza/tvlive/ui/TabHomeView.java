/*
 * The home tab panel shows the app version, a today or tomorrow program guide for one channel, and
 * a banner ad. The constructor inflates the layout, queues any cached AdInfo to the handler and
 * starts AdLoadTask. loadPrograms clears both day lists and loads only the selected day, through
 * DayListTask or TomorrowListTask. Focus changes on the today and tomorrow tabs show a cached list
 * or start the matching task, and they set selectedDay. setListFocus moves the selection to the
 * current program in lists with at least 8 entries.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belviza.tvlive.BaseActivity;
import com.belviza.tvlive.R;
import com.belviza.tvlive.adapter.PlayBillAdapter;
import com.belviza.tvlive.entity.AdConfig;
import com.belviza.tvlive.entity.AdInfo;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.PlayBill;
import com.belviza.tvlive.scaleView.ScaleLinearLayout;
import com.belviza.tvlive.util.AdInfoCache;
import com.belviza.tvlive.util.AdUtils;
import com.belviza.tvlive.util.AppUtils;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.PlaybackManager;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TabHomeView extends ScaleLinearLayout implements
		View.OnClickListener, View.OnFocusChangeListener {
	ListView programListView;
	String channelId;
	ArrayList<PlayBill> todayPlaybills;
	ArrayList<PlayBill> tomorrowPlaybills;
	Context context;
	private Channel channel;
	private TextView todayView;
	private TextView tomorrowView;
	/**
	 * 0 means today and 1 means tomorrow; onFocusChange sets it and loadPrograms reads it.
	 */
	private int selectedDay;
	LoadStatusView loadStatusView;
	private TextView versionView;
	/**
	 * Replaced by a non-empty agentId from the config, and the replaced value stays for later
	 * calls.
	 */
	private String adAgentId = "YOUR_ADMOB_PUBLISHER_ID";
	AdView adView;
	FrameLayout adContainer;
	boolean adPending;
	long loadStartTime;
	long loadEndTime;

	private ChannelManager channelManager;

	public TabHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_home_right, this, true);
		channelManager = ChannelManager.getInstance();
		initViews();
		new AdLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	void loadAd(AdInfo adInfo) {
		// A null AdInfo or homepage config leaves any current ad in place; otherwise the old ad is
		// removed and destroyed first.
		if (adInfo != null) {
			AdConfig adConfig = adInfo.getHomepageConfig();
			if (adConfig != null) {
				if (adContainer != null) {
					adContainer.removeAllViews();
				}
				AdUtils.destroyAdView(adView);
				// When the config is disabled, the container is left empty.
				if (adConfig.enabled) {
					if (!TextUtils.isEmpty(adConfig.agentId)) {
						adAgentId = adConfig.agentId;
					}
					// The context is cast to BaseActivity, so this view only works inside a
					// BaseActivity.
					adView = new AdView(((BaseActivity) context), AdSize.b,
							adAgentId);
					adContainer.addView(adView);
					AdRequest request = new AdRequest();
					adView.loadAd(request);
					adView.setAdListener(new HomeAdListener(this, adConfig));
				}
			}
		}
	}

	/**
	 * Field initializers run before the constructor body, so the handler already exists when
	 * initViews sends to it.
	 */
	Handler handler = new TabHandler(this);

	private void initViews() {
		todayView = findViewById(R.id.tv_today);
		tomorrowView = findViewById(R.id.tv_tomorrow);
		todayView.setOnClickListener(this);
		tomorrowView.setOnClickListener(this);
		todayView.setBackgroundResource(R.drawable.bg_tvlisting_today_default);
		todayView.setOnFocusChangeListener(this);
		tomorrowView.setOnFocusChangeListener(this);
		loadStatusView = findViewById(R.id.load);
		programListView = findViewById(R.id.listviews);
		versionView = findViewById(R.id.tv_version);
		versionView.setText("Version "
				+ AppUtils.getVersionName(context)
				+ (PlaybackManager.getInstance().hasVersionSuffix() ? "("
						+ (PlaybackManager.getInstance().getVersionSuffix()) + ")" : ""));
		AdInfo adInfo = AdInfoCache.getInstance().getAdInfo();
		adContainer = findViewById(R.id.linear_home_ad);
		if (adInfo != null) {
			Message message = Message.obtain();
			message.obj = adInfo;
			// asks the handler to show the homepage ad
			message.what = 3;
			// sendMessage only queues the message, so the ad is built after construction rather
			// than inline.
			handler.sendMessage(message);
		}
	}

	final void setListFocus(ArrayList<PlayBill> playBills) {
		int size = playBills.size();
		// Lists with fewer than 8 entries keep their default selection.
		if (size < 8) {
			return;
		}
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
		String curTime = formatter.format(date);
		// The current time goes through the same parseTime as the playtimes, so the two compare in
		// one unit.
		int time = AppUtils.parseTime(curTime);
		// select the program that started last before the first upcoming one
		for (int i = 0; i < size; i++) {
			int startTime = AppUtils.parseTime(playBills.get(i).playtime);
			if (startTime > time) {
				// With start times 06:00, 08:00 and 10:00 and the time now 09:15, i is 2 and row 1
				// (08:00) is selected. If the first program is already later, or none is, nothing
				// is selected.
				if (i > 0) {
					programListView.setSelection(i - 1);
				}
				break;
			}
		}

	}

	public void updateVersion() {
		// Same text as the one built in initViews, rebuilt so a changed version suffix shows.
		versionView.setText("Version "
				+ AppUtils.getVersionName(context)
				+ (PlaybackManager.getInstance().hasVersionSuffix() ? "("
						+ (PlaybackManager.getInstance().getVersionSuffix()) + ")" : ""));
	}

	public void loadPrograms(Channel channel) {
		// A null argument reuses the last channel; with no earlier channel there is nothing to
		// load.
		if (channel == null) {
			if (this.channel == null) {
				return;
			}
			channel = this.channel;
		}
		this.channel = channel;
		this.channelId = channel.id;
		// the lists kept are of the channel shown before
		todayPlaybills = null;
		tomorrowPlaybills = null;
		// Only the selected day is fetched; the other day loads when its tab gets or loses focus.
		if (selectedDay == 0) {
			new DayListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new TomorrowListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	public void onClick(View v) {
		// The click turns into a focus change, and onFocusChange does the loading.
		v.requestFocusFromTouch();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		AdUtils.destroyAdView(adView);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus && v == todayView) {
			// If focus went to the other tab, that tab's gain branch does the work, so this one
			// stops.
			if (tomorrowView.hasFocus()) {
				return;
			} else {
				todayView
						.setBackgroundResource(R.drawable.bg_tvlisting_today_default);
			}
			if (todayPlaybills == null) {
				new DayListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				PlayBillAdapter adapter = new PlayBillAdapter(context,
						todayPlaybills);
				programListView.setAdapter(adapter);
				setListFocus(todayPlaybills);
			}
			selectedDay = 0;
		}
		if (hasFocus && v == todayView) {
			// While either tab has focus, both tabs use the selector background.
			todayView.setBackgroundResource(R.drawable.selector_btn_date);
			tomorrowView.setBackgroundResource(R.drawable.selector_btn_date);
			if (todayPlaybills == null) {
				new DayListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				PlayBillAdapter adapter = new PlayBillAdapter(context,
						todayPlaybills);
				programListView.setAdapter(adapter);
				setListFocus(todayPlaybills);
			}
			selectedDay = 0;
		}
		if (!hasFocus && v == tomorrowView) {
			if (todayView.hasFocus()) {
				return;
			} else {
				tomorrowView
						.setBackgroundResource(R.drawable.bg_tvlisting_today_default);
			}

			if (tomorrowPlaybills == null) {
				new TomorrowListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				PlayBillAdapter adapter = new PlayBillAdapter(
						context, tomorrowPlaybills);
				programListView.setAdapter(adapter);
				setListFocus(tomorrowPlaybills);
			}
			selectedDay = 1;
		}
		if (hasFocus && v == tomorrowView) {
			todayView.setBackgroundResource(R.drawable.selector_btn_date);
			tomorrowView.setBackgroundResource(R.drawable.selector_btn_date);
			if (tomorrowPlaybills == null) {
				new TomorrowListTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				PlayBillAdapter adapter = new PlayBillAdapter(
						context, tomorrowPlaybills);
				programListView.setAdapter(adapter);
				setListFocus(tomorrowPlaybills);
			}
			selectedDay = 1;
		}
	}
}
