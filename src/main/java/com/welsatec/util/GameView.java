/*
 * Hosts the game's OpenGL ES surface and hands its work to native code. The renderer calls
 * nativeInit when the surface is created, with the size stored by SetScreenSize and the static
 * rotation, then nativeRender on every frame. Touches and snapshots are queued with queueEvent, so
 * native calls and pixel reads run on the GL thread. SnapShot passes the upright bitmap to
 * GameActivity.OnScreenShot.
 */
package com.welsatec.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import com.welsatec.crazyminer.GameActivity;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameView extends GLSurfaceView {
	public static int mRotation = 0;
	private int mWidth;
	private int mHeight;

	public GameView(Context context) {
		super(context);
		setRenderer(new GameRenderer());
	}

	/**
	 * Must be set before the surface is created, because nativeInit and SnapShot both use these
	 * sizes; with zero, createBitmap throws.
	 */
	public void SetScreenSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		// The values are copied into finals before queuing, since the event may be reused once
		// this method returns.
		final float x = event.getX();
		final float y = event.getY();
		queueEvent(new Runnable() {
			public void run() {
				nativeTouch(action, x, y);
			}
		});
		return true;
	}

	// reads the frame on the GL thread; GL's rows run bottom up
	public void SnapShot() {
		queueEvent(new Runnable() {
			public void run() {
				// Four bytes per RGBA pixel: a 720x1280 view needs 3,686,400 bytes.
				ByteBuffer buf = ByteBuffer.allocateDirect(mWidth * mHeight * 4);
				GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA,
						GLES20.GL_UNSIGNED_BYTE, buf);
				Bitmap bmp = Bitmap.createBitmap(mWidth, mHeight,
						Bitmap.Config.ARGB_8888);
				bmp.copyPixelsFromBuffer(buf);
				Matrix flip = new Matrix();
				flip.preScale(1, -1);
				GameActivity.OnScreenShot(Bitmap.createBitmap(bmp, 0, 0, mWidth,
						mHeight, flip, false));
			}
		});
	}

	private class GameRenderer implements Renderer {
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			nativeInit(mWidth, mHeight, mRotation);
		}

		/**
		 * New sizes are not passed to native code.
		 */
		public void onSurfaceChanged(GL10 gl, int width, int height) {
		}

		public void onDrawFrame(GL10 gl) {
			nativeRender();
		}
	}

	private static native void nativeInit(int width, int height, int rotation);

	private static native void nativeRender();

	private static native void nativeTouch(int action, float x, float y);
}
