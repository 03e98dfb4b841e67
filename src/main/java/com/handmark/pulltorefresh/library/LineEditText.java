/*
 * Draws a grey underline two pixels above the bottom of an EditText after its normal rendering.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class LineEditText extends EditText {

	private Paint paint = new Paint();
	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
       paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#b4b4b4"));
	}
	
	 @Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		 // Runs after super.onDraw so the line lies on top of the text; it ends two pixels short
		 // of the right edge.
		 canvas.drawLine(0, getHeight()-2, getWidth()-2, getHeight()-2, paint);
	}

}
