/*
 * Draws a filled speech-bubble shape in one paint colour: a rounded rectangle with a downward
 * triangle at the bottom centre. onSizeChanged derives the arrow height and corner radius from the
 * view height, and onDraw uses them.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class RoundedRectangleWithTriangleView extends View {
   public int arrowHeight;
   public int cornerRadius;
   public int height;
   public final Paint paint;
   public int width;

   public RoundedRectangleWithTriangleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Paint paint = new Paint();
      this.paint = paint;
      paint.setAntiAlias(true);
      paint.setColor(Color.parseColor("#BF9160"));
      paint.setStyle(Paint.Style.FILL);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The body stops arrowHeight above the bottom, which leaves room for the triangle.
      RectF body = new RectF(0.0F, 0.0F, (float)this.width, (float)this.height - (float)this.arrowHeight);
      int radius = this.cornerRadius;
      canvas.drawRoundRect(body, (float)radius, (float)radius, this.paint);
      // Downward-pointing triangle centred below the rectangle
      Path arrow = new Path();
      // The triangle's base is twice arrowHeight wide and sits on the body's bottom edge.
      arrow.moveTo((float)this.width / (float)2 - (float)this.arrowHeight, (float)this.height - (float)this.arrowHeight);
      arrow.lineTo((float)this.width / (float)2, (float)this.height);
      arrow.lineTo((float)this.width / (float)2 + (float)this.arrowHeight, (float)this.height - (float)this.arrowHeight);
      arrow.close();
      canvas.drawPath(arrow, this.paint);
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.width = w;
      this.height = h;
      // Integer division truncates. A height of 120 gives arrowHeight 20 and cornerRadius 15, so
      // the body is 100 pixels tall and the triangle base is 40 wide.
      this.arrowHeight = h / 6;
      this.cornerRadius = h / 8;
   }
}
