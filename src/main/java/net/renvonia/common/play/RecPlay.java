/*
 * Plays a recorded file through the native NetClient REC calls, keyed by the handle mPlayHandle,
 * where zero means no file is open. StartPlay opens the file and starts the update thread.
 * updateView pulls frames into VideoDraw, onReadWavData feeds audio to AudioPlay, and onDrawVideo
 * paints the frame and reports position and end to the listener. lockHandle guards the handle
 * across these threads. StartPlay binds VideoDraw to the view given to setVideoView, so
 * setVideoView comes first.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.renvonia.gviewer.NetClient;

//录像播放
public class RecPlay extends UpdateThread implements
		AudioPlay.AudioReader, VideoView.VViewListener {

	/**
	 * Serializes frame reads, audio reads and StopPlay, so none of them runs on a handle while it
	 * is being closed.
	 */
	private Object lockHandle = new Object();
	/**
	 * 播放句柄
	 */
	private long mPlayHandle = 0;

	/** 重绘时间，避免绘图阻塞主进程 */
	private long mInvalidateTime = 0;

	/** 更新时间 */
	private long mUpdateTime = 0;

	/** 录像文件完整路径 */
	private String mRecFile;

	private Context mContext;

	private VideoView mPlayer = null;// 视频显示

	private VideoDraw mVideoDraw = null;// 视频显示

	private AudioPlay mAudioPlay = null;// 音频播放

	/** 播放状态监听 */
	public interface RecPlayListener {
		void onUpdatePlay(long pos);

		void onEndPlay();

		void onClick(VideoView view, int event);

		void onDbClick(VideoView view, int event);
	}

	private RecPlayListener mPlayListener = null;

	public RecPlay(Context context, String recFile) {
		mContext = context;
		mRecFile = recFile;
	}

	public void setVideoView(VideoView player) {
		mPlayer = player;
		mPlayer.setVideoListener(this);
	}

	public void setPlayerListener(RecPlayListener lis) {
		mPlayListener = lis;
	}

	public boolean StartPlay() {
		// Closes any open file first, so a second StartPlay restarts playback instead of leaving
		// the old handle open.
		StopPlay();
		// Created once and kept across restarts; it binds to mPlayer as set at that moment.
		if (mVideoDraw == null) {
			mVideoDraw = new VideoDraw();
			mVideoDraw.setVideoView(mPlayer);
		}

		// Restarts the one-second status timer that onDrawVideo checks.
		mUpdateTime = System.currentTimeMillis();
		synchronized (lockHandle) {
			mPlayHandle = NetClient.RECOpenFile(mRecFile);
			// 播放
			NetClient.RECPlay(mPlayHandle);
			// A zero handle means the open failed; the method returns false and the update thread
			// is not started.
			if (mPlayHandle != 0) {
				mVideoDraw.postInvalidate();// 显示黑屏
			} else {
				return false;
			}
		}

		startUpdateThread();
		return true;
	}

	public boolean StopPlay() {
		synchronized (lockHandle) {
			// Returns false when nothing is open, so repeated calls, including the one from
			// StartPlay, do nothing.
			if (mPlayHandle != 0) {
				NetClient.RECStop(mPlayHandle);
				NetClient.RECCloseFile(mPlayHandle);
				mPlayHandle = 0;
				// Clearing the buffer before repainting shows black instead of the last frame.
				mVideoDraw.resetVideoBuf();
				mVideoDraw.postInvalidate();// 显示黑屏
				stopSound();
				stopUpdateThread();
				return true;
			}

			return false;
		}
	}

	public boolean isViewing() {
		synchronized (lockHandle) {
			return mPlayHandle != 0;
		}
	}

	protected void updateView() {
		synchronized (lockHandle) {
			if (mPlayHandle != 0) {
				// size[0] 为宽，size[1] 为高
				int[] size = { 0, 0 };
				// Fills VideoDraw's pixel buffer and writes the frame width and height into size.
				int r = NetClient.RECGetPlayImage(mPlayHandle,
						mVideoDraw.getVideoRgbLength(),
						mVideoDraw.getVideoPixel(), size,
						mVideoDraw.getVideoRgbFormat());
				if (r != 0) {
					if (size[0] > 0 && size[1] > 0) {
						mVideoDraw.initVideoBuf(size[0], size[1]);
					}
					long now = System.currentTimeMillis();
					// Throttles repaints on this path, e.g. last repaint at 10000 ms: none at
					// 10800, one at 11001.
					if (now - mInvalidateTime > 1 * 1000)// 1S;
					{
						// 通知重绘invalidate,避免阻塞主线程
						mVideoDraw.postInvalidate();
						mInvalidateTime = System.currentTimeMillis();
					}
				} else {
					// A zero result marks the bitmap valid and repaints at once, without
					// throttling.
					mVideoDraw.setVideoBmpValid(true);
					// 通知重绘invalidate,避免阻塞主线程
					mVideoDraw.postInvalidate();
					mInvalidateTime = System.currentTimeMillis();
				}
			}
		}
	}

	public boolean isSounding() {
		return mPlayHandle != 0 && mAudioPlay != null;
	}

	public void playSound() {
		// Ignored when no file is open or sound is already on, so at most one AudioPlay exists.
		if (mPlayHandle != 0 && mAudioPlay == null) {
			mAudioPlay = new AudioPlay();
			mAudioPlay.playSound(this);
		}
	}

	public void stopSound() {
		if (mAudioPlay != null) {
			mAudioPlay.stopSound();
			mAudioPlay = null;
		}
	}

	public void setPlayTime(int second) {
		// Seconds become milliseconds, e.g. 90 becomes 90000.
		NetClient.RECSetPlayTime(mPlayHandle, second * 1000);
	}

	public void pause(boolean p) {
		NetClient.RECPause(mPlayHandle, p ? 1 : 0);
	}

	public boolean savePngFile(String filename) {
		int r = NetClient.RECCaptureBMP(mPlayHandle, filename);
		if (r == 0) {
			return true;
		} else {
			return false;
		}
	}

	//----------------AudioPlay.AudioReader---------
	public int onReadWavData(byte[] audioBuffer, final int size) {
		synchronized (lockHandle) {
			// Locked so the read cannot overlap StopPlay closing the handle; RECGetWavData's
			// result is returned unchanged.
			int r = NetClient
					.RECGetWavData(mPlayHandle, audioBuffer, size);
			return r;
		}
	}
    //--------VideoView.VViewListener----------
	//重新绘画
	public void onDrawVideo(Canvas canvas, int w, int h, Paint paint) {

		if (mVideoDraw != null)
			mVideoDraw.onDrawVideo(canvas, w, h, paint);

		// 更新播放状态
		long now = System.currentTimeMillis();
		// Status polling rides on repaints and runs at most once a second.
		if (now - mUpdateTime >= 1 * 1000)// 1S;
		{
			if (mPlayListener != null) {
				// Milliseconds become whole seconds, e.g. 65400 reports 65.
				long t = NetClient.RECGetPlayTime(mPlayHandle);
				mPlayListener.onUpdatePlay(t / 1000);
				int r = NetClient.RECIsPlayEnd(mPlayHandle);
				// A result of 0 from RECIsPlayEnd triggers onEndPlay.
				if (r == 0)
					mPlayListener.onEndPlay();
			}
			// Reset even with no listener, so polling stays at one check per second.
			mUpdateTime =System.currentTimeMillis();
		}

	}

	public void onClick(VideoView view, int viewIndex) {
		if (mPlayListener != null)
			mPlayListener.onClick(view, viewIndex);
	}

	public void onDbClick(VideoView view, int viewIndex) {
		if (mPlayListener != null)
			mPlayListener.onDbClick(view, viewIndex);

	}
	
	
	 /**
	  * Move gestures have no effect during playback.
	  */
	 @Override
		public void onMoveDown(VideoView view, int viewIndex) {
			
		}
		@Override
		public void onMoveLeft(VideoView view, int viewIndex) {
			
		}
		@Override
		public void onMoveRight(VideoView view, int viewIndex) {
			
		}
		@Override
		public void onMoveStop(VideoView view, int viewIndex) {
			
		}
		@Override
		public void onMoveUp(VideoView view, int viewIndex) {
			
		}

}
