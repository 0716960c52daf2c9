/*
 * An overlay for live TV that shows one category of channels at a time, a favorite toggle, a clock
 * and playbill text, and hides itself after 15 seconds without a key press. bindData has to run
 * before show or category navigation, because only bindData fills categories and creates the
 * shared adapter that refreshChannelList and restoreState use. Left and right keys on the category
 * strip or list cycle through categories with wrap-around and skip empty ones. Each category
 * change refills the adapter and, when a row is selected, replaces any running LoadChannelTask
 * with a new one. show restarts the hide timer, as does every key-down, and hide stops the clock
 * and the timer before it notifies onHideListener.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belviza.tvlive.R;
import com.belviza.tvlive.adapter.ChannelListAdapter2;
import com.belviza.tvlive.entity.Channel;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.scaleView.ScaleRelativeLayout;
import com.belviza.tvlive.util.ChannelManager;
import com.belviza.tvlive.util.ConfigPrefs;
import com.belviza.tvlive.util.FavoriteStore;

import java.util.ArrayList;
import java.util.Timer;

public class PlayPromptView extends ScaleRelativeLayout implements View.OnKeyListener {
	Context context;
	Button changeButton;
	Button favoriteButton;
	LinearLayout categoryLayout;
	private RelativeLayout channelListCombo;
	ListView channelListView;
	private TextView titleView;
	CurrentTimeView currentTimeView;
	/**
	 * Static, so every instance shares it; each bindData call replaces it with a new adapter.
	 */
	static ChannelListAdapter2 channelAdapter;
	LinearLayout playbillLayout;
	TextView playbillStatusView;
	TextView playbillNowView;
	TextView playbillNextView;
	ProgressBar playbillProgress;
	private ArrayList<ChannelCategory> categories;
	private Timer hideTimer;
	private Animation hideAnimation;
	private Animation showAnimation;
	LoadChannelTask loadTask;
	OnChangeTVListener onChangeTVListener;
	private ImageView leftCategoryArrow;
	private ImageView rightCategoryArrow;
	ChannelManager channelManager;
	Channel channel;
	String channelId;
	/**
	 * Set true by show only when the view was not yet visible, and set false by hide.
	 */
	public boolean isShowing = false;
	/**
	 * Index into categories; bindData and restoreState reset it from ChannelManager, and the
	 * select methods move it.
	 */
	int categoryIndex = 0;
	int channelIndex = 0;
	private ConfigPrefs configPrefs;
	private boolean sizeModeCare;
	private OnHideListener onHideListener;

	public PlayPromptView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_play_prompt, this, true);

		channelManager = ChannelManager.getInstance();

		// Loaded here at construction, while showAnimation is loaded lazily on the first show.
		hideAnimation = AnimationUtils.loadAnimation(this.context,
				R.anim.anim_menu_down_out);
		initViews();

	}

	/**
	 * Favorite membership chooses both the button label and which click handler is attached.
	 */
	private void updateFavorite(Channel channel) {
		if (FavoriteStore.getInstance(context).isFavorite(channel)) {
			setFavoriteButtonCancel();
		} else {
			setFavoriteButtonAdd();
		}
	}

	private void initViews() {
		// The size-mode flag is read once, so a later change to this preference does not reach an
		// existing instance.
		configPrefs = new ConfigPrefs("CONFIG", context);
		sizeModeCare = configPrefs.getBoolean("SIZE_MODE_CARE");

		titleView = findViewById(R.id.tv_title);
		titleView.setSingleLine(true);
		changeButton = findViewById(R.id.btn_change);
		favoriteButton = findViewById(R.id.btn_favorite);
		channelListCombo = findViewById(R.id.relative_channel_list_combo);
		categoryLayout = findViewById(R.id.layout_channel_category);
		channelListView = findViewById(R.id.listview_change_channel);
		currentTimeView = findViewById(R.id.current_time);
		playbillLayout = findViewById(R.id.linear_playbill);
		playbillNowView = findViewById(R.id.tv_playbill_now);
		playbillNextView = findViewById(R.id.tv_playbill_next);
		playbillStatusView = findViewById(R.id.tv_playbill_status);
		playbillProgress = findViewById(R.id.pb_playbill);
		channelListView.setOnItemSelectedListener(new CategorySelectListener(
				this));

		leftCategoryArrow = findViewById(R.id.iv_left_category);
		rightCategoryArrow = findViewById(R.id.iv_right_category);
		leftCategoryArrow.setOnClickListener(new LeftCategoryClick(this));
		rightCategoryArrow.setOnClickListener(new RightCategoryClick(this));
	}

	private void updateCategoryTitle() {
		// categories is null before bindData, and the index may be out of range; the exception is
		// printed and the title keeps its old text.
		try {
			titleView.setText(categories.get(categoryIndex).getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void selectPreviousCategory() {
		// Wraps backwards: with 4 categories, index 0 goes to 3. An empty or null channel list
		// recurses to step one more.
		if (categoryIndex <= 0) {
			categoryIndex = categories.size() - 1;
		} else {
			categoryIndex--;
		}
		// skip categories without channels
		if (categories.get(categoryIndex).channels == null
				|| categories.get(categoryIndex).channels.size() == 0) {
			selectPreviousCategory();
		} else {
			refreshChannelList();
		}
	}

	final void selectNextCategory() {
		// Wraps forwards: with 4 categories, index 3 goes to 0, then empty categories are stepped
		// over as in selectPreviousCategory.
		if (categoryIndex >= (categories.size() - 1)) {
			categoryIndex = 0;
		} else {
			categoryIndex++;
		}
		// skip categories without channels
		if (categories.get(categoryIndex).channels == null
				|| categories.get(categoryIndex).channels.size() == 0) {
			selectNextCategory();
		} else {
			refreshChannelList();
		}
	}

	final void setFavoriteButtonCancel() {
		favoriteButton.setText(context.getResources().getString(
				R.string.tv_cancle_favorite));
		// Each call replaces the button's listener, so the button has one click action at a time.
		favoriteButton.setOnClickListener(new CancelFavoriteClick(this));
	}

	final void setFavoriteButtonAdd() {
		favoriteButton.setText(context.getResources().getString(
				R.string.tv_add_favorite));
		favoriteButton.setOnClickListener(new AddFavoriteClick(this));
	}

	private void refreshChannelList() {
		// The title and adapter are updated first, so that the selected position read below refers
		// to the new category's rows.
		updateCategoryTitle();
		ArrayList<Channel> channels = categories.get(categoryIndex).channels;
		channelAdapter.setChannels(channels, categoryIndex);
		channelAdapter.notifyDataSetChanged();
		if (channels == null || channels.size() == 0) {
			// For an empty category, the work is posted to the title view's message queue and so
			// runs after this method returns.
			titleView.post(new PostTitleTask(this));
		}
		int position = channelListView.getSelectedItemPosition();
		// INVALID_POSITION means that no row is selected, and then no channel load starts.
		if (position != ListView.INVALID_POSITION) {
			Channel channel = channelManager.getChannel(categoryIndex, position);
			if (channel != null) {
				channelId = channel.id;
				if (loadTask != null) {
					// The earlier task is asked to cancel, with interruption, before loadTask is
					// pointed at the new one.
					loadTask.cancel(true);
				}
				loadTask = new LoadChannelTask(this);
				loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
	}

	public void bindData() {
		// Current category, channel index and category list all come from the ChannelManager
		// singleton.
		categoryIndex = channelManager.getCurrentCategoryIndex();
		channelIndex = channelManager.getCurrentChannelIndex();
		categories = channelManager.getCategories();
		updateCategoryTitle();
		ArrayList<Channel> channels;
		// If categories is null or the index is bad, the exception is printed and the list keeps
		// any earlier adapter.
		try {
			channels = categories.get(categoryIndex).channels;
			channelAdapter = new ChannelListAdapter2(context, channels);
			channelListView.setAdapter(channelAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		channelListView.setOnKeyListener(this);
		channelListView.setOnItemClickListener(new ChannelItemClick(this));
		categoryLayout.setOnKeyListener(this);
		// Pressing down on the change button moves focus to the channel list.
		changeButton.setNextFocusDownId(channelListView.getId());
		changeButton.setOnKeyListener(this);
		// Starts with the add handler; show calls updateFavorite, which swaps in the right one for
		// the shown channel.
		favoriteButton.setOnClickListener(new AddFavoriteClick(this));
		favoriteButton.setOnKeyListener(this);
	}

	public void show(Channel channel, int focusId) {
		this.channel = channel;
		updateFavorite(channel);
		// Animation, visibility, the clock and the hide timer change only when the view was
		// hidden; calling show again just refreshes the favorite state and text sizes.
		if (getVisibility() != View.VISIBLE) {
			if (showAnimation == null) {
				showAnimation = AnimationUtils.loadAnimation(context,
						R.anim.anim_menu_up_in);
			}
			showAnimation.setAnimationListener(new HideAnimationListener(this,
					focusId));
			startAnimation(showAnimation);
			setVisibility(View.VISIBLE);
			isShowing = true;
			currentTimeView.startTimer();
			resetHideTimer();
		}

		float textSize = context.getResources().getDimension(
				R.dimen.channel_category_textsize);
		// With SIZE_MODE_CARE on, a 20px dimension becomes 25px; with it off, it stays at 20px.
		float factor = 1.25f;
		if (!sizeModeCare) {
			factor = 1.0f;
		}
		textSize = textSize * factor;
		// getDimension already returns pixels, so sizes are set in PX to avoid scaling them a
		// second time.
		playbillStatusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		playbillNowView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		playbillNextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}

	/**
	 * The hide animation starts before the view is gone; the hide listener is told last.
	 */
	public void hide() {
		// The showing flag, the clock and the auto-hide timer are stopped before the view changes
		// state.
		isShowing = false;
		currentTimeView.stopTimer();
		cancelHideTimer();
		if (hideAnimation != null) {
			startAnimation(hideAnimation);
		}
		setVisibility(View.GONE);
		if (onHideListener != null) {
			onHideListener.onHide();
		}
	}

	public void restoreState() {
		// Indexes go back to ChannelManager's current ones, while categories keeps the list loaded
		// by bindData.
		categoryIndex = channelManager.getCurrentCategoryIndex();
		channelIndex = channelManager.getCurrentChannelIndex();
		ArrayList<Channel> channels = categories.get(categoryIndex).channels;
		channelAdapter.setChannels(channels, categoryIndex);
		channelAdapter.notifyDataSetChanged();
		updateCategoryTitle();
		channelListCombo.setVisibility(View.VISIBLE);
	}

	public void cancelHideTimer() {
		if (hideTimer != null) {
			// A cancelled Timer cannot schedule again, which is why resetHideTimer always creates
			// a new one.
			hideTimer.cancel();
		}
	}

	public void resetHideTimer() {
		if (hideTimer != null) {
			hideTimer.cancel();
			hideTimer = null;
		}
		hideTimer = new Timer();
		// Fires 15 000 ms after the latest show or key-down.
		hideTimer.schedule(new HideTimerTask(this), 15 * 1000);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-down is handled; key-up and other actions fall through to return false.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// Any key-down, including ones handled below, restarts the 15-second countdown.
			resetHideTimer();
			if (keyCode == KeyEvent.KEYCODE_BACK
					|| keyCode == KeyEvent.KEYCODE_MENU) {
				hide();
				cancelHideTimer();
				return true;
			}
			if (v == categoryLayout || v == channelListView) {
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					selectPreviousCategory();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					selectNextCategory();
					return true;
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
					int position = channelListView.getSelectedItemPosition();
					// On the last row, for example position 9 of 10, DOWN is consumed so the
					// list's default handling does not move focus.
					if (position == channelListView.getAdapter().getCount() - 1) {
						return true;
					}
				}
			} else if (v == changeButton) {
				// UP and LEFT are swallowed on the change button; other keys get default handling.
				if (keyCode == KeyEvent.KEYCODE_DPAD_UP
						|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					return true;
				}
			} else if (v == favoriteButton) {
				// Only LEFT, DOWN, CENTER and ENTER pass on to default handling from the favorite
				// button; every other key, UP and RIGHT included, is consumed.
				if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
						|| keyCode == KeyEvent.KEYCODE_DPAD_DOWN
						|| keyCode == KeyEvent.KEYCODE_DPAD_CENTER
						|| keyCode == KeyEvent.KEYCODE_ENTER) {

				} else {
					return true;
				}
			}
		}
		return false;
	}

	public void setOnChangeTVListener(OnChangeTVListener onChangeTVListener) {
		this.onChangeTVListener = onChangeTVListener;
	}

	public void setOnHideListener(OnHideListener onHideListener) {
		this.onHideListener = onHideListener;
	}
}
