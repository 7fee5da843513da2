// Plain stand-in of the engine's Font, written from the game's calls: it renders no glyphs.
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Measures text with the typeface at its size; a line is as high as the size.
 */
public class Font {

	private final Paint mPaint = new Paint();
	private final int mLineHeight;

	public Font(final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
		mLineHeight = (int) Math.ceil(pSize);
	}

	public int getStringWidth(final String pText) {
		return (int) Math.ceil(mPaint.measureText(pText));
	}

	public int getLineHeight() {
		return mLineHeight;
	}
}
