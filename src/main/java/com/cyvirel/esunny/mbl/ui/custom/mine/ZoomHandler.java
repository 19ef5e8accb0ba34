/*
 * Runs MyImageView's press and release zoom on the looper of the thread that created the view. A
 * press (0) or release (6) message starts a run of scale steps (1). If a press or release arrives
 * while a run is active, it is reposted until imageView.idle is true. Each message reloads the
 * matrix from the view, so every step builds on the image's current transform.
 */
package com.cyvirel.esunny.mbl.ui.custom.mine;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

// Messages: 0 = press (shrink), 6 = release (restore), 1 = one animation step
final class ZoomHandler extends Handler{
	private Matrix matrix = new Matrix();

	final MyImageView imageView;

	private int frameCount = 0;

	private float scale;
	private boolean pending;

	ZoomHandler(MyImageView myImageView) {
		super();
		this.imageView = myImageView;
	}

	@Override
	public final void handleMessage(Message msg) {
		matrix.set(imageView.getImageMatrix());
		switch (msg.what) {
		case 0:
			if (!imageView.idle) {
				// Reposting instead of dropping keeps a release from being lost while a shrink is
				// still running.
				imageView.animHandler.sendEmptyMessage(0);
			} else {
				imageView.idle = false;
				frameCount = 0;
				// Fourth root of minScale: 0.85 gives about 0.960 per step.
				scale = (float) Math.sqrt(Math.sqrt(imageView.minScale));
				imageView.applyScale(matrix, scale);
				imageView.animHandler.sendEmptyMessage(1);
			}
			break;
		case 1:
			imageView.applyScale(matrix, scale);
			// Steps with frameCount 0 through 3 post another step; the step at 4 ends the run, so
			// one run is the start step plus five step messages.
			if (frameCount < 4) {
				imageView.animHandler.sendEmptyMessage(1);
			} else {
				imageView.idle = true;
				if (imageView.clickListener != null && !pending) {
					pending = true;
				} else {
					pending = false;
				}
			}
			frameCount++;
			break;
		case 6:
			if (!imageView.idle) {
				imageView.animHandler.sendEmptyMessage(6);
			} else {
				imageView.idle = false;
				frameCount = 0;
				// Inverse per-step factor: 1 / 0.85 ≈ 1.176, whose fourth root is about 1.041.
				scale = (float) Math.sqrt(Math.sqrt(1 / imageView.minScale));
				imageView.applyScale(matrix, scale);
				imageView.animHandler.sendEmptyMessage(1);
			}
			break;
		}
	}
}
