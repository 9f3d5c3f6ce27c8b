package com.sellevio.liveearth.liveweb.webcamapp.NewLevel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sellevio.liveearth.liveweb.webcamapp.NewLevel.orientation.Orientation;

import java.util.Locale;

/**
 * Draws the bubble for the reading it is given, with the angles as text. A tap opens the
 * activity's calibration dialog (id 1).
 */
public class LevelView extends View {
    public Orientation orientation = Orientation.LANDING;
    public float pitch;
    public float roll;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(v -> ((Activity) getContext()).showDialog(1));
    }

    public void setOrientation(Orientation orientation, float pitch, float roll) {
        this.orientation = orientation;
        this.pitch = pitch;
        this.roll = roll;
        invalidate();
    }

    public String getText() {
        // rounded first, so a reading just below zero shows 0.0 rather than -0.0
        return String.format(Locale.US, "%.1f° %.1f°", Math.round(pitch * 10) / 10f, Math.round(roll * 10) / 10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
        // Flat, the bubble moves with both angles; standing on an edge, only along that edge.
        float dx = orientation == Orientation.LEFT || orientation == Orientation.RIGHT ? 0 : roll;
        float dy = orientation == Orientation.TOP || orientation == Orientation.BOTTOM ? 0 : pitch;
        // 45 degrees or more puts the bubble at the rim
        dx = Math.max(-1, Math.min(1, dx / 45)) * r * 0.8f;
        dy = Math.max(-1, Math.min(1, dy / 45)) * r * 0.8f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(120, 200, 60));
        canvas.drawCircle(cx + dx, cy + dy, r / 5, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(getText(), cx, cy + r + 60, paint);
    }
}
