/*
 * Sets the home tab's ad container from the AdView callbacks: VISIBLE when an ad arrives, GONE
 * when none does, so a missing ad takes no space in the layout.
 */
package com.belviza.tvlive.ui;

import android.view.View;

import com.belviza.tvlive.entity.AdConfig;
import com.google.ads.AdListener;
import com.google.ads.AdView;

/**
 * Shows the home tab's ad container when an ad arrived, and hides it when none did.
 */
class HomeAdListener implements AdListener {
	final TabHomeView view;
	final AdConfig adConfig;

	HomeAdListener(TabHomeView view, AdConfig adConfig) {
		this.view = view;
		this.adConfig = adConfig;
	}

	@Override
	public void onReceiveAd(AdView ad) {
		view.adContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailedToReceiveAd(AdView ad, String error) {
		view.adContainer.setVisibility(View.GONE);
	}
}
