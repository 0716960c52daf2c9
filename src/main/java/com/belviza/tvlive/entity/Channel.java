/*
 * Describes one live channel, built either from a JSON object or field by field, together with an
 * optional list of extra streams. The primary url and the extra streams form one ring of lines:
 * index 0 is url and index i+1 is streams.get(i). nextStream moves around that ring and saves the
 * chosen URL under the channel id in the STREAM preferences. refreshLocalUrl reads that saved URL
 * back to restore the same line later.
 */
package com.belviza.tvlive.entity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belviza.tvlive.util.ConfigPrefs;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Channel implements Serializable {

	public Channel() {
	}

	/**
	 * getString throws JSONException if any of the four keys is missing, so a partial object
	 * produces no Channel; streams stays null either way.
	 */
	public Channel(JSONObject obj) throws JSONException {
		// 解析并将json字符串转换成对象
		this.id = obj.getString("id");
		this.name = obj.getString("name");
		this.icon = obj.getString("icon");
		this.url = obj.getString("url");
	}

	public String id; // Channel id
	public String url; // Stream url
	public String icon; // channel icon
	public String name; // Stream name

	
	public ArrayList<String> streams;
	public int streamIndex;

	public String currentUrl;

	/**
	 * Matching uses substrings, and the primary url is checked before the extra streams. If
	 * nothing matches, streamIndex and currentUrl keep their previous values. Any exception is
	 * only logged, and it occurs before either field is assigned.
	 */
	public void refreshLocalUrl(Context context) {
		try {
			// 恢复该频道上次使用的线路
			ConfigPrefs pf = new ConfigPrefs("STREAM", context);
			String savedUrl = pf.getString(id);

			if (url.contains(savedUrl)) {
				streamIndex = 0;
				currentUrl = url;
			} else if (streams != null) {
				for (int i = 0; i < streams.size(); i++) {
					if (streams.get(i).contains(savedUrl)) {
						streamIndex = i + 1;
						currentUrl = streams.get(i);
						break;
					}
				}
			}

		} catch (Exception e) {
			Log.e("tvlive", e.toString());
		}
	}

	/**
	 * Returns false and changes nothing when context is null or there are no extra streams to
	 * switch to.
	 */
	public boolean nextStream(Context context) {
		try {
			if (context == null) {
				return false;
			} else if (streams == null || streams.size() <= 0) {
				return false;
			} else {

				int count = streams.size();

				// This test is the same as streamIndex == count, which means the last extra stream
				// is selected. With 2 streams the index goes 0 -> 1 (streams[0]) -> 2 (streams[1])
				// -> 0 (url).
				if (streamIndex + 1 == count + 1) {
					streamIndex = 0;
					currentUrl = this.url;
				} else {
					streamIndex++;
					currentUrl = streams.get(streamIndex - 1);
				}

				// The chosen line is stored under the channel id so that refreshLocalUrl can pick
				// it again.
				ConfigPrefs pf = new ConfigPrefs("STREAM", context);
				pf.putString(id, currentUrl);

				return true;
			}
		} catch (Exception e) {
			Log.e("tvlive", e.toString());
		}
		return false;

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public boolean equals(Object o) {
		// The cast has no type check, so a non-Channel argument throws ClassCastException. Ids
		// decide only when both are non-empty; otherwise the names are compared, and this needs a
		// non-null name.
		Channel channel = (Channel) o;
		if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(channel.id)) {
			return id.equals(channel.id);
		} else {
			return name.equals(channel.name);
		}
	}

	@Override
	public String toString() {
		return "Channel [id=" + id + ", name=" + name + ", icon=" + icon + ", index = , url = " + url + "]";
	}
}
