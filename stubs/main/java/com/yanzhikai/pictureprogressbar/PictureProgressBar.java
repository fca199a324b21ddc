// Stand-in for PictureProgressBar (com.yanzhikai.pictureprogressbar): a plain bar filled to its progress out of 100.
package com.yanzhikai.pictureprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PictureProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    /**
     * Layout attributes are ignored here, whereas the library reads its picture, colours and
     * maximum from them.
     */
    public PictureProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFE0E0E0);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFF0062B2);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
