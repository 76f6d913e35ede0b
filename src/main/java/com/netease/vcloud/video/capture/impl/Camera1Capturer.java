/*
 * Runs a legacy android.hardware.Camera session on its own HandlerThread and hands each preview
 * frame to a CapturerObserver, either as a byte array from onPreviewFrame or as a SurfaceTexture
 * frame from onFrameAvailable. initialize must come first: it stores the context and observer,
 * creates the SurfaceTexture and starts the camera thread. startCapture sets the running flag and
 * posts the open-and-configure task; changeCaptureFormat and switchCamera post further work;
 * stopCapture posts teardown and waits for it; dispose quits the thread. The atomic running flag
 * gates every posted task, while zoom, flash and exposure calls use mCamera directly on the
 * caller's thread.
 */
package com.netease.vcloud.video.capture.impl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraHelper;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CapturerObserver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the capturer, the byte-buffer preview callback and the texture frame listener. Only one
 * frame path is wired at a time, chosen by mIsCapturingToTexture.
 */
@SuppressWarnings("deprecation")
public class Camera1Capturer implements CameraVideoCapturer, Camera.PreviewCallback,
        SurfaceTexture.OnFrameAvailableListener {
    private final static String TAG = "Camera1Capturer";
    /**
     * How long stopCapture blocks waiting for the camera thread to finish teardown before it
     * reports a timeout error.
     */
    private static final int CAMERA_STOP_TIMEOUT_MS = 3000;
    /**
     * With a limit of 1 the retry branch in startCaptureOnCameraThread cannot run: the first
     * failure raises the count to 1, 1 < 1 is false, and the exception is rethrown.
     * OPEN_CAMERA_DELAY_MS is only used by that retry.
     */
    private static final int MAX_OPEN_CAMERA_ATTEMPTS = 1;
    private static final int OPEN_CAMERA_DELAY_MS = 500;

    /**
     * Fixed at construction. When true, frames arrive through onFrameAvailable, and no preview
     * format or callback buffers are set. When false, frames arrive as byte arrays in
     * onPreviewFrame.
     */
    private final boolean mIsCapturingToTexture;
    private final CameraEventsHandler mEventsHandler;

	/**
	 * Set by startCapture before posting. Cleared only by stopCaptureOnCameraThread(true) or by a
	 * failed start post. Every posted task rechecks it, and maybePostDelayedOnCameraThread refuses
	 * to post while it is false.
	 */
	private final AtomicBoolean mIsCameraRunning = new AtomicBoolean();

	private Context mApplicationContext;

    private Camera mCamera;
    // Guarded by mCameraIdLock
    private int mCameraId;
	/**
	 * Replaced on every camera open; supplies the sensor orientation and facing for orientation
	 * math and for every delivered frame.
	 */
	private Camera.CameraInfo mCameraInfo;

    /**
     * Volatile so caller threads see the handler created in initialize; while it is null every
     * post fails.
     */
    private volatile Handler mCameraThreadHandler;

    /**
     * Reset to 0 by each startCapture task and incremented on each Camera.open failure.
     */
    private int mOpenCameraAttempts;
	/**
	 * Degrees from getCameraDisplayOrientation, in the range 0 to 359; applied with
	 * setDisplayOrientation and attached to every frame.
	 */
	private int mDisplayOrientation;

	private SurfaceView mPreviewDisplay;

    // True while a camera switch is queued or running on the camera thread.
    private volatile boolean mPendingCameraSwitch;
	private final Object mPendingCameraSwitchLock = new Object();
	private final Object mCameraIdLock = new Object();

	/**
	 * Last requested size and rate, stored by startPreviewOnCameraThread so that
	 * switchCameraOnCameraThread reopens the other camera with the same request.
	 */
	private int mRequestedWidth;
	private int mRequestedHeight;
	private int mRequestedFrameRate;
	/**
	 * Configuration currently applied to the camera; null means no preview is configured. Used to
	 * skip identical reconfigurations and to decide whether the preview must be stopped first;
	 * reset to null on every stop.
	 */
	private CaptureConfig mCaptureConfig;
	private SurfaceTexture mSurfaceTexture;
	private CapturerObserver mCaptureObserver = null;
	/**
	 * Reset on each start, so onFirstFrameAvailable fires once per start on whichever frame path
	 * delivers first.
	 */
	private boolean mFirstFrameReported;

	/**
	 * Read only when a preview is configured, so setCallbackBufferNum changes take effect at the
	 * next configuration.
	 */
	private int NUMBER_OF_CAPTURE_BUFFERS = 3;
	/**
	 * Keyed by array identity, because Java arrays keep Object's equals and hashCode. Lookups
	 * succeed only for the exact arrays registered with addCallbackBuffer.
	 */
	private final Map<byte[], ByteBuffer> mQueuedBuffers = new HashMap<>();

	/**
	 * Passed to the SurfaceTexture constructor as its texture name and forwarded unchanged with
	 * every frame.
	 */
	private int mSurfaceTextureId = 10;

	private AreaFocus mAreaFocus;
	private Camera.AutoFocusCallback mAutoFocusCallBack;

	/**
	 * When true, the preview size comes from the ratio-based size search instead of the
	 * closest-size search.
	 */
	private boolean mRatio = false;
    

	/**
	 * Last zoom value requested or applied. mMaxZoomValue caches the most recent maximum read from
	 * the camera and starts at 0.
	 */
	private int mZoomValue = 0;
	private int mMaxZoomValue = 0;

	// Camera error callback.
	private final Camera.ErrorCallback mCameraErrorCallback = new Camera.ErrorCallback() {
		@Override
		public void onError(int error, Camera camera) {
			String errorMessage;
			// Server death gets its own message; any other code is reported with its number. Both
			// are logged and forwarded to the events handler.
			if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
				errorMessage = "Camera server died!";
			} else {
				errorMessage = "Camera error: " + error;
			}
			AbstractLog.e(TAG, errorMessage);
			if (mEventsHandler != null) {
				mEventsHandler.onCameraError(errorMessage);
			}
		}
	};

	/**
	 * Throws when the device reports no cameras. isFront picks camera id 1 and otherwise id 0.
	 * Nothing else is set up; initialize must follow before capture.
	 */
	public Camera1Capturer(boolean isFront, CameraEventsHandler eventsHandler, boolean captureToTexture) {
		if (Camera1Helper.getCameraCount() == 0) {
			throw new RuntimeException("No cameras available");
		}
		if (isFront) {
			mCameraId = 1;
		} else {
			mCameraId = 0;
		}
		mEventsHandler = eventsHandler;
		mIsCapturingToTexture = captureToTexture;
		AbstractLog.i(TAG, "Camera1Capturer isCapturingToTexture : " + mIsCapturingToTexture);
	}

	/**
	 * Posts a reconfiguration to the camera thread. If the camera is not running, the post fails
	 * and the request is dropped without notice. If the resulting configuration equals the current
	 * one, the preview is not restarted.
	 */
	public void changeCaptureFormat(final int width, final int height, final int framerate) {
		// Make sure this is executed on the camera thread because it is not
		// thread safe.
		maybePostOnCameraThread(new Runnable() {
			@Override
			public void run() {
				startPreviewOnCameraThread(width, height, framerate);
			}
		});
	}

	private void fullScreenFocus() {
		if (!mIsCameraRunning.get()) {
			AbstractLog.e(TAG, "fullScreenFocus: Camera is stopped");
			return;
		}
		List<String> supportFocusModes = null;

		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				supportFocusModes = param.getSupportedFocusModes();
			}
		} catch (Exception e) {
			AbstractLog.w(TAG, "Set Camera fullScreenFocus fail", e);
			e.printStackTrace();
		}

		if (mCamera == null || supportFocusModes == null) {
			return;
		}

		try {
			if (supportFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
				mCamera.autoFocus(mAutoFocusCallBack);
			}
		} catch (Exception e) {
			AbstractLog.w(TAG, "Set Camera fullScreenFocus fail", e);
		}
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void setFocusArea(float x, float y, int size) {
		// Creates the AreaFocus helper lazily, bound to the current camera. Requires initialize
		// and an open camera; otherwise only a warning is logged.
		if (isInitialized() && mCamera != null) {
			if (mAreaFocus == null) {
				mAreaFocus = new AreaFocus(mApplicationContext);
				mAreaFocus.setCamera(mCamera);
			}
			mAreaFocus.focusArea(x, y, size);
		} else {
			AbstractLog.w(TAG, "setFocusArea failed because camera not initialized or mCamera == null");
		}
	}

	@Override
	public void setFocusAreaCallback(AreaFocusCallback callback) {
		// The callback is only stored once setFocusArea has created the helper; calls made before
		// that are dropped.
		if (mAreaFocus != null) {
			mAreaFocus.setFocusCallback(callback);
		}
	}

	@Override
	public void setAutoFocus(boolean b) {
	}

	private void onSensorStop() {

	}

	private void onSensorResume() {

	}

	@Override
	public void setZoom(int valueOfZoom) {
		int max_value;
		int oldZoomValue = mZoomValue;
		// Stored before any checks, so with no camera, or no zoom support, getCurrentZoom returns
		// the unclamped request.
		mZoomValue = valueOfZoom;
		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				if (param.isZoomSupported()) {
					max_value = param.getMaxZoom();
					mMaxZoomValue = max_value;
					if (mZoomValue > max_value) mZoomValue = max_value;
					else if (mZoomValue < 0) mZoomValue = 0;

					param.setZoom(mZoomValue);
                    try {
                        mCamera.setParameters(param);
                    } catch (Exception e2){
                        AbstractLog.w(TAG, "Camera setParameters Fail", e2);
                        // Restores the previous value so getCurrentZoom still matches what the
                        // camera actually uses.
                        mZoomValue = oldZoomValue;
                    }
				}
			}
		} catch (Exception e) {
			AbstractLog.w(TAG, "et camera zoom para fail", e);
			e.printStackTrace();
		}
	}

	public int getCurrentZoom() {
		return mZoomValue;
	}

	/**
	 * Both branches read the same maximum. With no camera, no zoom support or a failure, the last
	 * cached value is returned, which is 0 if none was ever read.
	 */
	public int getMaxZoom() {
		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();

				if (param.isZoomSupported() && param.isSmoothZoomSupported()) {
					mMaxZoomValue = param.getMaxZoom();
				} else if (param.isZoomSupported()) {
					mMaxZoomValue = param.getMaxZoom();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mMaxZoomValue;
	}

	@Override
	public int setFlash(boolean bTorch) {
		int ret = 0;

		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				List<String> listFlashMode = param.getSupportedFlashModes();

				if (listFlashMode != null) {
					if (listFlashMode.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
						String mode = bTorch ? Camera.Parameters.FLASH_MODE_TORCH
								: Camera.Parameters.FLASH_MODE_OFF;

						param.setFlashMode(mode);
                        try {
                            mCamera.setParameters(param);
                        } catch (Exception e2){
                            AbstractLog.w(TAG, "Camera setParameters setFlash failed", e2);
                            ret = 1;
                        }
					} else {
						AbstractLog.i(TAG, "not supported torchflash");
						ret = 2;
					}
				} else {
					ret = 2;
				}
			}
		} catch (Exception e) {
			AbstractLog.e(TAG, "set camera flash para Fail", e);
			ret = 1;
		}

		return ret;
	}

	@Override
	public void switchCamera(final CameraSwitchHandler switchEventsHandler) {
        if (Camera1Helper.getCameraCount() < 2) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }

        // Do not switch camera while it is being started.
        synchronized (mPendingCameraSwitchLock) {
			// Only one switch may be pending; the flag is set under the lock here and cleared on
			// the camera thread once the switch has run or a stop has dropped it, or here if the
			// post fails.
			if (mPendingCameraSwitch) {
				// Do not handle multiple camera switch request to avoid blocking
				// camera thread by handling too many switch request from a queue.
				AbstractLog.e(TAG, "Ignoring camera switch request.");
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError(
                            "Pending camera switch already in progress.");
                }
				return;
			}
			mPendingCameraSwitch = true;
		}

		// The pending flag is cleared before onCameraSwitchDone, so the handler may request
		// another switch from inside its callback. The reported facing comes from the camera info
		// read during the reopen.
		boolean didPost = maybePostOnCameraThread(new Runnable() {
			@Override
			public void run() {
				switchCameraOnCameraThread();
				setFocus();

				synchronized (mPendingCameraSwitchLock) {
					mPendingCameraSwitch = false;
				}
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchDone(Camera1Helper.isFrontFacing(mCameraInfo));
                }
			}
		});
        // The post fails when the camera is not running or the thread is gone. No task will clear
        // the flag in that case, so it is released here.
        if (!didPost) {
            synchronized (mPendingCameraSwitchLock) {
                mPendingCameraSwitch = false;
            }
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("Camera is stopped.");
            }
        }
	}

	@Override
	public void onConfigurationChanged() {
		try {
			final int deviceOrientation = getDeviceOrientation();
			mDisplayOrientation = getCameraDisplayOrientation(deviceOrientation, mCameraInfo);
			AbstractLog.i(TAG, "onConfigurationChanged Camera orientation: " + mCameraInfo.orientation
					+ " .Device orientation: " + deviceOrientation
					+ " setDisplayOrientation: " + mDisplayOrientation);
		} catch (Exception e) {
			AbstractLog.w(TAG, "onConfigurationChanged failed", e);
		}
	}

	@Override
	public int getExposureCompensation() {
		int min = 0;
		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				min = param.getExposureCompensation();
			}
		} catch (Exception e) {
		}
		return min;
	}

	@Override
	public void setExposureCompensation(int value) {
		if (mCamera != null) {
			try {
				Camera.Parameters param = mCamera.getParameters();
				param.setExposureCompensation(value);
				mCamera.setParameters(param);
			} catch (Exception e) {
				AbstractLog.w(TAG, "Camera setParameters setFlash failed", e);
			}
		}
	}

	@Override
	public int getMaxExposureCompensation() {
		int max = 0;
		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				max = param.getMaxExposureCompensation();
			}
		} catch (Exception e) {
		}
		return max;
	}

	@Override
	public int getMinExposureCompensation() {
		int min = 0;
		try {
			if (mCamera != null) {
				Camera.Parameters param = mCamera.getParameters();
				min = param.getMinExposureCompensation();
			}
		} catch (Exception e) {
		}
		return min;
	}

	/**
	 * Stops without stopHandler, so the running flag and queued tasks survive and the restart is
	 * allowed to proceed. The id cycles modulo the camera count: with two cameras, 1 becomes 0 and
	 * 0 becomes 1.
	 */
	private void switchCameraOnCameraThread() {
		checkIsOnCameraThread();
		if (!mIsCameraRunning.get()) {
			AbstractLog.e(TAG, "switchCameraOnCameraThread: Camera is stopped");
			return;
		}
		AbstractLog.i(TAG, "switchCameraOnCameraThread");
		stopCaptureOnCameraThread(false /* stopHandler */);
        synchronized (mCameraIdLock) {
			mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
        }
		startCaptureOnCameraThread(mRequestedWidth, mRequestedHeight, mRequestedFrameRate);
		AbstractLog.i(TAG, "switchCameraOnCameraThread done");
	}

	@Override
	public void startCapture(final int width, final int height, final int framerate) {
        // Order of checks: initialized, then SurfaceTexture present, then not already running.
        // Only then is the open posted.
        AbstractLog.i(TAG, "startCapture requested: " + width + "x" + height + "@" + framerate);
        if (!isInitialized()) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }

		if (mSurfaceTexture == null) {
			mCaptureObserver.onCapturerStarted(false /* success */);
            if (mEventsHandler != null) {
				mEventsHandler.onCameraError("No SurfaceTexture created.");
            }
            return;
        }
		// getAndSet lets only the first of several concurrent calls proceed. The flag must be true
		// before posting, because maybePostDelayedOnCameraThread refuses to post while it is
		// false.
		if (mIsCameraRunning.getAndSet(true)) {
			AbstractLog.e(TAG, "Camera has already been started.");
			return;
        }
		final boolean didPost = maybePostOnCameraThread(new Runnable() {
			@Override
			public void run() {
				// Resets the counter so each start gets the full number of open attempts.
				mOpenCameraAttempts = 0;
				startCaptureOnCameraThread(width, height, framerate);
			}
		});
        if (!didPost) {
			mCaptureObserver.onCapturerStarted(false);
			if (mEventsHandler != null) {
				mEventsHandler.onCameraError("Could not post task to camera thread.");
			}
			mIsCameraRunning.set(false);
		}
	}

	// Camera.open 会阻塞线程，启动摄像头需要post 到 Camera Thread
	private void startCaptureOnCameraThread(final int width, final int height, final int framerate) {
        // A stop may have run between posting and execution, so the running flag is rechecked. A
        // non-null mCamera means the camera is already open.
        checkIsOnCameraThread();
		if (!mIsCameraRunning.get()) {
			AbstractLog.e(TAG, "startCaptureOnCameraThread: Camera is stopped");
			return;
		}
		if (mCamera != null) {
			AbstractLog.e(TAG, "startCaptureOnCameraThread: Camera has already been started.");
			return;
        }

        mFirstFrameReported = false;

        try {
            try {
				// Reading the id, opening the camera and fetching its info all happen under the
				// lock, so the id cannot change between Camera.open and getCameraInfo.
				synchronized (mCameraIdLock) {
                    AbstractLog.i(TAG, "Opening camera " + mCameraId);
					if (mEventsHandler != null) {
						mEventsHandler.onCameraOpening(mCameraId);
					}
					mCamera = Camera.open(mCameraId);
                    if (mAreaFocus != null) {
                        mAreaFocus.setCamera(mCamera);
                    }
					mCameraInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(mCameraId, mCameraInfo);
				}
            } catch (RuntimeException e) {
                // A retry is re-posted after OPEN_CAMERA_DELAY_MS. Once the limit is reached, the
                // exception falls through to the outer handler.
                mOpenCameraAttempts++;
                if (mOpenCameraAttempts < MAX_OPEN_CAMERA_ATTEMPTS) {
                    AbstractLog.e(TAG, "Camera.open failed, retrying " + e.getMessage());
                    maybePostDelayedOnCameraThread(OPEN_CAMERA_DELAY_MS, new Runnable() {
                        @Override
                        public void run() {
                            startCaptureOnCameraThread(width, height, framerate);
                        }
                    });
                    return;
                }
                throw e;
            }

            // A SurfaceView given to initialize takes priority as the preview target; otherwise
            // the preview goes to the SurfaceTexture.
            if (mPreviewDisplay != null) {
                mCamera.setPreviewDisplay(mPreviewDisplay.getHolder());
                AbstractLog.i(TAG, "use display preview");
            } else {
                mCamera.setPreviewTexture(mSurfaceTexture);
                AbstractLog.i(TAG, "set surfaceTexture preview");
            }
            mCamera.setErrorCallback(mCameraErrorCallback);
            startPreviewOnCameraThread(width, height, framerate);
            // Success is reported only after the preview has been configured and started. The
            // frame listener is attached again in case the texture lost it.
            mCaptureObserver.onCapturerStarted(true);

            if (mIsCapturingToTexture) {
                mSurfaceTexture.setOnFrameAvailableListener(this);
            }
        } catch (IOException | RuntimeException e) {
            // Any open or configure failure stops with stopHandler=true. This clears the running
            // flag, drops pending tasks such as retries and releases the camera, and only then
            // reports failure.
            AbstractLog.e(TAG, "startCapture failed " + e.getMessage());
            stopCaptureOnCameraThread(true /* stopHandler */);
			mCaptureObserver.onCapturerStarted(false);
			if (mEventsHandler != null) {
				mEventsHandler.onCameraError("Camera can not be started.");
			}
			return;
		}
    }

	/**
	 * Picks an fps range, preview size and picture size for the request, applies them and
	 * (re)starts the preview. In byte mode it also registers fresh callback buffers.
	 */
	private void startPreviewOnCameraThread(final int width, final int height, final int framerate) {
        checkIsOnCameraThread();
		if (!mIsCameraRunning.get() || mCamera == null) {
			AbstractLog.e(TAG, "startPreviewOnCameraThread: Camera is stopped");
			return;
		}

        AbstractLog.i(TAG, "startPreviewOnCameraThread requested: " + width + "x" + height + "@" + framerate);
        mRequestedWidth = width;
        mRequestedHeight = height;
        mRequestedFrameRate = framerate;

        final Camera.Parameters parameters = mCamera.getParameters();

        final List<CaptureConfig.FrameRateRange> supportedFramerates = Camera1Helper.toCustomFrameRateRange(parameters.getSupportedPreviewFpsRange());
        AbstractLog.i(TAG, "Supported fps ranges: " + supportedFramerates);
        final List<CaptureConfig.FrameRateRange> availableFramerates = new ArrayList<CaptureConfig.FrameRateRange>();

        // Ranges are in thousandths of a frame per second. A request of 30 keeps only ranges whose
        // max is at least 30000: from [15000,15000] and [7000,30000], only the second remains.
        for (int i = 0; i < supportedFramerates.size(); i++) {
            if (supportedFramerates.get(i).max >= framerate * 1000) {
				availableFramerates.add(supportedFramerates.get(i));
            }
        }

        // If no range reaches the requested rate, every supported range is offered to the
        // closest-range search.
        if (availableFramerates.isEmpty()) {
            availableFramerates.addAll(supportedFramerates);
        }
        AbstractLog.i(TAG, "Available fps ranges: " + availableFramerates);

        final CaptureConfig.FrameRateRange fpsRange = CameraHelper.getClosestSupportedFramerateRange(availableFramerates, framerate);
        AbstractLog.i(TAG, "choose fps ranges: " + fpsRange);

        Size previewSize = CameraHelper.getClosestSupportedSize(Camera1Helper.toCustomSize(parameters.getSupportedPreviewSizes()), width, height);
		if (mRatio) {
			previewSize = CameraHelper.getClosestSupportedSizeRatio(
					Camera1Helper.toCustomSize(parameters.getSupportedPreviewSizes()), width, height);
		}
        final CaptureConfig captureConfig = new CaptureConfig(
                previewSize.getWidth(), previewSize.getHeight(), fpsRange);

        // An identical configuration returns early, leaving the running preview untouched,
        // although the requested size and rate were already stored above.
        if (captureConfig.equals(mCaptureConfig)) {
			return;
        }

        setAdvancedCameraParameters(parameters);

        // A range max of 0 or less leaves the camera's current fps range in place.
        if (captureConfig.framerate.max > 0) {
            parameters.setPreviewFpsRange(captureConfig.framerate.min, captureConfig.framerate.max);
		}
        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        // Only byte mode sets the preview format from the config, because the callback buffers
        // below are sized from that config.
        if (!mIsCapturingToTexture) {
            parameters.setPreviewFormat(captureConfig.imageFormat());
		}
        Size pictureSize = CameraHelper.getClosestSupportedSize(Camera1Helper.toCustomSize(parameters.getSupportedPictureSizes()), width, height);
        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());

		// Only a reconfiguration of an already configured preview has to stop it and detach the
		// buffer callback first; the first start skips this.
		if (mCaptureConfig != null) {
            // Stopping preview before changing captureConfig
            mCamera.stopPreview();
			mCamera.setPreviewCallbackWithBuffer(null);
		}

        AbstractLog.i(TAG, "Start capturing: " + captureConfig);
		// Stored before setParameters runs. If that call throws, the exception propagates: on the
		// start path it is caught by the failure handler in startCaptureOnCameraThread.
		mCaptureConfig = captureConfig;

        mCamera.setParameters(parameters);

        final int deviceOrientation = getDeviceOrientation();
        this.mDisplayOrientation = getCameraDisplayOrientation(deviceOrientation, mCameraInfo);
		AbstractLog.i(TAG, "Camera orientation: " + mCameraInfo.orientation
                + " .Device orientation: " + deviceOrientation
				+ " setDisplayOrientation: " + mDisplayOrientation);
		mCamera.setDisplayOrientation(mDisplayOrientation);
        // Fills mQueuedBuffers with NUMBER_OF_CAPTURE_BUFFERS buffers of frameSize bytes and
        // registers each backing array with the camera. The callback is enabled last, so frames
        // only land in these arrays.
        if (!mIsCapturingToTexture) {
            mQueuedBuffers.clear();

            final int frameSize = captureConfig.frameSize();
            for (int i = 0; i < NUMBER_OF_CAPTURE_BUFFERS; ++i) {
                final ByteBuffer buffer = ByteBuffer.allocateDirect(frameSize);

				mQueuedBuffers.put(buffer.array(), buffer);
				mCamera.addCallbackBuffer(buffer.array());
			}
			mCamera.setPreviewCallbackWithBuffer(this);
		}
		mCamera.startPreview();
		onSensorResume();
		AbstractLog.i(TAG, "Start capturing done");
	}

    /**
     * Each option is set only when the camera lists it as supported, since setParameters throws on
     * values the camera rejects.
     */
    private void setAdvancedCameraParameters(Camera.Parameters parameters) {
        final List<String> flashModes = parameters.getSupportedFlashModes();
        // force FLASH_MODE_OFF
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            AbstractLog.i(TAG, "set flash mode off");
        }

        final List<String> whiteBalance = parameters.getSupportedWhiteBalance();
        // force AWB_AUTO 自动白平衡
        if (whiteBalance != null && whiteBalance.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            AbstractLog.i(TAG, "set white balance auto");
        }

        final List<String> focusModes = parameters.getSupportedFocusModes();
        // force FOCUS_MODE_CONTINUOUS_VIDEO 自动连续对焦(视频)
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            AbstractLog.i(TAG, "set focus mode continuous-video");
        }

        final List<String> antiBanding = parameters.getSupportedAntibanding();
        if (antiBanding != null && antiBanding.contains(Camera.Parameters.ANTIBANDING_AUTO)) {
            parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
            AbstractLog.i(TAG, "set anti banding auto");
        }

        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
            AbstractLog.i(TAG, "set video stabilization true");
        }
    }

    private int getExternalOESTextureID() {
    	return mSurfaceTextureId;
    }

    @Override
	public void stopCapture() throws InterruptedException {
        AbstractLog.i(TAG, "stopCapture");

        final CountDownLatch barrier = new CountDownLatch(1);
        final boolean didPost = maybePostOnCameraThread(new Runnable() {
            @Override
            public void run() {
                stopCaptureOnCameraThread(true /* stopHandler */);
                barrier.countDown();
            }
        });
        // When the camera is not running nothing is posted, and the observer is not told it
        // stopped.
        if (!didPost) {
			AbstractLog.e(TAG, "Calling stopCapture() for already stopped camera.");
			return;
		}

		if (!barrier.await(CAMERA_STOP_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
			AbstractLog.e(TAG, "Camera stop timeout");
			printStackTrace();
			if (mEventsHandler != null) {
				mEventsHandler.onCameraError("Camera stop timeout");
            }
        }
        // Called after the barrier releases or after a timeout, so the observer is notified in
        // both cases.
        mCaptureObserver.onCapturerStopped();

        AbstractLog.i(TAG, "stopCapture done");
    }

    /**
     * stopHandler=true is a full stop. false is used by camera switching to release only the
     * current device while keeping the session running.
     */
    private void stopCaptureOnCameraThread(boolean stopHandler) {
        checkIsOnCameraThread();
        AbstractLog.i(TAG, "stopCaptureOnCameraThread");

		if (stopHandler) {
            // Mark the camera as stopped and drop pending camera thread tasks
            // before stopping the preview.
            mIsCameraRunning.set(false);
            // Removes only tasks posted with this object as token, which covers everything posted
            // through maybePostDelayedOnCameraThread. Texture tasks from onFrameAvailable use a
            // plain post and check the running flag instead.
            mCameraThreadHandler.removeCallbacksAndMessages(this);
            synchronized (mPendingCameraSwitchLock) {
                mPendingCameraSwitch = false;
            }
		}
		AbstractLog.i(TAG, "Stop preview.");
		if (mCamera != null) {
			try {
				onSensorStop();
				mCamera.stopPreview();
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.setPreviewTexture(null);
            } catch (Exception e) {
                AbstractLog.e(TAG, "stopPreview failed " + e.getMessage());
			}
		}

		// Clearing the buffer map makes late callbacks carrying old arrays be ignored. Nulling the
		// config forces the next start to apply a full configuration.
		mQueuedBuffers.clear();
		mCaptureConfig = null;
        AbstractLog.i(TAG, "Release camera.");
		if (mAreaFocus != null) {
			mAreaFocus.destory();
			mAreaFocus = null;
		}
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
		if (mEventsHandler != null) {
            mEventsHandler.onCameraClosed();
        }
        AbstractLog.i(TAG, "stopCaptureOnCameraThread done");
    }

	@Override
	public void initialize(Context applicationContext,
			CapturerObserver capturerObserver, SurfaceView previewDisplay) {
		AbstractLog.i(TAG, "initialize");
		if (applicationContext == null) {
			throw new IllegalArgumentException("applicationContext not set.");
		}
		if (capturerObserver == null) {
			throw new IllegalArgumentException("frameObserver not set.");
		}
		if (isInitialized()) {
			throw new IllegalStateException("Already initialized");
		}

		mApplicationContext = applicationContext;
		mCaptureObserver = capturerObserver;
		mSurfaceTexture = new SurfaceTexture(getExternalOESTextureID());
		if (mIsCapturingToTexture) {
			mSurfaceTexture.setOnFrameAvailableListener(this);
		}
		mPreviewDisplay = previewDisplay;

        // The thread lives until dispose quits its looper.
        final HandlerThread cameraThread = new HandlerThread("Camera1CaptureThread");
        cameraThread.start();
        mCameraThreadHandler = new Handler(cameraThread.getLooper());
	
		mAutoFocusCallBack = new Camera.AutoFocusCallback() {
			@Override
			public void onAutoFocus(boolean success, Camera camera) {
				if(!success) {
					AbstractLog.w(TAG, "Camera focusCallBack success false");
				}
				
			}
		};
	}

	/**
	 * Not validated. Takes effect at the next preview configuration.
	 */
	@Override
	public void setCallbackBufferNum(int bufferNum) {
		this.NUMBER_OF_CAPTURE_BUFFERS = bufferNum;
	}

	@Override
	public void setSupportedSizeRatio(boolean ratio) {
		mRatio = ratio;
	}

	@Override
	public SurfaceTexture getCameraTexture() {
		return this.mSurfaceTexture;
	}

	@Override
	public void dispose() {
		mAutoFocusCallBack = null;
        // Quit the camera thread.
        mCameraThreadHandler.getLooper().quit();
        
        releaseSurfaceTexture();
		AbstractLog.i(TAG, "dispose");
	}
    
    private void releaseSurfaceTexture() {
    	if(mSurfaceTexture != null) {
    		mSurfaceTexture.release();
    		mSurfaceTexture = null;
			AbstractLog.i(TAG, "releaseSurfaceTexture done");
    	}
    }

	/**
	 * Both fields are set only by initialize, so this is true only after a successful initialize.
	 */
	private boolean isInitialized() {
        return mApplicationContext != null && mCaptureObserver != null;
    }

	private boolean maybePostOnCameraThread(Runnable runnable) {
        return maybePostDelayedOnCameraThread(0 /* delayMs */, runnable);
    }

	/**
	 * Posts with this object as token so a full stop can drop every such task. The delay is
	 * relative to uptimeMillis. Returns false with no handler, when not running, or when the
	 * Handler rejects the post.
	 */
	private boolean maybePostDelayedOnCameraThread(int delayMs, Runnable runnable) {
        return mCameraThreadHandler != null && mIsCameraRunning.get()
                && mCameraThreadHandler.postAtTime(
                		runnable, this , SystemClock.uptimeMillis() + delayMs);
    }

	/**
	 * Before initialize the handler is null, so this only logs and lets the caller continue.
	 */
	private void checkIsOnCameraThread() {
        if (mCameraThreadHandler == null) {
            AbstractLog.e(TAG, "Camera is not initialized - can't check thread.");
		} else if (Thread.currentThread() != mCameraThreadHandler.getLooper().getThread()) {
			throw new IllegalStateException("Wrong thread");
        }
    }

	/**
	 * Converts the display's rotation constant to degrees; unknown values map to 0.
	 */
	private int getDeviceOrientation() {
		int orientation = 0;
		WindowManager wm = (WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
		switch (wm.getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_90:
            orientation = 90;
            break;
		case Surface.ROTATION_180:
            orientation = 180;
            break;
		case Surface.ROTATION_270:
            orientation = 270;
            break;
		case Surface.ROTATION_0:
		default:
            orientation = 0;
            break;
        }
		return orientation;
    }

	/**
	 * Front cameras are mirrored. With sensor 270 and device 90: (270+90)%360 = 0, then
	 * (360-0)%360 = 0. A back camera with sensor 90 and device 0 gives (90-0+360)%360 = 90.
	 */
	private int getCameraDisplayOrientation(int deviceOrientation, Camera.CameraInfo info) {
		int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + deviceOrientation) % 360;
			result = (360 - result) % 360;
        } else {
            result = (info.orientation - deviceOrientation + 360) % 360;
        }
		return result;
    }

	/**
	 * Logs the camera thread's current stack after a stop timeout, to show where that thread is
	 * blocked.
	 */
	private void printStackTrace() {
        Thread cameraThread = null;
        if (mCameraThreadHandler != null) {
            cameraThread = mCameraThreadHandler.getLooper().getThread();
		}
		if (cameraThread != null) {
            final StackTraceElement[] cameraStackTraces = cameraThread.getStackTrace();
			if (cameraStackTraces.length > 0) {
                AbstractLog.i(TAG, "Camera1Capturer stacks trace:");
				for (StackTraceElement stackTrace : cameraStackTraces) {
                    AbstractLog.i(TAG, stackTrace.toString());
                }
            }
        }
    }

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
        checkIsOnCameraThread();
		if (!mIsCameraRunning.get()) {
			AbstractLog.e(TAG, "onPreviewFrame: Camera is stopped");
			return;
        }
		// Arrays not in the map, such as those from a previous configuration, are ignored and
		// never handed back to the camera.
		final ByteBuffer captureBuffer = mQueuedBuffers.get(data);
		if (captureBuffer == null) {
			AbstractLog.w(TAG, "onPreviewFrame: data is not in queuedBuffer");
			return;
		}
		if (mCamera != camera) {
			throw new RuntimeException("Unexpected camera in callback!");
        }
		if (mEventsHandler != null && !mFirstFrameReported) {
			mEventsHandler.onFirstFrameAvailable();
			mFirstFrameReported = true;
        }
        mCaptureObserver.onByteBufferFrameCaptured(mSurfaceTextureId, data, mCaptureConfig,
                mCameraInfo.orientation, mDisplayOrientation, Camera1Helper.isFrontFacing(mCameraInfo), SystemClock.elapsedRealtime());

		// Returns the array to the camera for refilling. The observer must finish with data before
		// its call returns, because the camera may overwrite the array after this.
		camera.addCallbackBuffer(data);
	}

	// mSurfaceTexture 有新帧时回调，在 Camera Thread 上把纹理帧交给 observer
	@Override
	public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // Posts only while the camera thread is alive. After dispose has quit the looper, frames
        // are just logged.
        if (mCameraThreadHandler != null && mCameraThreadHandler.getLooper() != null
                && mCameraThreadHandler.getLooper().getThread().isAlive()) {
			mCameraThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					// When stopped, the pending frame is still consumed with updateTexImage.
					// Errors from that call are ignored.
					if (!mIsCameraRunning.get()) {
                    	AbstractLog.e(TAG, "onTextureFrameAvailable: Camera is stopped");
						try {
							surfaceTexture.updateTexImage();
						} catch (Exception e) {

						}
						return;
                	}
					if (mEventsHandler != null && !mFirstFrameReported) {
						mEventsHandler.onFirstFrameAvailable();
	                    mFirstFrameReported = true;
	                }
					// Width and height come from the configuration applied at the last preview
					// start.
					mCaptureObserver.onTextureFrameCaptured(mSurfaceTextureId, surfaceTexture, mCaptureConfig.width,
								mCaptureConfig.height, mCameraInfo.orientation, mDisplayOrientation, Camera1Helper.isFrontFacing(mCameraInfo), SystemClock.elapsedRealtime());
				}
			});
		} else {
			AbstractLog.w(TAG, "onTextureFrameAvailable: Camera is stopped and mCameraThreadHandler exit");
        }
    }
}
