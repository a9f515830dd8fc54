/*
 * Declares the player operations and event callbacks that callers use without knowing which
 * playback engine is underneath. Many control calls are declared to throw Throwable, so callers
 * must catch failures from any implementation, while the listener setters and simple getters
 * declare none. Each nested listener gets back the player that raised the event, so one listener
 * can serve several players.
 */
package com.bykv.vk.openvk.player.media;

import android.media.PlaybackParams;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.model.VideoSource;
import com.bykv.vk.openvk.component.video.model.player.PlayerHandle;

import java.io.FileDescriptor;

/**
 * 功能模块: 抽象媒体播放器，解耦不同实现的播放器与代码
 */
public interface MediaPlayer2 {
	void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

	void start() throws Throwable;

	void setOnCompletionListener(OnCompletionListener listener);

	void setSurface(Surface surface) throws Throwable;

	void stop() throws Throwable;

	long getDuration() throws Throwable;

	void prepare() throws Throwable;

	void setOnErrorListener(OnErrorListener listener);

	void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

	int getAudioSessionId();

	/**
	 * The data source can be set in three ways: a file descriptor, a path string, or a
	 * VideoSource.
	 */
	void setDataSourceFd(FileDescriptor fd) throws Throwable;

	void setOnSeekCompleteListener(OnSeekCompleteListener listener);

	void pause() throws Throwable;

	/**
	 * The position is a long, matching getDuration and getCurrentPosition.
	 */
	void seekTo(long msc, int seekType) throws Throwable;

	void setDisplay(SurfaceHolder holder) throws Throwable;

	void setNextPlayer(PlayerHandle nextPlayer);

	void setDataSourcePath(String path) throws Throwable;

	void setDataSource(VideoSource id) throws Throwable;

	void setMuted(boolean mute) throws Throwable;

	void setLooping(boolean looping);

	void setOnPreparedListener(OnPreparedListener listener);

	void setOnInfoListener(OnInfoListener listener);

	int getVideoWidth();

	void reset();

	void release() throws Throwable;

	void detachDisplay() throws Throwable;

	PlaybackParams getPlaybackParams();

	long getCurrentPosition() throws Throwable;

	void prepareAsync() throws Throwable;

	interface OnErrorListener {
		/**
		 * The boolean result goes back to the implementation that raised the event.
		 */
		boolean onError(MediaPlayer2 mp, int what, int extra);
	}

	interface OnCompletionListener {
		void onCompletion(MediaPlayer2 mp);
	}

	interface OnBufferingUpdateListener {
		void onBufferingUpdate(MediaPlayer2 mp, int percent);
	}

	interface OnPreparedListener {
		void onPrepared(MediaPlayer2 mp);
	}

	interface OnSeekCompleteListener {
		void onSeekComplete(MediaPlayer2 mp);
	}

	interface OnInfoListener {
		boolean onInfo(MediaPlayer2 mp, int what, int extra);
	}

	interface OnVideoSizeChangedListener {
		/**
		 * The callback passes rotation and pixel ratio as ints, alongside width and height.
		 */
		void onVideoSizeChanged(MediaPlayer2 mp, int width, int height, int unAppliedRotationDegrees, int pixelWidthHeightRatio);
	}
}
