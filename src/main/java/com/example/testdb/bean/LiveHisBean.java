/*
 * Holds one live-history record in memory: nine String properties plus a delete flag, each with a
 * plain getter and setter. LiveHisDao copies every property except livingTitle and the flag to and
 * from the liveHisInfo table, mapping ceshi to the sex column.
 */
package com.example.testdb.bean;

public class LiveHisBean {
	private String channelId;

	private String p2pUrl;

	private String showChannel;

	private String liveUrl;

	private String shareUrl;

	private String catTitle;

	private String channelListUrl;
	
	/**
	 * LiveHisDao neither stores nor reads this; the table has no column for it.
	 */
	private String livingTitle;
 
	/**
	 * Read and written by LiveHisDao through the table's sex column.
	 */
	private String ceshi;
 
 
	public String getCeshi() {
		return ceshi;
	}

	public void setCeshi(String ceshi) {
		this.ceshi = ceshi;
	}

	/**
	 * Starts false; LiveHisDao does not store it, so it exists only in memory.
	 */
	private boolean mDeleteFlag = false; 
	 
	public String getLivingTitle() {
		return livingTitle;
	}

	public void setLivingTitle(String livingTitle) {
		this.livingTitle = livingTitle;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getP2pUrl() {
		return p2pUrl;
	}

	public void setP2pUrl(String p2pUrl) {
		this.p2pUrl = p2pUrl;
	}

	public String getShowChannel() {
		return showChannel;
	}

	public void setShowChannel(String showChannel) {
		this.showChannel = showChannel;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getCatTitle() {
		return catTitle;
	}

	public void setCatTitle(String catTitle) {
		this.catTitle = catTitle;
	}

	public String getChannelListUrl() {
		return channelListUrl;
	}

	public void setChannelListUrl(String channelListUrl) {
		this.channelListUrl = channelListUrl;
	}

	public boolean ismDeleteFlag() {
		return mDeleteFlag;
	}

	public void setmDeleteFlag(boolean mDeleteFlag) {
		this.mDeleteFlag = mDeleteFlag;
	}
	
	
}
