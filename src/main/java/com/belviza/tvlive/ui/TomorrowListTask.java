/*
 * Passes the home tab view and 1 to DayListTask and adds nothing else, so all behaviour is
 * inherited from DayListTask.
 */
package com.belviza.tvlive.ui;

/**
 * Loads tomorrow's playbill of the home tab's channel and shows it in the programme list.
 */
class TomorrowListTask extends DayListTask {

	TomorrowListTask(TabHomeView view) {
		super(view, 1);
	}
}
