/*
 * Holds the callback listeners and the looping flag shared by MediaPlayer2 implementations, so a
 * subclass only supplies the playback calls. Each setter is final and just stores its argument in
 * a public field. Subclasses read these fields when they raise an event. Passing null clears a
 * listener, and a later call replaces the earlier one.
 */
package com.bykv.vk.openvk.player.media;

/**
 * 功能模块: 封装抽象的媒体播放器实现
 */
public abstract class BaseMediaPlayer implements MediaPlayer2 {

	/**
	 * Each listener field stays null until its setter runs, so code that fires a callback must
	 * check for null first.
	 */
	public OnVideoSizeChangedListener videoSizeChangedListener;

	public OnCompletionListener completionListener;

	public OnPreparedListener preparedListener;

	public OnBufferingUpdateListener bufferingUpdateListener;

	public OnSeekCompleteListener seekCompleteListener;

	public OnErrorListener errorListener;

	public OnInfoListener infoListener;

	/**
	 * 是否为循环播放
	 */
	public boolean looping = false;

	@Override
	public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener videoSizeChangedListener) {
		this.videoSizeChangedListener = videoSizeChangedListener;
	}

	@Override
	public final void setOnCompletionListener(OnCompletionListener completionListener) {
		this.completionListener = completionListener;
	}

	@Override
	public final void setOnErrorListener(OnErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	@Override
	public final void setOnBufferingUpdateListener(OnBufferingUpdateListener bufferingUpdateListener) {
		this.bufferingUpdateListener = bufferingUpdateListener;
	}

	@Override
	public final void setOnSeekCompleteListener(OnSeekCompleteListener seekCompleteListener) {
		this.seekCompleteListener = seekCompleteListener;
	}

	@Override
	public final void setLooping(boolean looping) {
		this.looping = looping;
	}

	@Override
	public final void setOnPreparedListener(OnPreparedListener preparedListener) {
		this.preparedListener = preparedListener;
	}

	@Override
	public final void setOnInfoListener(OnInfoListener infoListener) {
		this.infoListener = infoListener;
	}

}
